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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calvitia.ahh.R;

public final class FeedItemQuestionChildrenContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout questionBg;

  @NonNull
  public final EllipsizeTextView answerContentTv;

  @NonNull
  public final TagFlowLayout answerImagesTl;

  @NonNull
  public final EllipsizeTextView questionContentTv;

  @NonNull
  public final EllipsizeTextView questionTitleTv;

  @NonNull
  public final TagFlowLayout questionImagesTl;

  /**
   * Arguments run title text, title tags, child layout, child text, child tags, then content;
   * because the three EllipsizeTextViews and the two TagFlowLayouts share types, a swapped pair
   * compiles and binds the wrong view.
   */
  public FeedItemQuestionChildrenContentBinding(@NonNull LinearLayout rootView,
      @NonNull EllipsizeTextView questionTitleTv, @NonNull TagFlowLayout questionImagesTl,
      @NonNull LinearLayout questionBg, @NonNull EllipsizeTextView answerContentTv,
      @NonNull TagFlowLayout answerImagesTl, @NonNull EllipsizeTextView questionContentTv) {
    this.rootView = rootView;
    this.questionBg = questionBg;
    this.answerContentTv = answerContentTv;
    this.answerImagesTl = answerImagesTl;
    this.questionContentTv = questionContentTv;
    this.questionTitleTv = questionTitleTv;
    this.questionImagesTl = questionImagesTl;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedItemQuestionChildrenContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.question_title_tv;
      EllipsizeTextView questionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (questionTitleTv == null) {
        break missingId;
      }

      id = R.id.question_images_tl;
      TagFlowLayout questionImagesTl = ViewBindings.findChildViewById(rootView, id);
      if (questionImagesTl == null) {
        break missingId;
      }

      id = R.id.question_bg;
      LinearLayout questionBg = ViewBindings.findChildViewById(rootView, id);
      if (questionBg == null) {
        break missingId;
      }

      id = R.id.answer_content_tv;
      EllipsizeTextView answerContentTv = ViewBindings.findChildViewById(rootView, id);
      if (answerContentTv == null) {
        break missingId;
      }

      id = R.id.answer_images_tl;
      TagFlowLayout answerImagesTl = ViewBindings.findChildViewById(rootView, id);
      if (answerImagesTl == null) {
        break missingId;
      }

      id = R.id.question_content_tv;
      EllipsizeTextView questionContentTv = ViewBindings.findChildViewById(rootView, id);
      if (questionContentTv == null) {
        break missingId;
      }

      return new FeedItemQuestionChildrenContentBinding((LinearLayout) rootView, questionTitleTv, questionImagesTl, questionBg, answerContentTv, answerImagesTl, questionContentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FeedItemQuestionChildrenContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_item_question_children_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedItemQuestionChildrenContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
