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

public final class ItemQuestionChildBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RoundCornerImageView roundCornerImageView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final RoundCornerImageView secondRoundCornerImageView;

  @NonNull
  public final TextView thirdTextView;

  /**
   * Arguments alternate between text and image, and same-typed views are told apart only by
   * position: the first TextView becomes textView, the next secondTextView, and the last
   * thirdTextView.
   */
  public ItemQuestionChildBinding(@NonNull LinearLayout rootView, @NonNull TextView textView,
      @NonNull RoundCornerImageView roundCornerImageView, @NonNull TextView secondTextView,
      @NonNull RoundCornerImageView secondRoundCornerImageView,
      @NonNull TextView thirdTextView) {
    this.rootView = rootView;
    this.textView = textView;
    this.roundCornerImageView = roundCornerImageView;
    this.secondTextView = secondTextView;
    this.secondRoundCornerImageView = secondRoundCornerImageView;
    this.thirdTextView = thirdTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
