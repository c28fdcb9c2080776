/*
 * Holds direct references to the views of a system-message chat row: a LinearLayout root with a
 * plain TextView and a SpannableTextView. All three come in through the constructor, and getRoot
 * hands back the root.
 */
package com.calvitia.ahh.chat.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calvitia.ahh.chat.ui.widget.SpannableTextView;

public final class ItemMixMessageSystemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final SpannableTextView spannableTextView;

  /**
   * Nothing is looked up or checked here, so the caller must pass views taken from one inflated
   * row.
   */
  public ItemMixMessageSystemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textView, @NonNull SpannableTextView spannableTextView) {
    this.rootView = rootView;
    this.textView = textView;
    this.spannableTextView = spannableTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
