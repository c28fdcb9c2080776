/*
 * Bundles a ConstraintLayout root with a Button, an EditText, an AhhRobotRegisterTipView and a
 * RoundCornerTextView as final fields for direct access from screen code; getRoot returns the root
 * given to the constructor, and nothing else is computed.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvitia.ahh.base.view.round.RoundCornerTextView;
import com.calvitia.ahh.usercenter.ui.widget.AhhRobotRegisterTipView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calvitia.ahh.R;

public final class ActivityUserIntroduceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button mNextStepBtn;

  @NonNull
  public final EditText introduceContent;

  @NonNull
  public final AhhRobotRegisterTipView mAhhRobotRegisterTipView;

  @NonNull
  public final RoundCornerTextView btnJump;

  @NonNull
  public final TextView contentLengthTv;

  /**
   * Argument order differs from field order: btnJump is the third argument and mNextStepBtn
   * the last, so callers must match this signature rather than the field list.
   */
  public ActivityUserIntroduceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull RoundCornerTextView btnJump,
      @NonNull EditText introduceContent, @NonNull AhhRobotRegisterTipView mAhhRobotRegisterTipView,
      @NonNull Button mNextStepBtn,
      @NonNull TextView contentLengthTv) {
    this.rootView = rootView;
    this.mNextStepBtn = mNextStepBtn;
    this.introduceContent = introduceContent;
    this.mAhhRobotRegisterTipView = mAhhRobotRegisterTipView;
    this.btnJump = btnJump;
      this.contentLengthTv = contentLengthTv;
}

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserIntroduceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_jump;
      RoundCornerTextView btnJump = ViewBindings.findChildViewById(rootView, id);
      if (btnJump == null) {
        break missingId;
      }

      id = R.id.introduce_content;
      EditText introduceContent = ViewBindings.findChildViewById(rootView, id);
      if (introduceContent == null) {
        break missingId;
      }

      id = R.id.m_ahh_robot_register_tip_view;
      AhhRobotRegisterTipView mAhhRobotRegisterTipView = ViewBindings.findChildViewById(rootView, id);
      if (mAhhRobotRegisterTipView == null) {
        break missingId;
      }

      id = R.id.m_next_step_btn;
      Button mNextStepBtn = ViewBindings.findChildViewById(rootView, id);
      if (mNextStepBtn == null) {
        break missingId;
      }

      id = R.id.content_length_tv;
      TextView contentLengthTv = ViewBindings.findChildViewById(rootView, id);
      if (contentLengthTv == null) {
        break missingId;
      }

      return new ActivityUserIntroduceBinding((ConstraintLayout) rootView, cancelButton, btnJump, introduceContent, mAhhRobotRegisterTipView, mNextStepBtn, contentLengthTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityUserIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
