/*
 * Binds the views of the feed_item_receiver_moment_bg layout to typed final fields, so callers
 * reach each view without their own lookups. The static inflate method creates the layout detached
 * from any parent and finds sixteen IDs in one nested chain of null checks. It passes the root and
 * the eleven children it keeps to the constructor. getRoot then hands back the RelativeLayout root
 * for the caller to attach. If any ID is absent, no binding is built and a NullPointerException
 * names the first missing one.
 */
package com.calvitia.ahh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvitia.ahh.R;
import com.calvitia.ahh.chat.ui.widget.SpannableTextView;
import com.calvitia.module.baselibrary.widgets.EllipsizeTextView;
import com.calvitia.module.baselibrary.widgets.NiceImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Feed item - 接收动态 View Binding
 */
public final class FeedItemReceiverMomentBgBinding implements ViewBinding {
    @NonNull
    public final NiceImageView avatarImage;
    @NonNull
    public final SpannableTextView contentText;
    @NonNull
    public final LinearLayout trendContentFrame;
    @NonNull
    public final LinearLayout trendContentLayout;
    @NonNull
    public final TagFlowLayout imagesLayout;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final FrameLayout genderAndAgeLayout;
    @NonNull
    public final ImageView genderIcon;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final ImageView noInterestIcon;
    /**
     * The layout's top-level view and the value getRoot returns. inflate fills it by casting the
     * inflated root, so the layout's top element must be a RelativeLayout or a subclass.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView userNameText;

    public FeedItemReceiverMomentBgBinding(@NonNull RelativeLayout rootLayout,
                                           @NonNull NiceImageView avatarImage,
                                           @NonNull TextView infoText,
                                           @NonNull TextView ageText,
                                           @NonNull SpannableTextView contentText,
                                           @NonNull FrameLayout genderAndAgeLayout,
                                           @NonNull ImageView genderIcon,
                                           @NonNull TagFlowLayout imagesLayout,
                                           @NonNull ImageView noInterestIcon,
                                           @NonNull LinearLayout trendContentFrame,
                                           @NonNull LinearLayout trendContentLayout,
                                           @NonNull TextView userNameText) {
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.infoText = infoText;
        this.ageText = ageText;
        this.contentText = contentText;
        this.genderAndAgeLayout = genderAndAgeLayout;
        this.genderIcon = genderIcon;
        this.imagesLayout = imagesLayout;
        this.noInterestIcon = noInterestIcon;
        this.trendContentFrame = trendContentFrame;
        this.trendContentLayout = trendContentLayout;
        this.userNameText = userNameText;
    }

    /**
     * Returns the same rootLayout instance on every call, typed as View as the ViewBinding
     * interface requires; use the rootLayout field when RelativeLayout methods are needed.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Each lookup runs only if every earlier one succeeded, so the first null decides which ID is
     * reported and later IDs are never searched. For example, a layout lacking both mAgeTv and
     * mGenderIv reports mAgeTv. On success it returns a new binding; on any failure it always
     * throws and never returns null.
     */
    @NonNull
    public static FeedItemReceiverMomentBgBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent) {
        // attachToRoot is false, so a non-null parent only supplies LayoutParams for the root and
        // the view is not added to it; the caller attaches the returned root itself. With a null
        // parent the root's own layout_ attributes are not turned into LayoutParams by this call.
        View root = inflater.inflate(R.layout.feed_item_receiver_moment_bg, parent, false);
        // Assigned only on a failure branch, to the ID of the first view found missing, and read
        // only after the nested checks fall through.
        int id;
        // The avatar_card CardView must exist for inflation to succeed, but it is not kept.
        // ViewBindings.findChildViewById searches the children of root, not root itself, and
        // yields null when no descendant has the ID.
        if (((CardView) ViewBindings.findChildViewById(root, R.id.avatar_card)) != null) {
            // The cast assumes the view under avatar_iv is a NiceImageView. A view of another
            // class under that ID throws ClassCastException here instead of producing the
            // missing-view message below.
            NiceImageView avatarImage = (NiceImageView) ViewBindings.findChildViewById(root, R.id.avatar_iv);
            if (avatarImage != null) {
                if (((FrameLayout) ViewBindings.findChildViewById(root, R.id.avatar_lay)) != null) {
                    TextView infoText = (TextView) ViewBindings.findChildViewById(root, R.id.info_tv);
                    if (infoText != null) {
                        TextView ageText = (TextView) ViewBindings.findChildViewById(root, R.id.mAgeTv);
                        if (ageText != null) {
                            SpannableTextView contentText = (SpannableTextView) ViewBindings.findChildViewById(root, R.id.mContentTv);
                            if (contentText != null) {
                                FrameLayout genderAndAgeLayout = (FrameLayout) ViewBindings.findChildViewById(root, R.id.mGenderAndAgeLay);
                                if (genderAndAgeLayout != null) {
                                    ImageView genderIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.mGenderIv);
                                    if (genderIcon != null) {
                                        TagFlowLayout imagesLayout = (TagFlowLayout) ViewBindings.findChildViewById(root, R.id.mImagesLay);
                                        if (imagesLayout != null) {
                                            ImageView noInterestIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.mNoInterestCardView);
                                            if (noInterestIcon != null) {
                                                // mStrangerFoldCardLay and the mStrangerFoldTv
                                                // EllipsizeTextView checked next are presence checks
                                                // only. Both must be in the layout, but neither is
                                                // handed to the constructor.
                                                if (((CardView) ViewBindings.findChildViewById(root, R.id.mStrangerFoldCardLay)) != null) {
                                                    if ((EllipsizeTextView) ViewBindings.findChildViewById(root, R.id.mStrangerFoldTv) != null) {
                                                        LinearLayout trendContentFrame = (LinearLayout) ViewBindings.findChildViewById(root, R.id.mTrendContentFrameLay);
                                                        if (trendContentFrame != null) {
                                                            LinearLayout trendContentLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.mTrendContentLay);
                                                            if (trendContentLayout != null) {
                                                                if (((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.user_info_lay)) != null) {
                                                                    TextView userNameText = (TextView) ViewBindings.findChildViewById(root, R.id.user_name_tv);
                                                                    if (userNameText != null) {
                                                                        // Reached only after all sixteen lookups succeed.
                                                                        // The unchecked root cast can still throw
                                                                        // ClassCastException at this last step if the
                                                                        // layout's top element is not a RelativeLayout.
                                                                        return new FeedItemReceiverMomentBgBinding((RelativeLayout) root,
                                                                                avatarImage,
                                                                                infoText,
                                                                                ageText,
                                                                                contentText,
                                                                                genderAndAgeLayout,
                                                                                genderIcon,
                                                                                imagesLayout,
                                                                                noInterestIcon,
                                                                                trendContentFrame,
                                                                                trendContentLayout,
                                                                                userNameText);
                                                                    } else {
                                                                        id = R.id.user_name_tv;
                                                                    }
                                                                } else {
                                                                    id = R.id.user_info_lay;
                                                                }
                                                            } else {
                                                                id = R.id.mTrendContentLay;
                                                            }
                                                        } else {
                                                            id = R.id.mTrendContentFrameLay;
                                                        }
                                                    } else {
                                                        id = R.id.mStrangerFoldTv;
                                                    }
                                                } else {
                                                    id = R.id.mStrangerFoldCardLay;
                                                }
                                            } else {
                                                id = R.id.mNoInterestCardView;
                                            }
                                        } else {
                                            id = R.id.mImagesLay;
                                        }
                                    } else {
                                        id = R.id.mGenderIv;
                                    }
                                } else {
                                    id = R.id.mGenderAndAgeLay;
                                }
                            } else {
                                id = R.id.mContentTv;
                            }
                        } else {
                            id = R.id.mAgeTv;
                        }
                    } else {
                        id = R.id.info_tv;
                    }
                } else {
                    id = R.id.avatar_lay;
                }
            } else {
                id = R.id.avatar_iv;
            }
        } else {
            // Reached when the very first lookup fails, so a layout with no avatar_card reports
            // avatar_card even if every later view is also missing.
            id = R.id.avatar_card;
        }
        // Turns the integer ID into its full resource name, of the form package:id/entry. A
        // missing mAgeTv therefore yields "Missing required view with ID: <package>:id/mAgeTv"
        // rather than a bare number.
        String missingId = root.getResources().getResourceName(id);
        // A layout that lacks any required view therefore fails as soon as inflate runs, not later
        // when one of the fields is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
