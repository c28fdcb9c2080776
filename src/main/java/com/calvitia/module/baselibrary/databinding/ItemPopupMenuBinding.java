/*
 * View binding for item_popup_menu: one row of AhhPopupMenu.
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
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the views of one popup menu row: its LinearLayout root, the label text and the divider
 * view.
 */
public final class ItemPopupMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvMenuItem;

  @NonNull
  public final View itemDivider;

  public ItemPopupMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMenuItem,
      @NonNull View itemDivider) {
    this.rootView = rootView;
      this.tvMenuItem = tvMenuItem;
    this.itemDivider = itemDivider;
}

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Looks up each required child in turn. The first one not found breaks out of the block with
    // its id still in id, so the error below can name it.
    missingId: {
      id = R.id.tv_menu_item;
      TextView tvMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuItem == null) {
        break missingId;
      }

      id = R.id.item_divider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new ItemPopupMenuBinding((LinearLayout) rootView, tvMenuItem, itemDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child fails at bind time with its resource name, rather than later at its first
    // use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent so the root's layout params are built for it, but without
    // attaching, so the returned view is always the row itself; the row is added to the parent by
    // hand only when asked.
    View root = inflater.inflate(R.layout.item_popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have nothing to resolve against.
    return inflate(inflater, null, false);
  }
}
