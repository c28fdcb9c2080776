/*
 * Holds a two-part profile switch: first and second texts with dividers, a second container, and a
 * switch layout with its text, under a FrameLayout root that getRoot returns. Views arrive only
 * through the constructor; none are looked up.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewProfileSwitchBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final FrameLayout secondContainer;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final LinearLayout switchLayout;

  @NonNull
  public final TextView switchText;

  /**
   * A FrameLayout argument sits between firstText and firstDivider, and the root and
   * secondContainer share its type, so callers must keep this exact argument order.
   */
  public ViewProfileSwitchBinding(@NonNull FrameLayout rootView, @NonNull TextView firstText,
      @NonNull FrameLayout layout, @NonNull View firstDivider, @NonNull TextView secondText,
      @NonNull FrameLayout secondContainer, @NonNull View secondDivider,
      @NonNull LinearLayout switchLayout, @NonNull TextView switchText) {
    this.root = rootView;
    this.firstText = firstText;
    this.firstDivider = firstDivider;
    this.secondText = secondText;
    this.secondContainer = secondContainer;
    this.secondDivider = secondDivider;
    this.switchLayout = switchLayout;
    this.switchText = switchText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
