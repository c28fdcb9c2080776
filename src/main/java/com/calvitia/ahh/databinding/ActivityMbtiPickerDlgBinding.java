/*
 * Binds a picker dialog layout: a WheelView for choosing a value, a TitleBar and a divider, all
 * inside a LinearLayout root.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pl.wheelview.WheelView;
import com.calvitia.module.baselibrary.widgets.TitleBar;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calvitia.ahh.R;

public final class ActivityMbtiPickerDlgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WheelView mMbtiWheel;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout mTopLay;

  /**
   * Stores the four views as given, with the LinearLayout root kept for getRoot.
   */
  public ActivityMbtiPickerDlgBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView mMbtiWheel, @NonNull TitleBar mTitleBar, @NonNull View divider,
      @NonNull LinearLayout mTopLay) {
    this.rootView = rootView;
    this.mMbtiWheel = mMbtiWheel;
    this.mTitleBar = mTitleBar;
    this.divider = divider;
      this.mTopLay = mTopLay;
}

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbtiPickerDlgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.m_mbti_wheel;
      WheelView mMbtiWheel = ViewBindings.findChildViewById(rootView, id);
      if (mMbtiWheel == null) {
        break missingId;
      }

      id = R.id.m_title_bar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.m_top_lay;
      LinearLayout mTopLay = ViewBindings.findChildViewById(rootView, id);
      if (mTopLay == null) {
        break missingId;
      }

      return new ActivityMbtiPickerDlgBinding((LinearLayout) rootView, mMbtiWheel, mTitleBar, divider, mTopLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityMbtiPickerDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mbti_picker_dlg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMbtiPickerDlgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
