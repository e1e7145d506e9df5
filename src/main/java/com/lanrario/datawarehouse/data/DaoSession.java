/*
 * Per-session holder of both DAOs. The constructor copies each DAO's config from the map that
 * DaoMaster built, gives the copy an identity scope of the requested type, and builds the DAO. It
 * then registers each DAO by entity class so that the generic session methods can find it. clear
 * empties the entity caches of both scopes.
 */
package com.lanrario.datawarehouse.data;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScope;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig dwhEventDaoConfig;
    private final DaoConfig dwhUserSessionDaoConfig;

    private final DwhEventDao dwhEventDao;
    private final DwhUserSessionDao dwhUserSessionDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Copying leaves the master's shared config untouched while this session gets its own
        // identity scope.
        dwhEventDaoConfig = new DaoConfig(daoConfigMap.get(DwhEventDao.class));
        dwhEventDaoConfig.initIdentityScope(type);

        dwhUserSessionDaoConfig = new DaoConfig(daoConfigMap.get(DwhUserSessionDao.class));
        dwhUserSessionDaoConfig.initIdentityScope(type);

        dwhEventDao = new DwhEventDao(dwhEventDaoConfig, this);
        dwhUserSessionDao = new DwhUserSessionDao(dwhUserSessionDaoConfig, this);

        // Maps each entity class to its DAO, so a generic call such as insert(entity) reaches the
        // right table.
        registerDao(DwhEvent.class, dwhEventDao);
        registerDao(DwhUserSession.class, dwhUserSessionDao);
    }
    
    public void clear() {
        IdentityScope<?, ?> eventIdentityScope = dwhEventDaoConfig.getIdentityScope();
        // The scope is null when the type is IdentityScopeType.None, so each one is checked before
        // it is cleared.
        if (eventIdentityScope != null) {
            eventIdentityScope.clear();
        }
        IdentityScope<?, ?> userSessionIdentityScope = dwhUserSessionDaoConfig.getIdentityScope();
        if (userSessionIdentityScope != null) {
            userSessionIdentityScope.clear();
        }
    }

    public DwhEventDao getDwhEventDao() {
        return dwhEventDao;
    }

    public DwhUserSessionDao getDwhUserSessionDao() {
        return dwhUserSessionDao;
    }

}
