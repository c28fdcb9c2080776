package com.calvitia.ahh.todo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calvitia.ahh.base.view.round.RoundCornerTextView;

public final class ActivityTodoTaskBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityTodoTaskBinding(@NonNull FrameLayout rootLayout,
      @NonNull ImageView addTodoButton, @NonNull RoundCornerTextView rightActionButton,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * Satisfies ViewBinding by returning the FrameLayout passed in as rootLayout, which is the
   * outermost view of this binding.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

}
