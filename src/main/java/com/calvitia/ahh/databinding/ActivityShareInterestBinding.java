/*
 * View binding for activity_share_interest: the club share card, its join/quit buttons, popular members and share targets.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds direct references to the required views of activity_share_interest so callers skip
 * repeated lookups. Instances come from bind or the inflate overloads, and every field is final
 * and assigned once in the constructor.
 */
public final class ActivityShareInterestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up by R.id.mTypeIv, which has the same spelling as the field, as do the next two IDs.
   * mExpandBtn and mRecyclerView instead come from the snake_case IDs m_expand_btn and
   * m_recycler_view.
   */
  @NonNull
  public final ImageView mTypeIv;

  @NonNull
  public final TextView mTagNameTv;

  @NonNull
  public final TextView mTagDescTv;

  @NonNull
  public final ImageView mExpandBtn;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final CardView mConfirmCardView;

  @NonNull
  public final TextView mConfirmTv;

  @NonNull
  public final CardView mCancelCardView;

  /**
   * From here on, fields map to snake_case IDs, e.g. startClubChat from R.id.start_club_chat.
   * shareLubRecommendUserName matches the ID share_lub_recommend_user_name exactly as it is
   * spelled there.
   */
  @NonNull
  public final TextView startClubChat;

  @NonNull
  public final TextView shareClubTitle;

  @NonNull
  public final TextView shareClubPerson;

  @NonNull
  public final TextView shareClubPersonCount;

  @NonNull
  public final TextView shareClubDes;

  @NonNull
  public final TextView shareClubRecommendTitle;

  @NonNull
  public final ImageView shareClubRecommendUserIcon;

  @NonNull
  public final TextView shareLubRecommendUserName;

  @NonNull
  public final ImageView shareQrCode;

  @NonNull
  public final RecyclerView shareTargetList;

  /**
   * Takes every view already resolved. bind is the path that resolves them, so calling this
   * directly skips the missing-view check, and the caller must pass views from one inflated tree.
   */
  public ActivityShareInterestBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mTypeIv,
      @NonNull TextView mTagNameTv,
      @NonNull TextView mTagDescTv,
      @NonNull ImageView mExpandBtn,
      @NonNull RecyclerView mRecyclerView,
      @NonNull CardView mConfirmCardView,
      @NonNull TextView mConfirmTv,
      @NonNull CardView mCancelCardView,
      @NonNull TextView startClubChat,
      @NonNull TextView shareClubTitle,
      @NonNull TextView shareClubPerson,
      @NonNull TextView shareClubPersonCount,
      @NonNull TextView shareClubDes,
      @NonNull TextView shareClubRecommendTitle,
      @NonNull ImageView shareClubRecommendUserIcon,
      @NonNull TextView shareLubRecommendUserName,
      @NonNull ImageView shareQrCode,
      @NonNull RecyclerView shareTargetList) {
    this.rootView = rootView;
      this.mTypeIv = mTypeIv;
    this.mTagNameTv = mTagNameTv;
    this.mTagDescTv = mTagDescTv;
    this.mExpandBtn = mExpandBtn;
    this.mRecyclerView = mRecyclerView;
    this.mConfirmCardView = mConfirmCardView;
    this.mConfirmTv = mConfirmTv;
    this.mCancelCardView = mCancelCardView;
    this.startClubChat = startClubChat;
    this.shareClubTitle = shareClubTitle;
    this.shareClubPerson = shareClubPerson;
    this.shareClubPersonCount = shareClubPersonCount;
    this.shareClubDes = shareClubDes;
    this.shareClubRecommendTitle = shareClubRecommendTitle;
    this.shareClubRecommendUserIcon = shareClubRecommendUserIcon;
    this.shareLubRecommendUserName = shareLubRecommendUserName;
    this.shareQrCode = shareQrCode;
    this.shareTargetList = shareTargetList;
}

  /**
   * Returns the same LinearLayout that bind received, so showing getRoot() shows the tree whose
   * children the fields point at.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareInterestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the ID that failed. Reaching the return at its end means all eighteen child views were
    // found.
    missingId: {
      // Lookups run in field order and stop at the first absent view. For example, if mTypeIv is
      // present but mTagNameTv is not, id holds R.id.mTagNameTv when the block is left, and later
      // lookups are never tried.
      id = R.id.mTypeIv;
      // findChildViewById searches the views below rootView, and this assignment casts its generic
      // result. An ID bound to a view of another class therefore fails with ClassCastException
      // rather than the missing-view error.
      ImageView mTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (mTypeIv == null) {
        break missingId;
      }

      id = R.id.mTagNameTv;
      TextView mTagNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mTagNameTv == null) {
        break missingId;
      }

      id = R.id.mTagDescTv;
      TextView mTagDescTv = ViewBindings.findChildViewById(rootView, id);
      if (mTagDescTv == null) {
        break missingId;
      }

      id = R.id.m_expand_btn;
      ImageView mExpandBtn = ViewBindings.findChildViewById(rootView, id);
      if (mExpandBtn == null) {
        break missingId;
      }

      id = R.id.m_recycler_view;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mConfirmCardView;
      CardView mConfirmCardView = ViewBindings.findChildViewById(rootView, id);
      if (mConfirmCardView == null) {
        break missingId;
      }

      id = R.id.mConfirmTv;
      TextView mConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (mConfirmTv == null) {
        break missingId;
      }

      id = R.id.mCancelCardView;
      CardView mCancelCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCancelCardView == null) {
        break missingId;
      }

      id = R.id.start_club_chat;
      TextView startClubChat = ViewBindings.findChildViewById(rootView, id);
      if (startClubChat == null) {
        break missingId;
      }

      id = R.id.share_club_title;
      TextView shareClubTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareClubTitle == null) {
        break missingId;
      }

      id = R.id.share_club_person;
      TextView shareClubPerson = ViewBindings.findChildViewById(rootView, id);
      if (shareClubPerson == null) {
        break missingId;
      }

      id = R.id.share_club_person_count;
      TextView shareClubPersonCount = ViewBindings.findChildViewById(rootView, id);
      if (shareClubPersonCount == null) {
        break missingId;
      }

      id = R.id.share_club_des;
      TextView shareClubDes = ViewBindings.findChildViewById(rootView, id);
      if (shareClubDes == null) {
        break missingId;
      }

      id = R.id.share_club_recommend_title;
      TextView shareClubRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareClubRecommendTitle == null) {
        break missingId;
      }

      id = R.id.share_club_recommend_user_icon;
      ImageView shareClubRecommendUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareClubRecommendUserIcon == null) {
        break missingId;
      }

      id = R.id.share_lub_recommend_user_name;
      TextView shareLubRecommendUserName = ViewBindings.findChildViewById(rootView, id);
      if (shareLubRecommendUserName == null) {
        break missingId;
      }

      id = R.id.share_qr_code;
      ImageView shareQrCode = ViewBindings.findChildViewById(rootView, id);
      if (shareQrCode == null) {
        break missingId;
      }

      id = R.id.share_target_list;
      RecyclerView shareTargetList = ViewBindings.findChildViewById(rootView, id);
      if (shareTargetList == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; any other root class throws ClassCastException
      // here even when all children were found.
      return new ActivityShareInterestBinding((LinearLayout) rootView, mTypeIv, mTagNameTv, mTagDescTv, mExpandBtn, mRecyclerView, mConfirmCardView, mConfirmTv, mCancelCardView, startClubChat, shareClubTitle, shareClubPerson, shareClubPersonCount, shareClubDes, shareClubRecommendTitle, shareClubRecommendUserIcon, shareLubRecommendUserName, shareQrCode, shareTargetList);
    }
    // Reached only through a break. getResourceName turns the numeric id into its package:id/name
    // form so the message names the missing view; it throws Resources.NotFoundException instead if
    // the resources do not know id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityShareInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent, if given, only supplies the layout params for
    // the root. The view is added separately below, so bind receives the inflated root itself and
    // not parent.
    View root = inflater.inflate(R.layout.activity_share_interest, parent, false);
    // With attachToParent true, parent must be non-null; otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareInterestBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have no container to resolve against, so
    // they are dropped and the result is not attached anywhere.
    return inflate(inflater, null, false);
  }
}
