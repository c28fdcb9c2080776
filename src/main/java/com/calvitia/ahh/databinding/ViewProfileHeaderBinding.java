/*
 * View binding for view_profile_header: avatar, names, badges, credit score, vote and tags of a profile.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds the 21 views of the profile header below its LinearLayout root. bind fills every field,
 * each checked for null, and the fields are final, so they never change afterwards.
 */
public final class ViewProfileHeaderBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. The lookups search its descendants by id, not
   * the root itself.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView mAvatarIv;

  @NonNull
  public final TextView userNameMain;

  @NonNull
  public final TextView userNameSub;

  @NonNull
  public final ImageView userRename;

  @NonNull
  public final ImageView userSettingImg;

  @NonNull
  public final ImageView myQrCode;

  @NonNull
  public final LinearLayout moreFunLayout;

  /**
   * This container is required like mGenderIv and mAgeTv; bind checks each of the three on its
   * own, so a layout that drops any one of them fails to bind.
   */
  @NonNull
  public final LinearLayout mGenderAndAgeLay;

  @NonNull
  public final ImageView mGenderIv;

  @NonNull
  public final TextView mAgeTv;

  @NonNull
  public final ImageView mConstellationIv;

  @NonNull
  public final TextView mAddressInfoTv;

  @NonNull
  public final LinearLayout authInfoLayout;

  @NonNull
  public final ImageView authLevelImg;

  @NonNull
  public final TextView authLabelText;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final TextView mCreditScoreTv;

  @NonNull
  public final LinearLayout voteLayout;

  @NonNull
  public final TextView tvVote;

  @NonNull
  public final TextView userProfileTv;

  /**
   * A TagFlowLayout from the com.zhy flowlayout library. It is the last view that bind checks.
   */
  @NonNull
  public final TagFlowLayout mTagsLay;

  /**
   * Stores the 22 views in parameter order. The order must match the call at the end of bind, so
   * adding a view means changing both this constructor and that call.
   */
  public ViewProfileHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mAvatarIv,
      @NonNull TextView userNameMain,
      @NonNull TextView userNameSub,
      @NonNull ImageView userRename,
      @NonNull ImageView userSettingImg,
      @NonNull ImageView myQrCode,
      @NonNull LinearLayout moreFunLayout,
      @NonNull LinearLayout mGenderAndAgeLay,
      @NonNull ImageView mGenderIv,
      @NonNull TextView mAgeTv,
      @NonNull ImageView mConstellationIv,
      @NonNull TextView mAddressInfoTv,
      @NonNull LinearLayout authInfoLayout,
      @NonNull ImageView authLevelImg,
      @NonNull TextView authLabelText,
      @NonNull LinearLayout scoreLayout,
      @NonNull TextView mCreditScoreTv,
      @NonNull LinearLayout voteLayout,
      @NonNull TextView tvVote,
      @NonNull TextView userProfileTv,
      @NonNull TagFlowLayout mTagsLay) {
    this.rootView = rootView;
      this.mAvatarIv = mAvatarIv;
    this.userNameMain = userNameMain;
    this.userNameSub = userNameSub;
    this.userRename = userRename;
    this.userSettingImg = userSettingImg;
    this.myQrCode = myQrCode;
    this.moreFunLayout = moreFunLayout;
    this.mGenderAndAgeLay = mGenderAndAgeLay;
    this.mGenderIv = mGenderIv;
    this.mAgeTv = mAgeTv;
    this.mConstellationIv = mConstellationIv;
    this.mAddressInfoTv = mAddressInfoTv;
    this.authInfoLayout = authInfoLayout;
    this.authLevelImg = authLevelImg;
    this.authLabelText = authLabelText;
    this.scoreLayout = scoreLayout;
    this.mCreditScoreTv = mCreditScoreTv;
    this.voteLayout = voteLayout;
    this.tvVote = tvVote;
    this.userProfileTv = userProfileTv;
    this.mTagsLay = mTagsLay;
}

  /**
   * Meets the ViewBinding contract with the root typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Checks the 21 ids one after another, from m_avatar_iv to m_tags_lay. Each lookup first stores
   * its id in id, so when a lookup returns null the labelled break leaves id naming that view.
   * Only the first missing view is reported, even if several are absent. For example, if
   * user_rename and tv_vote are both missing, the search stops at the fourth lookup and the
   * message names only user_rename.
   */
  @NonNull
  public static ViewProfileHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.m_avatar_iv;
      ImageView mAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (mAvatarIv == null) {
        break missingId;
      }

      id = R.id.user_name_main;
      TextView userNameMain = ViewBindings.findChildViewById(rootView, id);
      if (userNameMain == null) {
        break missingId;
      }

      id = R.id.user_name_sub;
      TextView userNameSub = ViewBindings.findChildViewById(rootView, id);
      if (userNameSub == null) {
        break missingId;
      }

      id = R.id.user_rename;
      ImageView userRename = ViewBindings.findChildViewById(rootView, id);
      if (userRename == null) {
        break missingId;
      }

      id = R.id.user_setting_img;
      ImageView userSettingImg = ViewBindings.findChildViewById(rootView, id);
      if (userSettingImg == null) {
        break missingId;
      }

      id = R.id.my_qr_code;
      ImageView myQrCode = ViewBindings.findChildViewById(rootView, id);
      if (myQrCode == null) {
        break missingId;
      }

      id = R.id.more_fun_layout;
      LinearLayout moreFunLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreFunLayout == null) {
        break missingId;
      }

      id = R.id.m_gender_and_age_lay;
      LinearLayout mGenderAndAgeLay = ViewBindings.findChildViewById(rootView, id);
      if (mGenderAndAgeLay == null) {
        break missingId;
      }

      id = R.id.m_gender_iv;
      ImageView mGenderIv = ViewBindings.findChildViewById(rootView, id);
      if (mGenderIv == null) {
        break missingId;
      }

      id = R.id.m_age_tv;
      TextView mAgeTv = ViewBindings.findChildViewById(rootView, id);
      if (mAgeTv == null) {
        break missingId;
      }

      id = R.id.m_constellation_iv;
      ImageView mConstellationIv = ViewBindings.findChildViewById(rootView, id);
      if (mConstellationIv == null) {
        break missingId;
      }

      id = R.id.m_address_info_tv;
      TextView mAddressInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (mAddressInfoTv == null) {
        break missingId;
      }

      id = R.id.auth_info_layout;
      LinearLayout authInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (authInfoLayout == null) {
        break missingId;
      }

      id = R.id.auth_level_img;
      ImageView authLevelImg = ViewBindings.findChildViewById(rootView, id);
      if (authLevelImg == null) {
        break missingId;
      }

      id = R.id.auth_label_text;
      TextView authLabelText = ViewBindings.findChildViewById(rootView, id);
      if (authLabelText == null) {
        break missingId;
      }

      id = R.id.score_layout;
      LinearLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.m_credit_score_tv;
      TextView mCreditScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (mCreditScoreTv == null) {
        break missingId;
      }

      id = R.id.vote_layout;
      LinearLayout voteLayout = ViewBindings.findChildViewById(rootView, id);
      if (voteLayout == null) {
        break missingId;
      }

      id = R.id.tv_vote;
      TextView tvVote = ViewBindings.findChildViewById(rootView, id);
      if (tvVote == null) {
        break missingId;
      }

      id = R.id.user_profile_tv;
      TextView userProfileTv = ViewBindings.findChildViewById(rootView, id);
      if (userProfileTv == null) {
        break missingId;
      }

      // The last lookup: a layout missing only m_tags_lay still runs the 20 lookups before it and
      // then throws.
      id = R.id.m_tags_lay;
      TagFlowLayout mTagsLay = ViewBindings.findChildViewById(rootView, id);
      if (mTagsLay == null) {
        break missingId;
      }

      // Reached only when all 21 lookups found a view. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ViewProfileHeaderBinding((LinearLayout) rootView, mAvatarIv, userNameMain, userNameSub, userRename, userSettingImg, myQrCode, moreFunLayout, mGenderAndAgeLay, mGenderIv, mAgeTv, mConstellationIv, mAddressInfoTv, authInfoLayout, authLevelImg, authLabelText, scoreLayout, mCreditScoreTv, voteLayout, tvVote, userProfileTv, mTagsLay);
    }
    // The exception carries the resolved resource name, so a failure shows which id is missing
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates without attaching so the parent only supplies layout parameters, then adds the root
   * when attachToParent is true. That case needs a non-null parent.
   */
  @NonNull
  public static ViewProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied until the caller
   * gives it layout parameters.
   */
  @NonNull
  public static ViewProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
