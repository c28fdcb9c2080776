/*
 * Working replacement for SmartSwipe (not served by the registry): the default load-more
 * footer, the header's text-and-spinner line with a "no more data" state (mNoMoreData, read by
 * subclasses). Own code, only the members the app calls.
 */
package com.billy.android.swipe.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.billy.android.swipe.SmartSwipeRefresh;

public class ClassicFooter extends ClassicHeader implements SmartSwipeRefresh.SmartSwipeRefreshFooter {
    protected boolean mNoMoreData;

    public ClassicFooter(Context context) {
        super(context);
    }

    public ClassicFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClassicFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ClassicFooter(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    String pullingText() {
        return "上拉加载更多";
    }

    @Override
    String releaseText() {
        return "释放立即加载";
    }

    @Override
    String loadingText() {
        return "正在加载...";
    }

    @Override
    String finishText(boolean success) {
        return success ? "加载完成" : "加载失败";
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (noMoreData) {
            cancelAnimation();
            setText("没有更多数据了");
        } else {
            setText(pullingText());
        }
        return true;
    }

    @Override
    public void onProgress(boolean dragging, float progress) {
        if (!mNoMoreData) {
            super.onProgress(dragging, progress);
        }
    }

    @Override
    public void onDataLoading() {
        if (!mNoMoreData) {
            super.onDataLoading();
        }
    }

    @Override
    public long onFinish(boolean success) {
        cancelAnimation();
        if (!mNoMoreData) {
            setText(finishText(success));
        }
        return 500;
    }
}
