package app.event;

import org.greenrobot.eventbus.EventBus;

/**
 * Collects an event's sender and value, then posts it as {@link Events} on EventBus's default bus.
 */
public class EventBuilder {
    private Object source;
    private Object value;

    public EventBuilder with(Object source) {
        this.source = source;
        return this;
    }

    public EventBuilder value(Object value) {
        this.value = value;
        return this;
    }

    public void post() {
        EventBus.getDefault().post(new Events(source, value));
    }
}
