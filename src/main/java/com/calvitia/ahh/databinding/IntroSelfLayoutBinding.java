/*
 * Holds a layout rooted at a LinearLayout that carries a TagFlowLayout. The constructor stores the
 * root and the flow layout, and getRoot returns the LinearLayout.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhy.view.flowlayout.TagFlowLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calvitia.ahh.R;

public final class IntroSelfLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout mineTagLay;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView mCancelTv;

  public IntroSelfLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView textView,
      @NonNull TagFlowLayout mineTagLay, @NonNull TextView secondTextView,
      @NonNull TextView saveBtn,
      @NonNull TextView mCancelTv) {
    this.rootView = rootView;
    this.mineTagLay = mineTagLay;
      this.saveBtn = saveBtn;
    this.mCancelTv = mCancelTv;
}

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroSelfLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.mine_tag_lay;
      TagFlowLayout mineTagLay = ViewBindings.findChildViewById(rootView, id);
      if (mineTagLay == null) {
        break missingId;
      }

      id = R.id.second_text_view;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.save_btn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.m_cancel_tv;
      TextView mCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (mCancelTv == null) {
        break missingId;
      }

      return new IntroSelfLayoutBinding((LinearLayout) rootView, textView, mineTagLay, secondTextView, saveBtn, mCancelTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IntroSelfLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.intro_self_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroSelfLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
