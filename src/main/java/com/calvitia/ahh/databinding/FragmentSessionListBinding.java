/*
 * Holds a list layout whose root is a SidebarTouchPassFrameLayout containing a RecyclerView; the
 * constructor stores both and getRoot returns the root.
 */
package com.calvitia.ahh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calvitia.module.baselibrary.widgets.SidebarTouchPassFrameLayout;

public final class FragmentSessionListBinding implements ViewBinding {
  @NonNull
  public final SidebarTouchPassFrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentSessionListBinding(@NonNull SidebarTouchPassFrameLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
