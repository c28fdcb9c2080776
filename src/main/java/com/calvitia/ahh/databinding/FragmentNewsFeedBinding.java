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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calvitia.ahh.R;

public final class FragmentNewsFeedBinding implements ViewBinding {
  @NonNull
  public final SlideBackLayout rootView;

  @NonNull
  public final ProgressBar recommendTitleMask;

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

  @NonNull
  public final SlideBackLayout slideBackLayout;

  @NonNull
  public final ImageView pageClose;

  @NonNull
  public final ImageView sendNewsBtn;

  public FragmentNewsFeedBinding(@NonNull SlideBackLayout rootView,
      @NonNull ProgressBar recommendTitleMask, @NonNull TextView textView, @NonNull ImageView imageView,
      @NonNull ProgressBar secondProgressBar, @NonNull TextView secondTextView,
      @NonNull View divider, @NonNull RippleView rippleView, @NonNull ViewPager2 viewPager,
      @NonNull SlideBackLayout slideBackLayout,
      @NonNull ImageView pageClose,
      @NonNull ImageView sendNewsBtn) {
    this.rootView = rootView;
    this.recommendTitleMask = recommendTitleMask;
    this.textView = textView;
    this.secondProgressBar = secondProgressBar;
    this.secondTextView = secondTextView;
    this.divider = divider;
    this.viewPager = viewPager;
      this.slideBackLayout = slideBackLayout;
    this.pageClose = pageClose;
    this.sendNewsBtn = sendNewsBtn;
}

  @Override
  @NonNull
  public SlideBackLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsFeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.recommend_title_mask;
      ProgressBar recommendTitleMask = ViewBindings.findChildViewById(rootView, id);
      if (recommendTitleMask == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.second_progress_bar;
      ProgressBar secondProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (secondProgressBar == null) {
        break missingId;
      }

      id = R.id.second_text_view;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ripple_view;
      RippleView rippleView = ViewBindings.findChildViewById(rootView, id);
      if (rippleView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.slide_back_layout;
      SlideBackLayout slideBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (slideBackLayout == null) {
        break missingId;
      }

      id = R.id.page_close;
      ImageView pageClose = ViewBindings.findChildViewById(rootView, id);
      if (pageClose == null) {
        break missingId;
      }

      id = R.id.send_news_btn;
      ImageView sendNewsBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendNewsBtn == null) {
        break missingId;
      }

      return new FragmentNewsFeedBinding((SlideBackLayout) rootView, recommendTitleMask, textView, imageView, secondProgressBar, secondTextView, divider, rippleView, viewPager, slideBackLayout, pageClose, sendNewsBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_news_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
