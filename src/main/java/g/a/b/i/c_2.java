package g.a.b.i;

import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * greenDAO's DatabaseStatement under its shrunk name: d = clearBindings, c = bindLong,
 * b = bindString.
 */
public class c_2 {
    public final DatabaseStatement statement;

    public c_2(DatabaseStatement statement) {
        this.statement = statement;
    }

    public void d() {
        statement.clearBindings();
    }

    public void c(int index, long value) {
        statement.bindLong(index, value);
    }

    public void b(int index, String value) {
        statement.bindString(index, value);
    }
}
