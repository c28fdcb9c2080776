/*
 * Holds direct references to the progress bar, title bar and web view of the activity_ahh_webview
 * layout, so callers read them as fields instead of searching by id. inflate builds the layout
 * detached, checks each required child in a fixed order, and calls the constructor only when all
 * are found. The constructor itself checks nothing.
 */
package com.calvitia.ahh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvitia.ahh.R;
import com.calvitia.module.baselibrary.widgets.BaseWebView;
import com.calvitia.module.baselibrary.widgets.TitleBar;

public final class ActivityAhhWebviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final BaseWebView webView;

  public ActivityAhhWebviewBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull TitleBar titleBar, @NonNull BaseWebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAhhWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToRoot false returns the layout's own root view without a
    // parent, so the caller must place it itself, for example with
    // setContentView(binding.getRoot()).
    View rootView = inflater.inflate(R.layout.activity_ahh_webview, null, false);
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // The labeled block lets any failed lookup skip the return and fall through to the throw
    // below, with id still holding the id that failed. If progressBar and webView were both
    // absent, only progressBar would be reported.
    missingId: {
      id = R.id.mProgressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.mWebView;
      BaseWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAhhWebviewBinding((LinearLayout) rootView, progressBar, titleBar,
          webView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityAhhWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.mProgressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.mWebView;
      BaseWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityAhhWebviewBinding((LinearLayout) rootView, progressBar, titleBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
