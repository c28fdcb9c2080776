/*
 * Opens a per-user greenDAO database and hands out one shared DaoSession for it. getInstance
 * returns the singleton, getDaoSession lazily builds the session, and getDaoMaster opens the
 * database file whose name ends with the user id stored in shared preferences. closeDataBase
 * closes the helper, clears the session and drops both the master and the singleton. The next
 * getInstance call therefore builds a fresh manager that reads the user id again and opens that
 * user's file.
 */
package com.calvitia.ahh.database.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.calvitia.ahh.database.gen.DaoMaster;
import com.calvitia.ahh.database.gen.DaoSession;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 数据库管理类
 */

public class AhhDaoManager {

    /**
     * 上下文
     */
    private Context mContext;

    /**
     * 单例对象
     */
    private static volatile AhhDaoManager mDaoManager;

    /**
     * 操作类
     */
    private DaoMaster mDaoMaster;

    /**
     * 操作对象
     */
    private DaoSession mDaoSession;

    /**
     * 操作工具类
     */
    private DaoMaster.DevOpenHelper mHelper;

    /**
     * 数据库名称
     */
    private static final String DB_NAME = "ahh_android";

    /**
     * The QueryBuilder logging flags are static, so turning them off here affects every query in
     * the process, not only this instance.
     */
    public AhhDaoManager(Context context) {
        this.mContext = context;
        setDebug(false);
    }

    /**
     * 获取单例
     *
     * @return AhhDaoManager
     */
    public static AhhDaoManager getInstance(Context context) {
        // Double-checked locking; the field is volatile so other threads see a fully built
        // instance. Only the first caller's context is kept until closeDataBase resets the
        // singleton.
        if (mDaoManager == null) {
            synchronized (AhhDaoManager.class) {
                if (mDaoManager == null) {
                    mDaoManager = new AhhDaoManager(context);
                }
            }
        }
        return mDaoManager;
    }

    /**
     * 获取操作对象
     *
     * @return DaoSession
     */
    public synchronized DaoSession getDaoSession() {
        if (mDaoSession == null) {
            mDaoSession = getDaoMaster().newSession();
        }
        return mDaoSession;
    }

    /**
     * 获取操作类，每个用户使用各自的数据库文件
     *
     * @return DaoMaster
     */
    private DaoMaster getDaoMaster() {
        // Runs on first use and again after closeDataBase. A missing user id falls back to "0":
        // for example, id "42" opens "ahh_android_42.db" and no id opens "ahh_android_0.db".
        if (mDaoMaster == null) {
            SharedPreferences mSharedPreferences = mContext.getSharedPreferences
                    ("ahh_android", Context.MODE_PRIVATE);
            String userId = mSharedPreferences.getString("key_sp_userid", "0");

            mHelper = new DaoMaster.DevOpenHelper(mContext, DB_NAME + "_" + userId +
                    ".db", null);
            // Opening the writable database creates the file or runs the helper's create or
            // upgrade step right here.
            mDaoMaster = new DaoMaster(mHelper.getWritableDb());
        }
        return mDaoMaster;
    }

    /**
     * 对外提供api切换log
     *
     * @param flag
     */
    public void setDebug(boolean flag) {
        QueryBuilder.LOG_SQL = flag;
        QueryBuilder.LOG_VALUES = flag;
    }

    /**
     * 关闭数据库
     */
    public synchronized void closeDataBase() {
        // The helper is closed first, then cached entities are cleared. The master and singleton
        // are nulled so the next open re-reads the user id.
        closeHelper();
        closeDaoSession();
        mDaoMaster = null;
        mDaoManager = null;
    }

    /**
     * 关闭helper
     */
    private void closeHelper() {
        if (mHelper != null) {
            mHelper.close();
            mHelper = null;
        }
    }

    /**
     * 关闭db通信通道
     */
    private void closeDaoSession() {
        if (mDaoSession != null) {
            mDaoSession.clear();
            mDaoSession = null;
        }
    }
}
