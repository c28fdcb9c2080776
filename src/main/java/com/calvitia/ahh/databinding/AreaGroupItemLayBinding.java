/*
 * Has no view fields and no constructor of its own; getRoot returns null, giving callers no root.
 */
package com.calvitia.ahh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AreaGroupItemLayBinding implements ViewBinding {
  @Override
  @NonNull
  public final View getRoot() {
    return null;
  }

}
