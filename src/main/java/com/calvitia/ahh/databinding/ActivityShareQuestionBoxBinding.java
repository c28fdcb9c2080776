/*
 * Binds a screen for sharing a question box, with a FrameLayout root over a SlideBackLayout. It
 * holds a RoundConstraintLayout for the question, a RecyclerView of options and a close image.
 * Screen code fills the option list and handles closing through these fields, while getRoot hands
 * back the outer FrameLayout.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calvitia.ahh.base.view.round.RoundConstraintLayout;
import com.calvitia.ahh.base.view.widget.SlideBackLayout;

public final class ActivityShareQuestionBoxBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RoundConstraintLayout questionLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final SlideBackLayout slideBackLayout;

  @NonNull
  public final RecyclerView optionList;

  /**
   * Copies the views into the final fields of the same name, with rootView returned by getRoot.
   */
  public ActivityShareQuestionBoxBinding(@NonNull FrameLayout rootView,
      @NonNull TextView questionText, @NonNull RoundConstraintLayout questionLayout,
      @NonNull ImageView closeImage, @NonNull SlideBackLayout slideBackLayout,
      @NonNull RecyclerView optionList) {
    this.rootView = rootView;
    this.questionLayout = questionLayout;
    this.closeImage = closeImage;
    this.slideBackLayout = slideBackLayout;
    this.optionList = optionList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
