/*
 * Holds a LinearLayout root and an EllipsizeTextView as its only fields. The constructor assigns
 * those two fields, and getRoot returns the root as a View, so these are the only two views
 * reachable through this binding.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calvitia.module.baselibrary.widgets.EllipsizeTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class TrendsTransmitItemLayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Kept as the EllipsizeTextView subtype rather than TextView, so its own methods need no cast.
   */
  @NonNull
  public final EllipsizeTextView contentLayTxt;

  public TrendsTransmitItemLayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TransmitUserId, @NonNull EllipsizeTextView contentLayTxt,
      @NonNull TagFlowLayout userTagsFlowLayout, @NonNull ImageView iconImageView,
      @NonNull RelativeLayout headLay, @NonNull TextView timeTxt,
      @NonNull ImageView headerImageView) {
    this.rootView = rootView;
    this.contentLayTxt = contentLayTxt;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
