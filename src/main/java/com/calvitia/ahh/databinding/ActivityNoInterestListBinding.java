/*
 * Binds a list screen with a TitleBar, a RecyclerView for entries and an empty-state image, all in
 * a LinearLayout root. Code using the binding can switch between the list and the empty image.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calvitia.module.baselibrary.widgets.TitleBar;

public final class ActivityNoInterestListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Assigns the four views to their fields, with rootView returned by getRoot.
   */
  public ActivityNoInterestListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emptyImage, @NonNull RecyclerView listView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.listView = listView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
