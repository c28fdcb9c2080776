/*
 * Binds a user search screen whose root is a SlideBackLayout. It holds a back button, a search
 * field with search and clear icons, and a RecyclerView of users inside a SmartRefreshLayout, so
 * the list can be refreshed or loaded further by the refresh library's gestures. getRoot returns
 * the SlideBackLayout itself, not a wrapping layout.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calvitia.ahh.base.view.widget.SlideBackLayout;

public final class ActivitySearchUserBinding implements ViewBinding {
  @NonNull
  public final SlideBackLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final RecyclerView userList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EditText searchEdit;

  /**
   * Assigns the views to the final fields with matching names. Because searchIcon and clearIcon
   * are both ImageViews, passing them in the wrong order still compiles but swaps the views they
   * point to.
   */
  public ActivitySearchUserBinding(@NonNull SlideBackLayout rootView,
      @NonNull ImageButton backButton, @NonNull ImageView searchIcon, @NonNull ImageView cursorImage,
      @NonNull ImageView clearIcon, @NonNull RecyclerView userList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull EditText searchEdit) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.searchIcon = searchIcon;
    this.clearIcon = clearIcon;
    this.userList = userList;
    this.refreshLayout = refreshLayout;
    this.searchEdit = searchEdit;
  }

  /**
   * Returns the SlideBackLayout root.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
