/*
 * Connects a LoginByMobileActivity to its layout. It finds the mobile input and the next button
 * under a root view and stores them in the activity's fields. Typing in the input is forwarded to
 * onUsernameTextChanged, and clicks on the button go to nextButtonOnClick. The watcher and both
 * views are kept so that unbind can detach exactly the listeners that were added and then clear
 * the fields.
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

public class LoginByMobileActivity_ViewBinding implements Unbinder {
  private LoginByMobileActivity target;

  private View mobileEtView;
  private TextWatcher mobileEtTextWatcher;

  private View nextBtnView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public LoginByMobileActivity_ViewBinding(LoginByMobileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginByMobileActivity_ViewBinding(final LoginByMobileActivity target, View source) {
    this.target = target;

    View view;
    // If the layout has no view with this id, findRequiredView throws an exception that names the
    // field and method, so a field is never left null.
    view = Utils.findRequiredView(source, R.id.mobile_et, "field 'mobileEt' and method 'onUsernameTextChanged'");
    target.mobileEt = Utils.castView(view, R.id.mobile_et, "field 'mobileEt'", EditText.class);
    mobileEtView = view;
    // Only onTextChanged is forwarded; the before and after callbacks stay empty.
    mobileEtTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(mobileEtTextWatcher);
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'nextButtonOnClick'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
    // DebouncingOnClickListener folds rapid repeat taps into one call, so nextButtonOnClick is not
    // run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextButtonOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginByMobileActivity target = this.target;
    // The first call clears target, so a second call throws; the local copy lets the activity's
    // fields still be nulled after that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mobileEt = null;
    target.nextBtn = null;

    ((TextView) mobileEtView).removeTextChangedListener(mobileEtTextWatcher);
    mobileEtTextWatcher = null;
    mobileEtView = null;

    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
