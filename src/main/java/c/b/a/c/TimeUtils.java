package c.b.a.c;

/** Second name of {@link f0} (Blankj's TimeUtils). */
public final class TimeUtils extends f0 {

    private TimeUtils() {
    }
}
