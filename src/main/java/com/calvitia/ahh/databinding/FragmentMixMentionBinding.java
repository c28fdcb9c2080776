/*
 * Holds a layout rooted at a SlideBackLayout with one ImageView and a SwipeRecyclerView. The
 * constructor stores the three references unchanged, and getRoot returns the SlideBackLayout as
 * the content view.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calvitia.ahh.base.view.widget.SlideBackLayout;
import com.calvitia.module.baselibrary.widgets.SwipeRecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calvitia.ahh.R;

public final class FragmentMixMentionBinding implements ViewBinding {
  @NonNull
  public final SlideBackLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  public FragmentMixMentionBinding(@NonNull SlideBackLayout rootView,
      @NonNull ImageView btnCancel, @NonNull SwipeRecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SlideBackLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMixMentionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentMixMentionBinding((SlideBackLayout) rootView, btnCancel, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentMixMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mix_mention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMixMentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
