/*
 * View binding for mix_chat_pick_user_item_lay: one picked user (or the add button) in the input bar.
 */
package com.calvitia.ahh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvitia.ahh.R;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

/**
 * Holds the views of one pick-user item. bind checks that each view exists before the constructor
 * runs, so every field is non-null once an instance exists, and no field changes afterwards.
 */
public final class MixChatPickUserItemLayBinding implements ViewBinding {
  /**
   * The outermost view passed to bind. bind casts it to FrameLayout, so a layout with another root
   * type fails there with a ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final CardView avatarCardview;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView pickUserTv;

  @NonNull
  public final ImageButton deleteIb;

  @NonNull
  public final TextView clearAll;

  /**
   * Only stores the views it is given and checks none of them; bind and inflate are the paths that
   * check the views first.
   */
  public MixChatPickUserItemLayBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout userLayout,
      @NonNull CardView avatarCardview,
      @NonNull ImageView avatarIv,
      @NonNull TextView pickUserTv,
      @NonNull ImageButton deleteIb,
      @NonNull TextView clearAll) {
    this.rootView = rootView;
      this.userLayout = userLayout;
    this.avatarCardview = avatarCardview;
    this.avatarIv = avatarIv;
    this.pickUserTv = pickUserTv;
    this.deleteIb = deleteIb;
    this.clearAll = clearAll;
}

  /**
   * Meets the ViewBinding contract with the root typed as FrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up the six children in a fixed order, user_layout first and clear_all last. It reuses id
   * for each lookup, so after a failed lookup id still holds the missing view's id. The first null
   * ends the labelled block and the rest are not searched. For example, with avatar_iv absent the
   * search stops at the third lookup and the message ends in id/avatar_iv.
   */
  @NonNull
  public static MixChatPickUserItemLayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.user_layout;
      LinearLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.avatar_cardview;
      CardView avatarCardview = ViewBindings.findChildViewById(rootView, id);
      if (avatarCardview == null) {
        break missingId;
      }

      id = R.id.avatar_iv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.pick_user_tv;
      TextView pickUserTv = ViewBindings.findChildViewById(rootView, id);
      if (pickUserTv == null) {
        break missingId;
      }

      id = R.id.delete_ib;
      ImageButton deleteIb = ViewBindings.findChildViewById(rootView, id);
      if (deleteIb == null) {
        break missingId;
      }

      id = R.id.clear_all;
      TextView clearAll = ViewBindings.findChildViewById(rootView, id);
      if (clearAll == null) {
        break missingId;
      }

      return new MixChatPickUserItemLayBinding((FrameLayout) rootView, userLayout, avatarCardview, avatarIv, pickUserTv, deleteIb, clearAll);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Always inflates with attachToParent false, so the parent only supplies layout parameters, then
   * adds the root itself when asked. A true flag needs a non-null parent.
   */
  @NonNull
  public static MixChatPickUserItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mix_chat_pick_user_item_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixChatPickUserItemLayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are not applied, so whoever adds the root
    // sets its layout parameters.
    return inflate(inflater, null, false);
  }
}
