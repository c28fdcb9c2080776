/*
 * Binds a screen for sharing a question box, with a FrameLayout root over a SlideBackLayout. It
 * holds a RoundConstraintLayout for the question, a RecyclerView of options and a close image.
 * Screen code fills the option list and handles closing through these fields, while getRoot hands
 * back the outer FrameLayout.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calvitia.ahh.base.view.round.RoundConstraintLayout;
import com.calvitia.ahh.base.view.widget.SlideBackLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calvitia.ahh.R;

public final class ActivityShareQuestionBoxBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RoundConstraintLayout messageShareImageLayout;

  @NonNull
  public final ImageView messageShareCancel;

  @NonNull
  public final SlideBackLayout shareMainLayout;

  @NonNull
  public final RecyclerView shareTargetList;

  @NonNull
  public final ImageView messageShareQrcode;

  /**
   * Copies the views into the final fields of the same name, with rootView returned by getRoot.
   */
  public ActivityShareQuestionBoxBinding(@NonNull FrameLayout rootView,
      @NonNull TextView questionText, @NonNull RoundConstraintLayout messageShareImageLayout,
      @NonNull ImageView messageShareCancel, @NonNull SlideBackLayout shareMainLayout,
      @NonNull RecyclerView shareTargetList,
      @NonNull ImageView messageShareQrcode) {
    this.rootView = rootView;
    this.messageShareImageLayout = messageShareImageLayout;
    this.messageShareCancel = messageShareCancel;
    this.shareMainLayout = shareMainLayout;
    this.shareTargetList = shareTargetList;
      this.messageShareQrcode = messageShareQrcode;
}

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareQuestionBoxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.question_text;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.message_share_image_layout;
      RoundConstraintLayout messageShareImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageShareImageLayout == null) {
        break missingId;
      }

      id = R.id.message_share_cancel;
      ImageView messageShareCancel = ViewBindings.findChildViewById(rootView, id);
      if (messageShareCancel == null) {
        break missingId;
      }

      id = R.id.share_main_layout;
      SlideBackLayout shareMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareMainLayout == null) {
        break missingId;
      }

      id = R.id.share_target_list;
      RecyclerView shareTargetList = ViewBindings.findChildViewById(rootView, id);
      if (shareTargetList == null) {
        break missingId;
      }

      id = R.id.message_share_qrcode;
      ImageView messageShareQrcode = ViewBindings.findChildViewById(rootView, id);
      if (messageShareQrcode == null) {
        break missingId;
      }

      return new ActivityShareQuestionBoxBinding((FrameLayout) rootView, questionText, messageShareImageLayout, messageShareCancel, shareMainLayout, shareTargetList, messageShareQrcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityShareQuestionBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share_question_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareQuestionBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
