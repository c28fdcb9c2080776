/*
 * Inflates a layout that has a LinearLayout root and one required TextView, and fails at once if
 * that child is absent. inflate builds the tree, resolves the child and passes both to the
 * constructor.
 */
package com.calvitia.ahh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvitia.ahh.R;

public final class SearchUserFooterLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView footerTextView;

  public SearchUserFooterLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView footerTextView) {
    this.rootLayout = rootLayout;
    this.footerTextView = footerTextView;
  }

  @NonNull
  public static SearchUserFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing parent with attachToRoot false lets the inflater apply the parent's layout params
    // while the caller does the attaching; parent may be null.
    View rootLayout = inflater.inflate(R.layout.search_user_footer_layout, parent, false);
    int id;
    // A null lookup breaks out of this block, skipping the return and reaching the throw with id
    // still set to the missing view.
    missingId: {
      id = R.id.mFooterTv;
      TextView footerTextView = ViewBindings.findChildViewById(rootLayout, id);
      if (footerTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root element is a LinearLayout.
      return new SearchUserFooterLayoutBinding((LinearLayout) rootLayout, footerTextView);
    }
    String missingId = rootLayout.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SearchUserFooterLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.mFooterTv;
      TextView footerTextView = ViewBindings.findChildViewById(rootView, id);
      if (footerTextView == null) {
        break missingId;
      }

      return new SearchUserFooterLayoutBinding((LinearLayout) rootView, footerTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SearchUserFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_user_footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
