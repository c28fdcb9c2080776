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
    public final NiceImageView ivAvatar;
    @NonNull
    public final TextView tvVisibility;
    @NonNull
    public final LinearLayout trendContentFrame;
    @NonNull
    public final LinearLayout trendContentLayout;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final FrameLayout flGenderAge;
    @NonNull
    public final ImageView ivGender;
    @NonNull
    public final ImageView ivClub;
    /**
     * The top-level view returned by getRoot. inflate fills it with an unchecked cast, so the
     * layout's root element must be a RelativeLayout or a subclass.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout layoutHidden;
    /**
     * Held as a bare reference. The binding sets no adapter or layout manager on it, so the list
     * shows nothing until a caller configures it.
     */
    @NonNull
    public final RecyclerView questionRecyclerView;
    @NonNull
    public final TextView tvQuestionContent;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final RoundCornerImageView ivQuestionImage;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final RecyclerView rvQuestion;

    /**
     * Stores its arguments with no checks, in an order that differs from the field declarations
     * above. Several parameters share a type. tvVisibility, tvAge, tvQuestionContent and
     * tvName are TextViews, trendContentFrame, trendContentLayout and layoutHidden are
     * LinearLayouts, and ivGender and ivClub are ImageViews. A call that swaps two of
     * these compiles and silently binds the wrong view, so inflate's argument list must follow
     * this order exactly.
     */
    public FeedItemReceiverQuestionBgBinding(@NonNull RelativeLayout rootLayout,
                                             @NonNull NiceImageView ivAvatar,
                                             @NonNull TextView tvVisibility,
                                             @NonNull TextView tvAge,
                                             @NonNull FrameLayout flGenderAge,
                                             @NonNull ImageView ivGender,
                                             @NonNull ImageView ivClub,
                                             @NonNull LinearLayout trendContentFrame,
                                             @NonNull LinearLayout trendContentLayout,
                                             @NonNull TextView tvQuestionContent,
                                             @NonNull LinearLayout layoutHidden,
                                             @NonNull RoundCornerImageView ivQuestionImage,
                                             @NonNull RecyclerView questionRecyclerView,
                                             @NonNull TextView tvName,
      @NonNull LinearLayout llContent,
      @NonNull RecyclerView rvQuestion) {
        this.rootLayout = rootLayout;
        this.ivAvatar = ivAvatar;
        this.tvVisibility = tvVisibility;
        this.tvAge = tvAge;
        this.flGenderAge = flGenderAge;
        this.ivGender = ivGender;
        this.ivClub = ivClub;
        this.trendContentFrame = trendContentFrame;
        this.trendContentLayout = trendContentLayout;
        this.tvQuestionContent = tvQuestionContent;
        this.layoutHidden = layoutHidden;
        this.ivQuestionImage = ivQuestionImage;
        this.questionRecyclerView = questionRecyclerView;
        this.tvName = tvName;
            this.llContent = llContent;
        this.rvQuestion = rvQuestion;
}

    /**
     * Returns the rootLayout given to the constructor, typed only as View, on every call.
     */
    @Override
    @NonNull
    public final RelativeLayout getRoot() {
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
            NiceImageView ivAvatar = (NiceImageView) ViewBindings.findChildViewById(root, R.id.avatar_iv);
            if (ivAvatar != null) {
                if (((FrameLayout) ViewBindings.findChildViewById(root, R.id.avatar_lay)) != null) {
                    TextView tvVisibility = (TextView) ViewBindings.findChildViewById(root, R.id.info_tv);
                    if (tvVisibility != null) {
                        TextView tvAge = (TextView) ViewBindings.findChildViewById(root, R.id.mAgeTv);
                        if (tvAge != null) {
                            FrameLayout flGenderAge = (FrameLayout) ViewBindings.findChildViewById(root, R.id.mGenderAndAgeLay);
                            if (flGenderAge != null) {
                                ImageView ivGender = (ImageView) ViewBindings.findChildViewById(root, R.id.mGenderIv);
                                if (ivGender != null) {
                                    // Looked up under the mNoInterestCardView ID but cast to
                                    // ImageView, so the layout must place an ImageView or a
                                    // subclass of it under that ID.
                                    ImageView ivClub = (ImageView) ViewBindings.findChildViewById(root, R.id.mNoInterestCardView);
                                    if (ivClub != null) {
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
                                                        TextView tvQuestionContent = (TextView) ViewBindings.findChildViewById(root, R.id.question_content);
                                                        if (tvQuestionContent != null) {
                                                            LinearLayout layoutHidden = (LinearLayout) ViewBindings.findChildViewById(root, R.id.question_hide_layout);
                                                            if (layoutHidden != null) {
                                                                // Must be a RoundCornerImageView or a subclass; a
                                                                // plain ImageView under question_image would fail
                                                                // the cast.
                                                                RoundCornerImageView ivQuestionImage = (RoundCornerImageView) ViewBindings.findChildViewById(root, R.id.question_image);
                                                                if (ivQuestionImage != null) {
                                                                    RecyclerView questionRecyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.question_rv);
                                                                    if (questionRecyclerView != null) {
                                                                        // question_type and unlock_qa_content_tip, checked
                                                                        // next, are required TextViews that the binding does
                                                                        // not keep. A layout without either one fails here
                                                                        // even though no field would read it.
                                                                        if ((TextView) ViewBindings.findChildViewById(root, R.id.question_type) != null) {
                                                                            if ((TextView) ViewBindings.findChildViewById(root, R.id.unlock_qa_content_tip) != null) {
                                                                                if (((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.user_info_lay)) != null) {
                                                                                    TextView tvName = (TextView) ViewBindings.findChildViewById(root, R.id.user_name_tv);
                                                                                    if (tvName != null) {
                                                                                        // Built only after all twenty lookups succeed. The
                                                                                        // root is cast without a check, so a
                                                                                        // non-RelativeLayout top element throws
                                                                                        // ClassCastException at this final step.
                                                                                        return new FeedItemReceiverQuestionBgBinding((RelativeLayout) root,
                                                                                                ivAvatar,
                                                                                                tvVisibility,
                                                                                                tvAge,
                                                                                                flGenderAge,
                                                                                                ivGender,
                                                                                                ivClub,
                                                                                                trendContentFrame,
                                                                                                trendContentLayout,
                                                                                                tvQuestionContent,
                                                                                                layoutHidden,
                                                                                                ivQuestionImage,
                                                                                                questionRecyclerView,
                                                                                                tvName, ViewBindings.findChildViewById(root, R.id.ll_content), ViewBindings.findChildViewById(root, R.id.question_rv));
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

  @NonNull
  public static FeedItemReceiverQuestionBgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.avatar_iv;
      NiceImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView tvVisibility = ViewBindings.findChildViewById(rootView, id);
      if (tvVisibility == null) {
        break missingId;
      }

      id = R.id.mAgeTv;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.mGenderAndAgeLay;
      FrameLayout flGenderAge = ViewBindings.findChildViewById(rootView, id);
      if (flGenderAge == null) {
        break missingId;
      }

      id = R.id.mGenderIv;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.mNoInterestCardView;
      ImageView ivClub = ViewBindings.findChildViewById(rootView, id);
      if (ivClub == null) {
        break missingId;
      }

      id = R.id.mTrendContentFrameLay;
      LinearLayout trendContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (trendContentFrame == null) {
        break missingId;
      }

      id = R.id.mTrendContentLay;
      LinearLayout trendContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (trendContentLayout == null) {
        break missingId;
      }

      id = R.id.question_content;
      TextView tvQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionContent == null) {
        break missingId;
      }

      id = R.id.question_hide_layout;
      LinearLayout layoutHidden = ViewBindings.findChildViewById(rootView, id);
      if (layoutHidden == null) {
        break missingId;
      }

      id = R.id.question_image;
      RoundCornerImageView ivQuestionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionImage == null) {
        break missingId;
      }

      id = R.id.question_rv;
      RecyclerView questionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (questionRecyclerView == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.question_rv;
      RecyclerView rvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestion == null) {
        break missingId;
      }

      return new FeedItemReceiverQuestionBgBinding((RelativeLayout) rootView, ivAvatar, tvVisibility, tvAge, flGenderAge, ivGender, ivClub, trendContentFrame, trendContentLayout, tvQuestionContent, layoutHidden, ivQuestionImage, questionRecyclerView, tvName, llContent, rvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FeedItemReceiverQuestionBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_item_receiver_question_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedItemReceiverQuestionBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
