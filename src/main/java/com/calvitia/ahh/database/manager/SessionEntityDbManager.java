/*
 * Binds the shared BaseEntityManager operations to SessionEntity rows keyed by String, through the
 * supplied DAO.
 */
package com.calvitia.ahh.database.manager;

import com.calvitia.ahh.database.entity.SessionEntity;

import org.greenrobot.greendao.AbstractDao;

public class SessionEntityDbManager extends BaseEntityManager<SessionEntity, String> {
    public SessionEntityDbManager(AbstractDao<SessionEntity, String> dao) {
        super(dao);
    }
}
