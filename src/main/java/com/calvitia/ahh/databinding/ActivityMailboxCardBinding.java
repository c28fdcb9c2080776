/*
 * Binds a card-style form whose FrameLayout root holds name, phone, email and address fields, each
 * paired with its own label. It also holds an avatar image, several image actions, title, status
 * and hint texts, and a RoundCornerTextView for submitting. The fields are public and final, so
 * screen code reads and changes these views directly but can never swap one for another. No
 * inflate method is present, so the binding is built only by passing every view to the
 * constructor. getRoot then returns the root FrameLayout for the host to display.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calvitia.ahh.base.view.round.RoundCornerTextView;
import com.calvitia.ahh.base.view.round.RoundRelativeLayout;

public final class ActivityMailboxCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final RoundCornerTextView submitTextView;

  @NonNull
  public final EditText addressEdit;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView titleText;

  /**
   * The card body is a RoundRelativeLayout from the base view package rather than a platform
   * layout, so code that treats it as a plain RelativeLayout still works through inheritance only
   * if that class extends it.
   */
  @NonNull
  public final RoundRelativeLayout cardLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final FrameLayout actionFrame;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final ImageView copyImage;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView editImage;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final TextView hintText;

  /**
   * Takes 27 views in a fixed order and assigns each to the field of the same name. Several
   * parameters share a type, such as eight ImageViews and five EditTexts, so swapping two of them
   * at a call site still compiles but wires the wrong view.
   */
  public ActivityMailboxCardBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout topFrame, @NonNull EditText nameEdit, @NonNull TextView nameLabel,
      @NonNull ImageView avatarImage, @NonNull View divider, @NonNull EditText phoneEdit,
      @NonNull TextView phoneLabel, @NonNull EditText emailEdit, @NonNull TextView emailLabel,
      @NonNull FrameLayout bottomFrame, @NonNull RoundCornerTextView submitTextView,
      @NonNull EditText addressEdit, @NonNull TextView addressLabel,
      @NonNull FrameLayout contentFrame, @NonNull TextView titleText,
      @NonNull RoundRelativeLayout cardLayout, @NonNull TextView statusText,
      @NonNull FrameLayout actionFrame, @NonNull ImageView arrowImage,
      @NonNull ImageView closeImage, @NonNull ImageView shareImage, @NonNull ImageView copyImage,
      @NonNull ImageView deleteImage, @NonNull ImageView editImage, @NonNull ImageView moreImage,
      @NonNull TextView hintText) {
    this.rootView = rootView;
    this.topFrame = topFrame;
    this.nameEdit = nameEdit;
    this.nameLabel = nameLabel;
    this.avatarImage = avatarImage;
    this.divider = divider;
    this.phoneEdit = phoneEdit;
    this.phoneLabel = phoneLabel;
    this.emailEdit = emailEdit;
    this.emailLabel = emailLabel;
    this.bottomFrame = bottomFrame;
    this.submitTextView = submitTextView;
    this.addressEdit = addressEdit;
    this.addressLabel = addressLabel;
    this.contentFrame = contentFrame;
    this.titleText = titleText;
    this.cardLayout = cardLayout;
    this.statusText = statusText;
    this.actionFrame = actionFrame;
    this.arrowImage = arrowImage;
    this.closeImage = closeImage;
    this.shareImage = shareImage;
    this.copyImage = copyImage;
    this.deleteImage = deleteImage;
    this.editImage = editImage;
    this.moreImage = moreImage;
    this.hintText = hintText;
  }

  /**
   * Returns the FrameLayout passed first to the constructor, never one of the inner frames.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
