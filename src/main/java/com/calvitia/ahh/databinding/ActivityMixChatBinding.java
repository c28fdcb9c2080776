/*
 * Binds a chat screen built on a ConstraintLayout root. A status bar view and toolbar frame sit at
 * the top. Separate FrameLayouts hold the menu, emoji, image, video, file, location and voice
 * panels. A send text, an input divider and a footer frame sit at the bottom. Each panel is its
 * own container, so screen code can show, hide or fill one without touching the others.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityMixChatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final FrameLayout toolbarFrame;

  @NonNull
  public final FrameLayout menuFrame;

  @NonNull
  public final FrameLayout emojiFrame;

  @NonNull
  public final FrameLayout imageFrame;

  @NonNull
  public final FrameLayout videoFrame;

  @NonNull
  public final FrameLayout fileFrame;

  @NonNull
  public final FrameLayout locationFrame;

  @NonNull
  public final FrameLayout voiceFrame;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final View inputDivider;

  @NonNull
  public final FrameLayout footerFrame;

  /**
   * Takes the thirteen views in order and assigns each to the field of the same name. Nine
   * arguments are FrameLayouts, so a reordered call still compiles but points fields at the wrong
   * panels.
   */
  public ActivityMixChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull View statusBar, @NonNull FrameLayout toolbarFrame,
      @NonNull FrameLayout menuFrame, @NonNull FrameLayout emojiFrame,
      @NonNull FrameLayout imageFrame, @NonNull FrameLayout videoFrame,
      @NonNull FrameLayout fileFrame, @NonNull FrameLayout locationFrame,
      @NonNull FrameLayout voiceFrame, @NonNull TextView sendText, @NonNull View inputDivider,
      @NonNull FrameLayout footerFrame) {
    this.rootView = rootView;
    this.statusBar = statusBar;
    this.toolbarFrame = toolbarFrame;
    this.menuFrame = menuFrame;
    this.emojiFrame = emojiFrame;
    this.imageFrame = imageFrame;
    this.videoFrame = videoFrame;
    this.fileFrame = fileFrame;
    this.locationFrame = locationFrame;
    this.voiceFrame = voiceFrame;
    this.sendText = sendText;
    this.inputDivider = inputDivider;
    this.footerFrame = footerFrame;
  }

  /**
   * Returns the ConstraintLayout root, which is the view to attach to the window.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
