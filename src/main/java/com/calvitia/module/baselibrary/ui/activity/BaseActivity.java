/*
 * Base activity that, in onCreate, may apply an Android 8.0 orientation workaround and sets up
 * swipe-to-go-back before super.onCreate. It then sets a light white status bar and registers the
 * activity with AppManager, and onDestroy passes it to AppManager.finishActivity. Subclasses
 * decide swipe support through shouldSwipeBack and swipeDirection. Media playback is released on
 * every stop. Activity results are forwarded to each attached fragment and, recursively, to their
 * child fragments.
 */
package com.calvitia.module.baselibrary.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.billy.android.swipe.SmartSwipe;
import com.billy.android.swipe.SmartSwipeWrapper;
import com.billy.android.swipe.SwipeConsumer;
import com.billy.android.swipe.consumer.TranslucentSlidingConsumer;
import com.billy.android.swipe.listener.SimpleSwipeListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.calvitia.module.baselibrary.R;
import com.calvitia.module.baselibrary.common.AppManager;
import com.billy.android.swipe.internal.ActivityTranslucentUtil;
import com.calvitia.module.baselibrary.utils.KeyboardUtils;
import com.calvitia.module.baselibrary.utils.MediaPlayerHelper;
import com.calvitia.module.baselibrary.utils.StatusBarUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public abstract class BaseActivity extends RxAppCompatActivity {
    protected final String TAG = getClass().getSimpleName();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The workaround runs only on API 26 and only when the window theme is translucent or
        // floating; on other versions the declared orientation is left alone.
        if(android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()){
            fixOrientation(this);
        }
        // Swipe setup runs before super.onCreate, so shouldSwipeBack and swipeDirection are called
        // before the subclass's own onCreate body and must not depend on state it sets.
        configSwipe();
        super.onCreate(savedInstanceState);
        StatusBarUtil.statusBarLightMode(this);
        StatusBarUtil.setStatusBarColorByResourceId(this,R.color.white);
        AppManager.shared().addActivity(this);
    }

    /**
     * Activity停止
     * 关闭媒体播放
     */
    @Override
    protected void onStop() {
        super.onStop();
        // MediaPlayerHelper.release runs on each stop, not only on destroy, so it also runs when
        // another screen covers this one.
        MediaPlayerHelper.release();
    }

    protected void onDestroy() {

        super.onDestroy();
        AppManager.shared().finishActivity(this);
        Log.i("TAG", " onDestroy "+this.getClass().getSimpleName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For example, with two top-level fragments each holding one child, onActivityResult is
        // delivered four times, once per fragment.
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragmentList = fragmentManager.getFragments();
        for (int i = 0; i < fragmentList.size(); i++) {
            Fragment fragment = fragmentList.get(i);
            if (fragment == null) {
                Log.w(TAG, "Activity result no fragment exists for index: 0x"
                        + Integer.toHexString(requestCode));
            } else {
                handleResult(fragment, requestCode, resultCode, data);
            }
        }
    }

    /**
     * Recursively dispatch onActivityResult to fragments.
     */
    private void handleResult(Fragment fragment, int requestCode, int resultCode, Intent data) {
        fragment.onActivityResult(requestCode, resultCode, data);
        // Recursion descends through child fragment managers to any depth; null children and a
        // null list are skipped.
        List<Fragment> childFragment = fragment.getChildFragmentManager().getFragments();
        if (childFragment != null) {
            for (Fragment f : childFragment) {
                if (f != null) {
                    handleResult(f, requestCode, resultCode, data);
                }
            }
        }
    }

    /***
     * 是否启动滑动返回
     * @return
     */
    public abstract boolean shouldSwipeBack();

    private void configSwipe() {
        // When shouldSwipeBack is false, nothing is wrapped and this code never converts the
        // window to translucent.
        if (shouldSwipeBack()) {
          configSwipe(swipeDirection());
        }
    }

    /***
     * 触摸方向的设置
     * @return
     */
    public int swipeDirection()
    {
        // The default value 1 is passed unchanged to enableDirection; subclasses override this to
        // choose another direction.
        return 1;
    }

    protected TranslucentSlidingConsumer configSwipe(int direction){
        // The content root is made transparent and the window translucent so that what lies behind
        // this window can show through as the content slides.
        final View bindView = findViewById(android.R.id.content);
        bindView.setBackgroundColor(Color.TRANSPARENT);
        ActivityTranslucentUtil.convertWindowToTranslucent(this);
        TranslucentSlidingConsumer consumer = new TranslucentSlidingConsumer();
        consumer.setRelativeMoveFactor(0.5f); //设置上一个页面的偏移比例

        SmartSwipe.wrap(bindView)
                .addConsumer(consumer)
                .setRelativeMoveFactor(0.5f)//设置屏幕滑动百分比
                .enableDirection(direction) // 手势触发方向
                .addListener(new SimpleSwipeListener(){
                    @Override
                    public void onSwipeStart(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int direction) {
                        super.onSwipeStart(wrapper, consumer, direction);
                        ActivityTranslucentUtil.convertActivityToTranslucent(BaseActivity.this,null);
                        KeyboardUtils.hideKeyboard(bindView);
                    }

                    @Override
                    public void onSwipeProcess(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int direction, boolean settling, float progress) {

                    }

                    @Override
                    public void onSwipeOpened(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int direction) {
                        // Reaching the fully opened state finishes the activity, so a completed
                        // swipe closes the screen.
                        finish();
                    }

        });
        return consumer;
    }

    /**
     * 解决O8.0，android
     * Only fullscreen activities can request orientation异常
     */
    private static void fixOrientation(Activity activity) {
        // Uses reflection on Activity's private mActivityInfo to set the orientation to
        // SCREEN_ORIENTATION_UNSPECIFIED. If that fails it is ignored and the declared
        // orientation stays.
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            if (field != null) {
                field.setAccessible(true);
                // field.get returns the activity's own ActivityInfo object, so setting
                // screenOrientation changes the activity's record rather than a copy.
                ActivityInfo o = (ActivityInfo) field.get(activity);
                if (o != null) {
                    o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Reads the platform Window styleable ids by reflection, resolves them against this activity's
     * theme, and calls ActivityInfo.isTranslucentOrFloating reflectively; any reflection failure
     * leaves the result false.
     */
    private boolean isTranslucentOrFloating(){
        boolean result = false;

        Class aClass = null;
        try {
            aClass = Class.forName("com.android.internal.R$styleable");
            Field windowField = aClass.getField("Window");
            int[] attrid = (int[]) windowField.get(null);
            TypedArray ta = obtainStyledAttributes(attrid);
            if(attrid != null && ta != null ){
                try {
                    Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
                    if(method != null){
                        method.setAccessible(true);
                        result = (boolean) method.invoke(null, ta);
                        method.setAccessible(false);
                    }
                } finally {
                    // Recycling in finally returns the TypedArray even if the reflective invoke
                    // throws.
                    ta.recycle();
                }
            }
        } catch (Exception e) {

        }
        return  result;
    }
}
