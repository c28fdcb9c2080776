/*
 * Groups a LinearLayout root with an image, a TagFlowLayout and a RecyclerView. The constructor
 * assigns each argument to its matching field and getRoot returns the root. No inflation or lookup
 * happens here, so the caller must supply views already taken from one inflated layout.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zhy.view.flowlayout.TagFlowLayout;

public final class ViewAddressBookClubBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final RecyclerView userlist;

  public ViewAddressBookClubBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TagFlowLayout tagFlowLayout, @NonNull RecyclerView userlist) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tagFlowLayout = tagFlowLayout;
    this.userlist = userlist;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
