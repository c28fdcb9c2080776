/*
 * Binds MixBarListFragment's recyclerView field to the recycler_view view under the given root,
 * failing with a message that names the field if the view is missing or of another type. unbind
 * clears the field and the target and throws if it is called a second time.
 */
package com.calvitia.ahh.chat.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvitia.ahh.R;
import androidx.recyclerview.widget.RecyclerView;

public class MixBarListFragment_ViewBinding implements Unbinder {
  private MixBarListFragment target;

  public MixBarListFragment_ViewBinding(MixBarListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MixBarListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
