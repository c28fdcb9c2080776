/*
 * Binds the view fields of AnonymousMessagesActivity from a root view and wires its two share
 * buttons to the activity's click methods. The constructor looks up each required view by id,
 * assigns it and keeps the two clickable views. unbind then nulls every field and detaches their
 * listeners, and it can run only once.
 */
package com.calvitia.ahh.usercenter.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvitia.ahh.R;
import com.calvitia.module.baselibrary.widgets.CustomViewPager;

public class AnonymousMessagesActivity_ViewBinding implements Unbinder {
  private AnonymousMessagesActivity target;

  /**
   * Kept so unbind can remove the WeChat share button's click listener.
   */
  private View view7f090435;

  /**
   * Kept so unbind can remove the Weibo share button's click listener.
   */
  private View view7f090436;

  public AnonymousMessagesActivity_ViewBinding(AnonymousMessagesActivity target) {
    // Uses the window's decor view as the root, so every bound id must be in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public AnonymousMessagesActivity_ViewBinding(final AnonymousMessagesActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup requires a view with this id and type; the quoted field name identifies the
    // binding in the error if it is missing.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", RelativeLayout.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.mRadioGroup, "field 'mRadioGroup'", RadioGroup.class);
    target.mReceiveBtn = Utils.findRequiredViewAsType(source, R.id.mReceiveBtn, "field 'mReceiveBtn'", RadioButton.class);
    target.mSendBtn = Utils.findRequiredViewAsType(source, R.id.mSendBtn, "field 'mSendBtn'", RadioButton.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", CustomViewPager.class);
    target.mShareMethodLay = Utils.findRequiredViewAsType(source, R.id.mShareMethodLay, "field 'mShareMethodLay'", LinearLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.mTitleTv, "field 'mTitleTv'", TextView.class);
    target.mLeftBackBtn = Utils.findRequiredViewAsType(source, R.id.mLeftBackBtn, "field 'mLeftBackBtn'", ImageView.class);
    target.mAnonymousMsgList = Utils.findRequiredViewAsType(source, R.id.mAnonymousMsgList, "field 'mAnonymousMsgList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.shareVXBtn, "field 'mShareVXBtn' and method 'shareVXBtnClick'");
    target.mShareVXBtn = Utils.castView(view, R.id.shareVXBtn, "field 'mShareVXBtn'", LinearLayout.class);
    view7f090435 = view;
    // The debounced listener forwards clicks to shareVXBtnClick and ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareVXBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareWeiBoBtn, "field 'mShareWeiBoBtn' and method 'shareWeiBoBtnClick'");
    target.mShareWeiBoBtn = Utils.castView(view, R.id.shareWeiBoBtn, "field 'mShareWeiBoBtn'", LinearLayout.class);
    view7f090436 = view;
    // Same debounced forwarding, this time to shareWeiBoBtnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareWeiBoBtnClick(v);
      }
    });
    target.mDivider = Utils.findRequiredView(source, R.id.mDivider, "field 'mDivider'");
  }

  @Override
  public void unbind() {
    AnonymousMessagesActivity target = this.target;
    // A second call finds target already cleared and throws, so unbind must run exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRadioGroup = null;
    target.mReceiveBtn = null;
    target.mSendBtn = null;
    target.mViewPager = null;
    target.mShareMethodLay = null;
    target.mTitleTv = null;
    target.mLeftBackBtn = null;
    target.mAnonymousMsgList = null;
    target.mShareVXBtn = null;
    target.mShareWeiBoBtn = null;
    target.mDivider = null;

    // Removing the listeners drops the references they hold to the activity.
    view7f090435.setOnClickListener(null);
    view7f090435 = null;
    view7f090436.setOnClickListener(null);
    view7f090436 = null;
  }
}
