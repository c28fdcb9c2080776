/*
 * Holds a feed layout rooted at a SlideBackLayout: two ProgressBar and TextView pairs, a divider
 * and a ViewPager2. Construction stores each kept reference in a final field, and getRoot returns
 * the root.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calvitia.ahh.base.view.widget.RippleView;
import com.calvitia.ahh.base.view.widget.SlideBackLayout;

public final class FragmentNewsFeedBinding implements ViewBinding {
  @NonNull
  public final SlideBackLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView;

  /**
   * The second bar-and-text pair is bound by position, right after the ImageView argument, so
   * argument order alone decides which bar is which.
   */
  @NonNull
  public final ProgressBar secondProgressBar;

  @NonNull
  public final TextView secondTextView;

  /**
   * Plain View type; only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentNewsFeedBinding(@NonNull SlideBackLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView textView, @NonNull ImageView imageView,
      @NonNull ProgressBar secondProgressBar, @NonNull TextView secondTextView,
      @NonNull View divider, @NonNull RippleView rippleView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.textView = textView;
    this.secondProgressBar = secondProgressBar;
    this.secondTextView = secondTextView;
    this.divider = divider;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
