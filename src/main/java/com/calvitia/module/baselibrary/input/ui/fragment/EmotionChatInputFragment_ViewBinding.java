/*
 * Connects an EmotionChatInputFragment to its inflated layout. The constructor looks up the text
 * field, the record button and two image buttons by id, stores them in the fragment's fields, and
 * routes clicks on the two image buttons to the fragment's handler methods. unbind reverses this
 * by clearing those fields and removing both click listeners, and it may be called only once.
 */
package com.calvitia.module.baselibrary.input.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvitia.module.baselibrary.R;

public class EmotionChatInputFragment_ViewBinding implements Unbinder {
  private EmotionChatInputFragment target;

  /**
   * Kept so unbind can still remove the keyboard toggle's listener after the fragment's own field
   * has been cleared.
   */
  private View changeKeyboardView;

  private View voiceButtonView;

  public EmotionChatInputFragment_ViewBinding(final EmotionChatInputFragment target, View source) {
    this.target = target;

    View view;
    target.mContentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'mContentEt'", EditText.class);
    // ButterKnife throws here if the layout has no change_keyboard_iv, so a missing view fails at
    // bind time rather than on a later click.
    view = Utils.findRequiredView(source, R.id.change_keyboard_iv, "field 'mChangeKeyboardIb' and method 'onChangeKeyboardClick'");
    target.mChangeKeyboardIb = Utils.castView(view, R.id.change_keyboard_iv, "field 'mChangeKeyboardIb'", ImageButton.class);
    changeKeyboardView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap reaches onChangeKeyboardClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangeKeyboardClick(v);
      }
    });
    target.mPressRecordBtn = Utils.findRequiredViewAsType(source, R.id.press_voice_btn, "field 'mPressRecordBtn'", Button.class);
    view = Utils.findRequiredView(source, R.id.voice_button, "field 'mVoiceButton' and method 'onVoiceButtonClick'");
    target.mVoiceButton = Utils.castView(view, R.id.voice_button, "field 'mVoiceButton'", ImageButton.class);
    voiceButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVoiceButtonClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    EmotionChatInputFragment target = this.target;
    // target is set to null just below, so a second call fails here instead of touching views that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentEt = null;
    target.mChangeKeyboardIb = null;
    target.mPressRecordBtn = null;
    target.mVoiceButton = null;

    // Removing the listeners stops the views from holding the anonymous classes, which capture the
    // fragment.
    changeKeyboardView.setOnClickListener(null);
    changeKeyboardView = null;
    voiceButtonView.setOnClickListener(null);
    voiceButtonView = null;
  }
}
