/*
 * Holds eighteen view references for one layout: a ConstraintLayout root, a head area, content
 * with expandable spannable text and an image, two tag flows, and like, comment, reaction, label
 * and time texts. The single constructor copies each argument into its same-named field without
 * checks, and getRoot exposes the root. There is no inflate method, so callers must resolve every
 * view themselves before constructing.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvitia.ahh.base.view.widget.ExpandTextViewLayout;
import com.calvitia.ahh.chat.ui.widget.SpannableTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ProfileTrendsLayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout headLay;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ExpandTextViewLayout expandLayout;

  /**
   * Typed as SpannableTextView, not TextView, so callers reach that widget's own API directly.
   */
  @NonNull
  public final SpannableTextView contextLayTxt;

  @NonNull
  public final TextView commentTextView;

  @NonNull
  public final TextView footerTextView;

  /**
   * Distinct from userTagsFlowLayout below even though both share this type, so code must choose
   * the field by name.
   */
  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView likeTextView;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final TextView nameTimeTxt;

  @NonNull
  public final TextView reactionCountTv;

  @NonNull
  public final ImageView contextLayImg;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final TagFlowLayout userTagsFlowLayout;

  @NonNull
  public final TextView labelTextView;

  /**
   * Seven parameters are TextViews, three are ConstraintLayouts including the root, and two are
   * TagFlowLayouts. A positional mix-up, such as passing userTagsFlowLayout where tagFlowLayout
   * belongs, compiles and binds the wrong view, so keep the argument order aligned with the field
   * list.
   */
  public ProfileTrendsLayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout headLay, @NonNull ConstraintLayout contentLayout,
      @NonNull ExpandTextViewLayout expandLayout, @NonNull SpannableTextView contextLayTxt,
      @NonNull TextView commentTextView, @NonNull TextView footerTextView,
      @NonNull TagFlowLayout tagFlowLayout, @NonNull ImageView iconImageView,
      @NonNull LinearLayout linearLayout, @NonNull TextView likeTextView,
      @NonNull ConstraintLayout actionLayout, @NonNull TextView nameTimeTxt,
      @NonNull TextView reactionCountTv, @NonNull ImageView contextLayImg,
      @NonNull TextView timeTxt, @NonNull TagFlowLayout userTagsFlowLayout,
      @NonNull TextView labelTextView) {
    this.rootView = rootView;
    this.headLay = headLay;
    this.contentLayout = contentLayout;
    this.expandLayout = expandLayout;
    this.contextLayTxt = contextLayTxt;
    this.commentTextView = commentTextView;
    this.footerTextView = footerTextView;
    this.tagFlowLayout = tagFlowLayout;
    this.iconImageView = iconImageView;
    this.linearLayout = linearLayout;
    this.likeTextView = likeTextView;
    this.actionLayout = actionLayout;
    this.nameTimeTxt = nameTimeTxt;
    this.reactionCountTv = reactionCountTv;
    this.contextLayImg = contextLayImg;
    this.timeTxt = timeTxt;
    this.userTagsFlowLayout = userTagsFlowLayout;
    this.labelTextView = labelTextView;
  }

  /**
   * Returns the root ConstraintLayout as a View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
