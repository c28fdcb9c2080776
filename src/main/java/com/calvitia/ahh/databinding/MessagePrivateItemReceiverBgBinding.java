/*
 * Bundles a RelativeLayout root and thirteen child views as final fields: an avatar, content text
 * and image, an expandable text layout, a reaction tag flow with its label and layout, and a
 * tail-back strip with its text. Instances are made only by the public constructor, which assigns
 * each argument to the field of the same name, with no lookup or validation. getRoot returns the
 * root so the whole tree can be added or recycled as one unit.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calvitia.ahh.base.view.round.RoundCornerImageView;
import com.calvitia.ahh.base.view.widget.ExpandTextViewLayout;
import com.calvitia.ahh.chat.ui.widget.SpannableTextView;
import com.calvitia.module.baselibrary.widgets.NiceImageView;
import com.zhy.view.flowlayout.TagFlowLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calvitia.ahh.R;

public final class MessagePrivateItemReceiverBgBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NiceImageView avatarImageView;

  @NonNull
  public final TextView botTimeTextView;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final RoundCornerImageView contentImageView;

  @NonNull
  public final ExpandTextViewLayout expandLayout;

  @NonNull
  public final ImageView imageView;

  /**
   * Kept as SpannableTextView rather than TextView, so that widget's own methods are callable
   * without a cast.
   */
  @NonNull
  public final SpannableTextView messageContentTextView;

  @NonNull
  public final TextView nameTimeTxt;

  /**
   * A TagFlowLayout from the flow-layout library, held next to reactionLayout and reactionTextView
   * as a separate reference that callers update on its own.
   */
  @NonNull
  public final TagFlowLayout reactionFlowLayout;

  @NonNull
  public final LinearLayout reactionLayout;

  @NonNull
  public final TextView reactionTextView;

  @NonNull
  public final LinearLayout tailBackLayout;

  @NonNull
  public final TextView tailBackLayoutTxt;

  @NonNull
  public final LinearLayout mQuoteContentLay;

  @NonNull
  public final TextView btnTip;

  /**
   * The fourteen parameters include four TextViews and two LinearLayouts, so swapping two
   * arguments of the same type still compiles and silently binds the wrong view. Keep the argument
   * order matched to the field list.
   */
  public MessagePrivateItemReceiverBgBinding(@NonNull RelativeLayout rootView,
      @NonNull NiceImageView avatarImageView, @NonNull TextView botTimeTextView,
      @NonNull FrameLayout containerLayout, @NonNull RoundCornerImageView contentImageView,
      @NonNull ExpandTextViewLayout expandLayout, @NonNull ImageView imageView,
      @NonNull SpannableTextView messageContentTextView, @NonNull TextView nameTimeTxt,
      @NonNull TagFlowLayout reactionFlowLayout, @NonNull LinearLayout reactionLayout,
      @NonNull TextView reactionTextView, @NonNull LinearLayout tailBackLayout,
      @NonNull TextView tailBackLayoutTxt,
      @NonNull LinearLayout mQuoteContentLay,
      @NonNull TextView btnTip) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.botTimeTextView = botTimeTextView;
    this.containerLayout = containerLayout;
    this.contentImageView = contentImageView;
    this.expandLayout = expandLayout;
    this.imageView = imageView;
    this.messageContentTextView = messageContentTextView;
    this.nameTimeTxt = nameTimeTxt;
    this.reactionFlowLayout = reactionFlowLayout;
    this.reactionLayout = reactionLayout;
    this.reactionTextView = reactionTextView;
    this.tailBackLayout = tailBackLayout;
    this.tailBackLayoutTxt = tailBackLayoutTxt;
      this.mQuoteContentLay = mQuoteContentLay;
    this.btnTip = btnTip;
}

  /**
   * Returns the RelativeLayout root typed as View.
   */
  @Override
  @NonNull
  public final RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagePrivateItemReceiverBgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.avatar_image_view;
      NiceImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.bot_time_text_view;
      TextView botTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (botTimeTextView == null) {
        break missingId;
      }

      id = R.id.container_layout;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.content_image_view;
      RoundCornerImageView contentImageView = ViewBindings.findChildViewById(rootView, id);
      if (contentImageView == null) {
        break missingId;
      }

      id = R.id.expand_layout;
      ExpandTextViewLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.message_content_text_view;
      SpannableTextView messageContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageContentTextView == null) {
        break missingId;
      }

      id = R.id.name_time_txt;
      TextView nameTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTimeTxt == null) {
        break missingId;
      }

      id = R.id.reaction_flow_layout;
      TagFlowLayout reactionFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (reactionFlowLayout == null) {
        break missingId;
      }

      id = R.id.reaction_layout;
      LinearLayout reactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (reactionLayout == null) {
        break missingId;
      }

      id = R.id.reaction_text_view;
      TextView reactionTextView = ViewBindings.findChildViewById(rootView, id);
      if (reactionTextView == null) {
        break missingId;
      }

      id = R.id.tail_back_layout;
      LinearLayout tailBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (tailBackLayout == null) {
        break missingId;
      }

      id = R.id.tail_back_layout_txt;
      TextView tailBackLayoutTxt = ViewBindings.findChildViewById(rootView, id);
      if (tailBackLayoutTxt == null) {
        break missingId;
      }

      id = R.id.m_quote_content_lay;
      LinearLayout mQuoteContentLay = ViewBindings.findChildViewById(rootView, id);
      if (mQuoteContentLay == null) {
        break missingId;
      }

      id = R.id.btn_tip;
      TextView btnTip = ViewBindings.findChildViewById(rootView, id);
      if (btnTip == null) {
        break missingId;
      }

      return new MessagePrivateItemReceiverBgBinding((RelativeLayout) rootView, avatarImageView, botTimeTextView, containerLayout, contentImageView, expandLayout, imageView, messageContentTextView, nameTimeTxt, reactionFlowLayout, reactionLayout, reactionTextView, tailBackLayout, tailBackLayoutTxt, mQuoteContentLay, btnTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MessagePrivateItemReceiverBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_private_item_receiver_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagePrivateItemReceiverBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
