/*
 * Binds the activity_eula layout: a web view with its progress bar, a title bar, a separator, a
 * bottom LinearLayout and a reject button. inflate builds the layout detached and looks up every
 * required id in a fixed order. It constructs the binding only when all are found; otherwise it
 * throws, naming the first absent id.
 */
package com.calvitia.ahh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvitia.ahh.R;
import com.calvitia.module.baselibrary.widgets.BaseWebView;
import com.calvitia.module.baselibrary.widgets.TitleBar;

public final class ActivityEulaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button rejectButton;

  @NonNull
  public final View separator;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final BaseWebView webView;

  public ActivityEulaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull ProgressBar progressBar,
      @NonNull Button rejectButton, @NonNull View separator, @NonNull TitleBar titleBar,
      @NonNull BaseWebView webView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.progressBar = progressBar;
    this.rejectButton = rejectButton;
    this.separator = separator;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEulaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the returned root has no parent yet, so the caller must add it to a
    // window or container.
    View rootView = inflater.inflate(R.layout.activity_eula, null, false);
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // agree_btn is the first id checked, so a layout without it fails here before any other view
      // is examined.
      id = R.id.agree_btn;
      Button agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.bottom_lay;
      LinearLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      // Field names and layout ids differ: progressBar comes from mProgressBar, bottomLayout from
      // bottom_lay, and titleBar from title_bar. Renaming an id in the layout XML must be mirrored
      // here.
      id = R.id.mProgressBar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.reject_btn;
      Button rejectBtn = ViewBindings.findChildViewById(rootView, id);
      if (rejectBtn == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.webView;
      BaseWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Arguments must follow the constructor order bottomLayout, progressBar, rejectButton,
      // separator, titleBar, webView. The root cast requires the layout's top element to be a
      // LinearLayout.
      return new ActivityEulaBinding((LinearLayout) rootView, bottomLay, mProgressBar, rejectBtn,
          separator, titleBar, webView);
    }
    // If separator is missing, for example, id still holds R.id.separator here, and the message
    // ends with that resource's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
