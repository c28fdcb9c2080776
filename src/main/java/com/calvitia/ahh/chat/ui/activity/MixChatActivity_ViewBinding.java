/*
 * Binds MixChatActivity's main layout and view pager fields by view id, searching the window's
 * decor view unless another root is passed, and clears them again on unbind.
 */
package com.calvitia.ahh.chat.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvitia.ahh.R;
import com.calvitia.module.baselibrary.widgets.CustomViewPager;

public class MixChatActivity_ViewBinding implements Unbinder {
  private MixChatActivity target;

  public MixChatActivity_ViewBinding(MixChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MixChatActivity_ViewBinding(MixChatActivity target, View source) {
    this.target = target;

    // Both lookups throw when the view is missing or, for the pager, has another type.
    target.mMainLay = Utils.findRequiredView(source, R.id.mMainLay, "field 'mMainLay'");
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    MixChatActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainLay = null;
    target.mViewPager = null;
  }
}
