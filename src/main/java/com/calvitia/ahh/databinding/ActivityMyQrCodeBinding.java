/*
 * Binds a screen showing the user's own QR code: a TitleBar and a FrameLayout that holds the code,
 * inside a FrameLayout root.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calvitia.module.baselibrary.widgets.TitleBar;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calvitia.ahh.R;

public final class ActivityMyQrCodeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout myQrcodeInfoContainer;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView saveMyQrCode;

  /**
   * Assigns the root, the QR frame and the title bar to their fields, and getRoot returns that
   * root.
   */
  public ActivityMyQrCodeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout myQrcodeInfoContainer, @NonNull ImageView qrCodeImage,
      @NonNull TextView saveMyQrCode, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.myQrcodeInfoContainer = myQrcodeInfoContainer;
    this.titleBar = titleBar;
    this.saveMyQrCode = saveMyQrCode;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyQrCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.my_qrcode_info_container;
      FrameLayout myQrcodeInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (myQrcodeInfoContainer == null) {
        break missingId;
      }

      id = R.id.qr_code_image;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.save_my_qr_code;
      TextView saveMyQrCode = ViewBindings.findChildViewById(rootView, id);
      if (saveMyQrCode == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityMyQrCodeBinding((FrameLayout) rootView, myQrcodeInfoContainer, qrCodeImage, saveMyQrCode, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityMyQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
