package com.calvitia.ahh;

import org.junit.runner.notification.RunListener;

/**
 * The whole test run shares one JVM. The crash reporter the hub starts (Bugly) hands an uncaught
 * exception of any thread on to the handler that was there before it, and with none there it ends
 * the process, so one stray background exception would end every later test. This listener puts a
 * handler there first, which prints the exception.
 */
public class UncaughtExceptionLogger extends RunListener {
    public UncaughtExceptionLogger() {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            System.err.println("Uncaught in " + thread.getName() + ":");
            e.printStackTrace();
        });
    }
}
