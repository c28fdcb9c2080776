/*
 * Binds MixBarMoreFragment's recyclerView field to the recycler_view view under the given root as
 * a SwipeRecyclerView, failing with a message that names the field if the view is missing or of
 * another type. unbind clears the field and throws on a second call.
 */
package com.calvitia.ahh.chat.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvitia.ahh.R;
import com.calvitia.module.baselibrary.widgets.SwipeRecyclerView;

public class MixBarMoreFragment_ViewBinding implements Unbinder {
  private MixBarMoreFragment target;

  public MixBarMoreFragment_ViewBinding(MixBarMoreFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
  }

  @Override
  public void unbind() {
    MixBarMoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
