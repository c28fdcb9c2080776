/*
 * Binds a report dialog: a description field, a submit button and a divider inside a LinearLayout
 * root.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calvitia.ahh.R;

public final class ActivityReportDlgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button mConfirmBtn;

  @NonNull
  public final EditText mReportReasonEt;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout mTopLay;

  /**
   * Stores each view unchanged, with the LinearLayout root returned by getRoot.
   */
  public ActivityReportDlgBinding(@NonNull LinearLayout rootView, @NonNull Button mConfirmBtn,
      @NonNull EditText mReportReasonEt, @NonNull View divider,
      @NonNull LinearLayout mTopLay) {
    this.rootView = rootView;
    this.mConfirmBtn = mConfirmBtn;
    this.mReportReasonEt = mReportReasonEt;
    this.divider = divider;
      this.mTopLay = mTopLay;
}

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportDlgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.m_confirm_btn;
      Button mConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (mConfirmBtn == null) {
        break missingId;
      }

      id = R.id.m_report_reason_et;
      EditText mReportReasonEt = ViewBindings.findChildViewById(rootView, id);
      if (mReportReasonEt == null) {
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

      return new ActivityReportDlgBinding((LinearLayout) rootView, mConfirmBtn, mReportReasonEt, divider, mTopLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityReportDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report_dlg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportDlgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
