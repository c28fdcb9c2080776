/*
 * Holds two RecyclerView lists handed over by the caller, with no separate container field.
 */
package com.calvitia.ahh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ViewSuggestContactsBinding implements ViewBinding {
  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  public ViewSuggestContactsBinding(@NonNull RecyclerView firstList,
      @NonNull RecyclerView secondList) {
    this.firstList = firstList;
    this.secondList = secondList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns firstList as the root, so whoever attaches getRoot places the first list; secondList
    // is reachable only through its field.
    return firstList;
  }
}
