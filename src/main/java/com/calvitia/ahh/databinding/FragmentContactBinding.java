/*
 * Inflates the fragment_contact layout and binds an ImageView, a RecyclerView and a
 * SmartRefreshLayout under a FrameLayout root. inflate looks them up in the order empty_view,
 * recyclerView, refresh_layout. It builds the binding only when all three exist and otherwise
 * throws a NullPointerException naming the first missing ID. getRoot returns the FrameLayout for
 * the caller to attach.
 */
package com.calvitia.ahh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calvitia.ahh.R;

/**
 * Fragment - 联系人 View Binding
 */
public final class FragmentContactBinding implements ViewBinding {
    @NonNull
    public final ImageView emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final FrameLayout rootLayout;

    public FragmentContactBinding(@NonNull FrameLayout rootLayout,
                                 @NonNull ImageView emptyView,
                                 @NonNull RecyclerView recyclerView,
                                 @NonNull SmartRefreshLayout refreshLayout) {
        this.rootLayout = rootLayout;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public final FrameLayout getRoot() {
        return rootLayout;
    }

    /**
     * Takes no parent, so the root is inflated detached and without parent-derived LayoutParams.
     * The container that later receives getRoot() decides the root's params. Each lookup runs only
     * if the previous one succeeded, and the method always either returns a binding or throws.
     */
    @NonNull
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_contact, null, false);
        int id;
        ImageView emptyView = (ImageView) ViewBindings.findChildViewById(root, R.id.empty_view);
        if (emptyView != null) {
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerView);
            if (recyclerView != null) {
                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(root, R.id.refresh_layout);
                if (refreshLayout != null) {
                    // The unchecked cast requires the layout's top element to be a FrameLayout or
                    // a subclass, else it throws ClassCastException.
                    return new FragmentContactBinding((FrameLayout) root, emptyView, recyclerView, refreshLayout);
                }
                // Reached only when refresh_layout is absent, because the success branch above
                // returns, so no else is needed here.
                id = R.id.refresh_layout;
            } else {
                id = R.id.recyclerView;
            }
        } else {
            id = R.id.empty_view;
        }
        // The ID is turned into a package:id/entry name. With recyclerView missing, the message
        // ends in ":id/recyclerView". Because empty_view is checked first, it is the one reported
        // whenever it is absent, whatever else is missing.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.empty_view;
      ImageView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentContactBinding((FrameLayout) rootView, emptyView, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
