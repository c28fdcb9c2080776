/*
 * Holds a child item rooted at a LinearLayout with three TextViews and two RoundCornerImageViews.
 * The constructor stores each reference in a final field, and getRoot returns the LinearLayout.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calvitia.ahh.base.view.round.RoundCornerImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calvitia.ahh.R;

public final class ItemQuestionChildBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView questionType;

  @NonNull
  public final RoundCornerImageView questionImage;

  @NonNull
  public final TextView questionContent;

  @NonNull
  public final RoundCornerImageView answerImage;

  @NonNull
  public final TextView answerContent;

  /**
   * Arguments alternate between text and image, and same-typed views are told apart only by
   * position: the first TextView becomes questionType, the next questionContent, and the last
   * answerContent.
   */
  public ItemQuestionChildBinding(@NonNull LinearLayout rootView, @NonNull TextView questionType,
      @NonNull RoundCornerImageView questionImage, @NonNull TextView questionContent,
      @NonNull RoundCornerImageView answerImage,
      @NonNull TextView answerContent) {
    this.rootView = rootView;
    this.questionType = questionType;
    this.questionImage = questionImage;
    this.questionContent = questionContent;
    this.answerImage = answerImage;
    this.answerContent = answerContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.question_type;
      TextView questionType = ViewBindings.findChildViewById(rootView, id);
      if (questionType == null) {
        break missingId;
      }

      id = R.id.question_image;
      RoundCornerImageView questionImage = ViewBindings.findChildViewById(rootView, id);
      if (questionImage == null) {
        break missingId;
      }

      id = R.id.question_content;
      TextView questionContent = ViewBindings.findChildViewById(rootView, id);
      if (questionContent == null) {
        break missingId;
      }

      id = R.id.answer_image;
      RoundCornerImageView answerImage = ViewBindings.findChildViewById(rootView, id);
      if (answerImage == null) {
        break missingId;
      }

      id = R.id.answer_content;
      TextView answerContent = ViewBindings.findChildViewById(rootView, id);
      if (answerContent == null) {
        break missingId;
      }

      return new ItemQuestionChildBinding((LinearLayout) rootView, questionType, questionImage, questionContent, answerImage, answerContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemQuestionChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_question_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
