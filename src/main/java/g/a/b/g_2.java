package g.a.b;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.Collection;

/**
 * greenDAO's Property under its shrunk name: a = eq, b = in.
 */
public class g_2 extends Property {

    public g_2(int ordinal, Class<?> type, String name, boolean primaryKey, String columnName) {
        super(ordinal, type, name, primaryKey, columnName);
    }

    public WhereCondition a(Object value) {
        return eq(value);
    }

    public WhereCondition b(Collection<?> values) {
        return in(values);
    }
}
