/*
 * Holds a LinearLayout root and returns it from getRoot; no child views are exposed as fields, and
 * the constructor takes the root first and a FrameLayout second.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewSaveMyQrcodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewSaveMyQrcodeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout layout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
