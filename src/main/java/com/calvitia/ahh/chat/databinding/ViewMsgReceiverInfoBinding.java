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

public final class ViewMsgReceiverInfoBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final HorizontalScrollView scrollView;

  /**
   * The root arrives typed as MsgReceiverInfoView but is stored as a plain View, so code that
   * needs the widget's own methods must cast the result of getRoot.
   */
  public ViewMsgReceiverInfoBinding(@NonNull MsgReceiverInfoView rootView,
      @NonNull LinearLayout linearLayout, @NonNull View firstView, @NonNull View secondView,
      @NonNull HorizontalScrollView scrollView) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.firstView = firstView;
    this.secondView = secondView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
