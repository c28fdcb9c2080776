/*
 * Implements ViewBinding with nothing bound; getRoot always returns null, so there is no view to
 * attach.
 */
package com.calvitia.ahh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BlackListItemLayBinding implements ViewBinding {
  @Override
  @NonNull
  public final View getRoot() {
    return null;
  }

}
