/*
 * Groups the views of a user-picking input: a FrameLayout avatarNameCardLay, a CardView, an inner avatarNameLay, left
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calvitia.ahh.R;

public final class ViewInputPickUserBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Despite its name this CardView is not what getRoot returns; the outer FrameLayout held in
   * rootView is.
   */
  @NonNull
  public final CardView avatarNameCardLay;

  @NonNull
  public final FrameLayout avatarNameLay;

  @NonNull
  public final ImageView pickUserImg;

  @NonNull
  public final ImageView deleteFirstUser;

  @NonNull
  public final RecyclerView pickUserRv;

  @NonNull
  public final TextView pickUserTv;

  public ViewInputPickUserBinding(@NonNull FrameLayout rootView, @NonNull CardView avatarNameCardLay,
      @NonNull FrameLayout avatarNameLay, @NonNull ImageView pickUserImg, @NonNull ImageView deleteFirstUser,
      @NonNull RecyclerView pickUserRv, @NonNull TextView pickUserTv) {
    this.rootView = rootView;
    this.avatarNameCardLay = avatarNameCardLay;
    this.avatarNameLay = avatarNameLay;
    this.pickUserImg = pickUserImg;
    this.deleteFirstUser = deleteFirstUser;
    this.pickUserRv = pickUserRv;
    this.pickUserTv = pickUserTv;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputPickUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.avatar_name_card_lay;
      CardView avatarNameCardLay = ViewBindings.findChildViewById(rootView, id);
      if (avatarNameCardLay == null) {
        break missingId;
      }

      id = R.id.avatar_name_lay;
      FrameLayout avatarNameLay = ViewBindings.findChildViewById(rootView, id);
      if (avatarNameLay == null) {
        break missingId;
      }

      id = R.id.pick_user_img;
      ImageView pickUserImg = ViewBindings.findChildViewById(rootView, id);
      if (pickUserImg == null) {
        break missingId;
      }

      id = R.id.delete_first_user;
      ImageView deleteFirstUser = ViewBindings.findChildViewById(rootView, id);
      if (deleteFirstUser == null) {
        break missingId;
      }

      id = R.id.pick_user_rv;
      RecyclerView pickUserRv = ViewBindings.findChildViewById(rootView, id);
      if (pickUserRv == null) {
        break missingId;
      }

      id = R.id.pick_user_tv;
      TextView pickUserTv = ViewBindings.findChildViewById(rootView, id);
      if (pickUserTv == null) {
        break missingId;
      }

      return new ViewInputPickUserBinding((FrameLayout) rootView, avatarNameCardLay, avatarNameLay, pickUserImg, deleteFirstUser, pickUserRv, pickUserTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewInputPickUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_input_pick_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputPickUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
