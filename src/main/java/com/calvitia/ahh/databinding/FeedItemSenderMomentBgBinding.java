/*
 * Holds typed references to seven views of a feed item rooted in a RelativeLayout: a
 * NiceImageView, two TextViews, a SpannableTextView, a TagFlowLayout and a LinearLayout. It does
 * no lookup itself; whoever constructs it supplies every view, and getRoot returns the root.
 * Compared with FeedItemReceiverMomentBgBinding it keeps no age, gender, no-interest or
 * trendContentFrame views.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calvitia.ahh.chat.ui.widget.SpannableTextView;
import com.calvitia.module.baselibrary.widgets.NiceImageView;
import com.zhy.view.flowlayout.TagFlowLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calvitia.ahh.R;

/**
 * Feed item - 发送动态 View Binding
 */
public final class FeedItemSenderMomentBgBinding implements ViewBinding {
    @NonNull
    public final NiceImageView ivAvatar;
    @NonNull
    public final SpannableTextView tvContent;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final TagFlowLayout flowImages;
    @NonNull
    public final TextView tvVisibility;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView tvName;

    @NonNull
    public final SpannableTextView mContentTv;

    /**
     * Assigns each argument as given, with no null or type check. tvVisibility and tvName are
     * both TextViews, so a swapped call compiles and binds the wrong views.
     */
    public FeedItemSenderMomentBgBinding(@NonNull RelativeLayout rootLayout,
                                          @NonNull NiceImageView ivAvatar,
                                          @NonNull TextView tvVisibility,
                                          @NonNull SpannableTextView tvContent,
                                          @NonNull TagFlowLayout flowImages,
                                          @NonNull LinearLayout llContent,
                                          @NonNull TextView tvName,
      @NonNull SpannableTextView mContentTv) {
        this.rootLayout = rootLayout;
        this.ivAvatar = ivAvatar;
        this.tvVisibility = tvVisibility;
        this.tvContent = tvContent;
        this.flowImages = flowImages;
        this.llContent = llContent;
        this.tvName = tvName;
            this.mContentTv = mContentTv;
}

    /**
     * Always returns the rootLayout passed to the constructor, typed as View.
     */
    @Override
    @NonNull
    public final RelativeLayout getRoot() {
        return rootLayout;
    }

  @NonNull
  public static FeedItemSenderMomentBgBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_content;
      SpannableTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.flow_images;
      TagFlowLayout flowImages = ViewBindings.findChildViewById(rootView, id);
      if (flowImages == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      SpannableTextView mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      return new FeedItemSenderMomentBgBinding((RelativeLayout) rootView, ivAvatar, tvVisibility, tvContent, flowImages, llContent, tvName, mContentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FeedItemSenderMomentBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_item_sender_moment_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedItemSenderMomentBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
