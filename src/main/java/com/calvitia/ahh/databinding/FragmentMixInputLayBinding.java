/*
 * Groups the views of an input panel rooted at a SwipeDetectionView. These are a MentionEditText
 * for typing, pick-user and referenced-data widgets, a recent-contacts list, an overlay frame, a
 * divider, and several image and text views. The binding does no inflation or lookup. It only
 * stores the references handed to its constructor and returns the root through getRoot, so the
 * caller must pass children of that same root.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calvitia.ahh.base.view.round.RoundCornerImageView;
import com.calvitia.ahh.base.view.round.RoundLinearLayout;
import com.calvitia.ahh.chat.ui.widget.MentionEditText;
import com.calvitia.ahh.ui.biz.InputPickUserView;
import com.calvitia.ahh.ui.biz.InputRefDataView;
import com.calvitia.ahh.ui.biz.RecentlyContactsView;
import com.calvitia.ahh.ui.widget.SwipeDetectionView;

public final class FragmentMixInputLayBinding implements ViewBinding {
  @NonNull
  public final SwipeDetectionView rootView;

  @NonNull
  public final MentionEditText mentionEditText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final InputPickUserView pickUserView;

  @NonNull
  public final InputRefDataView refDataView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RoundLinearLayout roundLinearLayout;

  /**
   * A second FrameLayout, separate from frameLayout; only the constructor's argument position
   * decides which view lands in which field.
   */
  @NonNull
  public final FrameLayout overlayFrame;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RecentlyContactsView recentlyContactsView;

  @NonNull
  public final RoundCornerImageView roundCornerImageView;

  /**
   * All thirteen references are assigned once into final fields in declaration order. Swapping two
   * arguments of the same type, such as the two FrameLayouts, still compiles but binds the wrong
   * views.
   */
  public FragmentMixInputLayBinding(@NonNull SwipeDetectionView rootView,
      @NonNull MentionEditText mentionEditText, @NonNull ImageView imageView,
      @NonNull FrameLayout frameLayout, @NonNull InputPickUserView pickUserView,
      @NonNull InputRefDataView refDataView, @NonNull RelativeLayout relativeLayout,
      @NonNull RoundLinearLayout roundLinearLayout, @NonNull FrameLayout overlayFrame,
      @NonNull View divider, @NonNull TextView textView,
      @NonNull RecentlyContactsView recentlyContactsView,
      @NonNull RoundCornerImageView roundCornerImageView) {
    this.rootView = rootView;
    this.mentionEditText = mentionEditText;
    this.imageView = imageView;
    this.frameLayout = frameLayout;
    this.pickUserView = pickUserView;
    this.refDataView = refDataView;
    this.relativeLayout = relativeLayout;
    this.roundLinearLayout = roundLinearLayout;
    this.overlayFrame = overlayFrame;
    this.divider = divider;
    this.textView = textView;
    this.recentlyContactsView = recentlyContactsView;
    this.roundCornerImageView = roundCornerImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
