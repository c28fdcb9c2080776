/*
 * Lazily builds one entity manager per table and caches it. Each manager wraps a DAO taken from
 * the DaoSession that AhhDaoManager holds at that moment. Because the cached managers keep that
 * DAO, clearDbManager must be called after the database is closed or the user changes. The next
 * getter call then takes its DAO from the newly opened session instead of the closed one.
 */
package com.calvitia.ahh.database.manager;

import android.content.Context;

public class ManagerFactory {
    private Context mContext;
    private static volatile ManagerFactory mInstance;

    private AhhMessageDbManager mAhhMessageDbManager;
    private UserInfoDbManager mUserInfoDbManager;
    private SessionEntityDbManager mSessionEntityDbManager;

    /**
     * Double-checked locking on a volatile field; the context from the first call is kept for the
     * life of the process.
     */
    public static ManagerFactory getInstance(Context context) {
        if (mInstance == null) {
            synchronized (ManagerFactory.class) {
                if (mInstance == null) {
                    mInstance = new ManagerFactory(context);
                }
            }
        }
        return mInstance;
    }

    private ManagerFactory(Context context) {
        this.mContext = context;
    }

    /**
     * Synchronized so two threads cannot both build a manager; the manager is created once and
     * then reused until clearDbManager.
     */
    public synchronized UserInfoDbManager getUserInfoDbManager() {
        if (mUserInfoDbManager == null) {
            mUserInfoDbManager = new UserInfoDbManager(
                    AhhDaoManager.getInstance(mContext).getDaoSession().getUserInfoDao()
            );
        }
        return mUserInfoDbManager;
    }


    public synchronized AhhMessageDbManager getAhhMessageDbManager() {
        if (mAhhMessageDbManager == null) {
            mAhhMessageDbManager = new AhhMessageDbManager(
                    AhhDaoManager.getInstance(mContext).getDaoSession().getAhhMessageDao()
            );
        }
        return mAhhMessageDbManager;
    }

    public synchronized SessionEntityDbManager getSessionEntityDbManager() {
        if (mSessionEntityDbManager == null) {
            mSessionEntityDbManager = new SessionEntityDbManager(
                    AhhDaoManager.getInstance(mContext).getDaoSession().getSessionEntityDao()
            );
        }
        return mSessionEntityDbManager;
    }

    /**
     * Only drops the cached references; the database itself is closed through
     * AhhDaoManager.closeDataBase.
     */
    public synchronized void clearDbManager() {
        mAhhMessageDbManager = null;
        mUserInfoDbManager = null;
        mSessionEntityDbManager = null;
    }


}
