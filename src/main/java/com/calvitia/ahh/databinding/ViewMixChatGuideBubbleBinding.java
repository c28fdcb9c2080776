package com.calvitia.ahh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding with no fields or constructor arguments, so it keeps no views; getRoot is
 * its only member.
 */
public final class ViewMixChatGuideBubbleBinding implements ViewBinding {
  @Override
  @NonNull
  public final View getRoot() {
    return null;
  }
}
