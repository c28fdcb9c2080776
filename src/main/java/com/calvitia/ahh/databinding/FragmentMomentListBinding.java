/*
 * Holds a list layout rooted at a FrameLayout: a SwipeRecyclerView with a SmartRefreshLayout, plus
 * a LinearLayout, a Button and a TextView. Construction only stores references, and getRoot
 * returns the frame.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calvitia.module.baselibrary.widgets.SwipeRecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calvitia.ahh.R;

public final class FragmentMomentListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final Button momentEmptyBtn;

  @NonNull
  public final TextView momentEmptyTitle;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SwipeRecyclerView list;

  /**
   * Parameter order differs from field order: momentEmptyBtn comes before rootView and refreshLayout
   * before recyclerView, so positional callers must follow this signature, not the field list.
   */
  public FragmentMomentListBinding(@NonNull Button momentEmptyBtn, @NonNull FrameLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull TextView momentEmptyTitle,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SwipeRecyclerView recyclerView,
      @NonNull SwipeRecyclerView list) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.momentEmptyBtn = momentEmptyBtn;
    this.momentEmptyTitle = momentEmptyTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
      this.list = list;
}

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMomentListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.moment_empty_btn;
      Button momentEmptyBtn = ViewBindings.findChildViewById(rootView, id);
      if (momentEmptyBtn == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.moment_empty_title;
      TextView momentEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (momentEmptyTitle == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SwipeRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new FragmentMomentListBinding(momentEmptyBtn, (FrameLayout) rootView, emptyView, momentEmptyTitle, refreshLayout, recyclerView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentMomentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_moment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
