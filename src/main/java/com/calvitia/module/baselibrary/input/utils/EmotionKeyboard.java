package com.calvitia.module.baselibrary.input.utils;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Switches an input bar between the soft keyboard and a custom panel (emoji or common phrases)
 * shown in its place. While switching, the content above keeps its height so it does not jump.
 * The emotion button's image shows what the next toggle opens.
 */
public class EmotionKeyboard {
    private final Activity mActivity;
    private final InputMethodManager mInputManager;
    private View mEmotionLayout;
    private EditText mEditText;
    private View mContentView;
    private View mVoiceRecordButton;
    private View mVoiceButton;
    private ImageView mEmotionButton;
    private View mCommonPharseButton;
    private int mEmojiImageResId;
    private int mKeyboardImageResId;
    private boolean mShowSoftKeyboard;

    private EmotionKeyboard(Activity activity) {
        mActivity = activity;
        mInputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static EmotionKeyboard with(Activity activity) {
        return new EmotionKeyboard(activity);
    }

    public EmotionKeyboard setEmotionView(View emotionView) {
        mEmotionLayout = emotionView;
        return this;
    }

    public EmotionKeyboard bindToContent(View contentView) {
        mContentView = contentView;
        return this;
    }

    /**
     * Touching the text field while the panel is open closes the panel and brings up the keyboard.
     */
    public EmotionKeyboard bindToEditText(EditText editText) {
        mEditText = editText;
        mEditText.requestFocus();
        mEditText.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && isShowCustomKeyboard()) {
                lockContentHeight();
                hideEmotionLayout(true);
                unlockContentHeightDelayed();
            }
            return false;
        });
        return this;
    }

    public EmotionKeyboard bindToVoiceRecordButton(View voiceRecordButton) {
        mVoiceRecordButton = voiceRecordButton;
        return this;
    }

    public EmotionKeyboard bindToVoiceButton(View voiceButton) {
        mVoiceButton = voiceButton;
        return this;
    }

    public EmotionKeyboard bindToEmotionButton(ImageView emotionButton) {
        mEmotionButton = emotionButton;
        return this;
    }

    public EmotionKeyboard bindToCommonPharseButton(View commonPharseButton) {
        mCommonPharseButton = commonPharseButton;
        return this;
    }

    public EmotionKeyboard bindEmojiImageResourceId(int resId) {
        mEmojiImageResId = resId;
        return this;
    }

    public EmotionKeyboard bindKeyboardImageResourceId(int resId) {
        mKeyboardImageResId = resId;
        return this;
    }

    /**
     * Lets the window resize for the keyboard and starts with the panel closed.
     */
    public EmotionKeyboard build() {
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        if (mEmotionLayout != null) {
            mEmotionLayout.setVisibility(View.GONE);
        }
        updateEmotionButton();
        return this;
    }

    public boolean isShowCustomKeyboard() {
        return mEmotionLayout != null && mEmotionLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * Opens the panel in place of the keyboard, or closes it and brings the keyboard back.
     */
    public void toggle() {
        if (isShowCustomKeyboard()) {
            lockContentHeight();
            hideEmotionLayout(true);
            unlockContentHeightDelayed();
        } else if (mShowSoftKeyboard) {
            lockContentHeight();
            showEmotionLayout();
            unlockContentHeightDelayed();
        } else {
            showEmotionLayout();
        }
    }

    /**
     * Opens the panel (holding the common phrases); nothing changes when it is open already.
     */
    public void showCommonPharse() {
        if (!isShowCustomKeyboard()) {
            toggle();
        }
    }

    /**
     * Closes the panel; showSoftInput brings up the keyboard in its place.
     */
    public void hideEmotionLayout(boolean showSoftInput) {
        if (isShowCustomKeyboard()) {
            mEmotionLayout.setVisibility(View.GONE);
            updateEmotionButton();
            if (showSoftInput) {
                showSoftInput();
            }
        }
    }

    /**
     * Back closes an open panel; returns whether it did.
     */
    public boolean interceptBackPress() {
        if (isShowCustomKeyboard()) {
            hideEmotionLayout(false);
            return true;
        }
        return false;
    }

    /**
     * Tells whether the soft keyboard is up (from the host's keyboard listener).
     */
    public void setShowSoftKeyboard(boolean showSoftKeyboard) {
        mShowSoftKeyboard = showSoftKeyboard;
    }

    private void showEmotionLayout() {
        // The panel belongs to the text input: leave voice-record mode first.
        if (mVoiceRecordButton != null && mVoiceRecordButton.getVisibility() == View.VISIBLE) {
            mVoiceRecordButton.setVisibility(View.GONE);
            if (mEditText != null) {
                mEditText.setVisibility(View.VISIBLE);
            }
        }
        hideSoftInput();
        if (mEmotionLayout != null) {
            mEmotionLayout.setVisibility(View.VISIBLE);
        }
        updateEmotionButton();
    }

    private void updateEmotionButton() {
        if (mEmotionButton == null) {
            return;
        }
        int resId = isShowCustomKeyboard() ? mKeyboardImageResId : mEmojiImageResId;
        if (resId != 0) {
            mEmotionButton.setImageResource(resId);
        }
    }

    private void lockContentHeight() {
        if (mContentView == null || !(mContentView.getLayoutParams() instanceof LinearLayout.LayoutParams)) {
            return;
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mContentView.getLayoutParams();
        params.height = mContentView.getHeight();
        params.weight = 0.0f;
    }

    private void unlockContentHeightDelayed() {
        if (mEditText == null) {
            return;
        }
        mEditText.postDelayed(() -> {
            if (mContentView != null && mContentView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) mContentView.getLayoutParams()).weight = 1.0f;
                mContentView.requestLayout();
            }
        }, 200L);
    }

    private void showSoftInput() {
        if (mEditText == null) {
            return;
        }
        mEditText.requestFocus();
        mEditText.post(() -> mInputManager.showSoftInput(mEditText, 0));
    }

    private void hideSoftInput() {
        if (mEditText != null) {
            mInputManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }
    }
}
