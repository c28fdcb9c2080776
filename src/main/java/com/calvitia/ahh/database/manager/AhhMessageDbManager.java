/*
 * Binds the shared BaseEntityManager operations to AhhMessage entities keyed by Long, using the
 * supplied DAO.
 */
package com.calvitia.ahh.database.manager;

import com.calvitia.ahh.database.entity.AhhMessage;

import org.greenrobot.greendao.AbstractDao;

public class AhhMessageDbManager extends BaseEntityManager<AhhMessage, Long> {
    public AhhMessageDbManager(AbstractDao<AhhMessage, Long> dao) {
        super(dao);
    }
}
