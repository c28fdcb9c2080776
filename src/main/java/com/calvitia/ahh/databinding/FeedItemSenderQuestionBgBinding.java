/*
 * Holds typed references to six views of a feed item rooted in a RelativeLayout: a NiceImageView,
 * two TextViews, a LinearLayout and a RecyclerView. The constructor receives every view from its
 * caller and does no lookup, and getRoot returns the root. Unlike
 * FeedItemReceiverQuestionBgBinding it has no age, gender, question image or question-content
 * views.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calvitia.module.baselibrary.widgets.NiceImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calvitia.ahh.R;

/**
 * Feed item - 发送动态问答 View Binding
 */
public final class FeedItemSenderQuestionBgBinding implements ViewBinding {
    @NonNull
    public final NiceImageView ivAvatar;
    @NonNull
    public final TextView tvVisibility;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final RecyclerView rvQuestion;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView tvName;

    /**
     * Stores the arguments with no checks. tvVisibility and tvName share a type, so their order
     * must be kept by the caller.
     */
    public FeedItemSenderQuestionBgBinding(@NonNull RelativeLayout rootLayout,
                                            @NonNull NiceImageView ivAvatar,
                                            @NonNull TextView tvVisibility,
                                            @NonNull LinearLayout llContent,
                                            @NonNull RecyclerView rvQuestion,
                                            @NonNull TextView tvName) {
        this.rootLayout = rootLayout;
        this.ivAvatar = ivAvatar;
        this.tvVisibility = tvVisibility;
        this.llContent = llContent;
        this.rvQuestion = rvQuestion;
        this.tvName = tvName;
    }

    /**
     * Returns rootLayout as a plain View on every call.
     */
    @Override
    @NonNull
    public final RelativeLayout getRoot() {
        return rootLayout;
    }

  @NonNull
  public static FeedItemSenderQuestionBgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      NiceImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_visibility;
      TextView tvVisibility = ViewBindings.findChildViewById(rootView, id);
      if (tvVisibility == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_question;
      RecyclerView rvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new FeedItemSenderQuestionBgBinding((RelativeLayout) rootView, ivAvatar, tvVisibility, llContent, rvQuestion, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FeedItemSenderQuestionBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_item_sender_question_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedItemSenderQuestionBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
