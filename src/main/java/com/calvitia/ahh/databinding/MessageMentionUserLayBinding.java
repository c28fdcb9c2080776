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

public final class MessageMentionUserLayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundImageView avatarImageView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView nameTextView;

  /**
   * Typed as plain View, so only View members are reachable here without a cast.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView tagsTextView;

  @NonNull
  public final TextView timeTextView;

  public MessageMentionUserLayBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView avatarImageView, @NonNull ImageView iconImageView,
      @NonNull TextView nameTextView, @NonNull View separatorView, @NonNull TextView tagsTextView,
      @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.iconImageView = iconImageView;
    this.nameTextView = nameTextView;
    this.separatorView = separatorView;
    this.tagsTextView = tagsTextView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
