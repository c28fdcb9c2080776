/*
 * ButterKnife binding for MixChatFragment. The constructor finds the fragment's views by id and
 * attaches its two click handlers through DebouncingOnClickListener, which ignores rapid repeat
 * clicks. The two clickable views are kept in fields of their own, so unbind can remove their
 * listeners after nulling the fragment's fields. A second unbind throws.
 */
package com.calvitia.ahh.chat.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvitia.ahh.R;
import com.calvitia.module.baselibrary.widgets.SwipeRecyclerView;
import com.calvitia.module.baselibrary.widgets.VoiceRecordView;

public class MixChatFragment_ViewBinding implements Unbinder {
  private MixChatFragment target;

  private View viewMixChatTag;

  private View viewSearchImgView;

  public MixChatFragment_ViewBinding(final MixChatFragment target, View source) {
    this.target = target;

    target.mMainLay = Utils.findRequiredViewAsType(source, R.id.main_lay, "field 'mMainLay'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.contentLay = Utils.findRequiredViewAsType(source, R.id.content_lay, "field 'contentLay'", FrameLayout.class);
    target.privateChatLay = Utils.findRequiredViewAsType(source, R.id.private_chat_lay, "field 'privateChatLay'", FrameLayout.class);
    target.voiceRecordView = Utils.findRequiredViewAsType(source, R.id.voice_record_view, "field 'voiceRecordView'", VoiceRecordView.class);
    target.countTxt = Utils.findRequiredViewAsType(source, R.id.count_txt, "field 'countTxt'", TextView.class);
    // One lookup serves both the mixChatTag field and its click handler. The description names
    // both, so a missing id reports which binding failed.
    View view = Utils.findRequiredView(source, R.id.mix_chat_tag, "field 'mixChatTag' and method 'mixChatTagOnClick'");
    // castView throws unless the found view is an ImageView.
    target.mixChatTag = Utils.castView(view, R.id.mix_chat_tag, "field 'mixChatTag'", ImageView.class);
    viewMixChatTag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.mixChatTagOnClick(clickedView);
      }
    });
    // Bound as a plain View, so any view type is accepted for bottomCoverLay.
    target.bottomCoverLay = Utils.findRequiredView(source, R.id.bottom_cover_lay, "field 'bottomCoverLay'");
    // search_imgview is only a click source; no field on the fragment holds it.
    view = Utils.findRequiredView(source, R.id.search_imgview, "method 'searchImgViewOnClick'");
    viewSearchImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.searchImgViewOnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MixChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind fail at the check above.
    this.target = null;

    target.mMainLay = null;
    target.recyclerView = null;
    target.contentLay = null;
    target.privateChatLay = null;
    target.voiceRecordView = null;
    target.countTxt = null;
    target.mixChatTag = null;
    target.bottomCoverLay = null;

    // Removing the listeners means these views no longer reach the fragment through the anonymous
    // listeners, which capture it.
    viewMixChatTag.setOnClickListener(null);
    viewMixChatTag = null;
    viewSearchImgView.setOnClickListener(null);
    viewSearchImgView = null;
  }
}
