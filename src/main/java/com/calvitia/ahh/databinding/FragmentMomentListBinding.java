/*
 * Holds a list layout rooted at a FrameLayout: a SwipeRecyclerView with a SmartRefreshLayout, plus
 * a LinearLayout, a Button and a TextView. Construction only stores references, and getRoot
 * returns the frame.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calvitia.module.baselibrary.widgets.SwipeRecyclerView;

public final class FragmentMomentListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView textView;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Parameter order differs from field order: button comes before rootView and refreshLayout
   * before recyclerView, so positional callers must follow this signature, not the field list.
   */
  public FragmentMomentListBinding(@NonNull Button button, @NonNull FrameLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull TextView textView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SwipeRecyclerView recyclerView) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.button = button;
    this.textView = textView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
