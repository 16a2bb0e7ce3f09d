package g.a.b.k;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO's DaoConfig (a final class) under its shrunk name: holds the real config that the
 * DAO bridge hands to AbstractDao.
 */
public class a_2 {
    public final DaoConfig config;

    public a_2(Database db, Class<? extends AbstractDao<?, ?>> daoClass, IdentityScopeType scope) {
        config = new DaoConfig(db, daoClass);
        config.initIdentityScope(scope);
    }
}
