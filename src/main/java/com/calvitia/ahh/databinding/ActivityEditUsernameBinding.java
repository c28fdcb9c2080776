/*
 * Keeps the root LinearLayout, a TitleBar and the username EditText as final fields set once by
 * the constructor, whose parameter order matches the field order. getRoot exposes the LinearLayout
 * for display.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calvitia.module.baselibrary.widgets.TitleBar;

public final class ActivityEditUsernameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final EditText usernameEdit;

  public ActivityEditUsernameBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull EditText usernameEdit) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.usernameEdit = usernameEdit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
