/*
 * Holds a root LinearLayout with title, subtitle and hint texts, three RecyclerViews and a
 * TitleBar as final fields. The constructor sets each field once.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calvitia.module.baselibrary.widgets.TitleBar;

public final class ActivityIdentitySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters arrive as titleText, subtitleText, recyclerView1, recyclerView2, hintText,
   * titleBar, recyclerView3, so recyclerView3 comes after the title bar. Three TextViews and three
   * RecyclerViews share types, so a positional mix-up compiles.
   */
  public ActivityIdentitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
      @NonNull TextView hintText, @NonNull TitleBar titleBar,
      @NonNull RecyclerView recyclerView3) {
    this.rootView = rootView;
    this.hintText = hintText;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.subtitleText = subtitleText;
    this.titleBar = titleBar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
