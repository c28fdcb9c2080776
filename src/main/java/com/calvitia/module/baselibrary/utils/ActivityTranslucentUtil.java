package com.calvitia.module.baselibrary.utils;

import android.app.Activity;
import android.app.ActivityOptions;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Makes an opaque activity translucent at run time (the hidden Activity.convertToTranslucent), so
 * the screen below shows while this one is swiped away.
 */
public class ActivityTranslucentUtil {

    public interface TranslucentListener {
        void onTranslucentConversionComplete(boolean drawComplete);
    }

    /**
     * Gives the window a transparent background.
     */
    public static void convertWindowToTranslucent(Activity activity) {
        activity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Calls the hidden convertToTranslucent; listener (may be null) hears when the conversion is drawn.
     * Does nothing where the platform has no such method.
     */
    public static void convertActivityToTranslucent(Activity activity, final TranslucentListener listener) {
        try {
            Class<?> listenerClass = null;
            for (Class<?> c : Activity.class.getDeclaredClasses()) {
                if (c.getSimpleName().contains("TranslucentConversionListener")) {
                    listenerClass = c;
                }
            }
            if (listenerClass == null) {
                return;
            }
            Object proxy = null;
            if (listener != null) {
                proxy = Proxy.newProxyInstance(listenerClass.getClassLoader(), new Class[]{listenerClass},
                        new InvocationHandler() {
                            @Override
                            public Object invoke(Object p, Method method, Object[] args) {
                                if (args != null && args.length == 1 && args[0] instanceof Boolean) {
                                    listener.onTranslucentConversionComplete((Boolean) args[0]);
                                }
                                return null;
                            }
                        });
            }
            Method method = Activity.class.getDeclaredMethod("convertToTranslucent", listenerClass, ActivityOptions.class);
            method.setAccessible(true);
            method.invoke(activity, proxy, null);
        } catch (Throwable ignored) {
        }
    }
}
