/*
 * Binds a self-introduction editor: an input field and a count text, inside a LinearLayout root.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calvitia.ahh.R;

public final class ActivitySelfIntroBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText sloganEt;

  @NonNull
  public final TextView textCountTv;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView mCancelTv;

  /**
   * Assigns the root, the intro field and the count text to their fields, with rootView returned
   * by getRoot.
   */
  public ActivitySelfIntroBinding(@NonNull LinearLayout rootView,
      @NonNull TextView placeHolderText, @NonNull TextView tipText, @NonNull EditText sloganEt,
      @NonNull TextView textCountTv,
      @NonNull TextView saveBtn,
      @NonNull TextView mCancelTv) {
    this.rootView = rootView;
    this.sloganEt = sloganEt;
    this.textCountTv = textCountTv;
      this.saveBtn = saveBtn;
    this.mCancelTv = mCancelTv;
}

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfIntroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.place_holder_text;
      TextView placeHolderText = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderText == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.slogan_et;
      EditText sloganEt = ViewBindings.findChildViewById(rootView, id);
      if (sloganEt == null) {
        break missingId;
      }

      id = R.id.text_count_tv;
      TextView textCountTv = ViewBindings.findChildViewById(rootView, id);
      if (textCountTv == null) {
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

      return new ActivitySelfIntroBinding((LinearLayout) rootView, placeHolderText, tipText, sloganEt, textCountTv, saveBtn, mCancelTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivitySelfIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_self_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
