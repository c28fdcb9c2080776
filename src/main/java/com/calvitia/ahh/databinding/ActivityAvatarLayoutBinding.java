/*
 * Groups the root LinearLayout, an ImageView and a TitleBar of an avatar screen into final fields
 * set once by the constructor. There is no inflate method, so the caller must find the views and
 * pass them in constructor order.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calvitia.module.baselibrary.widgets.TitleBar;

public final class ActivityAvatarLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TitleBar titleBar;

  public ActivityAvatarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatarView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
