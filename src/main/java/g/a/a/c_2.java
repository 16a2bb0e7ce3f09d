package g.a.a;

import org.greenrobot.eventbus.EventBus;

/** Shrunk name of greenrobot's EventBus (3.2.0), wrapping its default instance. */
public final class c_2 {

    private static final c_2 DEFAULT = new c_2(EventBus.getDefault());

    private final EventBus bus;

    private c_2(EventBus bus) {
        this.bus = bus;
    }

    public static c_2 c() {
        return DEFAULT;
    }

    public void k(Object event) {
        bus.post(event);
    }
}
