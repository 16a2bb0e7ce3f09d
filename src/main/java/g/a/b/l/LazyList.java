package g.a.b.l;

/**
 * greenDAO's LazyList: the three calls the app makes, handed on.
 */
public class LazyList<E> {
    public final org.greenrobot.greendao.query.LazyList<E> list;

    public LazyList(org.greenrobot.greendao.query.LazyList<E> list) {
        this.list = list;
    }

    public int size() {
        return list.size();
    }

    public E get(int index) {
        return list.get(index);
    }

    public void close() {
        list.close();
    }
}
