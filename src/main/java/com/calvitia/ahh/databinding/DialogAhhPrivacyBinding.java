/*
 * Holds a FrameLayout root, agree and cancel Buttons and a BaseWebView as final fields so dialog
 * code can load content into the web view and handle both buttons; getRoot returns the root that
 * was passed in.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calvitia.module.baselibrary.widgets.BaseWebView;

public final class DialogAhhPrivacyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button agreeButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final BaseWebView webView;

  public DialogAhhPrivacyBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout actionLayout,
      @NonNull Button agreeButton, @NonNull Button cancelButton, @NonNull BaseWebView webView) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.cancelButton = cancelButton;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
