package app.event;

/**
 * An app event posted on EventBus's default bus: the object that sent it and its value (e.g.
 * AdPrivacyFragment and the new state of its personal-info switch).
 */
public class Events {
    public final Object source;
    public final Object value;

    Events(Object source, Object value) {
        this.source = source;
        this.value = value;
    }

    public static EventBuilder newBuilder() {
        return new EventBuilder();
    }
}
