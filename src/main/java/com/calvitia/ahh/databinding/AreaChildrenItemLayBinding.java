/*
 * Implements ViewBinding without storing any views; getRoot returns null rather than a root view.
 */
package com.calvitia.ahh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AreaChildrenItemLayBinding implements ViewBinding {
  @Override
  @NonNull
  public final View getRoot() {
    return null;
  }

}
