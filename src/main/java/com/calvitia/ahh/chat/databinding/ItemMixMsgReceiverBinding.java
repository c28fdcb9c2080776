/*
 * Inflates the receiver-side chat row and keeps typed references to eighteen of its child views,
 * covering the avatar, action buttons, text, image, card and quote areas. inflate is the entry
 * point. It inflates the layout without attaching it and looks up each required id in a fixed
 * order. Only when every lookup succeeds does it build the binding through the constructor. A
 * missing view aborts with a NullPointerException naming the resource id, and all fields are final
 * and set once.
 */
package com.calvitia.ahh.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.calvitia.ahh.R;
import com.calvitia.ahh.base.view.widget.ExpandTextViewLayout;
import com.calvitia.ahh.chat.ui.widget.MsgReceiverInfoView;
import com.calvitia.ahh.chat.ui.widget.SpannableTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemMixMsgReceiverBinding implements ViewBinding {
  /**
   * Returned by getRoot; inflate supplies it as the layout's root cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarIv;

  @NonNull
  public final ImageView foldButton;

  @NonNull
  public final ImageView noInterestButton;

  @NonNull
  public final TextView tipButton;

  @NonNull
  public final FrameLayout cardContainer;

  @NonNull
  public final ShapeableImageView chatImageView;

  @NonNull
  public final ImageView chatTextExpandArrow;

  @NonNull
  public final ExpandTextViewLayout chatTextLayout;

  @NonNull
  public final SpannableTextView chatTextView;

  @NonNull
  public final TextView genderAgeText;

  @NonNull
  public final FrameLayout messageBodyContainer;

  @NonNull
  public final LinearLayout messageContentLayout;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView quoteContent;

  @NonNull
  public final TagFlowLayout quoteImagesLayout;

  @NonNull
  public final LinearLayout quoteLayout;

  @NonNull
  public final TextView quoteTitle;

  /**
   * This is the same widget type that ViewMsgReceiverInfoBinding takes as its root.
   */
  @NonNull
  public final MsgReceiverInfoView userInfoLay;

  @NonNull
  public final MsgReceiverInfoView userInfoLayout;

  /**
   * Stores the given views as they are, with no lookup or null check, so any caller other than
   * inflate must supply views from one inflated tree.
   */
  public ItemMixMsgReceiverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarIv, @NonNull ImageView foldButton,
      @NonNull ImageView noInterestButton, @NonNull TextView tipButton,
      @NonNull FrameLayout cardContainer, @NonNull ShapeableImageView chatImageView,
      @NonNull ImageView chatTextExpandArrow, @NonNull ExpandTextViewLayout chatTextLayout,
      @NonNull SpannableTextView chatTextView, @NonNull TextView genderAgeText,
      @NonNull FrameLayout messageBodyContainer, @NonNull LinearLayout messageContentLayout,
      @NonNull TextView messageTime, @NonNull TextView quoteContent,
      @NonNull TagFlowLayout quoteImagesLayout, @NonNull LinearLayout quoteLayout,
      @NonNull TextView quoteTitle, @NonNull MsgReceiverInfoView userInfoLay,
      @NonNull MsgReceiverInfoView userInfoLayout) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.foldButton = foldButton;
    this.noInterestButton = noInterestButton;
    this.tipButton = tipButton;
    this.cardContainer = cardContainer;
    this.chatImageView = chatImageView;
    this.chatTextExpandArrow = chatTextExpandArrow;
    this.chatTextLayout = chatTextLayout;
    this.chatTextView = chatTextView;
    this.genderAgeText = genderAgeText;
    this.messageBodyContainer = messageBodyContainer;
    this.messageContentLayout = messageContentLayout;
    this.messageTime = messageTime;
    this.quoteContent = quoteContent;
    this.quoteImagesLayout = quoteImagesLayout;
    this.quoteLayout = quoteLayout;
    this.quoteTitle = quoteTitle;
    this.userInfoLay = userInfoLay;
      this.userInfoLayout = userInfoLayout;
}

  @NonNull
  public static ItemMixMsgReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so the row is not added to parent. When parent is not null it only
    // supplies layout parameters, which is what list adapters expect.
    View root = inflater.inflate(R.layout.item_mix_msg_receiver, parent, false);
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // This is a labeled block. Any break skips the constructor call and falls through to the error
    // path after the block. A complete pass never reaches that path because of the return inside.
    missingId: {
      id = R.id.avatar_iv;
      // findChildViewById searches the views beneath root. A null result means no view with this
      // id exists there, and the lookup breaks out at once without trying later ids.
      ShapeableImageView avatarIv = ViewBindings.findChildViewById(root, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.btn_fold;
      ImageView foldButton = ViewBindings.findChildViewById(root, id);
      if (foldButton == null) {
        break missingId;
      }

      id = R.id.btn_no_interest;
      ImageView noInterestButton = ViewBindings.findChildViewById(root, id);
      if (noInterestButton == null) {
        break missingId;
      }

      id = R.id.btn_tip;
      TextView tipButton = ViewBindings.findChildViewById(root, id);
      if (tipButton == null) {
        break missingId;
      }

      id = R.id.card_container;
      FrameLayout cardContainer = ViewBindings.findChildViewById(root, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.chat_image_view;
      ShapeableImageView chatImageView = ViewBindings.findChildViewById(root, id);
      if (chatImageView == null) {
        break missingId;
      }

      id = R.id.chat_text_expand_arrow;
      ImageView chatTextExpandArrow = ViewBindings.findChildViewById(root, id);
      if (chatTextExpandArrow == null) {
        break missingId;
      }

      id = R.id.chat_text_expand_layout;
      // This view is looked up only to require that it is present. Inflation fails without it, yet
      // the binding keeps no field for it.
      FrameLayout chatTextExpandLayout = ViewBindings.findChildViewById(root, id);
      if (chatTextExpandLayout == null) {
        break missingId;
      }

      id = R.id.chat_text_layout;
      ExpandTextViewLayout chatTextLayout = ViewBindings.findChildViewById(root, id);
      if (chatTextLayout == null) {
        break missingId;
      }

      id = R.id.chat_text_view;
      SpannableTextView chatTextView = ViewBindings.findChildViewById(root, id);
      if (chatTextView == null) {
        break missingId;
      }

      id = R.id.gender_age_tv;
      TextView genderAgeText = ViewBindings.findChildViewById(root, id);
      if (genderAgeText == null) {
        break missingId;
      }

      id = R.id.message_body_container;
      FrameLayout messageBodyContainer = ViewBindings.findChildViewById(root, id);
      if (messageBodyContainer == null) {
        break missingId;
      }

      id = R.id.message_content_layout;
      LinearLayout messageContentLayout = ViewBindings.findChildViewById(root, id);
      if (messageContentLayout == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = ViewBindings.findChildViewById(root, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.quote_content;
      TextView quoteContent = ViewBindings.findChildViewById(root, id);
      if (quoteContent == null) {
        break missingId;
      }

      id = R.id.quote_images_layout;
      TagFlowLayout quoteImagesLayout = ViewBindings.findChildViewById(root, id);
      if (quoteImagesLayout == null) {
        break missingId;
      }

      id = R.id.quote_layout;
      LinearLayout quoteLayout = ViewBindings.findChildViewById(root, id);
      if (quoteLayout == null) {
        break missingId;
      }

      id = R.id.quote_title;
      TextView quoteTitle = ViewBindings.findChildViewById(root, id);
      if (quoteTitle == null) {
        break missingId;
      }

      id = R.id.user_info_lay;
      MsgReceiverInfoView userInfoLay = ViewBindings.findChildViewById(root, id);
      if (userInfoLay == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // would throw ClassCastException here.
      return new ItemMixMsgReceiverBinding((ConstraintLayout) root, avatarIv, foldButton,
          noInterestButton, tipButton, cardContainer, chatImageView, chatTextExpandArrow,
          chatTextLayout, chatTextView, genderAgeText, messageBodyContainer, messageContentLayout,
          messageTime, quoteContent, quoteImagesLayout, quoteLayout, quoteTitle,
          userInfoLay, ViewBindings.findChildViewById(root, R.id.user_info_lay));
    }
    // id still holds the last id tried, which is the one that failed. For example, if btn_tip is
    // absent, id equals R.id.btn_tip and getResourceName yields its full package-qualified name
    // for the message.
    String missingId = root.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound row.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMixMsgReceiverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.avatar_iv;
      ShapeableImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.btn_fold;
      ImageView foldButton = ViewBindings.findChildViewById(rootView, id);
      if (foldButton == null) {
        break missingId;
      }

      id = R.id.btn_no_interest;
      ImageView noInterestButton = ViewBindings.findChildViewById(rootView, id);
      if (noInterestButton == null) {
        break missingId;
      }

      id = R.id.btn_tip;
      TextView tipButton = ViewBindings.findChildViewById(rootView, id);
      if (tipButton == null) {
        break missingId;
      }

      id = R.id.card_container;
      FrameLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.chat_image_view;
      ShapeableImageView chatImageView = ViewBindings.findChildViewById(rootView, id);
      if (chatImageView == null) {
        break missingId;
      }

      id = R.id.chat_text_expand_arrow;
      ImageView chatTextExpandArrow = ViewBindings.findChildViewById(rootView, id);
      if (chatTextExpandArrow == null) {
        break missingId;
      }

      id = R.id.chat_text_layout;
      ExpandTextViewLayout chatTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatTextLayout == null) {
        break missingId;
      }

      id = R.id.chat_text_view;
      SpannableTextView chatTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatTextView == null) {
        break missingId;
      }

      id = R.id.gender_age_tv;
      TextView genderAgeText = ViewBindings.findChildViewById(rootView, id);
      if (genderAgeText == null) {
        break missingId;
      }

      id = R.id.message_body_container;
      FrameLayout messageBodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageBodyContainer == null) {
        break missingId;
      }

      id = R.id.message_content_layout;
      LinearLayout messageContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageContentLayout == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.quote_content;
      TextView quoteContent = ViewBindings.findChildViewById(rootView, id);
      if (quoteContent == null) {
        break missingId;
      }

      id = R.id.quote_images_layout;
      TagFlowLayout quoteImagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (quoteImagesLayout == null) {
        break missingId;
      }

      id = R.id.quote_layout;
      LinearLayout quoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (quoteLayout == null) {
        break missingId;
      }

      id = R.id.quote_title;
      TextView quoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (quoteTitle == null) {
        break missingId;
      }

      id = R.id.user_info_lay;
      MsgReceiverInfoView userInfoLay = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLay == null) {
        break missingId;
      }

      id = R.id.user_info_lay;
      MsgReceiverInfoView userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      return new ItemMixMsgReceiverBinding((ConstraintLayout) rootView, avatarIv, foldButton, noInterestButton, tipButton, cardContainer, chatImageView, chatTextExpandArrow, chatTextLayout, chatTextView, genderAgeText, messageBodyContainer, messageContentLayout, messageTime, quoteContent, quoteImagesLayout, quoteLayout, quoteTitle, userInfoLay, userInfoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemMixMsgReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_mix_msg_receiver, null, false));
  }
}
