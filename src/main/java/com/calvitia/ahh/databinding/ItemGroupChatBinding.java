/*
 * Holds an item rooted at a FrameLayout with one RoundCornerImageView. The constructor stores both
 * references, and getRoot returns the frame as the item view.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calvitia.ahh.base.view.round.RoundCornerImageView;

public final class ItemGroupChatBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RoundCornerImageView roundCornerImageView;

  public ItemGroupChatBinding(@NonNull FrameLayout rootView,
      @NonNull RoundCornerImageView roundCornerImageView) {
    this.rootView = rootView;
    this.roundCornerImageView = roundCornerImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
