/*
 * Fills the activity's four view fields by looking up their ids in the window's decor view,
 * failing if a view is missing or of the wrong type, and sets them back to null on unbind.
 */
package com.calvitia.ahh.chat.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvitia.ahh.R;
import com.calvitia.module.baselibrary.widgets.SwipeRecyclerView;
import com.calvitia.module.baselibrary.widgets.TitleBar;
import com.calvitia.module.baselibrary.widgets.VoiceRecordView;

public class EmotionActivity_ViewBinding implements Unbinder {
  private EmotionActivity target;

  public EmotionActivity_ViewBinding(EmotionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EmotionActivity_ViewBinding(EmotionActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.mContentLay = Utils.findRequiredViewAsType(source, R.id.content_lay, "field 'mContentLay'", FrameLayout.class);
    target.voiceRecordView = Utils.findRequiredViewAsType(source, R.id.voice_record_view, "field 'voiceRecordView'", VoiceRecordView.class);
  }

  @Override
  public void unbind() {
    EmotionActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRecyclerView = null;
    target.mContentLay = null;
    target.voiceRecordView = null;
  }
}
