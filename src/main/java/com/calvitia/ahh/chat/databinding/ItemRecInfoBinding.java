/*
 * Implements ViewBinding with no fields or constructor; getRoot returns null rather than a view.
 */
package com.calvitia.ahh.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemRecInfoBinding implements ViewBinding {
  @Override
  @NonNull
  public final View getRoot() {
    return null;
  }

}
