/*
 * Keeps a LinearLayout root, a title TextView and a RecyclerView for the list as final fields;
 * getRoot returns the root given at construction.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DialogBottomSelectListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView titleText;

  /**
   * The title comes before the list in the arguments, unlike the field order.
   */
  public DialogBottomSelectListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText, @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.listView = listView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
