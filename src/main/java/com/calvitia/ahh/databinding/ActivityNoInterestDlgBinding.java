/*
 * Binds a dialog layout for marking no interest. It holds a confirm button, two option
 * LinearLayouts, a reason field and a divider, all under a LinearLayout root. The two option
 * layouts are separate fields so each choice can get its own click handling.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityNoInterestDlgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout firstOptionLayout;

  @NonNull
  public final LinearLayout secondOptionLayout;

  @NonNull
  public final EditText reasonEdit;

  @NonNull
  public final View divider;

  /**
   * Stores each view unchanged, with the LinearLayout root kept as the value getRoot returns.
   */
  public ActivityNoInterestDlgBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmButton, @NonNull LinearLayout firstOptionLayout,
      @NonNull LinearLayout secondOptionLayout, @NonNull EditText reasonEdit,
      @NonNull View divider) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.firstOptionLayout = firstOptionLayout;
    this.secondOptionLayout = secondOptionLayout;
    this.reasonEdit = reasonEdit;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
