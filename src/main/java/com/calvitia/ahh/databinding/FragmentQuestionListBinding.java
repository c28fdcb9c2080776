/*
 * Holds a list layout rooted at a FrameLayout: a SwipeRecyclerView with a SmartRefreshLayout, plus
 * a Button and a LinearLayout. Construction only stores references, and getRoot returns the frame.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calvitia.module.baselibrary.widgets.SwipeRecyclerView;

public final class FragmentQuestionListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Like the moment list binding, button precedes rootView and refreshLayout precedes
   * recyclerView, unlike the field order.
   */
  public FragmentQuestionListBinding(@NonNull Button button, @NonNull FrameLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SwipeRecyclerView recyclerView) {
    this.rootView = rootView;
    this.button = button;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
