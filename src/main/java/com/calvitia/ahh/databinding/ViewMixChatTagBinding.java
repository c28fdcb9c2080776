/*
 * Holds a tag label's TextView alongside two FrameLayout fields, the root and tagContainer, all
 * supplied by the caller; getRoot returns the root, not tagContainer.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewMixChatTagBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final FrameLayout tagContainer;

  /**
   * Three parameters share the FrameLayout type, so swapping them compiles but binds the wrong
   * views.
   */
  public ViewMixChatTagBinding(@NonNull FrameLayout rootView, @NonNull TextView tagText,
      @NonNull FrameLayout tagContainer, @NonNull FrameLayout layout) {
    this.rootView = rootView;
    this.tagText = tagText;
    this.tagContainer = tagContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
