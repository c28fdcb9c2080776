/*
 * Binds a picker dialog layout: a WheelView for choosing a value, a TitleBar and a divider, all
 * inside a LinearLayout root.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pl.wheelview.WheelView;
import com.calvitia.module.baselibrary.widgets.TitleBar;

public final class ActivityMbtiPickerDlgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WheelView wheelView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View divider;

  /**
   * Stores the four views as given, with the LinearLayout root kept for getRoot.
   */
  public ActivityMbtiPickerDlgBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView wheelView, @NonNull TitleBar titleBar, @NonNull View divider) {
    this.rootView = rootView;
    this.wheelView = wheelView;
    this.titleBar = titleBar;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
