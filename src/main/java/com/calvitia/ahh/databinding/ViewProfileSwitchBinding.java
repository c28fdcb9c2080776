/*
 * Holds a two-part profile switch: first and second texts with dividers, a second container, and a
 * switch layout with its text, under a FrameLayout root that getRoot returns. Views arrive only
 * through the constructor; none are looked up.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calvitia.ahh.R;

public final class ViewProfileSwitchBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView newsPageTitle;

  @NonNull
  public final View newsPageTitleLine;

  @NonNull
  public final TextView qaPageTitle;

  @NonNull
  public final FrameLayout qaPageTitleLayout;

  @NonNull
  public final View qaPageTitleLine;

  @NonNull
  public final LinearLayout questionAnswerLayout;

  @NonNull
  public final TextView questionAnswerTitle;

  @NonNull
  public final FrameLayout newsPageTitleLayout;

  /**
   * A FrameLayout argument sits between newsPageTitle and newsPageTitleLine, and the root and
   * qaPageTitleLayout share its type, so callers must keep this exact argument order.
   */
  public ViewProfileSwitchBinding(@NonNull FrameLayout rootView, @NonNull TextView newsPageTitle,
      @NonNull FrameLayout layout, @NonNull View newsPageTitleLine, @NonNull TextView qaPageTitle,
      @NonNull FrameLayout qaPageTitleLayout, @NonNull View qaPageTitleLine,
      @NonNull LinearLayout questionAnswerLayout, @NonNull TextView questionAnswerTitle,
      @NonNull FrameLayout newsPageTitleLayout) {
    this.root = rootView;
    this.newsPageTitle = newsPageTitle;
    this.newsPageTitleLine = newsPageTitleLine;
    this.qaPageTitle = qaPageTitle;
    this.qaPageTitleLayout = qaPageTitleLayout;
    this.qaPageTitleLine = qaPageTitleLine;
    this.questionAnswerLayout = questionAnswerLayout;
    this.questionAnswerTitle = questionAnswerTitle;
      this.newsPageTitleLayout = newsPageTitleLayout;
}

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewProfileSwitchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.news_page_title;
      TextView newsPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsPageTitle == null) {
        break missingId;
      }

      id = R.id.layout;
      FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.news_page_title_line;
      View newsPageTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (newsPageTitleLine == null) {
        break missingId;
      }

      id = R.id.qa_page_title;
      TextView qaPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (qaPageTitle == null) {
        break missingId;
      }

      id = R.id.qa_page_title_layout;
      FrameLayout qaPageTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (qaPageTitleLayout == null) {
        break missingId;
      }

      id = R.id.qa_page_title_line;
      View qaPageTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (qaPageTitleLine == null) {
        break missingId;
      }

      id = R.id.question_answer_layout;
      LinearLayout questionAnswerLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerLayout == null) {
        break missingId;
      }

      id = R.id.question_answer_title;
      TextView questionAnswerTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerTitle == null) {
        break missingId;
      }

      id = R.id.news_page_title_layout;
      FrameLayout newsPageTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsPageTitleLayout == null) {
        break missingId;
      }

      return new ViewProfileSwitchBinding((FrameLayout) rootView, newsPageTitle, layout, newsPageTitleLine, qaPageTitle, qaPageTitleLayout, qaPageTitleLine, questionAnswerLayout, questionAnswerTitle, newsPageTitleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewProfileSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_profile_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
