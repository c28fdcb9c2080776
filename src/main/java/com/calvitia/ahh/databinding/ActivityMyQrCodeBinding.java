/*
 * Binds a screen showing the user's own QR code: a TitleBar and a FrameLayout that holds the code,
 * inside a FrameLayout root.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calvitia.module.baselibrary.widgets.TitleBar;

public final class ActivityMyQrCodeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout qrCodeFrame;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Assigns the root, the QR frame and the title bar to their fields, and getRoot returns that
   * root.
   */
  public ActivityMyQrCodeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout qrCodeFrame, @NonNull ImageView qrCodeImage,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.qrCodeFrame = qrCodeFrame;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
