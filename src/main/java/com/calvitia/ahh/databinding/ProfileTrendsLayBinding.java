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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calvitia.ahh.R;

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
  public final SpannableTextView spannableTextView;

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

  @NonNull
  public final LinearLayout mContentContainer;

  @NonNull
  public final SpannableTextView mContentTv;

  @NonNull
  public final TextView mDateCategoryTv;

  @NonNull
  public final TextView mYearTv;

  @NonNull
  public final LinearLayout mMonthDayLay;

  @NonNull
  public final TextView mDayTv;

  @NonNull
  public final TextView mMonthTv;

  @NonNull
  public final ExpandTextViewLayout mContentLay;

  @NonNull
  public final CheckBox mTrendMoreCb;

  @NonNull
  public final TagFlowLayout mImagesFlowLay;

  @NonNull
  public final LinearLayout mLinkLay;

  @NonNull
  public final ImageView mLinkIconIv;

  @NonNull
  public final TextView mLinkTitleTv;

  @NonNull
  public final RelativeLayout mBottomLay;

  @NonNull
  public final TagFlowLayout mWatchedUserLayout;

  @NonNull
  public final TextView mWatchedTv;

  @NonNull
  public final TextView mRuleTv;

  /**
   * Seven parameters are TextViews, three are ConstraintLayouts including the root, and two are
   * TagFlowLayouts. A positional mix-up, such as passing userTagsFlowLayout where tagFlowLayout
   * belongs, compiles and binds the wrong view, so keep the argument order aligned with the field
   * list.
   */
  public ProfileTrendsLayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout headLay, @NonNull ConstraintLayout contentLayout,
      @NonNull ExpandTextViewLayout expandLayout, @NonNull SpannableTextView spannableTextView,
      @NonNull TextView commentTextView, @NonNull TextView footerTextView,
      @NonNull TagFlowLayout tagFlowLayout, @NonNull ImageView iconImageView,
      @NonNull LinearLayout linearLayout, @NonNull TextView likeTextView,
      @NonNull ConstraintLayout actionLayout, @NonNull TextView nameTimeTxt,
      @NonNull TextView reactionCountTv, @NonNull ImageView contextLayImg,
      @NonNull TextView timeTxt, @NonNull TagFlowLayout userTagsFlowLayout,
      @NonNull TextView labelTextView,
      @NonNull LinearLayout mContentContainer,
      @NonNull SpannableTextView mContentTv,
      @NonNull TextView mDateCategoryTv,
      @NonNull TextView mYearTv,
      @NonNull LinearLayout mMonthDayLay,
      @NonNull TextView mDayTv,
      @NonNull TextView mMonthTv,
      @NonNull ExpandTextViewLayout mContentLay,
      @NonNull CheckBox mTrendMoreCb,
      @NonNull TagFlowLayout mImagesFlowLay,
      @NonNull LinearLayout mLinkLay,
      @NonNull ImageView mLinkIconIv,
      @NonNull TextView mLinkTitleTv,
      @NonNull RelativeLayout mBottomLay,
      @NonNull TagFlowLayout mWatchedUserLayout,
      @NonNull TextView mWatchedTv,
      @NonNull TextView mRuleTv) {
    this.rootView = rootView;
    this.headLay = headLay;
    this.contentLayout = contentLayout;
    this.expandLayout = expandLayout;
    this.spannableTextView = spannableTextView;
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
      this.mContentContainer = mContentContainer;
    this.mContentTv = mContentTv;
    this.mDateCategoryTv = mDateCategoryTv;
    this.mYearTv = mYearTv;
    this.mMonthDayLay = mMonthDayLay;
    this.mDayTv = mDayTv;
    this.mMonthTv = mMonthTv;
    this.mContentLay = mContentLay;
    this.mTrendMoreCb = mTrendMoreCb;
    this.mImagesFlowLay = mImagesFlowLay;
    this.mLinkLay = mLinkLay;
    this.mLinkIconIv = mLinkIconIv;
    this.mLinkTitleTv = mLinkTitleTv;
    this.mBottomLay = mBottomLay;
    this.mWatchedUserLayout = mWatchedUserLayout;
    this.mWatchedTv = mWatchedTv;
    this.mRuleTv = mRuleTv;
}

  /**
   * Returns the root ConstraintLayout as a View.
   */
  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileTrendsLayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.head_lay;
      RelativeLayout headLay = ViewBindings.findChildViewById(rootView, id);
      if (headLay == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.expand_layout;
      ExpandTextViewLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.spannable_text_view;
      SpannableTextView spannableTextView = ViewBindings.findChildViewById(rootView, id);
      if (spannableTextView == null) {
        break missingId;
      }

      id = R.id.comment_text_view;
      TextView commentTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentTextView == null) {
        break missingId;
      }

      id = R.id.footer_text_view;
      TextView footerTextView = ViewBindings.findChildViewById(rootView, id);
      if (footerTextView == null) {
        break missingId;
      }

      id = R.id.tag_flow_layout;
      TagFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.like_text_view;
      TextView likeTextView = ViewBindings.findChildViewById(rootView, id);
      if (likeTextView == null) {
        break missingId;
      }

      id = R.id.action_layout;
      ConstraintLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.name_time_txt;
      TextView nameTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTimeTxt == null) {
        break missingId;
      }

      id = R.id.reaction_count_tv;
      TextView reactionCountTv = ViewBindings.findChildViewById(rootView, id);
      if (reactionCountTv == null) {
        break missingId;
      }

      id = R.id.context_lay_img;
      ImageView contextLayImg = ViewBindings.findChildViewById(rootView, id);
      if (contextLayImg == null) {
        break missingId;
      }

      id = R.id.time_txt;
      TextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      id = R.id.user_tags_flow_layout;
      TagFlowLayout userTagsFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (userTagsFlowLayout == null) {
        break missingId;
      }

      id = R.id.label_text_view;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.m_content_container;
      LinearLayout mContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mContentContainer == null) {
        break missingId;
      }

      id = R.id.mContentTv;
      SpannableTextView mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.mDateCategoryTv;
      TextView mDateCategoryTv = ViewBindings.findChildViewById(rootView, id);
      if (mDateCategoryTv == null) {
        break missingId;
      }

      id = R.id.mYearTv;
      TextView mYearTv = ViewBindings.findChildViewById(rootView, id);
      if (mYearTv == null) {
        break missingId;
      }

      id = R.id.mMonthDayLay;
      LinearLayout mMonthDayLay = ViewBindings.findChildViewById(rootView, id);
      if (mMonthDayLay == null) {
        break missingId;
      }

      id = R.id.mDayTv;
      TextView mDayTv = ViewBindings.findChildViewById(rootView, id);
      if (mDayTv == null) {
        break missingId;
      }

      id = R.id.mMonthTv;
      TextView mMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (mMonthTv == null) {
        break missingId;
      }

      id = R.id.mContentLay;
      ExpandTextViewLayout mContentLay = ViewBindings.findChildViewById(rootView, id);
      if (mContentLay == null) {
        break missingId;
      }

      id = R.id.mTrendMoreCb;
      CheckBox mTrendMoreCb = ViewBindings.findChildViewById(rootView, id);
      if (mTrendMoreCb == null) {
        break missingId;
      }

      id = R.id.mImagesFlowLay;
      TagFlowLayout mImagesFlowLay = ViewBindings.findChildViewById(rootView, id);
      if (mImagesFlowLay == null) {
        break missingId;
      }

      id = R.id.mLinkLay;
      LinearLayout mLinkLay = ViewBindings.findChildViewById(rootView, id);
      if (mLinkLay == null) {
        break missingId;
      }

      id = R.id.mLinkIconIv;
      ImageView mLinkIconIv = ViewBindings.findChildViewById(rootView, id);
      if (mLinkIconIv == null) {
        break missingId;
      }

      id = R.id.mLinkTitleTv;
      TextView mLinkTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mLinkTitleTv == null) {
        break missingId;
      }

      id = R.id.mBottomLay;
      RelativeLayout mBottomLay = ViewBindings.findChildViewById(rootView, id);
      if (mBottomLay == null) {
        break missingId;
      }

      id = R.id.mWatchedUserLayout;
      TagFlowLayout mWatchedUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (mWatchedUserLayout == null) {
        break missingId;
      }

      id = R.id.mWatchedTv;
      TextView mWatchedTv = ViewBindings.findChildViewById(rootView, id);
      if (mWatchedTv == null) {
        break missingId;
      }

      id = R.id.mRuleTv;
      TextView mRuleTv = ViewBindings.findChildViewById(rootView, id);
      if (mRuleTv == null) {
        break missingId;
      }

      return new ProfileTrendsLayBinding((ConstraintLayout) rootView, headLay, contentLayout, expandLayout, spannableTextView, commentTextView, footerTextView, tagFlowLayout, iconImageView, linearLayout, likeTextView, actionLayout, nameTimeTxt, reactionCountTv, contextLayImg, timeTxt, userTagsFlowLayout, labelTextView, mContentContainer, mContentTv, mDateCategoryTv, mYearTv, mMonthDayLay, mDayTv, mMonthTv, mContentLay, mTrendMoreCb, mImagesFlowLay, mLinkLay, mLinkIconIv, mLinkTitleTv, mBottomLay, mWatchedUserLayout, mWatchedTv, mRuleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ProfileTrendsLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_trends_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileTrendsLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
