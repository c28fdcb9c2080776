/*
 * Binds the shared BaseEntityManager operations to UserInfo entities keyed by String, using the
 * supplied DAO.
 */
package com.calvitia.ahh.database.manager;

import com.calvitia.ahh.database.entity.UserInfo;

import org.greenrobot.greendao.AbstractDao;

public class UserInfoDbManager extends BaseEntityManager<UserInfo, String> {
    public UserInfoDbManager(AbstractDao<UserInfo, String> dao) {
        super(dao);
    }
}
