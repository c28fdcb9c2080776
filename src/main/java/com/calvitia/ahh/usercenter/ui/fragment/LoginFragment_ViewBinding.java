/*
 * Binds views in a login layout to a LoginFragment's fields and sends their clicks to its handler
 * methods. The constructor finds each view in the source tree, casts it into the matching fragment
 * field and keeps its own reference to that view. It then attaches a debouncing click listener
 * that calls the fragment back. unbind undoes this by clearing the fragment's fields and every
 * listener, and it may run only once per binding.
 */
package com.calvitia.ahh.usercenter.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvitia.ahh.R;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  /**
   * Each view field keeps its clicked view so that unbind can detach the listener after the
   * target's fields have been nulled.
   */
  private View viewLoginByWechat;

  private View viewLoginByUsername;

  private View viewPrivacyCb;

  private View viewLoginByMobile;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.login_by_wechat_lay, "field 'loginByWechatLay' and method 'onLoginByWechat'");
    // castView checks the found view against the expected class, so a layout type mismatch fails
    // here and not later in the fragment.
    target.loginByWechatLay = Utils.castView(view, R.id.login_by_wechat_lay, "field 'loginByWechatLay'", FrameLayout.class);
    viewLoginByWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoginByWechat(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_by_username, "field 'mLonginByUserName' and method 'onLoginByUsername'");
    target.mLonginByUserName = Utils.castView(view, R.id.login_by_username, "field 'mLonginByUserName'", TextView.class);
    viewLoginByUsername = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoginByUsername(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mPrivacyCb, "field 'mPrivacyCb' and method 'onPrivacyCbOnClick'");
    target.mPrivacyCb = Utils.castView(view, R.id.mPrivacyCb, "field 'mPrivacyCb'", CheckBox.class);
    viewPrivacyCb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPrivacyCbOnClick(v);
      }
    });
    // login_by_mobile has no fragment field, so only its local reference and click listener are
    // kept.
    view = Utils.findRequiredView(source, R.id.login_by_mobile, "method 'onLoginByMobile'");
    viewLoginByMobile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoginByMobile(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginByWechatLay = null;
    target.mLonginByUserName = null;
    target.mPrivacyCb = null;

    // Clearing listeners drops the anonymous listeners, which capture the fragment, so the views
    // no longer reach it.
    viewLoginByWechat.setOnClickListener(null);
    viewLoginByWechat = null;
    viewLoginByUsername.setOnClickListener(null);
    viewLoginByUsername = null;
    viewPrivacyCb.setOnClickListener(null);
    viewPrivacyCb = null;
    viewLoginByMobile.setOnClickListener(null);
    viewLoginByMobile = null;
  }
}
