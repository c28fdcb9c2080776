/*
 * Keeps typed references to a RelativeLayout root and six children: an avatar, an icon, a
 * separator and name, tags and time labels, so callers can fill them without findViewById. It is
 * built only through the public constructor, which copies each argument into its same-named field.
 * getRoot returns that RelativeLayout as a View.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calvitia.module.baselibrary.widgets.RoundImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calvitia.ahh.R;

public final class MessageMentionUserLayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundImageView avatarIv;

  @NonNull
  public final ImageView contactMarkIv;

  @NonNull
  public final TextView nameTxt;

  /**
   * Typed as plain View, so only View members are reachable here without a cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView reputationTv;

  @NonNull
  public final TextView contentText;

  public MessageMentionUserLayBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView avatarIv, @NonNull ImageView contactMarkIv,
      @NonNull TextView nameTxt, @NonNull View dividerView, @NonNull TextView reputationTv,
      @NonNull TextView contentText) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.contactMarkIv = contactMarkIv;
    this.nameTxt = nameTxt;
    this.dividerView = dividerView;
    this.reputationTv = reputationTv;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public final RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageMentionUserLayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.avatar_iv;
      RoundImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.contact_mark_iv;
      ImageView contactMarkIv = ViewBindings.findChildViewById(rootView, id);
      if (contactMarkIv == null) {
        break missingId;
      }

      id = R.id.name_txt;
      TextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.reputation_tv;
      TextView reputationTv = ViewBindings.findChildViewById(rootView, id);
      if (reputationTv == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      return new MessageMentionUserLayBinding((RelativeLayout) rootView, avatarIv, contactMarkIv, nameTxt, dividerView, reputationTv, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MessageMentionUserLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_mention_user_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageMentionUserLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
