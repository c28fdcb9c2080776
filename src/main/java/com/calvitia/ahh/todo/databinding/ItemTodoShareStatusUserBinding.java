/*
 * Bundles the views of one user row in the share-status list: a round avatar and name, status and
 * detail texts, all inside a RelativeLayout that getRoot returns.
 */
package com.calvitia.ahh.todo.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calvitia.module.baselibrary.widgets.RoundImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calvitia.ahh.R;

public final class ItemTodoShareStatusUserBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RoundImageView avatarView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView detailView;

  /**
   * Each view is stored once in a final field, so the binding keeps pointing at the same views for
   * its whole lifetime.
   */
  public ItemTodoShareStatusUserBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RoundImageView avatarView, @NonNull TextView nameView,
      @NonNull TextView statusView, @NonNull TextView detailView) {
    this.rootLayout = rootLayout;
    this.avatarView = avatarView;
    this.nameView = nameView;
    this.statusView = statusView;
    this.detailView = detailView;
  }

  @Override
  @NonNull
  public final RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemTodoShareStatusUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.avatar_iv;
      RoundImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.detail_tv;
      TextView detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      return new ItemTodoShareStatusUserBinding((RelativeLayout) rootView, avatarView, nameView, statusView, detailView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemTodoShareStatusUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_todo_share_status_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodoShareStatusUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public ItemTodoShareStatusUserBinding(@NonNull RelativeLayout rootLayout, @NonNull RoundImageView avatarView, @NonNull TextView detailView, @NonNull TextView nameView, @NonNull TextView statusView) {
    this(rootLayout, avatarView, nameView, statusView, detailView);
  }
}
