package c.g.a.x;

/** Second name of {@link a_2} (Gson's TypeToken). */
public abstract class TypeToken<T> extends a_2<T> {

    protected TypeToken() {
    }
}
