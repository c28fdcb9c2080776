/*
 * Keeps references to the parts of a receiver info widget: the widget itself as root, a
 * LinearLayout, two plain views and a HorizontalScrollView. Everything comes in through the
 * constructor, and getRoot returns that root.
 */
package com.calvitia.ahh.chat.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calvitia.ahh.chat.ui.widget.MsgReceiverInfoView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.calvitia.ahh.R;

public final class ViewMsgReceiverInfoBinding implements ViewBinding {
  @NonNull
  public final MsgReceiverInfoView rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View maskLeft;

  @NonNull
  public final View maskRight;

  @NonNull
  public final HorizontalScrollView scrollView;

  /**
   * The root arrives typed as MsgReceiverInfoView but is stored as a plain View, so code that
   * needs the widget's own methods must cast the result of getRoot.
   */
  public ViewMsgReceiverInfoBinding(@NonNull MsgReceiverInfoView rootView,
      @NonNull LinearLayout contentLayout, @NonNull View maskLeft, @NonNull View maskRight,
      @NonNull HorizontalScrollView scrollView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.maskLeft = maskLeft;
    this.maskRight = maskRight;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public final MsgReceiverInfoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMsgReceiverInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.mask_left;
      View maskLeft = ViewBindings.findChildViewById(rootView, id);
      if (maskLeft == null) {
        break missingId;
      }

      id = R.id.mask_right;
      View maskRight = ViewBindings.findChildViewById(rootView, id);
      if (maskRight == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new ViewMsgReceiverInfoBinding((MsgReceiverInfoView) rootView, contentLayout, maskLeft, maskRight, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewMsgReceiverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_msg_receiver_info, parent);
    return bind(parent);
  }
}
