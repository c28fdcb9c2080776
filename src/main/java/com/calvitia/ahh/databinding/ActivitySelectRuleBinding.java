/*
 * Binds a rule selection screen under a LinearLayout root. It holds two CardViews, a title text, a
 * RecyclerView of rules, a TagFlowLayout of tags and a divider. The cards and the list are
 * separate fields, so each section can be filled or hidden on its own.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivitySelectRuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView ruleList;

  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final View divider;

  /**
   * Stores the seven views in the fields of the same name. firstCard and secondCard share a type,
   * so their order at the call site decides which field holds which card.
   */
  public ActivitySelectRuleBinding(@NonNull LinearLayout rootView, @NonNull CardView firstCard,
      @NonNull CardView secondCard, @NonNull TextView titleText, @NonNull RecyclerView ruleList,
      @NonNull TagFlowLayout tagLayout, @NonNull View divider) {
    this.rootView = rootView;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.titleText = titleText;
    this.ruleList = ruleList;
    this.tagLayout = tagLayout;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
