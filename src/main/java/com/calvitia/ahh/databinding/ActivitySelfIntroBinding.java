/*
 * Binds a self-introduction editor: an input field and a count text, inside a LinearLayout root.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivitySelfIntroBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText introEdit;

  @NonNull
  public final TextView countText;

  /**
   * Assigns the root, the intro field and the count text to their fields, with rootView returned
   * by getRoot.
   */
  public ActivitySelfIntroBinding(@NonNull LinearLayout rootView,
      @NonNull TextView placeHolderText, @NonNull TextView tipText, @NonNull EditText introEdit,
      @NonNull TextView countText) {
    this.rootView = rootView;
    this.introEdit = introEdit;
    this.countText = countText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
