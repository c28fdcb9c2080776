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

public final class ItemTodoShareStatusUserBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView detailText;

  /**
   * Each view is stored once in a final field, so the binding keeps pointing at the same views for
   * its whole lifetime.
   */
  public ItemTodoShareStatusUserBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RoundImageView avatarImage, @NonNull TextView nameText,
      @NonNull TextView statusText, @NonNull TextView detailText) {
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.statusText = statusText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

}
