/*
 * Holds typed references to a layout whose root is a FrameLayout containing one RecyclerView.
 * Callers get an instance through inflate, which builds the view tree, checks that the list exists
 * and returns the binding. getRoot then hands back the root so it can be attached to a screen.
 */
package com.calvitia.ahh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvitia.ahh.R;

public final class FragmentInterestPickerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  public FragmentInterestPickerBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
  }

  @NonNull
  public static FragmentInterestPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so the parent only supplies layout params and the caller must add the
    // root itself; a null parent is accepted.
    View root = inflater.inflate(R.layout.fragment_interest_picker, parent, false);
    RecyclerView mRecyclerView = ViewBindings.findChildViewById(root, R.id.mRecyclerView);
    // Fails at once, naming the missing id, instead of returning a binding with a null field.
    if (mRecyclerView == null) {
      String missingId = root.getResources().getResourceName(R.id.mRecyclerView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout's root element to be a FrameLayout; any other type throws
    // ClassCastException here.
    return new FragmentInterestPickerBinding((FrameLayout) root, mRecyclerView);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
