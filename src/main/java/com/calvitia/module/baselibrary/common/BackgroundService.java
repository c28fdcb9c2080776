/*
 * Jobs passed to enqueueJob run one at a time, in the order posted, on a background-priority
 * thread created in onCreate. The wake lock spans onCreate to onDestroy. enqueueJob works only
 * after onCreate has set mHandler, and binding is unsupported because onBind returns null.
 */
package com.calvitia.module.baselibrary.common;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.PowerManager;
import android.os.Process;

/**
 * Service that holds a partial wake lock and runs queued jobs on its own background thread.
 */

public class BackgroundService extends Service {

    private PowerManager.WakeLock mWakeLock;
    /**
     * 后台服务线程
     */
    private HandlerThread mWorkThread;
    /**
     * 后台作业Handler
     */
    private Handler mHandler;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PowerManager powerManager =
                (PowerManager) getSystemService(Context.POWER_SERVICE);
        mWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                getClass().getSimpleName());
        // Acquired with no timeout, so it is held until onDestroy releases it.
        mWakeLock.acquire();
        // 启动后台服务线程以及作业线程
        mWorkThread = new HandlerThread(getClass().getSimpleName(),
                Process.THREAD_PRIORITY_BACKGROUND);
        mWorkThread.start();
        mHandler = new Handler(mWorkThread.getLooper());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 资源回收释放:1-后台线程 2-服务唤醒锁
        mWorkThread.quitSafely();
        mWakeLock.release();
    }

    protected void enqueueJob(Runnable runnable) {
        // Jobs queued here never run in parallel, so a long job delays every job queued after it.
        mHandler.post(runnable);
    }

}
