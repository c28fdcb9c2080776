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
      @NonNull TextView tailBackLayoutTxt) {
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
  }

  /**
   * Returns the RelativeLayout root typed as View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
