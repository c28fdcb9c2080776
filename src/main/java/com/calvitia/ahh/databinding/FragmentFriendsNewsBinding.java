/*
 * Inflates the fragment_friends_news layout and binds an ImageView, a SwipeRecyclerView and a
 * SmartRefreshLayout under a ConstraintLayout root. inflate searches mEmptyView, recycler_view and
 * refresh_layout in that order. It returns a binding only when all three are present and otherwise
 * throws a NullPointerException naming the first missing ID. getRoot returns the root for the
 * caller to attach.
 */
package com.calvitia.ahh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calvitia.ahh.R;
import com.calvitia.module.baselibrary.widgets.SwipeRecyclerView;

public final class FragmentFriendsNewsBinding implements ViewBinding {
    @NonNull
    public final ImageView emptyView;
    @NonNull
    public final SwipeRecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentFriendsNewsBinding(@NonNull ConstraintLayout rootLayout,
                                       @NonNull ImageView emptyView,
                                       @NonNull SwipeRecyclerView recyclerView,
                                       @NonNull SmartRefreshLayout refreshLayout) {
        this.rootLayout = rootLayout;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Passes a null parent, so the root gets no LayoutParams from this call and is not attached;
     * the caller adds getRoot() to a container. The method never returns null: it either builds
     * the binding or throws.
     */
    @NonNull
    public static FragmentFriendsNewsBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_friends_news, null, false);
        int id;
        // The IDs here are mEmptyView and recycler_view, not the empty_view and recyclerView that
        // FragmentContactBinding searches, so the two layouts cannot be swapped between these
        // bindings.
        ImageView emptyView = (ImageView) ViewBindings.findChildViewById(root, R.id.mEmptyView);
        if (emptyView != null) {
            // The view under recycler_view must be a SwipeRecyclerView or a subclass. A plain
            // RecyclerView there fails this cast with ClassCastException rather than the
            // missing-view error.
            SwipeRecyclerView recyclerView = (SwipeRecyclerView) ViewBindings.findChildViewById(root, R.id.recycler_view);
            if (recyclerView != null) {
                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(root, R.id.refresh_layout);
                if (refreshLayout != null) {
                    // The root cast is unchecked, so the layout's top element must be a
                    // ConstraintLayout or a subclass.
                    return new FragmentFriendsNewsBinding((ConstraintLayout) root, emptyView, recyclerView, refreshLayout);
                }
                // Only reached when refresh_layout is missing, since the success branch returns.
                id = R.id.refresh_layout;
            } else {
                id = R.id.recycler_view;
            }
        } else {
            id = R.id.mEmptyView;
        }
        // Builds a message such as "Missing required view with ID: <package>:id/recycler_view".
        // Only the first missing ID in lookup order appears, even if several are absent.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  @NonNull
  public static FragmentFriendsNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.mEmptyView;
      ImageView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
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

      return new FragmentFriendsNewsBinding((ConstraintLayout) rootView, emptyView, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
