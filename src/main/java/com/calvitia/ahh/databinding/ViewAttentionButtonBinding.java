/*
 * Holds the views of an attention button, a FrameLayout root, a RoundFrameLayout and a RippleView,
 * all supplied by the caller, since nothing here inflates or looks up views. getRoot hands back
 * the outer FrameLayout.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calvitia.ahh.base.view.round.RoundFrameLayout;
import com.calvitia.ahh.base.view.widget.RippleView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calvitia.ahh.R;

public final class ViewAttentionButtonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RoundFrameLayout attentionButtonOff;

  @NonNull
  public final RippleView attentionButtonOn;

  public ViewAttentionButtonBinding(@NonNull FrameLayout rootLayout,
      @NonNull RoundFrameLayout attentionButtonOff, @NonNull RippleView attentionButtonOn) {
    this.rootLayout = rootLayout;
    this.attentionButtonOff = attentionButtonOff;
    this.attentionButtonOn = attentionButtonOn;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewAttentionButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.attention_button_off;
      RoundFrameLayout attentionButtonOff = ViewBindings.findChildViewById(rootView, id);
      if (attentionButtonOff == null) {
        break missingId;
      }

      id = R.id.attention_button_on;
      RippleView attentionButtonOn = ViewBindings.findChildViewById(rootView, id);
      if (attentionButtonOn == null) {
        break missingId;
      }

      return new ViewAttentionButtonBinding((FrameLayout) rootView, attentionButtonOff, attentionButtonOn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewAttentionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_attention_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAttentionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
