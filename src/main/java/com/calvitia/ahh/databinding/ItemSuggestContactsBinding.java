/*
 * Holds direct references to seven views of one layout, whose root is a RoundConstraintLayout, so
 * callers reach each child without repeated lookups. No inflate or bind factory exists here, so an
 * instance comes only from the public constructor, using views the caller has already resolved.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calvitia.ahh.base.view.round.RoundConstraintLayout;
import com.calvitia.ahh.base.view.round.RoundCornerImageView;
import com.calvitia.ahh.base.view.round.RoundLinearLayout;
import com.calvitia.ahh.ui.biz.GroupChatView;

public final class ItemSuggestContactsBinding implements ViewBinding {
  @NonNull
  public final RoundConstraintLayout rootView;

  @NonNull
  public final RoundLinearLayout roundLinearLayout;

  @NonNull
  public final GroupChatView groupChatView;

  @NonNull
  public final RoundCornerImageView avatarImageView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * Stores each argument unchanged in the field of the same name. The NonNull annotations are not
   * enforced at runtime, so the caller must pass real views taken from one inflated layout.
   */
  public ItemSuggestContactsBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundLinearLayout roundLinearLayout, @NonNull GroupChatView groupChatView,
      @NonNull RoundCornerImageView avatarImageView, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout linearLayout, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.roundLinearLayout = roundLinearLayout;
    this.groupChatView = groupChatView;
    this.avatarImageView = avatarImageView;
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
    this.titleTextView = titleTextView;
  }

  /**
   * Returns the stored RoundConstraintLayout widened to View, which is the return type ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
