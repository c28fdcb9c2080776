/*
 * Stores the root ConstraintLayout, a submit Button, a title TextView and a RecyclerView for an
 * interest step as final fields.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityConfigInterestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView titleText;

  /**
   * Takes the button first, then the title and then the list, unlike the field order. Each value
   * is assigned once and never reassigned.
   */
  public ActivityConfigInterestBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button submitButton, @NonNull TextView titleText,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
