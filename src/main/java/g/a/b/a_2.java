package g.a.b;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.DatabaseStatement;

import java.util.List;

import g.a.b.i.c_2;
import g.a.b.l.QueryBuilder;

/**
 * greenDAO's AbstractDao under its shrunk name: the DAOs implement the shrunk abstract methods,
 * which the real ones hand on to, and callers use the shrunk names of the real calls.
 */
public abstract class a_2<T, K> extends AbstractDao<T, K> {

    public a_2(g.a.b.k.a_2 config, AbstractDaoSession session) {
        super(config.config, session);
    }

    public abstract void d(SQLiteStatement statement, T entity);

    public abstract void e(c_2 statement, T entity);

    public abstract K r(T entity);

    public abstract boolean v(T entity);

    public abstract T Q(Cursor cursor, int offset);

    public abstract void R(Cursor cursor, T entity, int offset);

    public abstract K a0(T entity, long rowId);

    public abstract K S(Cursor cursor, int offset);

    public abstract boolean F();

    @Override
    protected final void bindValues(SQLiteStatement statement, T entity) {
        d(statement, entity);
    }

    @Override
    protected final void bindValues(DatabaseStatement statement, T entity) {
        e(new c_2(statement), entity);
    }

    @Override
    protected final K getKey(T entity) {
        return r(entity);
    }

    @Override
    protected final boolean hasKey(T entity) {
        return v(entity);
    }

    @Override
    protected final T readEntity(Cursor cursor, int offset) {
        return Q(cursor, offset);
    }

    @Override
    protected final void readEntity(Cursor cursor, T entity, int offset) {
        R(cursor, entity, offset);
    }

    @Override
    protected final K updateKeyAfterInsert(T entity, long rowId) {
        return a0(entity, rowId);
    }

    @Override
    protected final K readKey(Cursor cursor, int offset) {
        return S(cursor, offset);
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return F();
    }

    public QueryBuilder<T> P() {
        return new QueryBuilder<>(this);
    }

    public List<T> H() {
        return loadAll();
    }

    public void U(T entity) {
        save(entity);
    }

    public void V(T entity) {
        update(entity);
    }

    public long w(T entity) {
        return insert(entity);
    }

    public void k(Iterable<T> entities) {
        deleteInTx(entities);
    }
}
