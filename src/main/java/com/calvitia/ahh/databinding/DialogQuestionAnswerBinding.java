/*
 * Gathers the views of a dialog rooted in a RoundRelativeLayout as final fields: a question area,
 * an answer area with an EditText, a CheckBox with its label and a RoundCornerTextView for
 * submitting. Nothing is looked up or computed here; the constructor stores each argument
 * unchanged and getRoot returns the root. Because callers build it positionally, the
 * fifteen-parameter signature alone ties each view to its field.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvitia.ahh.base.view.round.RoundCornerImageView;
import com.calvitia.ahh.base.view.round.RoundCornerTextView;
import com.calvitia.ahh.base.view.round.RoundLinearLayout;
import com.calvitia.ahh.base.view.round.RoundRelativeLayout;

public final class DialogQuestionAnswerBinding implements ViewBinding {
  /**
   * The root is a rounded RelativeLayout; getRoot exposes it only as a plain View.
   */
  @NonNull
  public final RoundRelativeLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RoundLinearLayout questionLayout;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final ConstraintLayout answerLayout;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final RoundCornerImageView avatarImage;

  @NonNull
  public final ImageView attachImage;

  @NonNull
  public final EditText answerInput;

  @NonNull
  public final RoundCornerTextView submitButton;

  @NonNull
  public final View dividerView;

  @NonNull
  public final CheckBox hiddenCheck;

  @NonNull
  public final TextView hiddenText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView tipText;

  /**
   * Here the argument order matches the field declaration order, yet several neighbours share a
   * type, such as closeImage, photoImage and attachImage or the three trailing TextViews, so a
   * swap among them still compiles and binds the wrong view.
   */
  public DialogQuestionAnswerBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull ImageView closeImage, @NonNull RoundLinearLayout questionLayout,
      @NonNull TextView questionText, @NonNull ConstraintLayout answerLayout,
      @NonNull ImageView photoImage, @NonNull RoundCornerImageView avatarImage,
      @NonNull ImageView attachImage, @NonNull EditText answerInput,
      @NonNull RoundCornerTextView submitButton, @NonNull View dividerView,
      @NonNull CheckBox hiddenCheck, @NonNull TextView hiddenText, @NonNull TextView contentText,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.questionLayout = questionLayout;
    this.questionText = questionText;
    this.answerLayout = answerLayout;
    this.photoImage = photoImage;
    this.avatarImage = avatarImage;
    this.attachImage = attachImage;
    this.answerInput = answerInput;
    this.submitButton = submitButton;
    this.dividerView = dividerView;
    this.hiddenCheck = hiddenCheck;
    this.hiddenText = hiddenText;
    this.contentText = contentText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
