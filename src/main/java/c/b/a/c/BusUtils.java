package c.b.a.c;

/** Second name of {@link f_2} (Blankj's BusUtils). */
public final class BusUtils extends f_2 {

    private BusUtils() {
    }
}
