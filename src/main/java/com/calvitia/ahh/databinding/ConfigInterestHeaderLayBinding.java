/*
 * Keeps a LinearLayout root, an AhhRobotRegisterTipView and a TagFlowLayout as final fields so
 * header code can reach the tip and the tag area; getRoot returns the root passed to the
 * constructor.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calvitia.ahh.usercenter.ui.widget.AhhRobotRegisterTipView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ConfigInterestHeaderLayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final AhhRobotRegisterTipView tipView;

  /**
   * The tip view precedes the tag layout in the arguments, the opposite of the order in which the
   * fields are declared.
   */
  public ConfigInterestHeaderLayBinding(@NonNull LinearLayout rootView,
      @NonNull AhhRobotRegisterTipView tipView, @NonNull TagFlowLayout tagLayout) {
    this.rootView = rootView;
    this.tagLayout = tagLayout;
    this.tipView = tipView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
