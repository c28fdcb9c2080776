/*
 * View binding for item_question_info: one question of the profile question list, with its date header.
 */
package com.calvitia.ahh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvitia.ahh.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps final references to the ten required child views of item_question_info. They are filled in
 * by bind, which either finds all ten or throws before construction.
 */
public final class ItemQuestionInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView mDateCategoryTv;

  @NonNull
  public final TextView mYearTv;

  /**
   * Bound from R.id.m_month_day_lay. mDayTv and mMonthTv are still looked up from the root, not
   * from this layout, so they are found wherever they sit below the root.
   */
  @NonNull
  public final LinearLayout mMonthDayLay;

  @NonNull
  public final TextView mDayTv;

  @NonNull
  public final TextView mMonthTv;

  @NonNull
  public final TextView questionType;

  @NonNull
  public final TextView questionContent;

  @NonNull
  public final ImageView questionImage;

  @NonNull
  public final LinearLayout unlockQaContentLayout;

  @NonNull
  public final RecyclerView questionRv;

  /**
   * Stores the views as given without checking them. Callers outside bind must pass views taken
   * from one inflated item so the fields stay consistent.
   */
  public ItemQuestionInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mDateCategoryTv,
      @NonNull TextView mYearTv,
      @NonNull LinearLayout mMonthDayLay,
      @NonNull TextView mDayTv,
      @NonNull TextView mMonthTv,
      @NonNull TextView questionType,
      @NonNull TextView questionContent,
      @NonNull ImageView questionImage,
      @NonNull LinearLayout unlockQaContentLayout,
      @NonNull RecyclerView questionRv) {
    this.rootView = rootView;
      this.mDateCategoryTv = mDateCategoryTv;
    this.mYearTv = mYearTv;
    this.mMonthDayLay = mMonthDayLay;
    this.mDayTv = mDayTv;
    this.mMonthTv = mMonthTv;
    this.questionType = questionType;
    this.questionContent = questionContent;
    this.questionImage = questionImage;
    this.unlockQaContentLayout = unlockQaContentLayout;
    this.questionRv = questionRv;
}

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup below sets id first so that a break leaves the failing ID behind. For example, a
    // layout lacking question_image exits with id equal to R.id.question_image after seven
    // successful lookups.
    missingId: {
      id = R.id.m_date_category_tv;
      TextView mDateCategoryTv = ViewBindings.findChildViewById(rootView, id);
      if (mDateCategoryTv == null) {
        break missingId;
      }

      id = R.id.m_year_tv;
      TextView mYearTv = ViewBindings.findChildViewById(rootView, id);
      if (mYearTv == null) {
        break missingId;
      }

      id = R.id.m_month_day_lay;
      LinearLayout mMonthDayLay = ViewBindings.findChildViewById(rootView, id);
      if (mMonthDayLay == null) {
        break missingId;
      }

      id = R.id.m_day_tv;
      TextView mDayTv = ViewBindings.findChildViewById(rootView, id);
      if (mDayTv == null) {
        break missingId;
      }

      id = R.id.m_month_tv;
      TextView mMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (mMonthTv == null) {
        break missingId;
      }

      id = R.id.question_type;
      TextView questionType = ViewBindings.findChildViewById(rootView, id);
      if (questionType == null) {
        break missingId;
      }

      id = R.id.question_content;
      TextView questionContent = ViewBindings.findChildViewById(rootView, id);
      if (questionContent == null) {
        break missingId;
      }

      id = R.id.question_image;
      ImageView questionImage = ViewBindings.findChildViewById(rootView, id);
      if (questionImage == null) {
        break missingId;
      }

      id = R.id.unlock_qa_content_layout;
      LinearLayout unlockQaContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (unlockQaContentLayout == null) {
        break missingId;
      }

      // questionRv is the last check, and the binding is built only after it succeeds, so a
      // partial binding is never returned.
      id = R.id.question_rv;
      RecyclerView questionRv = ViewBindings.findChildViewById(rootView, id);
      if (questionRv == null) {
        break missingId;
      }

      // The cast requires the item layout's root to be a LinearLayout, matching the rootView field
      // type; any other root throws ClassCastException.
      return new ItemQuestionInfoBinding((LinearLayout) rootView, mDateCategoryTv, mYearTv, mMonthDayLay, mDayTv, mMonthTv, questionType, questionContent, questionImage, unlockQaContentLayout, questionRv);
    }
    // Only the break path reaches this. The resource name lets the exception say which view ID was
    // absent instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemQuestionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below and only on request, and
    // bind gets the row itself rather than parent.
    View root = inflater.inflate(R.layout.item_question_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ size attributes, and the caller
    // receives a detached row.
    return inflate(inflater, null, false);
  }
}
