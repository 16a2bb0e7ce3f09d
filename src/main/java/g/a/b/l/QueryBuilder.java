package g.a.b.l;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.List;

/**
 * greenDAO's QueryBuilder with its shrunk method names: r = where, c = build, e = buildDelete,
 * m = limit, j = count, n = list, o = listLazy, q = orderDesc.
 */
public class QueryBuilder<T> extends org.greenrobot.greendao.query.QueryBuilder<T> {

    public QueryBuilder(AbstractDao<T, ?> dao) {
        super(dao);
    }

    public QueryBuilder<T> r(WhereCondition cond, WhereCondition... more) {
        where(cond, more);
        return this;
    }

    public i<T> c() {
        return new i<>(build());
    }

    public f_2<T> e() {
        return new f_2<>(buildDelete());
    }

    public QueryBuilder<T> m(int limit) {
        limit(limit);
        return this;
    }

    public long j() {
        return count();
    }

    public List<T> n() {
        return list();
    }

    public LazyList<T> o() {
        return new LazyList<>(listLazy());
    }

    public QueryBuilder<T> q(Property... properties) {
        orderDesc(properties);
        return this;
    }
}
