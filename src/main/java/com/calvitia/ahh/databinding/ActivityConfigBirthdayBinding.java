/*
 * Holds the root ConstraintLayout plus the tip view, title text, date picker, confirm button and
 * hint text of a birthday step as final fields. All are set once by the constructor and never
 * reassigned.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvitia.ahh.usercenter.ui.widget.AhhRobotRegisterTipView;
import com.calvitia.module.baselibrary.widgets.DatePicker;

public final class ActivityConfigBirthdayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AhhRobotRegisterTipView tipView;

  /**
   * Arguments run tipView, titleText, datePicker, confirmButton, hintText, which differs from the
   * field order. titleText and hintText share the type TextView, so swapping them would compile
   * and silently mislabel both.
   */
  public ActivityConfigBirthdayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AhhRobotRegisterTipView tipView, @NonNull TextView titleText,
      @NonNull DatePicker datePicker, @NonNull Button confirmButton, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.datePicker = datePicker;
    this.hintText = hintText;
    this.titleText = titleText;
    this.tipView = tipView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
