/*
 * Holds a title row's views, an collapseIv, title and description texts, a divider and a check box,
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calvitia.ahh.R;

public final class ViewNewFriendTitleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView collapseIv;

  @NonNull
  public final TextView countTxt;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView memberCountTv;

  @NonNull
  public final CheckBox notiSwitchStranger;

  /**
   * countTxt and memberCountTv are both TextView, so swapping them compiles but puts each text
   * in the other's field.
   */
  public ViewNewFriendTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView collapseIv,
      @NonNull TextView countTxt, @NonNull View dividerView, @NonNull TextView memberCountTv,
      @NonNull CheckBox notiSwitchStranger) {
    this.root = rootView;
    this.collapseIv = collapseIv;
    this.countTxt = countTxt;
    this.dividerView = dividerView;
    this.memberCountTv = memberCountTv;
    this.notiSwitchStranger = notiSwitchStranger;
  }

  @Override
  @NonNull
  public final RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewNewFriendTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.collapse_iv;
      ImageView collapseIv = ViewBindings.findChildViewById(rootView, id);
      if (collapseIv == null) {
        break missingId;
      }

      id = R.id.count_txt;
      TextView countTxt = ViewBindings.findChildViewById(rootView, id);
      if (countTxt == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.member_count_tv;
      TextView memberCountTv = ViewBindings.findChildViewById(rootView, id);
      if (memberCountTv == null) {
        break missingId;
      }

      id = R.id.noti_switch_stranger;
      CheckBox notiSwitchStranger = ViewBindings.findChildViewById(rootView, id);
      if (notiSwitchStranger == null) {
        break missingId;
      }

      return new ViewNewFriendTitleBinding((RelativeLayout) rootView, collapseIv, countTxt, dividerView, memberCountTv, notiSwitchStranger);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewNewFriendTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_new_friend_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewFriendTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
