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

/**
 * Feed item - 发送动态 View Binding
 */
public final class FeedItemSenderMomentBgBinding implements ViewBinding {
    @NonNull
    public final NiceImageView avatarImage;
    @NonNull
    public final SpannableTextView contentText;
    @NonNull
    public final LinearLayout trendContentLayout;
    @NonNull
    public final TagFlowLayout imagesLayout;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView userNameText;

    /**
     * Assigns each argument as given, with no null or type check. infoText and userNameText are
     * both TextViews, so a swapped call compiles and binds the wrong views.
     */
    public FeedItemSenderMomentBgBinding(@NonNull RelativeLayout rootLayout,
                                          @NonNull NiceImageView avatarImage,
                                          @NonNull TextView infoText,
                                          @NonNull SpannableTextView contentText,
                                          @NonNull TagFlowLayout imagesLayout,
                                          @NonNull LinearLayout trendContentLayout,
                                          @NonNull TextView userNameText) {
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.infoText = infoText;
        this.contentText = contentText;
        this.imagesLayout = imagesLayout;
        this.trendContentLayout = trendContentLayout;
        this.userNameText = userNameText;
    }

    /**
     * Always returns the rootLayout passed to the constructor, typed as View.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
