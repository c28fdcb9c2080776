/*
 * Stand-in for Google Play services tasks (com.google.android.gms.tasks; the served AAR is not
 * in the build), as the ML Kit stand-in returns it: a result that is already known, handed to
 * listeners on the executor they name. Only the members the app calls.
 */
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor MAIN_THREAD = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private TaskExecutors() {
    }
}
