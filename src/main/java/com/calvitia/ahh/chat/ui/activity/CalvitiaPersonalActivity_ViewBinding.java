/*
 * Looks up five views by id under a root view, casts them to the types the activity's fields
 * expect, and stores them on the activity. unbind sets the same fields back to null and can run
 * only once.
 */
package com.calvitia.ahh.chat.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvitia.ahh.R;
import com.calvitia.module.baselibrary.widgets.LollipopFixedWebView;
import com.calvitia.module.baselibrary.widgets.TitleBar;

/**
 * Binds the five views CalvitiaPersonalActivity needs and clears them again in unbind.
 */
public class CalvitiaPersonalActivity_ViewBinding implements Unbinder {
  private CalvitiaPersonalActivity target;

  public CalvitiaPersonalActivity_ViewBinding(CalvitiaPersonalActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set or
    // the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public CalvitiaPersonalActivity_ViewBinding(CalvitiaPersonalActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", LollipopFixedWebView.class);
    // separator is bound as a plain View, with no type cast.
    target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
    target.bottomLay = Utils.findRequiredViewAsType(source, R.id.bottom_lay, "field 'bottomLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CalvitiaPersonalActivity target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mProgressBar = null;
    target.webView = null;
    target.separator = null;
    target.bottomLay = null;
  }
}
