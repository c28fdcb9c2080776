/*
 * Keeps typed references to a mobile verification screen: a mobile field, a code field, a get-code
 * button and a next button, all under one LinearLayout root.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityLoginVerifyMobileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button getCodeButton;

  @NonNull
  public final EditText mobileEdit;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final Button nextButton;

  /**
   * Each argument is stored unchanged in the matching final field, and rootView is what getRoot
   * returns.
   */
  public ActivityLoginVerifyMobileBinding(@NonNull LinearLayout rootView,
      @NonNull Button getCodeButton, @NonNull EditText mobileEdit, @NonNull EditText codeEdit,
      @NonNull Button nextButton) {
    this.rootView = rootView;
    this.getCodeButton = getCodeButton;
    this.mobileEdit = mobileEdit;
    this.codeEdit = codeEdit;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
