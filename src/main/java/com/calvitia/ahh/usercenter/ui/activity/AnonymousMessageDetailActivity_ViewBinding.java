/*
 * Connects AnonymousMessageDetailActivity's view fields to the views in its layout and routes
 * clicks on the avatar and the reply button to the activity's handlers. The constructor finds each
 * view by id under a root view, checks its type and assigns it to the matching field. Two of those
 * views also get click listeners, and they are kept so the listeners can be detached later. unbind
 * reverses all of this by nulling the fields and listeners. It works only once per binding, so the
 * activity calls it a single time from onDestroy.
 */
package com.calvitia.ahh.usercenter.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvitia.ahh.R;
import com.calvitia.module.baselibrary.widgets.RoundImageView;
import com.calvitia.module.baselibrary.widgets.TitleBar;

public class AnonymousMessageDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; a null value marks the binding as already released.
   */
  private AnonymousMessageDetailActivity target;

  /**
   * Kept so unbind can remove the click listener it set on the avatar view.
   */
  private View view2131296683;

  /**
   * Kept so unbind can remove the click listener it set on the reply button.
   */
  private View view2131296925;

  public AnonymousMessageDetailActivity_ViewBinding(AnonymousMessageDetailActivity target) {
    // Uses the window's decor view as the search root, so every view in the content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public AnonymousMessageDetailActivity_ViewBinding(final AnonymousMessageDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has a different type, with the quoted field name in
    // the message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", TitleBar.class);
    target.mToReplyLay = Utils.findRequiredViewAsType(source, R.id.mToReplyLay, "field 'mToReplyLay'", RelativeLayout.class);
    target.mReplyLay = Utils.findRequiredViewAsType(source, R.id.mReplyLay, "field 'mReplyLay'", LinearLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.mTitleTv, "field 'mTitleTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.mTimeTv, "field 'mTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mAvatarIv, "field 'mAvatarIv' and method 'mAvatarIvOnClick'");
    target.mAvatarIv = Utils.castView(view, R.id.mAvatarIv, "field 'mAvatarIv'", RoundImageView.class);
    view2131296683 = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.mAvatarIvOnClick(clicked);
      }
    });
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.mNameTv, "field 'mNameTv'", TextView.class);
    target.mReplyTimeTv = Utils.findRequiredViewAsType(source, R.id.mReplyTimeTv, "field 'mReplyTimeTv'", TextView.class);
    target.mReplyTv = Utils.findRequiredViewAsType(source, R.id.mReplyTv, "field 'mReplyTv'", TextView.class);
    target.mToReplyEt = Utils.findRequiredViewAsType(source, R.id.mToReplyEt, "field 'mToReplyEt'", EditText.class);
    target.mReplyPublicBtn = Utils.findRequiredViewAsType(source, R.id.mReplyPublicBtn, "field 'mReplyPublicBtn'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.mReplyBtn, "field 'mReplyBtn' and method 'mReplyBtnOnClick'");
    target.mReplyBtn = Utils.castView(view, R.id.mReplyBtn, "field 'mReplyBtn'", TextView.class);
    view2131296925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.mReplyBtnOnClick(clicked);
      }
    });
    target.mWaitReply = Utils.findRequiredViewAsType(source, R.id.mWaitReply, "field 'mWaitReply'", TextView.class);
  }

  @Override
  public void unbind() {
    AnonymousMessageDetailActivity target = this.target;
    // A second call fails fast instead of acting on an already cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mToReplyLay = null;
    target.mReplyLay = null;
    target.mTitleTv = null;
    target.mTimeTv = null;
    target.mAvatarIv = null;
    target.mNameTv = null;
    target.mReplyTimeTv = null;
    target.mReplyTv = null;
    target.mToReplyEt = null;
    target.mReplyPublicBtn = null;
    target.mReplyBtn = null;
    target.mWaitReply = null;

    // The listeners are removed so these views no longer call back into the released activity.
    view2131296683.setOnClickListener(null);
    view2131296683 = null;
    view2131296925.setOnClickListener(null);
    view2131296925 = null;
  }
}
