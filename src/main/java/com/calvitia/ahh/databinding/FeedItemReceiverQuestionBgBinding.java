/*
 * Binds the views of the feed_item_receiver_question_bg layout to typed final fields. inflate
 * creates the layout detached and looks up twenty IDs inside one nested chain of null checks. It
 * passes the root and the thirteen children it keeps to the constructor, and getRoot returns that
 * RelativeLayout root. The avatar, gender, age, stranger-fold, trend-content and user-info IDs are
 * the same ones FeedItemReceiverMomentBgBinding checks. mContentTv and mImagesLay are replaced by
 * the question_ IDs and unlock_qa_content_tip. The first absent ID ends inflation with a
 * NullPointerException naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvitia.ahh.R;
import com.calvitia.ahh.base.view.round.RoundCornerImageView;
import com.calvitia.module.baselibrary.widgets.EllipsizeTextView;
import com.calvitia.module.baselibrary.widgets.NiceImageView;

/**
 * Feed item - 接收动态问答 View Binding
 */
public final class FeedItemReceiverQuestionBgBinding implements ViewBinding {
    @NonNull
    public final NiceImageView avatarImage;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final LinearLayout trendContentFrame;
    @NonNull
    public final LinearLayout trendContentLayout;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final FrameLayout genderAndAgeLayout;
    @NonNull
    public final ImageView genderIcon;
    @NonNull
    public final ImageView noInterestIcon;
    /**
     * The top-level view returned by getRoot. inflate fills it with an unchecked cast, so the
     * layout's root element must be a RelativeLayout or a subclass.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout questionHideLayout;
    /**
     * Held as a bare reference. The binding sets no adapter or layout manager on it, so the list
     * shows nothing until a caller configures it.
     */
    @NonNull
    public final RecyclerView questionRecyclerView;
    @NonNull
    public final TextView questionContentText;
    @NonNull
    public final TextView userNameText;
    @NonNull
    public final RoundCornerImageView questionImage;

    /**
     * Stores its arguments with no checks, in an order that differs from the field declarations
     * above. Several parameters share a type. infoText, ageText, questionContentText and
     * userNameText are TextViews, trendContentFrame, trendContentLayout and questionHideLayout are
     * LinearLayouts, and genderIcon and noInterestIcon are ImageViews. A call that swaps two of
     * these compiles and silently binds the wrong view, so inflate's argument list must follow
     * this order exactly.
     */
    public FeedItemReceiverQuestionBgBinding(@NonNull RelativeLayout rootLayout,
                                             @NonNull NiceImageView avatarImage,
                                             @NonNull TextView infoText,
                                             @NonNull TextView ageText,
                                             @NonNull FrameLayout genderAndAgeLayout,
                                             @NonNull ImageView genderIcon,
                                             @NonNull ImageView noInterestIcon,
                                             @NonNull LinearLayout trendContentFrame,
                                             @NonNull LinearLayout trendContentLayout,
                                             @NonNull TextView questionContentText,
                                             @NonNull LinearLayout questionHideLayout,
                                             @NonNull RoundCornerImageView questionImage,
                                             @NonNull RecyclerView questionRecyclerView,
                                             @NonNull TextView userNameText) {
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.infoText = infoText;
        this.ageText = ageText;
        this.genderAndAgeLayout = genderAndAgeLayout;
        this.genderIcon = genderIcon;
        this.noInterestIcon = noInterestIcon;
        this.trendContentFrame = trendContentFrame;
        this.trendContentLayout = trendContentLayout;
        this.questionContentText = questionContentText;
        this.questionHideLayout = questionHideLayout;
        this.questionImage = questionImage;
        this.questionRecyclerView = questionRecyclerView;
        this.userNameText = userNameText;
    }

    /**
     * Returns the rootLayout given to the constructor, typed only as View, on every call.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Checks the twenty IDs strictly one after another, each only once all earlier ones were
     * found. Only the first missing ID is ever reported. For example, if question_image and
     * question_rv are both absent, the chain stops at question_image and question_rv is never
     * searched. On success it always returns a new binding and never null.
     */
    @NonNull
    public static FeedItemReceiverQuestionBgBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent) {
        // attachToRoot is false, so parent at most supplies LayoutParams and the root is not added
        // to it; attaching the returned view is the caller's job. With a null parent no
        // LayoutParams are generated for the root here.
        View root = inflater.inflate(R.layout.feed_item_receiver_question_bg, parent, false);
        // Holds the ID of the first view found missing. Every failure branch sets it before
        // control leaves the nested checks, so it is always assigned when read below.
        int id;
        // avatar_card is required but only checked for presence. findChildViewById looks below
        // root, not at root itself, and returns null when the ID is not found.
        if (((CardView) ViewBindings.findChildViewById(root, R.id.avatar_card)) != null) {
            // A view under avatar_iv that is not a NiceImageView fails this cast with
            // ClassCastException, which is thrown before the missing-view message can be built.
            NiceImageView avatarImage = (NiceImageView) ViewBindings.findChildViewById(root, R.id.avatar_iv);
            if (avatarImage != null) {
                if (((FrameLayout) ViewBindings.findChildViewById(root, R.id.avatar_lay)) != null) {
                    TextView infoText = (TextView) ViewBindings.findChildViewById(root, R.id.info_tv);
                    if (infoText != null) {
                        TextView ageText = (TextView) ViewBindings.findChildViewById(root, R.id.mAgeTv);
                        if (ageText != null) {
                            FrameLayout genderAndAgeLayout = (FrameLayout) ViewBindings.findChildViewById(root, R.id.mGenderAndAgeLay);
                            if (genderAndAgeLayout != null) {
                                ImageView genderIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.mGenderIv);
                                if (genderIcon != null) {
                                    // Looked up under the mNoInterestCardView ID but cast to
                                    // ImageView, so the layout must place an ImageView or a
                                    // subclass of it under that ID.
                                    ImageView noInterestIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.mNoInterestCardView);
                                    if (noInterestIcon != null) {
                                        // mStrangerFoldCardLay and the mStrangerFoldTv
                                        // EllipsizeTextView below are presence checks. Inflation
                                        // fails without them, yet neither reaches the constructor.
                                        if (((CardView) ViewBindings.findChildViewById(root, R.id.mStrangerFoldCardLay)) != null) {
                                            if ((EllipsizeTextView) ViewBindings.findChildViewById(root, R.id.mStrangerFoldTv) != null) {
                                                LinearLayout trendContentFrame = (LinearLayout) ViewBindings.findChildViewById(root, R.id.mTrendContentFrameLay);
                                                if (trendContentFrame != null) {
                                                    LinearLayout trendContentLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.mTrendContentLay);
                                                    if (trendContentLayout != null) {
                                                        // The IDs from question_content through
                                                        // unlock_qa_content_tip occur only in this binding.
                                                        // Everything checked before this point matches the
                                                        // moment layout's checks, minus mContentTv and
                                                        // mImagesLay.
                                                        TextView questionContentText = (TextView) ViewBindings.findChildViewById(root, R.id.question_content);
                                                        if (questionContentText != null) {
                                                            LinearLayout questionHideLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.question_hide_layout);
                                                            if (questionHideLayout != null) {
                                                                // Must be a RoundCornerImageView or a subclass; a
                                                                // plain ImageView under question_image would fail
                                                                // the cast.
                                                                RoundCornerImageView questionImage = (RoundCornerImageView) ViewBindings.findChildViewById(root, R.id.question_image);
                                                                if (questionImage != null) {
                                                                    RecyclerView questionRecyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.question_rv);
                                                                    if (questionRecyclerView != null) {
                                                                        // question_type and unlock_qa_content_tip, checked
                                                                        // next, are required TextViews that the binding does
                                                                        // not keep. A layout without either one fails here
                                                                        // even though no field would read it.
                                                                        if ((TextView) ViewBindings.findChildViewById(root, R.id.question_type) != null) {
                                                                            if ((TextView) ViewBindings.findChildViewById(root, R.id.unlock_qa_content_tip) != null) {
                                                                                if (((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.user_info_lay)) != null) {
                                                                                    TextView userNameText = (TextView) ViewBindings.findChildViewById(root, R.id.user_name_tv);
                                                                                    if (userNameText != null) {
                                                                                        // Built only after all twenty lookups succeed. The
                                                                                        // root is cast without a check, so a
                                                                                        // non-RelativeLayout top element throws
                                                                                        // ClassCastException at this final step.
                                                                                        return new FeedItemReceiverQuestionBgBinding((RelativeLayout) root,
                                                                                                avatarImage,
                                                                                                infoText,
                                                                                                ageText,
                                                                                                genderAndAgeLayout,
                                                                                                genderIcon,
                                                                                                noInterestIcon,
                                                                                                trendContentFrame,
                                                                                                trendContentLayout,
                                                                                                questionContentText,
                                                                                                questionHideLayout,
                                                                                                questionImage,
                                                                                                questionRecyclerView,
                                                                                                userNameText);
                                                                                    } else {
                                                                                        id = R.id.user_name_tv;
                                                                                    }
                                                                                } else {
                                                                                    id = R.id.user_info_lay;
                                                                                }
                                                                            } else {
                                                                                id = R.id.unlock_qa_content_tip;
                                                                            }
                                                                        } else {
                                                                            id = R.id.question_type;
                                                                        }
                                                                    } else {
                                                                        id = R.id.question_rv;
                                                                    }
                                                                } else {
                                                                    id = R.id.question_image;
                                                                }
                                                            } else {
                                                                id = R.id.question_hide_layout;
                                                            }
                                                        } else {
                                                            id = R.id.question_content;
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
                                    id = R.id.mGenderIv;
                                }
                            } else {
                                id = R.id.mGenderAndAgeLay;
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
            // The first lookup failed, so avatar_card is reported regardless of how many later
            // views are also absent.
            id = R.id.avatar_card;
        }
        // Resolves the integer ID to a name of the form package:id/entry. A missing question_rv
        // gives the message "Missing required view with ID: <package>:id/question_rv".
        String missingId = root.getResources().getResourceName(id);
        // Reporting the gap as NullPointerException makes a malformed layout fail at inflate time
        // instead of at a later field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
