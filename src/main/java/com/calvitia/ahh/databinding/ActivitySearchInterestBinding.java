/*
 * Binds an interest search screen holding a TitleBar, a search field with a clear button, a
 * recommendation layout with a RecyclerView, and a TabLayout paired with a ViewPager2. inflate is
 * the only way shown to build it from the layout resource. It inflates the layout, finds each
 * required child by ID in a fixed order and passes them all to the constructor, or fails on the
 * first one it cannot find. Callers then attach getRoot to their window.
 */
package com.calvitia.ahh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.calvitia.ahh.R;
import com.calvitia.module.baselibrary.widgets.TitleBar;

public final class ActivitySearchInterestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout recommendLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText mSearchEt;

  @NonNull
  public final ImageButton clearSearchButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Assigns every view to its field without checking; inflate has already made sure none of them
   * is null.
   */
  public ActivitySearchInterestBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout recommendLayout, @NonNull RecyclerView recyclerView,
      @NonNull EditText mSearchEt, @NonNull ImageButton clearSearchButton,
      @NonNull TabLayout tabLayout, @NonNull TitleBar titleBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.recommendLayout = recommendLayout;
    this.recyclerView = recyclerView;
    this.mSearchEt = mSearchEt;
    this.clearSearchButton = clearSearchButton;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a fully filled binding, or throws NullPointerException naming the first required view
   * not found in the inflated layout.
   */
  @NonNull
  public static ActivitySearchInterestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root is returned detached, and the
    // caller must add it to a window or container itself.
    View root = inflater.inflate(R.layout.activity_search_interest, null, false);
    // Holds the ID being searched, so on failure the error path knows which lookup broke.
    int id;
    // Each failed lookup breaks out of this labelled block to the error code below; reaching the
    // return inside means all seven views were found.
    missingId: {
      id = R.id.mRecommendLay;
      // Lookups run in a fixed order, recommend layout first and view pager last, and the first
      // miss stops the search; if both mSearchEt and mTabLayout were absent, only mSearchEt would
      // be reported.
      LinearLayout recommendLayout = ViewBindings.findChildViewById(root, id);
      if (recommendLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.mSearchEt;
      EditText mSearchEt = ViewBindings.findChildViewById(root, id);
      if (mSearchEt == null) {
        break missingId;
      }

      id = R.id.mSearchEtCloseIb;
      ImageButton clearSearchButton = ViewBindings.findChildViewById(root, id);
      if (clearSearchButton == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(root, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(root, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(root, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casts the inflated root to LinearLayout, so the layout's top element must be a
      // LinearLayout or this cast throws ClassCastException.
      return new ActivitySearchInterestBinding((LinearLayout) root, recommendLayout, recyclerView,
          mSearchEt, clearSearchButton, tabLayout, titleBar, viewPager);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing search
    // field yields a message ending in id/mSearchEt.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivitySearchInterestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.recommend_layout;
      LinearLayout recommendLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.mSearchEt;
      EditText mSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (mSearchEt == null) {
        break missingId;
      }

      id = R.id.mSearchEtCloseIb;
      ImageButton clearSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchButton == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivitySearchInterestBinding((LinearLayout) rootView, recommendLayout, recyclerView, mSearchEt, clearSearchButton, tabLayout, titleBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
