/*
 * Fills the activity's title bar and recycler view fields by looking them up by id in a root view,
 * which defaults to the window's decor view, and clears them again on unbind.
 */
package com.calvitia.ahh.chat.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvitia.ahh.R;
import com.calvitia.module.baselibrary.widgets.TitleBar;

public class GroupSquareActivity_ViewBinding implements Unbinder {
  private GroupSquareActivity target;

  public GroupSquareActivity_ViewBinding(GroupSquareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupSquareActivity_ViewBinding(GroupSquareActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GroupSquareActivity target = this.target;
    // Target is set to null on the first unbind, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
  }
}
