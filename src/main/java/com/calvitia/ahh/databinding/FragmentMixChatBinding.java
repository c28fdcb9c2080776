/*
 * Holds the views of a chat layout rooted at a SwipeDetectionView: an ImageView, a MixChatTagView,
 * and a SwipeRecyclerView paired with a SmartRefreshLayout. Instances come only from the public
 * constructor, which stores each kept reference as given, and getRoot returns the root for use as
 * the screen's content view.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calvitia.ahh.chat.ui.widget.MixChatTagView;
import com.calvitia.ahh.ui.widget.SwipeDetectionView;
import com.calvitia.module.baselibrary.widgets.SwipeRecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calvitia.ahh.R;

public final class FragmentMixChatBinding implements ViewBinding {
  @NonNull
  public final SwipeDetectionView rootView;

  @NonNull
  public final ImageView mEmptyView;

  @NonNull
  public final MixChatTagView mixChatTagView;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView debugTipView;

  /**
   * Arguments are not null-checked, so callers must pass views already inflated from the same
   * tree.
   */
  public FragmentMixChatBinding(@NonNull SwipeDetectionView rootView,
      @NonNull TextView textView, @NonNull ImageView mEmptyView,
      @NonNull MixChatTagView mixChatTagView, @NonNull SwipeRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView debugTipView) {
    this.rootView = rootView;
    this.mEmptyView = mEmptyView;
    this.mixChatTagView = mixChatTagView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
      this.debugTipView = debugTipView;
}

  @Override
  @NonNull
  public SwipeDetectionView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMixChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.m_empty_view;
      ImageView mEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyView == null) {
        break missingId;
      }

      id = R.id.mix_chat_tag_view;
      MixChatTagView mixChatTagView = ViewBindings.findChildViewById(rootView, id);
      if (mixChatTagView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.debug_tip_view;
      TextView debugTipView = ViewBindings.findChildViewById(rootView, id);
      if (debugTipView == null) {
        break missingId;
      }

      return new FragmentMixChatBinding((SwipeDetectionView) rootView, textView, mEmptyView, mixChatTagView, recyclerView, refreshLayout, debugTipView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentMixChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mix_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMixChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
