/*
 * Implements the ViewBinding contract for one layout, with no view fields or factory of its own.
 */
package com.calvitia.ahh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IdentitySettingMyFlowItemLayBinding implements ViewBinding {
  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
