/*
 * Holds an image item rooted at a FrameLayout with two ImageViews. The constructor stores all
 * three references, and getRoot returns the frame.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calvitia.ahh.R;

public final class ItemEditTrendImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView mDeleteIv;

  @NonNull
  public final ImageView mImageIv;

  /**
   * The two ImageView arguments share a type, so only their position decides which becomes
   * mDeleteIv and which mImageIv.
   */
  public ItemEditTrendImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView mDeleteIv,
      @NonNull ImageView mImageIv) {
    this.rootView = rootView;
    this.mDeleteIv = mDeleteIv;
    this.mImageIv = mImageIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditTrendImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.m_delete_iv;
      ImageView mDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (mDeleteIv == null) {
        break missingId;
      }

      id = R.id.m_image_iv;
      ImageView mImageIv = ViewBindings.findChildViewById(rootView, id);
      if (mImageIv == null) {
        break missingId;
      }

      return new ItemEditTrendImageBinding((FrameLayout) rootView, mDeleteIv, mImageIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemEditTrendImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_edit_trend_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditTrendImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
