/*
 * Keeps a LinearLayout root, a nested LinearLayout, three EllipsizeTextViews and two
 * TagFlowLayouts as final fields, pairing a title text with its tags and a child text with its
 * tags alongside a content text; getRoot returns the root.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calvitia.module.baselibrary.widgets.EllipsizeTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class FeedItemQuestionChildrenContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout childLayout;

  @NonNull
  public final EllipsizeTextView childText;

  @NonNull
  public final TagFlowLayout childTags;

  @NonNull
  public final EllipsizeTextView contentText;

  @NonNull
  public final EllipsizeTextView titleText;

  @NonNull
  public final TagFlowLayout titleTags;

  /**
   * Arguments run title text, title tags, child layout, child text, child tags, then content;
   * because the three EllipsizeTextViews and the two TagFlowLayouts share types, a swapped pair
   * compiles and binds the wrong view.
   */
  public FeedItemQuestionChildrenContentBinding(@NonNull LinearLayout rootView,
      @NonNull EllipsizeTextView titleText, @NonNull TagFlowLayout titleTags,
      @NonNull LinearLayout childLayout, @NonNull EllipsizeTextView childText,
      @NonNull TagFlowLayout childTags, @NonNull EllipsizeTextView contentText) {
    this.rootView = rootView;
    this.childLayout = childLayout;
    this.childText = childText;
    this.childTags = childTags;
    this.contentText = contentText;
    this.titleText = titleText;
    this.titleTags = titleTags;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
