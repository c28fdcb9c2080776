package com.calvitia.ahh.todo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calvitia.ahh.base.view.round.RoundCornerTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calvitia.ahh.R;

public final class ActivityTodoTaskBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RoundCornerTextView createNewTask;

  @NonNull
  public final LinearLayout emptyView;

  public ActivityTodoTaskBinding(@NonNull FrameLayout rootLayout,
      @NonNull ImageView addTodoButton, @NonNull RoundCornerTextView rightActionButton,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView recyclerView,
      @NonNull ImageView closeBtn,
      @NonNull RoundCornerTextView createNewTask,
      @NonNull LinearLayout emptyView) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
      this.closeBtn = closeBtn;
    this.createNewTask = createNewTask;
    this.emptyView = emptyView;
}

  /**
   * Satisfies ViewBinding by returning the FrameLayout passed in as rootLayout, which is the
   * outermost view of this binding.
   */
  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityTodoTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.add_todo_button;
      ImageView addTodoButton = ViewBindings.findChildViewById(rootView, id);
      if (addTodoButton == null) {
        break missingId;
      }

      id = R.id.right_action_button;
      RoundCornerTextView rightActionButton = ViewBindings.findChildViewById(rootView, id);
      if (rightActionButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.task_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.create_new_task;
      RoundCornerTextView createNewTask = ViewBindings.findChildViewById(rootView, id);
      if (createNewTask == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      return new ActivityTodoTaskBinding((FrameLayout) rootView, addTodoButton, rightActionButton, contentLayout, recyclerView, closeBtn, createNewTask, emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityTodoTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_todo_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTodoTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public ActivityTodoTaskBinding(@NonNull FrameLayout rootLayout, @NonNull ImageView closeBtn, @NonNull RoundCornerTextView createNewTask, @NonNull LinearLayout emptyView, @NonNull RecyclerView recyclerView) {
    this(rootLayout, ViewBindings.<ImageView>findChildViewById(rootLayout, R.id.add_todo_button), ViewBindings.<RoundCornerTextView>findChildViewById(rootLayout, R.id.right_action_button), ViewBindings.<LinearLayout>findChildViewById(rootLayout, R.id.content_layout), recyclerView, closeBtn, createNewTask, emptyView);
  }
}
