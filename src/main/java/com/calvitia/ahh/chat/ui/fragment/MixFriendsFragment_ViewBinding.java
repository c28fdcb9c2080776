/*
 * Binds the friends screen's title bar, two tab buttons with their underline cards, radio group,
 * edit card, pager, dot and root view to the fragment's fields. No listeners are set, so binding
 * is a set of required lookups in the constructor, undone by unbind.
 */
package com.calvitia.ahh.chat.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvitia.ahh.R;
import com.calvitia.module.baselibrary.widgets.CustomViewPager;

public class MixFriendsFragment_ViewBinding implements Unbinder {
  private MixFriendsFragment target;

  @UiThread
  public MixFriendsFragment_ViewBinding(MixFriendsFragment target, View source) {
    this.target = target;

    // mTitleBar, mNotiDotView and mRootView are found without a type argument, so any View
    // subclass at these ids is accepted; the other lookups fail if the view is not the named
    // class.
    target.mTitleBar = Utils.findRequiredView(source, R.id.mTitleBar, "field 'mTitleBar'");
    target.mRightArrowBtn = Utils.findRequiredViewAsType(source, R.id.mRightArrowBtn, "field 'mRightArrowBtn'", ImageView.class);
    target.mNewFriendBtn = Utils.findRequiredViewAsType(source, R.id.mNewFriendBtn, "field 'mNewFriendBtn'", RadioButton.class);
    target.mNewFriendBottomLine = Utils.findRequiredViewAsType(source, R.id.mNewFriendBottomLine, "field 'mNewFriendBottomLine'", CardView.class);
    target.mFriendBtn = Utils.findRequiredViewAsType(source, R.id.mFriendBtn, "field 'mFriendBtn'", RadioButton.class);
    target.mFriendBottomLine = Utils.findRequiredViewAsType(source, R.id.mFriendBottomLine, "field 'mFriendBottomLine'", CardView.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.mRadioGroup, "field 'mRadioGroup'", RadioGroup.class);
    target.mEditCardLay = Utils.findRequiredViewAsType(source, R.id.mEditCardLay, "field 'mEditCardLay'", CardView.class);
    target.mEditTv = Utils.findRequiredViewAsType(source, R.id.mEditTv, "field 'mEditTv'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", CustomViewPager.class);
    target.mNotiDotView = Utils.findRequiredView(source, R.id.mNotiDotView, "field 'mNotiDotView'");
    target.mRootView = Utils.findRequiredView(source, R.id.mRootView, "field 'mRootView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taken into a local and cleared first, so a second unbind throws instead of nulling fields
    // again.
    MixFriendsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each field the constructor set, releasing the fragment's hold on the view tree.
    target.mTitleBar = null;
    target.mRightArrowBtn = null;
    target.mNewFriendBtn = null;
    target.mNewFriendBottomLine = null;
    target.mFriendBtn = null;
    target.mFriendBottomLine = null;
    target.mRadioGroup = null;
    target.mEditCardLay = null;
    target.mEditTv = null;
    target.mViewPager = null;
    target.mNotiDotView = null;
    target.mRootView = null;
  }
}
