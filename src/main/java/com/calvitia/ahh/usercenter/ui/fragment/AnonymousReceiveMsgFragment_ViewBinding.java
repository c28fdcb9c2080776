/*
 * Assigns AnonymousReceiveMsgFragment's two view fields by looking up their ids in the inflated
 * layout, and unbind sets them back to null. Each lookup is required and its message names the
 * field. unbind may run once: it clears target, so a second call throws IllegalStateException.
 */
package com.calvitia.ahh.usercenter.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvitia.ahh.R;

public class AnonymousReceiveMsgFragment_ViewBinding implements Unbinder {
  private AnonymousReceiveMsgFragment target;

  public AnonymousReceiveMsgFragment_ViewBinding(AnonymousReceiveMsgFragment target, View source) {
    this.target = target;

    target.mBindMsgBtn = Utils.findRequiredViewAsType(source, R.id.mBindMsgBtn, "field 'mBindMsgBtn'", TextView.class);
    target.mAnonymousMsgList = Utils.findRequiredViewAsType(source, R.id.mAnonymousMsgList, "field 'mAnonymousMsgList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AnonymousReceiveMsgFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBindMsgBtn = null;
    target.mAnonymousMsgList = null;
  }
}
