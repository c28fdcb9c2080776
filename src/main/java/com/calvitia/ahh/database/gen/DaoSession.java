/*
 * Holds one DAO per entity type over a shared database, each with an identity scope of its own,
 * built from a map of base DaoConfigs. The constructor clones each config so that the identity
 * scope belongs to this session alone. It then builds the DAOs on the clones and registers each
 * under its entity class; clear() empties those same scopes.
 */
package com.calvitia.ahh.database.gen;

import com.calvitia.ahh.database.entity.AhhMessage;
import com.calvitia.ahh.database.entity.SessionEntity;
import com.calvitia.ahh.database.entity.UserInfo;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig ahhMessageDaoConfig;
    private final DaoConfig sessionEntityDaoConfig;
    private final DaoConfig userInfoDaoConfig;

    private final AhhMessageDao ahhMessageDao;
    private final SessionEntityDao sessionEntityDao;
    private final UserInfoDao userInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // daoConfigMap must hold an entry for each of the three DAO classes, or get returns null
        // and the clone call throws.
        ahhMessageDaoConfig = daoConfigMap.get(AhhMessageDao.class).clone();
        ahhMessageDaoConfig.initIdentityScope(type);

        sessionEntityDaoConfig = daoConfigMap.get(SessionEntityDao.class).clone();
        sessionEntityDaoConfig.initIdentityScope(type);

        userInfoDaoConfig = daoConfigMap.get(UserInfoDao.class).clone();
        userInfoDaoConfig.initIdentityScope(type);

        ahhMessageDao = new AhhMessageDao(ahhMessageDaoConfig, this);
        sessionEntityDao = new SessionEntityDao(sessionEntityDaoConfig, this);
        userInfoDao = new UserInfoDao(userInfoDaoConfig, this);

        // Registering each DAO under its entity class lets the session's generic methods find the
        // right DAO for a given object.
        registerDao(AhhMessage.class, ahhMessageDao);
        registerDao(SessionEntity.class, sessionEntityDao);
        registerDao(UserInfo.class, userInfoDao);
    }
    
    /**
     * Empties each DAO's identity scope, so later loads read fresh entities from the database
     * instead of returning cached instances; database rows are left as they are.
     */
    public void clear() {
        ahhMessageDaoConfig.clearIdentityScope();
        sessionEntityDaoConfig.clearIdentityScope();
        userInfoDaoConfig.clearIdentityScope();
    }

    public AhhMessageDao getAhhMessageDao() {
        return ahhMessageDao;
    }

    public SessionEntityDao getSessionEntityDao() {
        return sessionEntityDao;
    }

    public UserInfoDao getUserInfoDao() {
        return userInfoDao;
    }

}
