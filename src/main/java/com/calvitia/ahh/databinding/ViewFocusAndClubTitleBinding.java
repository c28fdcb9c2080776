/*
 * Binds a title row layout, exposing its title, tips and member count texts and a top gray view
 * through typed fields. inflate builds the tree, checks seven ids in a fixed order, and hands four
 * of the found views plus the cast root to the constructor. The first missing id ends the run with
 * a NullPointerException naming that id, so no half-filled binding escapes.
 */
package com.calvitia.ahh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvitia.ahh.R;

public final class ViewFocusAndClubTitleBinding implements ViewBinding {
  /**
   * getRoot returns this; inflate casts the inflated root to LinearLayout, so the layout's top
   * element must remain one.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView memberCountText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View topGrayView;

  public ViewFocusAndClubTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView memberCountText, @NonNull TextView tipsText, @NonNull TextView titleText,
      @NonNull View topGrayView) {
    this.root = rootView;
    this.memberCountText = memberCountText;
    this.tipsText = tipsText;
    this.titleText = titleText;
    this.topGrayView = topGrayView;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewFocusAndClubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Inflated against parent only for layout parameters and not attached; the caller adds the
    // returned root.
    View rootView = inflater.inflate(R.layout.view_focus_and_club_title, parent, false);
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // collapse_tap_lay, title_lay and total_lay must exist for inflate to succeed although no
      // field keeps them; deleting any of them from the layout makes every inflate throw.
      id = R.id.collapse_tap_lay;
      LinearLayout collapseTapLay = ViewBindings.findChildViewById(rootView, id);
      if (collapseTapLay == null) {
        break missingId;
      }

      id = R.id.member_count_tv;
      TextView memberCountText = ViewBindings.findChildViewById(rootView, id);
      if (memberCountText == null) {
        break missingId;
      }

      id = R.id.tips_txt;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.title_lay;
      LinearLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The id reads top_gray_lay while the field is topGrayView typed as plain View, so any
      // widget kind under that id binds here.
      id = R.id.top_gray_lay;
      View topGrayView = ViewBindings.findChildViewById(rootView, id);
      if (topGrayView == null) {
        break missingId;
      }

      id = R.id.total_lay;
      RelativeLayout totalLay = ViewBindings.findChildViewById(rootView, id);
      if (totalLay == null) {
        break missingId;
      }

      // The cast happens only after all seven lookups pass, so a root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new ViewFocusAndClubTitleBinding((LinearLayout) rootView, memberCountText, tipsText,
          titleText, topGrayView);
    }
    // Reached only through a break, so id names the lookup that failed, for example
    // R.id.tips_txt when collapse_tap_lay and member_count_tv were found but the tips text was
    // not.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static ViewFocusAndClubTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.member_count_tv;
      TextView memberCountText = ViewBindings.findChildViewById(rootView, id);
      if (memberCountText == null) {
        break missingId;
      }

      id = R.id.tips_txt;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_gray_lay;
      View topGrayView = ViewBindings.findChildViewById(rootView, id);
      if (topGrayView == null) {
        break missingId;
      }

      return new ViewFocusAndClubTitleBinding((LinearLayout) rootView, memberCountText, tipsText, titleText, topGrayView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewFocusAndClubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_focus_and_club_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
