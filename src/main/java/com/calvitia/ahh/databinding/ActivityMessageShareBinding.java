/*
 * Binds a message sharing screen whose FrameLayout root holds a SlideBackLayout, a scrollable
 * ConstraintLayout content area, a RecyclerView of messages, a close image and a bottom
 * ConstraintLayout split off by a divider. Code using the binding fills the message list and
 * handles closing through these fields. getRoot returns the outer FrameLayout, not the
 * SlideBackLayout inside it.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calvitia.ahh.base.view.widget.SlideBackLayout;

public final class ActivityMessageShareBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final SlideBackLayout slideBackLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView messageList;

  /**
   * Copies the given views into the final fields of the same name, with rootView kept for getRoot.
   */
  public ActivityMessageShareBinding(@NonNull FrameLayout rootView,
      @NonNull TextView emptyHintText, @NonNull ConstraintLayout contentLayout,
      @NonNull NestedScrollView scrollView, @NonNull ImageView closeImage,
      @NonNull SlideBackLayout slideBackLayout, @NonNull ConstraintLayout bottomLayout,
      @NonNull View divider, @NonNull RecyclerView messageList) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.closeImage = closeImage;
    this.slideBackLayout = slideBackLayout;
    this.bottomLayout = bottomLayout;
    this.divider = divider;
    this.messageList = messageList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
