/*
 * Pairs a LinearLayout root with a plain TextView and a SpannableTextView detail line. The
 * constructor only stores the three arguments and getRoot returns the root, so no lookup or
 * validation happens in this class; whoever constructs it must pass views from one layout.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calvitia.ahh.chat.ui.widget.SpannableTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calvitia.ahh.R;

public final class MessagePrivateItemSystemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView systemNotice;

  @NonNull
  public final SpannableTextView systemNoticeDetail;

  public MessagePrivateItemSystemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView systemNotice, @NonNull SpannableTextView systemNoticeDetail) {
    this.rootView = rootView;
    this.systemNotice = systemNotice;
    this.systemNoticeDetail = systemNoticeDetail;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagePrivateItemSystemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.system_notice;
      TextView systemNotice = ViewBindings.findChildViewById(rootView, id);
      if (systemNotice == null) {
        break missingId;
      }

      id = R.id.system_notice_detail;
      SpannableTextView systemNoticeDetail = ViewBindings.findChildViewById(rootView, id);
      if (systemNoticeDetail == null) {
        break missingId;
      }

      return new MessagePrivateItemSystemBinding((LinearLayout) rootView, systemNotice, systemNoticeDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MessagePrivateItemSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_private_item_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagePrivateItemSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
