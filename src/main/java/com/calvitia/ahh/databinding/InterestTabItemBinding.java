/*
 * Binds a tab item layout whose root is a RelativeLayout holding one TextView. inflate builds the
 * tree, verifies the text view and wraps both, and getRoot returns the root.
 */
package com.calvitia.ahh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvitia.ahh.R;

public final class InterestTabItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView textView;

  public InterestTabItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @NonNull
  public static InterestTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied, so whoever adds the view
    // must supply its layout params.
    View root = inflater.inflate(R.layout.interest_tab_item, null, false);
    TextView textView = ViewBindings.findChildViewById(root, R.id.textView);
    // Throws with the missing id's resource name rather than producing a binding with a null
    // field.
    if (textView == null) {
      String missingId = root.getResources().getResourceName(R.id.textView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires a RelativeLayout root element.
    return new InterestTabItemBinding((RelativeLayout) root, textView);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
