/*
 * Measures the soft keyboard height with an invisible popup that is zero pixels wide and full
 * height, whose window resizes when the input method appears. On each global layout of its anchor
 * view, it compares the bottom of the visible frame with the largest bottom seen so far. It
 * reports the difference to the listener. The activity lifecycle drives it: resume and pause
 * decide whether callbacks fire, and destroy dismisses the popup and removes the layout listener.
 * A caller constructs it, sets listener, then calls show.
 */
package com.calvitia.ahh.base.utils;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public class KeyboardHeightProvider extends PopupWindow implements ViewTreeObserver.OnGlobalLayoutListener, DefaultLifecycleObserver {
    public static final int DEFAULT_HEIGHT = 0;
    public final AppCompatActivity activity;
    public final View anchorView;
    /**
     * Largest visible-frame bottom seen so far, taken as the bottom with no keyboard; it only ever
     * grows.
     */
    public int maxBottom;
    /**
     * Starts at -1 so the first layout always counts as a change, even when the measured height is
     * 0.
     */
    public int keyboardHeight = -1;
    public boolean resumed = false;
    public boolean alwaysNotify = false; // 控制是否总是回调监听（默认不回调）
    public KeyboardHeightListener listener; // 键盘高度回调接口

    public interface KeyboardHeightListener {
        void onHeightChanged(int height);
    }

    /**
     * The activity is registered as the lifecycle owner here, so onResume, onPause and onDestroy
     * arrive without extra wiring.
     */
    public KeyboardHeightProvider(@NonNull AppCompatActivity activity) {
        super(activity);
        this.activity = activity;
        ((LifecycleOwner) this.activity).getLifecycle().addObserver(this);

        anchorView = new View(this.activity);
        setContentView(anchorView);
        anchorView.getViewTreeObserver().addOnGlobalLayoutListener(this);

        setBackgroundDrawable(new ColorDrawable(0));
        setWidth(0);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // ADJUST_RESIZE together with INPUT_METHOD_NEEDED makes this popup's window shrink above
        // the keyboard, which is what getWindowVisibleDisplayFrame then reflects.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setInputMethodMode(INPUT_METHOD_NEEDED);
    }

    public void show() {
        // The finishing and destroyed checks run before the post, not inside the posted task.
        if (!isShowing() && !activity.isFinishing() && !activity.isDestroyed()) {
            View rootView = activity.getWindow().getDecorView();
            // Posting defers showAtLocation until the decor view runs its queued work, rather than
            // calling it during the current call.
            rootView.post(() -> {
                showAtLocation(rootView, Gravity.NO_GRAVITY, 0, 0);
            });
        }
    }

    @Override
    public void onDestroy(@androidx.annotation.NonNull LifecycleOwner owner) {
        if (this.isShowing()) {
            // A failure from dismiss is caught and printed, so the layout listener is still
            // removed afterwards.
            try {
                dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        anchorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public void onResume(@androidx.annotation.NonNull LifecycleOwner owner) {
        resumed = true;
    }

    @Override
    public void onPause(@androidx.annotation.NonNull LifecycleOwner owner) {
        resumed = false;
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        anchorView.getWindowVisibleDisplayFrame(rect);

        int bottom = rect.bottom;

        if (bottom > maxBottom) {
            maxBottom = bottom;
        }

        // Example: with maxBottom 2340 and bottom 1500, the height is 840; when the keyboard
        // hides, bottom returns to 2340 and 0 is reported.
        int keyboardHeight = maxBottom - bottom;

        if (this.keyboardHeight != keyboardHeight) {
            this.keyboardHeight = keyboardHeight;

            // notify listener
            if (listener != null && (alwaysNotify || resumed)) {
                listener.onHeightChanged(keyboardHeight);
            }
        }
    }
}
