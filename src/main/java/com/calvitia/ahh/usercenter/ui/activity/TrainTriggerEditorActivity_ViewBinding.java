/*
 * Connects a TrainTriggerEditorActivity to its title bar, tag flow layout and content EditText by
 * looking each one up by id in a root view and writing it into the activity's fields, then clears
 * those fields again on unbind.
 */
package com.calvitia.ahh.usercenter.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvitia.ahh.R;
import com.calvitia.module.baselibrary.widgets.TitleBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class TrainTriggerEditorActivity_ViewBinding implements Unbinder {
  private TrainTriggerEditorActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the layout must already be in the window
   * or the lookups fail.
   */
  public TrainTriggerEditorActivity_ViewBinding(TrainTriggerEditorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrainTriggerEditorActivity_ViewBinding(TrainTriggerEditorActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tags_flow_layout, "field 'mTagFlowLayout'", TagFlowLayout.class);
    target.mContentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'mContentEt'", EditText.class);
  }

  @Override
  public void unbind() {
    TrainTriggerEditorActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTagFlowLayout = null;
    target.mContentEt = null;
  }
}
