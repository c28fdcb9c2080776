/*
 * ButterKnife binding for the emoji fragment: the constructor finds its grid view by id, and
 * unbind nulls the field again, throwing if bindings were already cleared.
 */
package com.calvitia.ahh.chat.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvitia.ahh.R;
import com.calvitia.module.baselibrary.widgets.SwipeRecyclerView;

public class MixBarEmojiFragment_ViewBinding implements Unbinder {
  private MixBarEmojiFragment target;

  public MixBarEmojiFragment_ViewBinding(MixBarEmojiFragment target, View source) {
    this.target = target;

    // Throws if the layout has no recycler_view or if that view is not a SwipeRecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
  }

  @Override
  public void unbind() {
    MixBarEmojiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
