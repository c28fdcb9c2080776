/*
 * Holds the views of an attention button, a FrameLayout root, a RoundFrameLayout and a RippleView,
 * all supplied by the caller, since nothing here inflates or looks up views. getRoot hands back
 * the outer FrameLayout.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calvitia.ahh.base.view.round.RoundFrameLayout;
import com.calvitia.ahh.base.view.widget.RippleView;

public final class ViewAttentionButtonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RoundFrameLayout roundFrame;

  @NonNull
  public final RippleView ripple;

  public ViewAttentionButtonBinding(@NonNull FrameLayout rootLayout,
      @NonNull RoundFrameLayout roundFrame, @NonNull RippleView ripple) {
    this.rootLayout = rootLayout;
    this.roundFrame = roundFrame;
    this.ripple = ripple;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
