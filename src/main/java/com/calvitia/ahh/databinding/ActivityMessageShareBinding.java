/*
 * Binds a message sharing screen whose FrameLayout root holds a SlideBackLayout, a scrollable
 * ConstraintLayout content area, a RecyclerView of messages, a close image and a bottom
 * ConstraintLayout split off by a divider. Code using the binding fills the message list and
 * handles closing through these fields. getRoot returns the outer FrameLayout, not the
 * SlideBackLayout inside it.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calvitia.ahh.base.view.widget.SlideBackLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calvitia.ahh.R;

public final class ActivityMessageShareBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView emptyHintText;

  @NonNull
  public final ConstraintLayout messageShareImageLayout;

  @NonNull
  public final NestedScrollView messageShareImageScroll;

  @NonNull
  public final ImageView messageShareCancel;

  @NonNull
  public final SlideBackLayout shareMainLayout;

  @NonNull
  public final ConstraintLayout bottomMenuLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView shareTargetList;

  @NonNull
  public final ImageView messageShareQrcode;

  @NonNull
  public final FrameLayout shareMessageContainer;

  @NonNull
  public final View shareMessageMaskView;

  /**
   * Copies the given views into the final fields of the same name, with rootView kept for getRoot.
   */
  public ActivityMessageShareBinding(@NonNull FrameLayout rootView,
      @NonNull TextView emptyHintText, @NonNull ConstraintLayout messageShareImageLayout,
      @NonNull NestedScrollView messageShareImageScroll, @NonNull ImageView messageShareCancel,
      @NonNull SlideBackLayout shareMainLayout, @NonNull ConstraintLayout bottomMenuLayout,
      @NonNull View divider, @NonNull RecyclerView shareTargetList,
      @NonNull ImageView messageShareQrcode,
      @NonNull FrameLayout shareMessageContainer,
      @NonNull View shareMessageMaskView) {
    this.rootView = rootView;
    this.emptyHintText = emptyHintText;
    this.messageShareImageLayout = messageShareImageLayout;
    this.messageShareImageScroll = messageShareImageScroll;
    this.messageShareCancel = messageShareCancel;
    this.shareMainLayout = shareMainLayout;
    this.bottomMenuLayout = bottomMenuLayout;
    this.divider = divider;
    this.shareTargetList = shareTargetList;
      this.messageShareQrcode = messageShareQrcode;
    this.shareMessageContainer = shareMessageContainer;
    this.shareMessageMaskView = shareMessageMaskView;
}

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.empty_hint_text;
      TextView emptyHintText = ViewBindings.findChildViewById(rootView, id);
      if (emptyHintText == null) {
        break missingId;
      }

      id = R.id.message_share_image_layout;
      ConstraintLayout messageShareImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageShareImageLayout == null) {
        break missingId;
      }

      id = R.id.message_share_image_scroll;
      NestedScrollView messageShareImageScroll = ViewBindings.findChildViewById(rootView, id);
      if (messageShareImageScroll == null) {
        break missingId;
      }

      id = R.id.message_share_cancel;
      ImageView messageShareCancel = ViewBindings.findChildViewById(rootView, id);
      if (messageShareCancel == null) {
        break missingId;
      }

      id = R.id.share_main_layout;
      SlideBackLayout shareMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareMainLayout == null) {
        break missingId;
      }

      id = R.id.bottom_menu_layout;
      ConstraintLayout bottomMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.share_target_list;
      RecyclerView shareTargetList = ViewBindings.findChildViewById(rootView, id);
      if (shareTargetList == null) {
        break missingId;
      }

      id = R.id.message_share_qrcode;
      ImageView messageShareQrcode = ViewBindings.findChildViewById(rootView, id);
      if (messageShareQrcode == null) {
        break missingId;
      }

      id = R.id.share_message_container;
      FrameLayout shareMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareMessageContainer == null) {
        break missingId;
      }

      id = R.id.share_message_mask_view;
      View shareMessageMaskView = ViewBindings.findChildViewById(rootView, id);
      if (shareMessageMaskView == null) {
        break missingId;
      }

      return new ActivityMessageShareBinding((FrameLayout) rootView, emptyHintText, messageShareImageLayout, messageShareImageScroll, messageShareCancel, shareMainLayout, bottomMenuLayout, divider, shareTargetList, messageShareQrcode, shareMessageContainer, shareMessageMaskView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityMessageShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
