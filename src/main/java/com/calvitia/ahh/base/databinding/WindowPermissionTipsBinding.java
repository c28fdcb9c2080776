/*
 * A view binding for a permission-tips window that holds no view fields; its getRoot returns null.
 */
package com.calvitia.ahh.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WindowPermissionTipsBinding implements ViewBinding {

  @Override
  @NonNull
  public View getRoot() {

    return null;
  }
}
