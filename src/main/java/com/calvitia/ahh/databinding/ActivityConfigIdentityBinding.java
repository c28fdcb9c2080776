/*
 * Keeps the root ConstraintLayout, a submit button, a title TextView and a RecyclerView of an
 * identity step as final fields.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityConfigIdentityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView titleText;

  /**
   * Takes submitButton, titleText and recyclerView in that order and stores each without any
   * check. getRoot then returns the ConstraintLayout.
   */
  public ActivityConfigIdentityBinding(@NonNull ConstraintLayout rootView,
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
