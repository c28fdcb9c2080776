/*
 * Groups the views of a share-status dialog under a LinearLayout root: a status icon, a title and
 * subtitle, and a MaxHeightRecyclerView of users. Code fills them through the fields.
 */
package com.calvitia.ahh.todo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calvitia.module.baselibrary.widgets.MaxHeightRecyclerView;

public final class DialogTodoShareStatusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final MaxHeightRecyclerView userList;

  /**
   * Every argument is stored as given in a final field. Nothing is checked here, since the NonNull
   * annotations only mark intent and do not enforce it.
   */
  public DialogTodoShareStatusBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView statusIcon, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull MaxHeightRecyclerView userList) {
    this.rootLayout = rootLayout;
    this.statusIcon = statusIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.userList = userList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

}
