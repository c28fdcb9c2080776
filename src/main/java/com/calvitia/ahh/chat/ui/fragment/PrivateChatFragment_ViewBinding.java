/*
 * Binds the private chat fragment's list, background and content card to its fields and wires the
 * exit button to onExitButtonClicked. The exit view is kept only so unbind can detach its
 * listener.
 */
package com.calvitia.ahh.chat.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvitia.ahh.R;
import com.calvitia.module.baselibrary.widgets.SwipeRecyclerView;

public class PrivateChatFragment_ViewBinding implements Unbinder {
  private PrivateChatFragment target;

  private View exitButtonView;

  @UiThread
  public PrivateChatFragment_ViewBinding(final PrivateChatFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.mBgView = Utils.findRequiredView(source, R.id.bg_view, "field 'mBgView'");
    target.mContentLay = Utils.findRequiredViewAsType(source, R.id.content_lay, "field 'mContentLay'", CardView.class);
    // The exit button gets no fragment field; a missing id throws naming the handler method.
    view = Utils.findRequiredView(source, R.id.exit_ib, "method 'onExitButtonClicked'");
    exitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExitButtonClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mBgView = null;
    target.mContentLay = null;

    // The listener captures the fragment, so it is removed before the last view reference goes.
    exitButtonView.setOnClickListener(null);
    exitButtonView = null;
  }
}
