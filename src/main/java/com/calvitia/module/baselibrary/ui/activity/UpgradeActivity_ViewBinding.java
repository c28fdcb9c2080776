/*
 * Binds UpgradeActivity's views and click handlers. The constructor looks up each required view in
 * the source view, casts it into the matching field, and attaches debouncing listeners that call
 * onCancelButtonClicked and onConfirmButtonClick. unbind reverses this by nulling the fields and
 * listeners, and may run only once.
 */
package com.calvitia.module.baselibrary.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvitia.module.baselibrary.R;

public class UpgradeActivity_ViewBinding implements Unbinder {
  private UpgradeActivity target;

  private View cancelButtonView;
  private View confirmButtonView;

  public UpgradeActivity_ViewBinding(UpgradeActivity target) {
    // The one-argument form binds against the window's decor view, so setContentView must already
    // have run for the required lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public UpgradeActivity_ViewBinding(final UpgradeActivity target, View source) {
    this.target = target;

    View view;
    target.mMessageTv = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'mMessageTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_button, "field 'mCancelButton' and method 'onCancelButtonClicked'");
    target.mCancelButton = Utils.castView(view, R.id.cancel_button, "field 'mCancelButton'", Button.class);
    // The clicked view is kept so unbind can detach its listener later.
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCancelButtonClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_button, "field 'mConfirmButton' and method 'onConfirmButtonClick'");
    target.mConfirmButton = Utils.castView(view, R.id.confirm_button, "field 'mConfirmButton'", Button.class);
    confirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onConfirmButtonClick(clicked);
      }
    });
    target.mLineIv = Utils.findRequiredViewAsType(source, R.id.img_line, "field 'mLineIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    UpgradeActivity target = this.target;
    // A second unbind finds target null and throws, since the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessageTv = null;
    target.mCancelButton = null;
    target.mConfirmButton = null;
    target.mLineIv = null;

    // Removing the listeners drops their references to the activity, and the saved views are
    // cleared too.
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
  }
}
