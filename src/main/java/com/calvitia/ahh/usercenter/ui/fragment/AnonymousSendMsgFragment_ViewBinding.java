/*
 * Assigns AnonymousSendMsgFragment's button and list fields from the inflated layout and sends
 * button clicks to mBindMsgBtnClick. It wraps the call in ButterKnife's DebouncingOnClickListener,
 * which filters repeated clicks. unbind clears the fields and the listener, and may run only once.
 */
package com.calvitia.ahh.usercenter.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvitia.ahh.R;

public class AnonymousSendMsgFragment_ViewBinding implements Unbinder {
  private AnonymousSendMsgFragment target;

  private View bindMsgBtnView;

  public AnonymousSendMsgFragment_ViewBinding(final AnonymousSendMsgFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mBindMsgBtn, "field 'mBindMsgBtn' and method 'mBindMsgBtnClick'");
    target.mBindMsgBtn = Utils.castView(view, R.id.mBindMsgBtn, "field 'mBindMsgBtn'", TextView.class);
    // Kept so unbind can remove the click listener after the fragment fields are cleared.
    bindMsgBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.mBindMsgBtnClick(clickedView);
      }
    });
    target.mAnonymousMsgList = Utils.findRequiredViewAsType(source, R.id.mAnonymousMsgList, "field 'mAnonymousMsgList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AnonymousSendMsgFragment target = this.target;
    // target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBindMsgBtn = null;
    target.mAnonymousMsgList = null;

    // Removing the listener stops the button from calling into a fragment whose bindings are gone.
    bindMsgBtnView.setOnClickListener(null);
    bindMsgBtnView = null;
  }
}
