package c.b.a.c;

/** Second name of {@link y} (Blankj's SPUtils). */
public final class SPUtils extends y {

    private SPUtils() {
        super(null);
    }
}
