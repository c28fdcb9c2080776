/*
 * Declares a ViewBinding type that holds no view references and defines only getRoot.
 */
package com.calvitia.ahh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  @Override
  public final View getRoot() {
    return null;
  }

}
