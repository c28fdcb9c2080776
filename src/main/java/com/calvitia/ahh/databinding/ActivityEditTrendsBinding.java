/*
 * Collects the views of the edit-trends screen as final fields set once by the constructor: a
 * content field with its count text, an image upload list, an add-image view, a tag flow layout,
 * location and voice rows, a voice recorder, a bottom bar and two button views. The screen reads
 * them directly instead of searching by id.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvitia.ahh.base.view.round.RoundCornerTextView;
import com.calvitia.ahh.ui.widget.ImageUpListView;
import com.calvitia.module.baselibrary.widgets.VoiceRecordView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityEditTrendsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView addImageView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final TextView countText;

  /**
   * divider is typed as a plain View, so widget-specific methods are unavailable on it without a
   * cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageUpListView imageUpList;

  @NonNull
  public final ImageView locationIconView;

  @NonNull
  public final TextView locationText;

  /**
   * publishButton is a RoundCornerTextView, while submitButton is a standard Button, so each needs
   * its own listener wiring.
   */
  @NonNull
  public final RoundCornerTextView publishButton;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final VoiceRecordView voiceRecordView;

  @NonNull
  public final ImageView voiceIconView;

  @NonNull
  public final TextView voiceText;

  /**
   * Several parameters share a type: addImageView, locationIconView and voiceIconView are
   * ImageViews, and countText, locationText and voiceText are TextViews. Misplaced arguments among
   * these compile unnoticed, so callers must follow this exact order.
   */
  public ActivityEditTrendsBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageUpListView imageUpList, @NonNull TextView countText,
      @NonNull EditText contentEdit, @NonNull ImageView addImageView,
      @NonNull TagFlowLayout tagLayout, @NonNull ImageView locationIconView,
      @NonNull TextView locationText, @NonNull ImageView voiceIconView,
      @NonNull TextView voiceText, @NonNull LinearLayout bottomLayout,
      @NonNull Button submitButton, @NonNull FrameLayout container,
      @NonNull VoiceRecordView voiceRecordView, @NonNull TextView textView,
      @NonNull RoundCornerTextView publishButton) {
    this.rootView = rootView;
    this.addImageView = addImageView;
    this.bottomLayout = bottomLayout;
    this.container = container;
    this.contentEdit = contentEdit;
    this.countText = countText;
    this.divider = divider;
    this.imageUpList = imageUpList;
    this.locationIconView = locationIconView;
    this.locationText = locationText;
    this.publishButton = publishButton;
    this.submitButton = submitButton;
    this.tagLayout = tagLayout;
    this.voiceRecordView = voiceRecordView;
    this.voiceIconView = voiceIconView;
    this.voiceText = voiceText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
