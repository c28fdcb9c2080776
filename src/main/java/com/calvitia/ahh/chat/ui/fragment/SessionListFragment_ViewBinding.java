/*
 * Binds SessionListFragment's recycler view field from the inflated layout and clears it again in
 * unbind.
 */
package com.calvitia.ahh.chat.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvitia.ahh.R;
import com.calvitia.module.baselibrary.widgets.MaxHeightRecyclerView;

public class SessionListFragment_ViewBinding implements Unbinder {
  private SessionListFragment target;

  public SessionListFragment_ViewBinding(SessionListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", MaxHeightRecyclerView.class);
  }

  @Override
  public void unbind() {
    SessionListFragment target = this.target;
    // target is nulled just below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
