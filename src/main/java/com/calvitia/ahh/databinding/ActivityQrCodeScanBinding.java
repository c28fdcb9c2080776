/*
 * Binds a QR code scanning screen. A CameraX PreviewView shows the camera feed, with a mask
 * FrameLayout over it and flash and album image buttons on top. The root is a RoundFrameLayout
 * from the base view package, so getRoot returns that type, seen as a View.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

import com.calvitia.ahh.base.view.round.RoundFrameLayout;

public final class ActivityQrCodeScanBinding implements ViewBinding {
  @NonNull
  public final RoundFrameLayout rootView;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final FrameLayout maskFrame;

  @NonNull
  public final ImageView flashImage;

  @NonNull
  public final ImageView albumImage;

  /**
   * Fills the five fields from the matching arguments, and rootView becomes the value getRoot
   * returns.
   */
  public ActivityQrCodeScanBinding(@NonNull RoundFrameLayout rootView,
      @NonNull PreviewView previewView, @NonNull FrameLayout maskFrame,
      @NonNull ImageView closeImage, @NonNull ImageView flashImage,
      @NonNull ImageView myQrCodeImage, @NonNull ImageView scanLineImage,
      @NonNull ImageView albumImage) {
    this.rootView = rootView;
    this.previewView = previewView;
    this.maskFrame = maskFrame;
    this.flashImage = flashImage;
    this.albumImage = albumImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
