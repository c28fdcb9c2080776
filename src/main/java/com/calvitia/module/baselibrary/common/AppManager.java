package com.calvitia.module.baselibrary.common;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Stack of the app's open screens (each BaseActivity adds itself on create and is removed on
 * destroy). The bottom of the stack is the main screen.
 */
public class AppManager {
    private static volatile AppManager instance;

    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager shared() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * Removes the activity from the stack and finishes it if it is not finishing already.
     */
    public void finishActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        activityStack.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    public Stack<Activity> getStack() {
        return activityStack;
    }

    public Activity getMainActivity() {
        return activityStack.isEmpty() ? null : activityStack.firstElement();
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        activityStack.clear();
    }

    /**
     * Finishes every screen above the main one.
     */
    public void finishAllActivityExceptMain() {
        while (activityStack.size() > 1) {
            Activity activity = activityStack.pop();
            activity.finish();
        }
    }
}
