/*
 * Binds a report dialog: a description field, a submit button and a divider inside a LinearLayout
 * root.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityReportDlgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText descriptionEdit;

  @NonNull
  public final View divider;

  /**
   * Stores each view unchanged, with the LinearLayout root returned by getRoot.
   */
  public ActivityReportDlgBinding(@NonNull LinearLayout rootView, @NonNull Button submitButton,
      @NonNull EditText descriptionEdit, @NonNull View divider) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.descriptionEdit = descriptionEdit;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
