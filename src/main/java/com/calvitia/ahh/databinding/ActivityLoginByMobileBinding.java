/*
 * Keeps the root LinearLayout, the phone EditText and the login Button as final fields assigned
 * once. The constructor takes the phone field before the button, the reverse of the field
 * declarations.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityLoginByMobileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final EditText phoneEdit;

  public ActivityLoginByMobileBinding(@NonNull LinearLayout rootView,
      @NonNull EditText phoneEdit, @NonNull Button loginButton) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.phoneEdit = phoneEdit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
