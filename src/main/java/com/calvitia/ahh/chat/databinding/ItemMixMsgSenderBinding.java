/*
 * View binding for item_mix_msg_sender: one sent message row of the mixed chat.
 */
package com.calvitia.ahh.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvitia.ahh.R;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.calvitia.ahh.base.view.widget.ExpandTextViewLayout;
import com.calvitia.ahh.chat.ui.widget.MsgReceiverInfoView;
import com.calvitia.ahh.chat.ui.widget.SpannableTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds direct references to the row's views so holders need no repeated lookups. Instances come
 * from bind or inflate, which check every required child, or from a constructor given views
 * directly.
 */
public final class ItemMixMsgSenderBinding implements ViewBinding {
  /**
   * The layout's top-level view; getRoot returns it, and it is the view inflate adds to a parent.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView avatarIv;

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
  public final FrameLayout messageBodyContainer;

  /**
   * Its id, message_content_layout, is the one AvatarLoader.applyBubbleStyle looks up under a row
   * root to paint the bubble.
   */
  @NonNull
  public final LinearLayout messageContentLayout;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView msgStateEdit;

  @NonNull
  public final TextView msgStateTip;

  @NonNull
  public final TextView quoteContent;

  @NonNull
  public final TagFlowLayout quoteImagesLayout;

  @NonNull
  public final LinearLayout quoteLayout;

  @NonNull
  public final TextView quoteTitle;

  @NonNull
  public final MsgReceiverInfoView userInfoLay;

  /**
   * statusText, recallHint and touchLayout are the three fields that the shorter constructor fills
   * by id lookup instead of taking as arguments.
   */
  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView recallHint;

  @NonNull
  public final LinearLayout touchLayout;

  /**
   * Only stores the references and checks nothing, so callers must pass the views of one inflated
   * item_mix_msg_sender; bind is the path that checks them.
   */
  public ItemMixMsgSenderBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView avatarIv,
      @NonNull FrameLayout cardContainer,
      @NonNull ShapeableImageView chatImageView,
      @NonNull ImageView chatTextExpandArrow,
      @NonNull ExpandTextViewLayout chatTextLayout,
      @NonNull SpannableTextView chatTextView,
      @NonNull FrameLayout messageBodyContainer,
      @NonNull LinearLayout messageContentLayout,
      @NonNull TextView messageTime,
      @NonNull TextView msgStateEdit,
      @NonNull TextView msgStateTip,
      @NonNull TextView quoteContent,
      @NonNull TagFlowLayout quoteImagesLayout,
      @NonNull LinearLayout quoteLayout,
      @NonNull TextView quoteTitle,
      @NonNull MsgReceiverInfoView userInfoLay,
      @NonNull TextView statusText,
      @NonNull TextView recallHint,
      @NonNull LinearLayout touchLayout) {
    this.rootView = rootView;
      this.avatarIv = avatarIv;
    this.cardContainer = cardContainer;
    this.chatImageView = chatImageView;
    this.chatTextExpandArrow = chatTextExpandArrow;
    this.chatTextLayout = chatTextLayout;
    this.chatTextView = chatTextView;
    this.messageBodyContainer = messageBodyContainer;
    this.messageContentLayout = messageContentLayout;
    this.messageTime = messageTime;
    this.msgStateEdit = msgStateEdit;
    this.msgStateTip = msgStateTip;
    this.quoteContent = quoteContent;
    this.quoteImagesLayout = quoteImagesLayout;
    this.quoteLayout = quoteLayout;
    this.quoteTitle = quoteTitle;
    this.userInfoLay = userInfoLay;
    this.statusText = statusText;
    this.recallHint = recallHint;
    this.touchLayout = touchLayout;
}

  /**
   * The same RelativeLayout the binding was built on, already attached to a parent if inflate was
   * asked to attach it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up the nineteen required children by id in field order and stops at the first one
   * missing. id always holds the id being checked, so the error names exactly that view.
   */
  @NonNull
  public static ItemMixMsgSenderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this labelled block straight to the error code after it,
    // skipping the constructor; if every lookup succeeds, the method returns from inside the
    // block.
    missingId: {
      id = R.id.avatar_iv;
      // ViewBindings.findChildViewById searches rootView's children and their descendants, not
      // rootView itself.
      ShapeableImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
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

      id = R.id.msg_state_edit;
      TextView msgStateEdit = ViewBindings.findChildViewById(rootView, id);
      if (msgStateEdit == null) {
        break missingId;
      }

      id = R.id.msg_state_tip;
      TextView msgStateTip = ViewBindings.findChildViewById(rootView, id);
      if (msgStateTip == null) {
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

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.recall_hint;
      TextView recallHint = ViewBindings.findChildViewById(rootView, id);
      if (recallHint == null) {
        break missingId;
      }

      id = R.id.touch_layout;
      LinearLayout touchLayout = ViewBindings.findChildViewById(rootView, id);
      if (touchLayout == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view. The cast expects the layout's root to
      // be a RelativeLayout, and any other root type throws ClassCastException here.
      return new ItemMixMsgSenderBinding((RelativeLayout) rootView, avatarIv, cardContainer, chatImageView, chatTextExpandArrow, chatTextLayout, chatTextView, messageBodyContainer, messageContentLayout, messageTime, msgStateEdit, msgStateTip, quoteContent, quoteImagesLayout, quoteLayout, quoteTitle, userInfoLay, statusText, recallHint, touchLayout);
    }
    // id still holds the id of the lookup that failed, so the message carries that view's full
    // resource name, with package, type and entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * parent may be null only when attachToParent is false. The layout is always inflated
   * unattached, so a non-null parent only supplies layout params, and it is added to the parent
   * only if asked.
   */
  @NonNull
  public static ItemMixMsgSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mix_msg_sender, parent, false);
    // The root is added to parent before bind runs, so a missing child throws after root is
    // already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMixMsgSenderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent to turn them into layout params,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * For callers that hold the first seventeen views: the last three are looked up under rootView
   * by their ids and passed on as the lookups return them, with no missing-view exception of the
   * kind bind throws.
   */
  public ItemMixMsgSenderBinding(@NonNull RelativeLayout rootView, @NonNull ShapeableImageView avatarIv, @NonNull FrameLayout cardContainer, @NonNull ShapeableImageView chatImageView, @NonNull ImageView chatTextExpandArrow, @NonNull ExpandTextViewLayout chatTextLayout, @NonNull SpannableTextView chatTextView, @NonNull FrameLayout messageBodyContainer, @NonNull LinearLayout messageContentLayout, @NonNull TextView messageTime, @NonNull TextView msgStateEdit, @NonNull TextView msgStateTip, @NonNull TextView quoteContent, @NonNull TagFlowLayout quoteImagesLayout, @NonNull LinearLayout quoteLayout, @NonNull TextView quoteTitle, @NonNull MsgReceiverInfoView userInfoLay) {
    this(rootView, avatarIv, cardContainer, chatImageView, chatTextExpandArrow, chatTextLayout, chatTextView, messageBodyContainer, messageContentLayout, messageTime, msgStateEdit, msgStateTip, quoteContent, quoteImagesLayout, quoteLayout, quoteTitle, userInfoLay, ViewBindings.<TextView>findChildViewById(rootView, R.id.status_text), ViewBindings.<TextView>findChildViewById(rootView, R.id.recall_hint), ViewBindings.<LinearLayout>findChildViewById(rootView, R.id.touch_layout));
  }
}
