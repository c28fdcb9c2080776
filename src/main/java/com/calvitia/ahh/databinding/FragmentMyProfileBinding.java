/*
 * Holds the views of a profile layout rooted at a SlideBackLayout. An AppBarLayout carries a
 * ProfileHeaderView and a ProfileTabSwitchView above a ViewPager2, and there is also a TextView.
 * The constructor stores the references it keeps in final fields, and getRoot returns the
 * SlideBackLayout.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.calvitia.ahh.base.view.widget.RippleView;
import com.calvitia.ahh.base.view.widget.SlideBackLayout;
import com.calvitia.ahh.ui.widget.ProfileHeaderView;
import com.calvitia.ahh.ui.widget.ProfileTabSwitchView;

public final class FragmentMyProfileBinding implements ViewBinding {
  @NonNull
  public final SlideBackLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ProfileHeaderView headerView;

  @NonNull
  public final ProfileTabSwitchView tabSwitchView;

  @NonNull
  public final TextView textView;

  /**
   * The binding sets no adapter on this ViewPager2; pages appear only after a caller attaches one.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public FragmentMyProfileBinding(@NonNull SlideBackLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ProfileHeaderView headerView,
      @NonNull ProfileTabSwitchView tabSwitchView, @NonNull RippleView rippleView,
      @NonNull ImageView imageView, @NonNull TextView textView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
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
