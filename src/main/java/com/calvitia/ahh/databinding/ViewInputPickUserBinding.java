/*
 * Groups the views of a user-picking input: a FrameLayout root, a CardView, an inner frame, left
 * and right icons, a user list and a hint text, all passed in by the caller. Nothing is looked up
 * here; the constructor stores each argument in the matching field.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ViewInputPickUserBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Despite its name this CardView is not what getRoot returns; the outer FrameLayout held in
   * rootView is.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final RecyclerView userList;

  @NonNull
  public final TextView hintText;

  public ViewInputPickUserBinding(@NonNull FrameLayout rootView, @NonNull CardView root,
      @NonNull FrameLayout frame, @NonNull ImageView leftIcon, @NonNull ImageView rightIcon,
      @NonNull RecyclerView userList, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.root = root;
    this.frame = frame;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.userList = userList;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
