/*
 * Pairs a FrameLayout root with a RoundLinearLayout content view for a bottom-sheet dialog layout.
 * Both views come from the caller, and getRoot hands back the frame root.
 */
package com.calvitia.ahh.base.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calvitia.ahh.base.view.round.RoundLinearLayout;

public final class DialogBaseBottomSheetBinding implements ViewBinding {

  @NonNull
  public final RoundLinearLayout content;

  @NonNull
  public final FrameLayout rootView;

  public DialogBaseBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull RoundLinearLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
