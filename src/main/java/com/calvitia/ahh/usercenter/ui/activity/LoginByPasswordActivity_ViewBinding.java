/*
 * Binds the six views of LoginByPasswordActivity from a root view into its fields and wires their
 * listeners. Text watchers on the username and password inputs forward to the change handlers.
 * Debounced click listeners on the clear icon, the login button and the consent checkbox forward
 * to the click handlers. Each watcher, and each view that got a listener, is kept so unbind can
 * remove exactly those listeners and null every field; a second unbind throws.
 */
package com.calvitia.ahh.usercenter.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvitia.ahh.R;
import com.calvitia.module.baselibrary.widgets.AhhNaviBar;

public class LoginByPasswordActivity_ViewBinding implements Unbinder {
  private LoginByPasswordActivity target;

  private View usernameEtView;
  private TextWatcher usernameEtTextWatcher;

  private View rightCloseIvView;

  private View passwordEtView;
  private TextWatcher passwordEtTextWatcher;

  private View loginBtnView;

  private View mEulaCbView;

  /**
   * Searches from the decor view, so setContentView must already have run.
   */
  public LoginByPasswordActivity_ViewBinding(LoginByPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginByPasswordActivity_ViewBinding(final LoginByPasswordActivity target, View source) {
    this.target = target;

    View view;
    // The navigation bar only needs a field, so it is found and cast in one call and gets no
    // listener.
    target.ahhNaviBar = Utils.findRequiredViewAsType(source, R.id.navi_bar, "field 'ahhNaviBar'", AhhNaviBar.class);
    view = Utils.findRequiredView(source, R.id.username_et, "field 'usernameEt' and method 'onUsernameTextChanged'");
    target.usernameEt = Utils.castView(view, R.id.username_et, "field 'usernameEt'", EditText.class);
    usernameEtView = view;
    // Only onTextChanged is forwarded, with its four arguments unchanged.
    usernameEtTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onUsernameTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(usernameEtTextWatcher);
    view = Utils.findRequiredView(source, R.id.edittext_right_close_iv, "field 'rightCloseIv' and method 'onRightCloseImageButtonClicked'");
    target.rightCloseIv = Utils.castView(view, R.id.edittext_right_close_iv, "field 'rightCloseIv'", ImageButton.class);
    rightCloseIvView = view;
    // Debounced, so a fast double tap clears the username once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightCloseImageButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_et, "field 'passwordEt' and method 'onPasswordTextChanged'");
    target.passwordEt = Utils.castView(view, R.id.password_et, "field 'passwordEt'", EditText.class);
    passwordEtView = view;
    // A separate watcher instance from the username one, so each can be removed on its own in
    // unbind.
    passwordEtTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPasswordTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(passwordEtTextWatcher);
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onLoginBtnClicked'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    loginBtnView = view;
    // Debounced, so rapid taps do not send two login requests to the presenter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginBtnClicked(p0);
      }
    });
    // A click listener on a CheckBox runs after its own toggle, so the check-change listener set
    // in onCreate still fires.
    view = Utils.findRequiredView(source, R.id.mEulaCb, "field 'mEulaCb' and method 'onPrivacyCbOnClick'");
    target.mEulaCb = Utils.castView(view, R.id.mEulaCb, "field 'mEulaCb'", CheckBox.class);
    mEulaCbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyCbOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginByPasswordActivity target = this.target;
    // The first call clears target, so a second call throws; the local copy is used to null the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ahhNaviBar = null;
    target.usernameEt = null;
    target.rightCloseIv = null;
    target.passwordEt = null;
    target.loginBtn = null;
    target.mEulaCb = null;

    ((TextView) usernameEtView).removeTextChangedListener(usernameEtTextWatcher);
    usernameEtTextWatcher = null;
    usernameEtView = null;

    // Clearing each listener drops the view's reference to the anonymous listener, which captures
    // target.
    rightCloseIvView.setOnClickListener(null);
    rightCloseIvView = null;

    ((TextView) passwordEtView).removeTextChangedListener(passwordEtTextWatcher);
    passwordEtTextWatcher = null;
    passwordEtView = null;

    loginBtnView.setOnClickListener(null);
    loginBtnView = null;

    mEulaCbView.setOnClickListener(null);
    mEulaCbView = null;
  }
}
