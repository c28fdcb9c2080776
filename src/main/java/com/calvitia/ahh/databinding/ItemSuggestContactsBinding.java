/*
 * Holds direct references to seven views of one layout, whose root is a RoundConstraintLayout, so
 * callers reach each child without repeated lookups. No inflate or bind factory exists here, so an
 * instance comes only from the public constructor, using views the caller has already resolved.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calvitia.ahh.base.view.round.RoundConstraintLayout;
import com.calvitia.ahh.base.view.round.RoundCornerImageView;
import com.calvitia.ahh.base.view.round.RoundLinearLayout;
import com.calvitia.ahh.ui.biz.GroupChatView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calvitia.ahh.R;

public final class ItemSuggestContactsBinding implements ViewBinding {
  @NonNull
  public final RoundConstraintLayout rootView;

  @NonNull
  public final RoundLinearLayout suggestIconLayout;

  @NonNull
  public final GroupChatView suggestGroupIcon;

  @NonNull
  public final RoundCornerImageView suggestIcon;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final LinearLayout suggestMask;

  @NonNull
  public final TextView suggestText;

  /**
   * Stores each argument unchanged in the field of the same name. The NonNull annotations are not
   * enforced at runtime, so the caller must pass real views taken from one inflated layout.
   */
  public ItemSuggestContactsBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundLinearLayout suggestIconLayout, @NonNull GroupChatView suggestGroupIcon,
      @NonNull RoundCornerImageView suggestIcon, @NonNull FrameLayout contentView,
      @NonNull LinearLayout suggestMask, @NonNull TextView suggestText) {
    this.rootView = rootView;
    this.suggestIconLayout = suggestIconLayout;
    this.suggestGroupIcon = suggestGroupIcon;
    this.suggestIcon = suggestIcon;
    this.contentView = contentView;
    this.suggestMask = suggestMask;
    this.suggestText = suggestText;
  }

  /**
   * Returns the stored RoundConstraintLayout widened to View, which is the return type ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public final RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestContactsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.suggest_icon_layout;
      RoundLinearLayout suggestIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestIconLayout == null) {
        break missingId;
      }

      id = R.id.suggest_group_icon;
      GroupChatView suggestGroupIcon = ViewBindings.findChildViewById(rootView, id);
      if (suggestGroupIcon == null) {
        break missingId;
      }

      id = R.id.suggest_icon;
      RoundCornerImageView suggestIcon = ViewBindings.findChildViewById(rootView, id);
      if (suggestIcon == null) {
        break missingId;
      }

      id = R.id.content_view;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.suggest_mask;
      LinearLayout suggestMask = ViewBindings.findChildViewById(rootView, id);
      if (suggestMask == null) {
        break missingId;
      }

      id = R.id.suggest_text;
      TextView suggestText = ViewBindings.findChildViewById(rootView, id);
      if (suggestText == null) {
        break missingId;
      }

      return new ItemSuggestContactsBinding((RoundConstraintLayout) rootView, suggestIconLayout, suggestGroupIcon, suggestIcon, contentView, suggestMask, suggestText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemSuggestContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_suggest_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
