/*
 * Keeps final references to a LinearLayout root, a CardView, two EditText inputs, a TextView and a
 * plain View so callers can read or fill the inputs directly; getRoot returns the root supplied at
 * construction.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ActivityUpgradeTagBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText descriptionInput;

  @NonNull
  public final EditText tagInput;

  @NonNull
  public final View textview;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters run in a different order from the fields: titleText comes before tagInput and
   * textview is last, so positional calls must follow this signature rather than the field order.
   */
  public ActivityUpgradeTagBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull EditText descriptionInput, @NonNull TextView titleText, @NonNull EditText tagInput,
      @NonNull View textview) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.descriptionInput = descriptionInput;
    this.tagInput = tagInput;
    this.textview = textview;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
