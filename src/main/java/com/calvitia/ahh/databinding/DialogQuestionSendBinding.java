/*
 * Holds the views of a dialog rooted in a RoundRelativeLayout as final fields, among them an
 * EditText for the message, cancel and send RoundCornerTextViews and several images. The
 * constructor stores every argument unchanged and getRoot returns the root given at construction.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvitia.ahh.base.view.round.RoundCornerImageView;
import com.calvitia.ahh.base.view.round.RoundCornerTextView;
import com.calvitia.ahh.base.view.round.RoundRelativeLayout;

public final class DialogQuestionSendBinding implements ViewBinding {
  @NonNull
  public final RoundRelativeLayout rootView;

  @NonNull
  public final RoundCornerImageView backImage;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final RoundCornerTextView cancelButton;

  @NonNull
  public final RoundCornerImageView coverImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final View maskView;

  @NonNull
  public final ImageView micImage;

  @NonNull
  public final View lineView;

  @NonNull
  public final RoundCornerTextView sendButton;

  @NonNull
  public final TextView tipText;

  /**
   * Arguments come in a different order from the fields: maskView follows the root and backImage
   * sits near the end. Same-typed pairs such as maskView and lineView, cancelButton and
   * sendButton, or coverImage and backImage would still compile if swapped, so map each argument
   * by its parameter name.
   */
  public DialogQuestionSendBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull View maskView, @NonNull ConstraintLayout bodyLayout, @NonNull ImageView iconImage,
      @NonNull RoundCornerImageView coverImage, @NonNull ImageView micImage,
      @NonNull EditText messageInput, @NonNull RoundCornerTextView cancelButton,
      @NonNull View lineView, @NonNull RoundCornerTextView sendButton,
      @NonNull RoundCornerImageView backImage, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.bodyLayout = bodyLayout;
    this.cancelButton = cancelButton;
    this.coverImage = coverImage;
    this.iconImage = iconImage;
    this.messageInput = messageInput;
    this.maskView = maskView;
    this.micImage = micImage;
    this.lineView = lineView;
    this.sendButton = sendButton;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
