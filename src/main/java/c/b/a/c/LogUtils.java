package c.b.a.c;

/** Second name of {@link q} (Blankj's LogUtils). */
public final class LogUtils extends q {

    private LogUtils() {
    }
}
