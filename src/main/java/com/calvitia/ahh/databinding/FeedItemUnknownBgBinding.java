/*
 * Wraps only a RelativeLayout root, supplied by the caller, and exposes no child views; getRoot
 * returns that root.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calvitia.ahh.R;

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
    public final RelativeLayout getRoot() {
        return rootLayout;
    }

  @NonNull
  public static FeedItemUnknownBgBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FeedItemUnknownBgBinding((RelativeLayout) rootView);
  }

  @NonNull
  public static FeedItemUnknownBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_item_unknown_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedItemUnknownBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
