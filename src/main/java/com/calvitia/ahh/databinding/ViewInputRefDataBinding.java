/*
 * Holds a reference row with a LinearLayout root, a title text and a RoundImageView refUserAvatar, each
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calvitia.ahh.R;

public final class ViewInputRefDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView refContent;

  @NonNull
  public final RoundImageView refUserAvatar;

  @NonNull
  public final ImageView refDeleteIv;

  /**
   * The refUserAvatar comes fourth, after an ImageView argument that sits between it and refContent, so
   * callers must keep this argument order.
   */
  public ViewInputRefDataBinding(@NonNull LinearLayout rootView, @NonNull TextView refContent,
      @NonNull ImageView imageView, @NonNull RoundImageView refUserAvatar,
      @NonNull ImageView refDeleteIv) {
    this.rootView = rootView;
    this.refContent = refContent;
    this.refUserAvatar = refUserAvatar;
    this.refDeleteIv = refDeleteIv;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputRefDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ref_content;
      TextView refContent = ViewBindings.findChildViewById(rootView, id);
      if (refContent == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ref_user_avatar;
      RoundImageView refUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (refUserAvatar == null) {
        break missingId;
      }

      id = R.id.ref_delete_iv;
      ImageView refDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (refDeleteIv == null) {
        break missingId;
      }

      return new ViewInputRefDataBinding((LinearLayout) rootView, refContent, imageView, refUserAvatar,
          refDeleteIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewInputRefDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_input_ref_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputRefDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
