/*
 * Holds a layout rooted at a LinearLayout that carries a TagFlowLayout. The constructor stores the
 * root and the flow layout, and getRoot returns the LinearLayout.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhy.view.flowlayout.TagFlowLayout;

public final class IntroSelfLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  public IntroSelfLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView textView,
      @NonNull TagFlowLayout tagFlowLayout, @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.tagFlowLayout = tagFlowLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
