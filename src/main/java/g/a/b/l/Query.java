package g.a.b.l;

import java.util.List;

/**
 * greenDAO's Query under its shrunk name (also named i): i = setParameter, g = list.
 */
public class Query<T> {
    public final org.greenrobot.greendao.query.Query<T> query;

    public Query(org.greenrobot.greendao.query.Query<T> query) {
        this.query = query;
    }

    public Query<T> i(int index, Object value) {
        query.setParameter(index, value);
        return this;
    }

    public List<T> g() {
        return query.list();
    }
}
