/*
 * Holds a chat layout rooted at a ConstraintLayout: an ImageView and a SwipeRecyclerView paired
 * with a SmartRefreshLayout. The constructor stores the references unchanged, and getRoot returns
 * the ConstraintLayout for use as the content view.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calvitia.module.baselibrary.widgets.SwipeRecyclerView;

public final class FragmentPrivateChatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentPrivateChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull SwipeRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
