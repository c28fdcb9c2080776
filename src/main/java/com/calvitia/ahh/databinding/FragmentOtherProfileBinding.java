/*
 * Holds the views of a profile layout rooted at a RelativeLayout. An AttentionButtonView sits
 * alongside an AppBarLayout that carries a ProfileHeaderView and a ProfileTabSwitchView, and there
 * are also a TextView and a ViewPager2 for the paged content. The constructor stores every
 * argument in a final field, and getRoot returns the RelativeLayout.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.calvitia.ahh.ui.widget.AttentionButtonView;
import com.calvitia.ahh.ui.widget.ProfileHeaderView;
import com.calvitia.ahh.ui.widget.ProfileTabSwitchView;

public final class FragmentOtherProfileBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AttentionButtonView attentionButton;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ProfileHeaderView headerView;

  @NonNull
  public final ProfileTabSwitchView tabSwitchView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameter order matches field order one-to-one, and no argument is null-checked.
   */
  public FragmentOtherProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull AttentionButtonView attentionButton, @NonNull AppBarLayout appBarLayout,
      @NonNull ProfileHeaderView headerView, @NonNull ProfileTabSwitchView tabSwitchView,
      @NonNull TextView textView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.attentionButton = attentionButton;
    this.appBarLayout = appBarLayout;
    this.headerView = headerView;
    this.tabSwitchView = tabSwitchView;
    this.textView = textView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
