/*
 * References the root ConstraintLayout, a tip view, two FrameLayout option containers and a next
 * button as final fields. The constructor sets each of them exactly once.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvitia.ahh.usercenter.ui.widget.AhhRobotRegisterTipView;

public final class ActivityConfigGenderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final FrameLayout firstOptionContainer;

  @NonNull
  public final FrameLayout secondOptionContainer;

  @NonNull
  public final AhhRobotRegisterTipView tipView;

  /**
   * Both containers are FrameLayout, so the compiler cannot catch firstOptionContainer and
   * secondOptionContainer passed in swapped positions. tipView comes first, and the button comes
   * last, after the two containers.
   */
  public ActivityConfigGenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AhhRobotRegisterTipView tipView, @NonNull FrameLayout firstOptionContainer,
      @NonNull FrameLayout secondOptionContainer, @NonNull Button nextButton) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.firstOptionContainer = firstOptionContainer;
    this.secondOptionContainer = secondOptionContainer;
    this.tipView = tipView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
