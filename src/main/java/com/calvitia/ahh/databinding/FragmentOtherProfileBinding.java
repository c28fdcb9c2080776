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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calvitia.ahh.R;

public final class FragmentOtherProfileBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AttentionButtonView attentionButton;

  @NonNull
  public final AppBarLayout profileAppbar;

  @NonNull
  public final ProfileHeaderView profileHeaderView;

  @NonNull
  public final ProfileTabSwitchView profilePageSwitch;

  @NonNull
  public final TextView userPageTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameter order matches field order one-to-one, and no argument is null-checked.
   */
  public FragmentOtherProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull AttentionButtonView attentionButton, @NonNull AppBarLayout profileAppbar,
      @NonNull ProfileHeaderView profileHeaderView, @NonNull ProfileTabSwitchView profilePageSwitch,
      @NonNull TextView userPageTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.attentionButton = attentionButton;
    this.profileAppbar = profileAppbar;
    this.profileHeaderView = profileHeaderView;
    this.profilePageSwitch = profilePageSwitch;
    this.userPageTitle = userPageTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.attention_button;
      AttentionButtonView attentionButton = ViewBindings.findChildViewById(rootView, id);
      if (attentionButton == null) {
        break missingId;
      }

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

      return new FragmentOtherProfileBinding((RelativeLayout) rootView, attentionButton, profileAppbar, profileHeaderView, profilePageSwitch, userPageTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentOtherProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_other_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
