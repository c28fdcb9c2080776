/*
 * Connects MixBarEmojiFragment's RecyclerView field to the view with id recycler_view in its
 * layout, and clears the field on unbind. A second unbind call throws.
 */
package com.calvitia.module.baselibrary.input.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvitia.module.baselibrary.R;

public class MixBarEmojiFragment_ViewBinding implements Unbinder {
  private MixBarEmojiFragment target;

  public MixBarEmojiFragment_ViewBinding(MixBarEmojiFragment target, View source) {
    this.target = target;

    // Throws at bind time if the view is missing or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MixBarEmojiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
