/*
 * Holds a FrameLayout root and two TextViews, a subtitle and a title, as final fields so the tip
 * widget can set their text directly; getRoot returns the root supplied to the constructor.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AhhRobotRegisterTipViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  public AhhRobotRegisterTipViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
