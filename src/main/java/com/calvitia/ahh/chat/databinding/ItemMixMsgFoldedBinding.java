/*
 * Holds direct references to the views of a folded-message chat row: a LinearLayout root, a
 * TextView and a SpannableTextView. All three come in through the constructor, and getRoot returns
 * the root.
 */
package com.calvitia.ahh.chat.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calvitia.ahh.chat.ui.widget.SpannableTextView;

public final class ItemMixMsgFoldedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final SpannableTextView spannableTextView;

  /**
   * No lookup or check happens here, so the three views must come from the same inflated row.
   */
  public ItemMixMsgFoldedBinding(@NonNull LinearLayout rootView, @NonNull TextView textView,
      @NonNull SpannableTextView spannableTextView) {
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
