/*
 * View binding for item_todo_task: one task row with its check box, texts and meta line.
 */
package com.calvitia.ahh.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvitia.ahh.R;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the ten views of one task row, with the root included. Every field is final and non-null
 * after bind succeeds.
 */
public final class ItemTodoTaskBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkIv;

  @NonNull
  public final ImageView taskIcon;

  @NonNull
  public final LinearLayout textLay;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout metaLay;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final TextView metaDividerTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Typed as a plain View, so the divider_view lookup accepts a view of any class.
   */
  @NonNull
  public final View dividerView;

  /**
   * Stores the views in the same order as the call at the end of bind and validates nothing
   * itself.
   */
  public ItemTodoTaskBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkIv,
      @NonNull ImageView taskIcon,
      @NonNull LinearLayout textLay,
      @NonNull TextView titleTv,
      @NonNull LinearLayout metaLay,
      @NonNull TextView typeTv,
      @NonNull TextView metaDividerTv,
      @NonNull TextView timeTv,
      @NonNull View dividerView) {
    this.rootView = rootView;
      this.checkIv = checkIv;
    this.taskIcon = taskIcon;
    this.textLay = textLay;
    this.titleTv = titleTv;
    this.metaLay = metaLay;
    this.typeTv = typeTv;
    this.metaDividerTv = metaDividerTv;
    this.timeTv = timeTv;
    this.dividerView = dividerView;
}

  /**
   * Returns the row root typed as LinearLayout for ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Checks nine ids in order, from check_iv to divider_view, reusing id so it still names the view
   * being looked up when a lookup fails. The first null breaks out of the labelled block and skips
   * the remaining lookups. For example, a layout without meta_divider_tv passes six checks and
   * then throws a message ending in id/meta_divider_tv.
   */
  @NonNull
  public static ItemTodoTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.check_iv;
      CheckBox checkIv = ViewBindings.findChildViewById(rootView, id);
      if (checkIv == null) {
        break missingId;
      }

      id = R.id.task_icon;
      ImageView taskIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskIcon == null) {
        break missingId;
      }

      id = R.id.text_lay;
      LinearLayout textLay = ViewBindings.findChildViewById(rootView, id);
      if (textLay == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.meta_lay;
      LinearLayout metaLay = ViewBindings.findChildViewById(rootView, id);
      if (metaLay == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.meta_divider_tv;
      TextView metaDividerTv = ViewBindings.findChildViewById(rootView, id);
      if (metaDividerTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The cast needs the root to be a LinearLayout,
      // or it throws a ClassCastException.
      return new ItemTodoTaskBinding((LinearLayout) rootView, checkIv, taskIcon, textLay, titleTv, metaLay, typeTv, metaDividerTv, timeTv, dividerView);
    }
    // Resolves the stored id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with attachToParent false so the parent only supplies layout parameters, then adds
   * the root manually when asked. A true flag requires a non-null parent.
   */
  @NonNull
  public static ItemTodoTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_todo_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied.
   */
  @NonNull
  public static ItemTodoTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
