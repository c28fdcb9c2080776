/*
 * Holds typed references to the views of a password login screen: back and login buttons, a
 * remember check box, an AhhNaviBar, account and password fields and a forgot-password text.
 * Callers reach these views through the public final fields instead of looking them up by ID each
 * time.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calvitia.module.baselibrary.widgets.AhhNaviBar;

public final class ActivityLoginByPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final CheckBox rememberCheckBox;

  @NonNull
  public final AhhNaviBar naviBar;

  @NonNull
  public final EditText accountEdit;

  @NonNull
  public final TextView forgotPasswordText;

  @NonNull
  public final EditText passwordEdit;

  /**
   * Only stores what it is given and does no lookup or inflation, so the caller must pass views
   * from one inflated layout. The LinearLayout root becomes what getRoot returns.
   */
  public ActivityLoginByPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backButton, @NonNull Button loginButton,
      @NonNull CheckBox rememberCheckBox, @NonNull AhhNaviBar naviBar,
      @NonNull EditText accountEdit, @NonNull TextView forgotPasswordText,
      @NonNull EditText passwordEdit) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.loginButton = loginButton;
    this.rememberCheckBox = rememberCheckBox;
    this.naviBar = naviBar;
    this.accountEdit = accountEdit;
    this.forgotPasswordText = forgotPasswordText;
    this.passwordEdit = passwordEdit;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
