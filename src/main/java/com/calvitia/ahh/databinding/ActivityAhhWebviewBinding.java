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
  public final ProgressBar mProgressBar;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final BaseWebView mWebView;

  public ActivityAhhWebviewBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar mProgressBar,
      @NonNull TitleBar mTitleBar, @NonNull BaseWebView mWebView) {
    this.rootView = rootView;
    this.mProgressBar = mProgressBar;
    this.mTitleBar = mTitleBar;
    this.mWebView = mWebView;
  }

  @Override
  @NonNull
  public View getRoot() {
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
    // below, with id still holding the id that failed. If mProgressBar and mWebView were both
    // absent, only mProgressBar would be reported.
    missingId: {
      id = R.id.mProgressBar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.mWebView;
      BaseWebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAhhWebviewBinding((LinearLayout) rootView, mProgressBar, mTitleBar,
          mWebView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
