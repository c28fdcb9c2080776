/*
 * Working replacement for SmartSwipe (not served by the registry): the default refresh header,
 * a line of text with a spinner shown while loading. Subclasses change the texts through
 * setText and the spinner through showAnimation/cancelAnimation. Own code, only the members the
 * app calls.
 */
package com.billy.android.swipe.refresh;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.billy.android.swipe.SmartSwipeRefresh;

public class ClassicHeader extends LinearLayout implements SmartSwipeRefresh.SmartSwipeRefreshHeader {
    public TextView mTitleTextView;
    protected ProgressBar mProgressView;

    public ClassicHeader(Context context) {
        this(context, null);
    }

    public ClassicHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ClassicHeader(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        mProgressView = new ProgressBar(context);
        mProgressView.setIndeterminate(true);
        mProgressView.setVisibility(GONE);
        LayoutParams progressLp = new LayoutParams(size, size);
        progressLp.rightMargin = size / 2;
        addView(mProgressView, progressLp);
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.parseColor("#666666"));
        mTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(mTitleTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setText(pullingText());
    }

    String pullingText() {
        return "下拉刷新";
    }

    String releaseText() {
        return "释放立即刷新";
    }

    String loadingText() {
        return "正在刷新...";
    }

    String finishText(boolean success) {
        return success ? "刷新完成" : "刷新失败";
    }

    public void setText(int resId) {
        mTitleTextView.setText(resId);
    }

    public void setText(CharSequence text) {
        mTitleTextView.setText(text);
    }

    public void showAnimation() {
        mProgressView.setVisibility(VISIBLE);
    }

    public void cancelAnimation() {
        mProgressView.setVisibility(GONE);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onProgress(boolean dragging, float progress) {
        if (dragging) {
            setText(progress >= 1f ? releaseText() : pullingText());
        } else if (progress <= 0) {
            cancelAnimation();
        }
    }

    @Override
    public void onDataLoading() {
        showAnimation();
        setText(loadingText());
    }

    @Override
    public long onFinish(boolean success) {
        cancelAnimation();
        setText(finishText(success));
        return 500;
    }

    @Override
    public void onReset() {
        cancelAnimation();
    }
}
