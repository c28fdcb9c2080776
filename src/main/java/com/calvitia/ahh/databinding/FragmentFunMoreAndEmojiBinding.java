/*
 * Holds typed references to two SwipeRecyclerViews and two NestedScrollViews, one of which is the
 * layout root. It does no inflation or lookup: the caller passes in every view, and getRoot
 * returns rootLayout.
 */
package com.calvitia.ahh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.calvitia.module.baselibrary.widgets.SwipeRecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calvitia.ahh.R;

public final class FragmentFunMoreAndEmojiBinding implements ViewBinding {
    @NonNull
    public final SwipeRecyclerView moreFunList;
    @NonNull
    public final SwipeRecyclerView emojiList;
    /**
     * A NestedScrollView distinct from rootLayout. The two share a type, as do moreFunList
     * and emojiList, so only argument position keeps them apart and a swapped call
     * compiles.
     */
    @NonNull
    public final NestedScrollView contentScrollView;
    @NonNull
    public final NestedScrollView rootLayout;

    public FragmentFunMoreAndEmojiBinding(@NonNull NestedScrollView rootLayout,
                                           @NonNull SwipeRecyclerView moreFunList,
                                           @NonNull SwipeRecyclerView emojiList,
                                           @NonNull NestedScrollView contentScrollView) {
        this.rootLayout = rootLayout;
        this.moreFunList = moreFunList;
        this.emojiList = emojiList;
        this.contentScrollView = contentScrollView;
    }

    /**
     * Returns rootLayout, not contentScrollView, typed as View.
     */
    @Override
    @NonNull
    public final NestedScrollView getRoot() {
        return rootLayout;
    }

  @NonNull
  public static FragmentFunMoreAndEmojiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.more_fun_list;
      SwipeRecyclerView moreFunList = ViewBindings.findChildViewById(rootView, id);
      if (moreFunList == null) {
        break missingId;
      }

      id = R.id.emoji_list;
      SwipeRecyclerView emojiList = ViewBindings.findChildViewById(rootView, id);
      if (emojiList == null) {
        break missingId;
      }

      id = R.id.content_scroll_view;
      NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      return new FragmentFunMoreAndEmojiBinding((NestedScrollView) rootView, moreFunList, emojiList, contentScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentFunMoreAndEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fun_more_and_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFunMoreAndEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
