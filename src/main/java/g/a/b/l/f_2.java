package g.a.b.l;

import org.greenrobot.greendao.query.DeleteQuery;

/**
 * greenDAO's DeleteQuery under its shrunk name: f = setParameter,
 * e = executeDeleteWithoutDetachingEntities.
 */
public class f_2<T> {
    public final DeleteQuery<T> query;

    public f_2(DeleteQuery<T> query) {
        this.query = query;
    }

    public f_2<T> f(int index, Object value) {
        query.setParameter(index, value);
        return this;
    }

    public void e() {
        query.executeDeleteWithoutDetachingEntities();
    }
}
