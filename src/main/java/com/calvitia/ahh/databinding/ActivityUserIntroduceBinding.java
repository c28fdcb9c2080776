/*
 * Bundles a ConstraintLayout root with a Button, an EditText, an AhhRobotRegisterTipView and a
 * RoundCornerTextView as final fields for direct access from screen code; getRoot returns the root
 * given to the constructor, and nothing else is computed.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvitia.ahh.base.view.round.RoundCornerTextView;
import com.calvitia.ahh.usercenter.ui.widget.AhhRobotRegisterTipView;

public final class ActivityUserIntroduceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText introduceInput;

  @NonNull
  public final AhhRobotRegisterTipView registerTip;

  @NonNull
  public final RoundCornerTextView submitButton;

  /**
   * Argument order differs from field order: submitButton is the third argument and confirmButton
   * the last, so callers must match this signature rather than the field list.
   */
  public ActivityUserIntroduceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull RoundCornerTextView submitButton,
      @NonNull EditText introduceInput, @NonNull AhhRobotRegisterTipView registerTip,
      @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.introduceInput = introduceInput;
    this.registerTip = registerTip;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
