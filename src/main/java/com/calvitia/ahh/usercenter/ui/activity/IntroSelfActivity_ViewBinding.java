/*
 * Binds IntroSelfActivity's tag layout, slogan field and counter, and wires the cancel and save
 * buttons to onCancelClick and onSaveButtonClicked through ButterKnife's
 * DebouncingOnClickListener, which suppresses rapid repeat taps. The button views are kept so
 * unbind can detach their listeners. unbind nulls the fields and listeners and throws on a second
 * call.
 */
package com.calvitia.ahh.usercenter.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvitia.ahh.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class IntroSelfActivity_ViewBinding implements Unbinder {
  private IntroSelfActivity target;

  /**
   * Held only so unbind can remove this button's listener.
   */
  private View onCancelClickView;

  private View onSaveButtonClickedView;

  public IntroSelfActivity_ViewBinding(IntroSelfActivity target) {
    // Uses the window's decor view as the root, so this constructor only works after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public IntroSelfActivity_ViewBinding(final IntroSelfActivity target, View source) {
    this.target = target;

    View view;
    target.mineTagsLay = Utils.findRequiredViewAsType(source, R.id.mine_tag_lay, "field 'mineTagsLay'", TagFlowLayout.class);
    target.sloganEt = Utils.findRequiredViewAsType(source, R.id.slogan_et, "field 'sloganEt'", EditText.class);
    target.textCountTv = Utils.findRequiredViewAsType(source, R.id.text_count_tv, "field 'textCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onCancelClick'");
    onCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_btn, "method 'onSaveButtonClicked'");
    onSaveButtonClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveButtonClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    IntroSelfActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind hit the check above and throw.
    this.target = null;

    target.mineTagsLay = null;
    target.sloganEt = null;
    target.textCountTv = null;

    // Removing the listeners keeps the buttons from pointing at the activity after unbind.
    onCancelClickView.setOnClickListener(null);
    onCancelClickView = null;
    onSaveButtonClickedView.setOnClickListener(null);
    onSaveButtonClickedView = null;
  }
}
