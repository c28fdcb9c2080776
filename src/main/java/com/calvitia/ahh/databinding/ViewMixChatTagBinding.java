/*
 * Holds a tag label's TextView alongside two FrameLayout fields, the root and mixChatTagBg, all
 * supplied by the caller; getRoot returns the root, not mixChatTagBg.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calvitia.ahh.R;

public final class ViewMixChatTagBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView mixChatTag;

  @NonNull
  public final FrameLayout mixChatTagBg;

  @NonNull
  public final FrameLayout mixChatTagShadowContainer;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final View lottie;

  /**
   * Three parameters share the FrameLayout type, so swapping them compiles but binds the wrong
   * views.
   */
  public ViewMixChatTagBinding(@NonNull FrameLayout rootView, @NonNull TextView mixChatTag,
      @NonNull FrameLayout mixChatTagBg, @NonNull FrameLayout layout,
      @NonNull FrameLayout mixChatTagShadowContainer,
      @NonNull TextView tagTv,
      @NonNull View lottie) {
    this.rootView = rootView;
    this.mixChatTag = mixChatTag;
    this.mixChatTagBg = mixChatTagBg;
      this.mixChatTagShadowContainer = mixChatTagShadowContainer;
    this.tagTv = tagTv;
    this.lottie = lottie;
}

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMixChatTagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.mix_chat_tag;
      TextView mixChatTag = ViewBindings.findChildViewById(rootView, id);
      if (mixChatTag == null) {
        break missingId;
      }

      id = R.id.mix_chat_tag_bg;
      FrameLayout mixChatTagBg = ViewBindings.findChildViewById(rootView, id);
      if (mixChatTagBg == null) {
        break missingId;
      }

      id = R.id.layout;
      FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.mix_chat_tag_shadow_container;
      FrameLayout mixChatTagShadowContainer = ViewBindings.findChildViewById(rootView, id);
      if (mixChatTagShadowContainer == null) {
        break missingId;
      }

      id = R.id.mix_chat_tag;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      id = R.id.lottie;
      View lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      return new ViewMixChatTagBinding((FrameLayout) rootView, mixChatTag, mixChatTagBg, layout, mixChatTagShadowContainer, tagTv, lottie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewMixChatTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_mix_chat_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMixChatTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
