/*
 * Implements ViewBinding with no view fields; its getRoot returns null, so it yields no root view.
 */
package com.calvitia.ahh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AddInterestItemLayoutBinding implements ViewBinding {
  @Override
  @NonNull
  public final View getRoot() {
    return null;
  }

}
