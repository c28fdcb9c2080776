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
  public final View getRoot() {
    return rootView;
  }
}
