/*
 * Holds a layout rooted at a SlideBackLayout with one ImageView and a SwipeRecyclerView. The
 * constructor stores the three references unchanged, and getRoot returns the SlideBackLayout as
 * the content view.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calvitia.ahh.base.view.widget.SlideBackLayout;
import com.calvitia.module.baselibrary.widgets.SwipeRecyclerView;

public final class FragmentMixMentionBinding implements ViewBinding {
  @NonNull
  public final SlideBackLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  public FragmentMixMentionBinding(@NonNull SlideBackLayout rootView,
      @NonNull ImageView imageView, @NonNull SwipeRecyclerView recyclerView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
