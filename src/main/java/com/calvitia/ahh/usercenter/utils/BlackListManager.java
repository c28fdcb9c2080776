/*
 * Lazily creates one shared instance through double-checked locking, and the instance holds no
 * state of its own.
 */
package com.calvitia.ahh.usercenter.utils;

/**
 * 拉黑
 */
public class BlackListManager {
    /**
     * volatile lets other threads see a fully built instance after the unlocked check.
     */
    private static volatile BlackListManager mSingleton = null;
    private BlackListManager() {

    }
    public static BlackListManager getInstance() {
        if (null == mSingleton) {
            synchronized (BlackListManager.class) {
                if (null == mSingleton) {
                    mSingleton = new BlackListManager();
                }
            }
        }
        return mSingleton;
    }
}
