/*
 * Binds the four views of LoginVerifyMobileActivity from a root view. The mobile field is only
 * stored. The code input gets a text watcher that forwards to onSmscodeEditTextChanged, and the
 * login and request buttons get debounced click listeners that forward to their handlers. unbind
 * removes those listeners and nulls the fields, and it may run only once.
 */
package com.calvitia.ahh.usercenter.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvitia.ahh.R;

public class LoginVerifyMobileActivity_ViewBinding implements Unbinder {
  private LoginVerifyMobileActivity target;

  private View smscodeEtView;
  private TextWatcher smscodeEtTextWatcher;

  private View loginBtnView;

  private View requestSmscodeBtnView;

  /**
   * Searches from the decor view, so the content view must be set first.
   */
  public LoginVerifyMobileActivity_ViewBinding(LoginVerifyMobileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginVerifyMobileActivity_ViewBinding(final LoginVerifyMobileActivity target, View source) {
    this.target = target;

    View view;
    // The mobile field has no handler, so it is found and cast in one call with no listener kept.
    target.mobileEdt = Utils.findRequiredViewAsType(source, R.id.mobile_et, "field 'mobileEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.smscode_et, "field 'smscodeEdt' and method 'onSmscodeEditTextChanged'");
    target.smscodeEdt = Utils.castView(view, R.id.smscode_et, "field 'smscodeEdt'", EditText.class);
    smscodeEtView = view;
    // Forwards only onTextChanged, so the login button state is recomputed on every edit of the
    // code.
    smscodeEtTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onSmscodeEditTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(smscodeEtTextWatcher);
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onClickLoginBtn'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    loginBtnView = view;
    // Debounced, so a quick double tap sends one login request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLoginBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.smscode_request_btn, "field 'requestSmscodeBtn' and method 'onClickSmscode'");
    target.requestSmscodeBtn = Utils.castView(view, R.id.smscode_request_btn, "field 'requestSmscodeBtn'", Button.class);
    requestSmscodeBtnView = view;
    // Debounced as well; the handler restarts the countdown and sends a new code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSmscode(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginVerifyMobileActivity target = this.target;
    // The first call clears target, so a second call throws instead of removing listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mobileEdt = null;
    target.smscodeEdt = null;
    target.loginBtn = null;
    target.requestSmscodeBtn = null;

    ((TextView) smscodeEtView).removeTextChangedListener(smscodeEtTextWatcher);
    smscodeEtTextWatcher = null;
    smscodeEtView = null;

    loginBtnView.setOnClickListener(null);
    loginBtnView = null;

    requestSmscodeBtnView.setOnClickListener(null);
    requestSmscodeBtnView = null;
  }
}
