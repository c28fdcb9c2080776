/*
 * Holds a reference row with a LinearLayout root, a title text and a RoundImageView avatar, each
 * handed over by the caller; getRoot returns the LinearLayout.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calvitia.module.baselibrary.widgets.RoundImageView;

public final class ViewInputRefDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RoundImageView avatar;

  /**
   * The avatar comes fourth, after an ImageView argument that sits between it and titleText, so
   * callers must keep this argument order.
   */
  public ViewInputRefDataBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull ImageView imageView, @NonNull RoundImageView avatar) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.avatar = avatar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
