package c.b.a.c;

/** Second name of {@link l} (Blankj's GsonUtils). */
public final class GsonUtils extends l {

    private GsonUtils() {
    }
}
