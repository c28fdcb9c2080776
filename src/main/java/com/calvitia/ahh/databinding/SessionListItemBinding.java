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
  public final RoundImageView avatarImageView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final ImageView deleteImageView;

  @NonNull
  public final RelativeLayout leadingLayout;

  @NonNull
  public final ImageView newFriendImageView;

  @NonNull
  public final FrameLayout titleContainer;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView unreadTextView;

  /**
   * The constructor does no lookup of its own. Three TextViews and two ImageViews are passed
   * positionally, so keep their order matched to the fields, because a swap compiles without
   * error.
   */
  public SessionListItemBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView avatarImageView,
      @NonNull LinearLayout contentLayout, @NonNull TextView countTextView,
      @NonNull ImageView deleteImageView, @NonNull RelativeLayout leadingLayout,
      @NonNull ImageView newFriendImageView, @NonNull FrameLayout titleContainer,
      @NonNull TextView titleTextView, @NonNull TextView unreadTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.contentLayout = contentLayout;
    this.countTextView = countTextView;
    this.deleteImageView = deleteImageView;
    this.leadingLayout = leadingLayout;
    this.newFriendImageView = newFriendImageView;
    this.titleContainer = titleContainer;
    this.titleTextView = titleTextView;
    this.unreadTextView = unreadTextView;
  }

  @NonNull
  public static SessionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The parent supplies layout params only, and the caller attaches the row itself; parent may
    // be null.
    View rootView = inflater.inflate(R.layout.session_list_item, parent, false);
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id naming exactly that
    // view. For example, if countTextView is absent, the lookups for avatarImageView and contentLayout succeed,
    // the third breaks, and the message names countTextView.
    missingId: {
      id = R.id.mAvatarIv;
      RoundImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.mContentLay;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.mCountTv;
      TextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.mDeleteIv;
      ImageView deleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageView == null) {
        break missingId;
      }

      id = R.id.mLeadingLay;
      RelativeLayout leadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (leadingLayout == null) {
        break missingId;
      }

      id = R.id.mNewFriendIv;
      ImageView newFriendImageView = ViewBindings.findChildViewById(rootView, id);
      if (newFriendImageView == null) {
        break missingId;
      }

      // Required in the layout, but not kept in the binding
      id = R.id.mNotiDotView;
      CardView mNotiDotView = ViewBindings.findChildViewById(rootView, id);
      if (mNotiDotView == null) {
        break missingId;
      }

      id = R.id.mTitleContainer;
      FrameLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.mUnreadTv;
      TextView unreadTextView = ViewBindings.findChildViewById(rootView, id);
      if (unreadTextView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException unless the
      // layout root is a LinearLayout.
      return new SessionListItemBinding((LinearLayout) rootView, avatarImageView, contentLayout, countTextView,
          deleteImageView, leadingLayout, newFriendImageView, titleContainer, titleTextView, unreadTextView);
    }
    // getResourceName returns the full package:type/entry name, which makes the failing id
    // readable in the crash message. For an id it cannot resolve, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.mAvatarIv;
      RoundImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.mContentLay;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.mCountTv;
      TextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.mDeleteIv;
      ImageView deleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageView == null) {
        break missingId;
      }

      id = R.id.mLeadingLay;
      RelativeLayout leadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (leadingLayout == null) {
        break missingId;
      }

      id = R.id.mNewFriendIv;
      ImageView newFriendImageView = ViewBindings.findChildViewById(rootView, id);
      if (newFriendImageView == null) {
        break missingId;
      }

      id = R.id.mTitleContainer;
      FrameLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.mUnreadTv;
      TextView unreadTextView = ViewBindings.findChildViewById(rootView, id);
      if (unreadTextView == null) {
        break missingId;
      }

      return new SessionListItemBinding((LinearLayout) rootView, avatarImageView, contentLayout, countTextView, deleteImageView, leadingLayout, newFriendImageView, titleContainer, titleTextView, unreadTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SessionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.session_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
