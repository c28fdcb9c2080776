/*
 * Wraps only a RelativeLayout root, supplied by the caller, and exposes no child views; getRoot
 * returns that root.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Feed item - 未知类型 View Binding
 */
public final class FeedItemUnknownBgBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    public FeedItemUnknownBgBinding(@NonNull RelativeLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
