/*
 * View binding for popup_menu_layout: the AhhPopupMenu body with its two arrows.
 */
package com.calvitia.module.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvitia.ahh.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the popup menu's views: the LinearLayout root, the RecyclerView listing the items, and the
 * top and bottom triangle images.
 */
public final class PopupMenuLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivTriangleTop;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final ImageView ivTriangleBot;

  public PopupMenuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTriangleTop,
      @NonNull RecyclerView rvMenu,
      @NonNull ImageView ivTriangleBot) {
    this.rootView = rootView;
      this.ivTriangleTop = ivTriangleTop;
    this.rvMenu = rvMenu;
    this.ivTriangleBot = ivTriangleBot;
}

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMenuLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Looks up the three children in order: top triangle, list, bottom triangle. The first one not
    // found leaves its id in id and jumps to the throw.
    missingId: {
      id = R.id.iv_triangle_top;
      ImageView ivTriangleTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangleTop == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.iv_triangle_bot;
      ImageView ivTriangleBot = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangleBot == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PopupMenuLayoutBinding((LinearLayout) rootView, ivTriangleTop, rvMenu, ivTriangleBot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks one of the required ids fails as soon as it is bound, and the message
    // gives that view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PopupMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout params are built for it. Attaching is
    // done separately, so the method returns the popup root and not the parent.
    View root = inflater.inflate(R.layout.popup_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // For inflating before any parent exists; layout params on the root are then not applied.
    return inflate(inflater, null, false);
  }
}
