package g.a.b.l;

/**
 * The other name of Query, which holds the members.
 */
public class i<T> extends Query<T> {

    public i(org.greenrobot.greendao.query.Query<T> query) {
        super(query);
    }
}
