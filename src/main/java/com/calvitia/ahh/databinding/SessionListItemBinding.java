/*
 * Wraps a layout whose LinearLayout root holds an avatar, a leading area, a title container and
 * title, count and unread labels, delete and second icons, and a content area. inflate builds the
 * tree without attaching it, then looks up each required child in a fixed order. Only when all are
 * found does it pass them to the constructor, and getRoot returns the root. A missing child raises
 * NullPointerException naming that child's resource, so a layout edit that drops or renames an id
 * shows up on the first inflate.
 */
package com.calvitia.ahh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvitia.ahh.R;
import com.calvitia.module.baselibrary.widgets.RoundImageView;

public final class SessionListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundImageView mAvatarIv;

  @NonNull
  public final LinearLayout mContentLay;

  @NonNull
  public final TextView mCountTv;

  @NonNull
  public final ImageView mDeleteIv;

  @NonNull
  public final RelativeLayout mLeadingLay;

  @NonNull
  public final ImageView mNewFriendIv;

  @NonNull
  public final FrameLayout mTitleContainer;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final TextView mUnreadTv;

  /**
   * The constructor does no lookup of its own. Three TextViews and two ImageViews are passed
   * positionally, so keep their order matched to the fields, because a swap compiles without
   * error.
   */
  public SessionListItemBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView mAvatarIv,
      @NonNull LinearLayout mContentLay, @NonNull TextView mCountTv,
      @NonNull ImageView mDeleteIv, @NonNull RelativeLayout mLeadingLay,
      @NonNull ImageView mNewFriendIv, @NonNull FrameLayout mTitleContainer,
      @NonNull TextView mTitleTv, @NonNull TextView mUnreadTv) {
    this.rootView = rootView;
    this.mAvatarIv = mAvatarIv;
    this.mContentLay = mContentLay;
    this.mCountTv = mCountTv;
    this.mDeleteIv = mDeleteIv;
    this.mLeadingLay = mLeadingLay;
    this.mNewFriendIv = mNewFriendIv;
    this.mTitleContainer = mTitleContainer;
    this.mTitleTv = mTitleTv;
    this.mUnreadTv = mUnreadTv;
  }

  @NonNull
  public static SessionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The parent supplies layout params only, and the caller attaches the row itself; parent may
    // be null.
    View rootView = inflater.inflate(R.layout.session_list_item, parent, false);
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id naming exactly that
    // view. For example, if mCountTv is absent, the lookups for mAvatarIv and mContentLay succeed,
    // the third breaks, and the message names mCountTv.
    missingId: {
      id = R.id_2.mAvatarIv;
      RoundImageView mAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (mAvatarIv == null) {
        break missingId;
      }

      id = R.id_2.mContentLay;
      LinearLayout mContentLay = ViewBindings.findChildViewById(rootView, id);
      if (mContentLay == null) {
        break missingId;
      }

      id = R.id_2.mCountTv;
      TextView mCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mCountTv == null) {
        break missingId;
      }

      id = R.id_2.mDeleteIv;
      ImageView mDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (mDeleteIv == null) {
        break missingId;
      }

      id = R.id_2.mLeadingLay;
      RelativeLayout mLeadingLay = ViewBindings.findChildViewById(rootView, id);
      if (mLeadingLay == null) {
        break missingId;
      }

      id = R.id_2.mNewFriendIv;
      ImageView mNewFriendIv = ViewBindings.findChildViewById(rootView, id);
      if (mNewFriendIv == null) {
        break missingId;
      }

      // Required in the layout, but not kept in the binding
      id = R.id_2.mNotiDotView;
      CardView mNotiDotView = ViewBindings.findChildViewById(rootView, id);
      if (mNotiDotView == null) {
        break missingId;
      }

      id = R.id_2.mTitleContainer;
      FrameLayout mTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (mTitleContainer == null) {
        break missingId;
      }

      id = R.id_2.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id_2.mUnreadTv;
      TextView mUnreadTv = ViewBindings.findChildViewById(rootView, id);
      if (mUnreadTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException unless the
      // layout root is a LinearLayout.
      return new SessionListItemBinding((LinearLayout) rootView, mAvatarIv, mContentLay, mCountTv,
          mDeleteIv, mLeadingLay, mNewFriendIv, mTitleContainer, mTitleTv, mUnreadTv);
    }
    // getResourceName returns the full package:type/entry name, which makes the failing id
    // readable in the crash message. For an id it cannot resolve, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
