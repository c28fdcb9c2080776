/*
 * Holds the views of a chat layout rooted at a SwipeDetectionView: an ImageView, a MixChatTagView,
 * and a SwipeRecyclerView paired with a SmartRefreshLayout. Instances come only from the public
 * constructor, which stores each kept reference as given, and getRoot returns the root for use as
 * the screen's content view.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calvitia.ahh.chat.ui.widget.MixChatTagView;
import com.calvitia.ahh.ui.widget.SwipeDetectionView;
import com.calvitia.module.baselibrary.widgets.SwipeRecyclerView;

public final class FragmentMixChatBinding implements ViewBinding {
  @NonNull
  public final SwipeDetectionView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MixChatTagView tagView;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Arguments are not null-checked, so callers must pass views already inflated from the same
   * tree.
   */
  public FragmentMixChatBinding(@NonNull SwipeDetectionView rootView,
      @NonNull TextView textView, @NonNull ImageView imageView,
      @NonNull MixChatTagView tagView, @NonNull SwipeRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tagView = tagView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
