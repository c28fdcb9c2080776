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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.calvitia.ahh.R;

public final class FragmentMyProfileBinding implements ViewBinding {
  @NonNull
  public final SlideBackLayout rootView;

  @NonNull
  public final AppBarLayout profileAppbar;

  @NonNull
  public final ProfileHeaderView profileHeaderView;

  @NonNull
  public final ProfileTabSwitchView profilePageSwitch;

  @NonNull
  public final TextView userPageTitle;

  /**
   * The binding sets no adapter on this ViewPager2; pages appear only after a caller attaches one.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ImageView userPageClose;

  @NonNull
  public final ImageView sendNewsBtn;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recycle01;

  public FragmentMyProfileBinding(@NonNull SlideBackLayout rootView,
      @NonNull AppBarLayout profileAppbar, @NonNull ProfileHeaderView profileHeaderView,
      @NonNull ProfileTabSwitchView profilePageSwitch, @NonNull RippleView rippleView,
      @NonNull ImageView imageView, @NonNull TextView userPageTitle, @NonNull ViewPager2 viewPager,
      @NonNull ImageView userPageClose,
      @NonNull ImageView sendNewsBtn,
      @NonNull RecyclerView recycleView,
      @NonNull RecyclerView recycle01) {
    this.rootView = rootView;
    this.profileAppbar = profileAppbar;
    this.profileHeaderView = profileHeaderView;
    this.profilePageSwitch = profilePageSwitch;
    this.userPageTitle = userPageTitle;
    this.viewPager = viewPager;
      this.userPageClose = userPageClose;
    this.sendNewsBtn = sendNewsBtn;
    this.recycleView = recycleView;
    this.recycle01 = recycle01;
}

  @Override
  @NonNull
  public SlideBackLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.profile_appbar;
      AppBarLayout profileAppbar = ViewBindings.findChildViewById(rootView, id);
      if (profileAppbar == null) {
        break missingId;
      }

      id = R.id.profile_header_view;
      ProfileHeaderView profileHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderView == null) {
        break missingId;
      }

      id = R.id.profile_page_switch;
      ProfileTabSwitchView profilePageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (profilePageSwitch == null) {
        break missingId;
      }

      id = R.id.ripple_view;
      RippleView rippleView = ViewBindings.findChildViewById(rootView, id);
      if (rippleView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.user_page_title;
      TextView userPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (userPageTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.user_page_close;
      ImageView userPageClose = ViewBindings.findChildViewById(rootView, id);
      if (userPageClose == null) {
        break missingId;
      }

      id = R.id.send_news_btn;
      ImageView sendNewsBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendNewsBtn == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.recycle01;
      RecyclerView recycle01 = ViewBindings.findChildViewById(rootView, id);
      if (recycle01 == null) {
        break missingId;
      }

      return new FragmentMyProfileBinding((SlideBackLayout) rootView, profileAppbar, profileHeaderView, profilePageSwitch, rippleView, imageView, userPageTitle, viewPager, userPageClose, sendNewsBtn, recycleView, recycle01);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
