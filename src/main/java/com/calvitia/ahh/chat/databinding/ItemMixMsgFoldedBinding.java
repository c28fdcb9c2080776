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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calvitia.ahh.R;

public final class ItemMixMsgFoldedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final SpannableTextView spannableTextView;

  /**
   * No lookup or check happens here, so the three views must come from the same inflated row.
   */
  public ItemMixMsgFoldedBinding(@NonNull LinearLayout rootView, @NonNull TextView messageTime,
      @NonNull SpannableTextView spannableTextView) {
    this.rootView = rootView;
    this.messageTime = messageTime;
    this.spannableTextView = spannableTextView;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMixMsgFoldedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.message_time;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      SpannableTextView spannableTextView = ViewBindings.findChildViewById(rootView, id);
      if (spannableTextView == null) {
        break missingId;
      }

      return new ItemMixMsgFoldedBinding((LinearLayout) rootView, messageTime, spannableTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemMixMsgFoldedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mix_msg_folded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMixMsgFoldedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
