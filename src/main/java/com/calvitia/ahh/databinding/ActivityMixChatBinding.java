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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calvitia.ahh.R;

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
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMixChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.toolbar_frame;
      FrameLayout toolbarFrame = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFrame == null) {
        break missingId;
      }

      id = R.id.menu_frame;
      FrameLayout menuFrame = ViewBindings.findChildViewById(rootView, id);
      if (menuFrame == null) {
        break missingId;
      }

      id = R.id.emoji_frame;
      FrameLayout emojiFrame = ViewBindings.findChildViewById(rootView, id);
      if (emojiFrame == null) {
        break missingId;
      }

      id = R.id.image_frame;
      FrameLayout imageFrame = ViewBindings.findChildViewById(rootView, id);
      if (imageFrame == null) {
        break missingId;
      }

      id = R.id.video_frame;
      FrameLayout videoFrame = ViewBindings.findChildViewById(rootView, id);
      if (videoFrame == null) {
        break missingId;
      }

      id = R.id.file_frame;
      FrameLayout fileFrame = ViewBindings.findChildViewById(rootView, id);
      if (fileFrame == null) {
        break missingId;
      }

      id = R.id.location_frame;
      FrameLayout locationFrame = ViewBindings.findChildViewById(rootView, id);
      if (locationFrame == null) {
        break missingId;
      }

      id = R.id.voice_frame;
      FrameLayout voiceFrame = ViewBindings.findChildViewById(rootView, id);
      if (voiceFrame == null) {
        break missingId;
      }

      id = R.id.send_text;
      TextView sendText = ViewBindings.findChildViewById(rootView, id);
      if (sendText == null) {
        break missingId;
      }

      id = R.id.input_divider;
      View inputDivider = ViewBindings.findChildViewById(rootView, id);
      if (inputDivider == null) {
        break missingId;
      }

      id = R.id.footer_frame;
      FrameLayout footerFrame = ViewBindings.findChildViewById(rootView, id);
      if (footerFrame == null) {
        break missingId;
      }

      return new ActivityMixChatBinding((ConstraintLayout) rootView, statusBar, toolbarFrame, menuFrame, emojiFrame, imageFrame, videoFrame, fileFrame, locationFrame, voiceFrame, sendText, inputDivider, footerFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityMixChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mix_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMixChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
