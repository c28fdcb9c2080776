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

/**
 * Feed item - 发送动态问答 View Binding
 */
public final class FeedItemSenderQuestionBgBinding implements ViewBinding {
    @NonNull
    public final NiceImageView avatarImage;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final LinearLayout questionLayout;
    @NonNull
    public final RecyclerView questionRecyclerView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView userNameText;

    /**
     * Stores the arguments with no checks. infoText and userNameText share a type, so their order
     * must be kept by the caller.
     */
    public FeedItemSenderQuestionBgBinding(@NonNull RelativeLayout rootLayout,
                                            @NonNull NiceImageView avatarImage,
                                            @NonNull TextView infoText,
                                            @NonNull LinearLayout questionLayout,
                                            @NonNull RecyclerView questionRecyclerView,
                                            @NonNull TextView userNameText) {
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.infoText = infoText;
        this.questionLayout = questionLayout;
        this.questionRecyclerView = questionRecyclerView;
        this.userNameText = userNameText;
    }

    /**
     * Returns rootLayout as a plain View on every call.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
