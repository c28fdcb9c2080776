/*
 * Inflates a layout whose root is a LinearLayout, looks up one FrameLayout child by ID and wraps
 * both in a binding; inflate is the only path that checks the child exists, while the constructor
 * takes its views as given.
 */
package com.calvitia.ahh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvitia.ahh.R;

public final class ConfigIdentitySelectedTagsAddLayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout addLayout;

  public ConfigIdentitySelectedTagsAddLayBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout addLayout) {
    this.rootView = rootView;
    this.addLayout = addLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigIdentitySelectedTagsAddLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with a null parent and attachToRoot false, so the caller must add getRoot to a
    // container itself.
    View root = inflater.inflate(R.layout.config_identity_selected_tags_add_lay, null, false);
    FrameLayout addLayout = ViewBindings.findChildViewById(root, R.id.mFrameLay);
    if (addLayout == null) {
      // When the child is absent, the ID's resource name is put into the message before throwing,
      // so the failure names the missing view.
      String missingId = root.getResources().getResourceName(R.id.mFrameLay);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes the layout's top element is a LinearLayout; any other root type throws
    // ClassCastException here.
    return new ConfigIdentitySelectedTagsAddLayBinding((LinearLayout) root, addLayout);
  }
}
