/*
 * Holds a title row's views, an icon, title and description texts, a divider and a check box,
 * under a RelativeLayout root that getRoot returns. All are passed to the constructor; nothing is
 * looked up here.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewNewFriendTitleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final CheckBox checkBoxIcon;

  /**
   * titleText and descriptionText are both TextView, so swapping them compiles but puts each text
   * in the other's field.
   */
  public ViewNewFriendTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull TextView titleText, @NonNull View dividerView, @NonNull TextView descriptionText,
      @NonNull CheckBox checkBoxIcon) {
    this.root = rootView;
    this.icon = icon;
    this.titleText = titleText;
    this.dividerView = dividerView;
    this.descriptionText = descriptionText;
    this.checkBoxIcon = checkBoxIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
