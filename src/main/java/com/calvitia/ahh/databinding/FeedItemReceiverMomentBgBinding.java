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
    public final NiceImageView ivAvatar;
    @NonNull
    public final SpannableTextView tvContent;
    @NonNull
    public final LinearLayout trendContentFrame;
    @NonNull
    public final LinearLayout trendContentLayout;
    @NonNull
    public final TagFlowLayout flowImages;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final FrameLayout flGenderAge;
    @NonNull
    public final ImageView ivGender;
    @NonNull
    public final TextView tvVisibility;
    @NonNull
    public final ImageView ivClub;
    /**
     * The layout's top-level view and the value getRoot returns. inflate fills it by casting the
     * inflated root, so the layout's top element must be a RelativeLayout or a subclass.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView tvName;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final SpannableTextView mContentTv;

    public FeedItemReceiverMomentBgBinding(@NonNull RelativeLayout rootLayout,
                                           @NonNull NiceImageView ivAvatar,
                                           @NonNull TextView tvVisibility,
                                           @NonNull TextView tvAge,
                                           @NonNull SpannableTextView tvContent,
                                           @NonNull FrameLayout flGenderAge,
                                           @NonNull ImageView ivGender,
                                           @NonNull TagFlowLayout flowImages,
                                           @NonNull ImageView ivClub,
                                           @NonNull LinearLayout trendContentFrame,
                                           @NonNull LinearLayout trendContentLayout,
                                           @NonNull TextView tvName,
      @NonNull LinearLayout llContent,
      @NonNull SpannableTextView mContentTv) {
        this.rootLayout = rootLayout;
        this.ivAvatar = ivAvatar;
        this.tvVisibility = tvVisibility;
        this.tvAge = tvAge;
        this.tvContent = tvContent;
        this.flGenderAge = flGenderAge;
        this.ivGender = ivGender;
        this.flowImages = flowImages;
        this.ivClub = ivClub;
        this.trendContentFrame = trendContentFrame;
        this.trendContentLayout = trendContentLayout;
        this.tvName = tvName;
            this.llContent = llContent;
        this.mContentTv = mContentTv;
}

    /**
     * Returns the same rootLayout instance on every call, typed as View as the ViewBinding
     * interface requires; use the rootLayout field when RelativeLayout methods are needed.
     */
    @Override
    @NonNull
    public final RelativeLayout getRoot() {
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
            NiceImageView ivAvatar = (NiceImageView) ViewBindings.findChildViewById(root, R.id.avatar_iv);
            if (ivAvatar != null) {
                if (((FrameLayout) ViewBindings.findChildViewById(root, R.id.avatar_lay)) != null) {
                    TextView tvVisibility = (TextView) ViewBindings.findChildViewById(root, R.id.info_tv);
                    if (tvVisibility != null) {
                        TextView tvAge = (TextView) ViewBindings.findChildViewById(root, R.id.mAgeTv);
                        if (tvAge != null) {
                            SpannableTextView tvContent = (SpannableTextView) ViewBindings.findChildViewById(root, R.id.mContentTv);
                            if (tvContent != null) {
                                FrameLayout flGenderAge = (FrameLayout) ViewBindings.findChildViewById(root, R.id.mGenderAndAgeLay);
                                if (flGenderAge != null) {
                                    ImageView ivGender = (ImageView) ViewBindings.findChildViewById(root, R.id.mGenderIv);
                                    if (ivGender != null) {
                                        TagFlowLayout flowImages = (TagFlowLayout) ViewBindings.findChildViewById(root, R.id.mImagesLay);
                                        if (flowImages != null) {
                                            ImageView ivClub = (ImageView) ViewBindings.findChildViewById(root, R.id.mNoInterestCardView);
                                            if (ivClub != null) {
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
                                                                    TextView tvName = (TextView) ViewBindings.findChildViewById(root, R.id.user_name_tv);
                                                                    if (tvName != null) {
                                                                        // Reached only after all sixteen lookups succeed.
                                                                        // The unchecked root cast can still throw
                                                                        // ClassCastException at this last step if the
                                                                        // layout's top element is not a RelativeLayout.
                                                                        return new FeedItemReceiverMomentBgBinding((RelativeLayout) root,
                                                                                ivAvatar,
                                                                                tvVisibility,
                                                                                tvAge,
                                                                                tvContent,
                                                                                flGenderAge,
                                                                                ivGender,
                                                                                flowImages,
                                                                                ivClub,
                                                                                trendContentFrame,
                                                                                trendContentLayout,
                                                                                tvName, ViewBindings.findChildViewById(root, R.id.ll_content), ViewBindings.findChildViewById(root, R.id.mContentTv));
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

  @NonNull
  public static FeedItemReceiverMomentBgBinding bind(@NonNull View rootView) {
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

      id = R.id.mContentTv;
      SpannableTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      id = R.id.mImagesLay;
      TagFlowLayout flowImages = ViewBindings.findChildViewById(rootView, id);
      if (flowImages == null) {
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

      id = R.id.mContentTv;
      SpannableTextView mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      return new FeedItemReceiverMomentBgBinding((RelativeLayout) rootView, ivAvatar, tvVisibility, tvAge, tvContent, flGenderAge, ivGender, flowImages, ivClub, trendContentFrame, trendContentLayout, tvName, llContent, mContentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FeedItemReceiverMomentBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_item_receiver_moment_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedItemReceiverMomentBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
