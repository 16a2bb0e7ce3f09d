package c.g.a.x;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Shrunk name of Gson's TypeToken (2.10.1): {@code new a_2<T>(){}.e()} gives T. Gson 2.10 refuses a
 * subclass of a subclass of its own TypeToken, so this reads the captured type itself.
 */
public abstract class a_2<T> {

    private final Type type;

    protected a_2() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException("TypeToken must be created with a type argument");
        }
        type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }

    /** getType() */
    public final Type e() {
        return type;
    }
}
