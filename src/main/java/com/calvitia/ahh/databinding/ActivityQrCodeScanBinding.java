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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calvitia.ahh.R;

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

  @NonNull
  public final ImageView qrCodeEffect;

  @NonNull
  public final ImageView qrCodeClose;

  @NonNull
  public final ImageView qrCodeMy;

  @NonNull
  public final ImageView qrCodePhoto;

  /**
   * Fills the five fields from the matching arguments, and rootView becomes the value getRoot
   * returns.
   */
  public ActivityQrCodeScanBinding(@NonNull RoundFrameLayout rootView,
      @NonNull PreviewView previewView, @NonNull FrameLayout maskFrame,
      @NonNull ImageView closeImage, @NonNull ImageView flashImage,
      @NonNull ImageView myQrCodeImage, @NonNull ImageView scanLineImage,
      @NonNull ImageView albumImage,
      @NonNull ImageView qrCodeEffect) {
    this.rootView = rootView;
    this.previewView = previewView;
    this.maskFrame = maskFrame;
    this.flashImage = flashImage;
    this.albumImage = albumImage;
      this.qrCodeEffect = qrCodeEffect;
    this.qrCodeClose = closeImage;
    this.qrCodeMy = myQrCodeImage;
    this.qrCodePhoto = albumImage;
}

  @Override
  @NonNull
  public final RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeScanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.mask_frame;
      FrameLayout maskFrame = ViewBindings.findChildViewById(rootView, id);
      if (maskFrame == null) {
        break missingId;
      }

      id = R.id.close_image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.flash_image;
      ImageView flashImage = ViewBindings.findChildViewById(rootView, id);
      if (flashImage == null) {
        break missingId;
      }

      id = R.id.my_qr_code_image;
      ImageView myQrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (myQrCodeImage == null) {
        break missingId;
      }

      id = R.id.scan_line_image;
      ImageView scanLineImage = ViewBindings.findChildViewById(rootView, id);
      if (scanLineImage == null) {
        break missingId;
      }

      id = R.id.album_image;
      ImageView albumImage = ViewBindings.findChildViewById(rootView, id);
      if (albumImage == null) {
        break missingId;
      }

      id = R.id.qr_code_effect;
      ImageView qrCodeEffect = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeEffect == null) {
        break missingId;
      }

      return new ActivityQrCodeScanBinding((RoundFrameLayout) rootView, previewView, maskFrame, closeImage, flashImage, myQrCodeImage, scanLineImage, albumImage, qrCodeEffect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityQrCodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qr_code_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
