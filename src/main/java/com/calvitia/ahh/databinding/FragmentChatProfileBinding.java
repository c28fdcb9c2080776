/*
 * Holds typed references to a layout rooted in a SlideBackLayout that contains a
 * DragVerticalLayout and a TextView. The constructor receives the views from its caller and
 * performs no lookup, and getRoot returns the root. The fields are final and set once, so a
 * binding always refers to the views it was built with.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calvitia.ahh.base.view.widget.DragVerticalLayout;
import com.calvitia.ahh.base.view.widget.SlideBackLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calvitia.ahh.R;

public final class FragmentChatProfileBinding implements ViewBinding {
    @NonNull
    public final SlideBackLayout rootLayout;
    @NonNull
    public final DragVerticalLayout dragVerticalLayout;
    @NonNull
    public final TextView userPageTitle;

    @NonNull
    public final LinearLayout titleBarLayout;

    @NonNull
    public final ImageView userPageClose;

    @NonNull
    public final FrameLayout topPrivateChat;

    @NonNull
    public final FrameLayout bottomProfile;

    public FragmentChatProfileBinding(@NonNull SlideBackLayout rootLayout,
                                       @NonNull FrameLayout headLayout,
                                       @NonNull DragVerticalLayout dragVerticalLayout,
                                       @NonNull FrameLayout scrollLayout,
                                       @NonNull FrameLayout dragContent,
                                       @NonNull ImageView avatarImage,
                                       @NonNull TextView userPageTitle,
      @NonNull LinearLayout titleBarLayout,
      @NonNull ImageView userPageClose,
      @NonNull FrameLayout topPrivateChat,
      @NonNull FrameLayout bottomProfile) {
        this.rootLayout = rootLayout;
        this.dragVerticalLayout = dragVerticalLayout;
        this.userPageTitle = userPageTitle;
            this.titleBarLayout = titleBarLayout;
        this.userPageClose = userPageClose;
        this.topPrivateChat = topPrivateChat;
        this.bottomProfile = bottomProfile;
}

    /**
     * Returns rootLayout typed as View; use the rootLayout field directly when SlideBackLayout
     * methods are needed.
     */
    @Override
    @NonNull
    public final SlideBackLayout getRoot() {
        return rootLayout;
    }

  @NonNull
  public static FragmentChatProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.head_layout;
      FrameLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.drag_vertical_layout;
      DragVerticalLayout dragVerticalLayout = ViewBindings.findChildViewById(rootView, id);
      if (dragVerticalLayout == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      FrameLayout scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.drag_content;
      FrameLayout dragContent = ViewBindings.findChildViewById(rootView, id);
      if (dragContent == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.user_page_title;
      TextView userPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (userPageTitle == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      LinearLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.user_page_close;
      ImageView userPageClose = ViewBindings.findChildViewById(rootView, id);
      if (userPageClose == null) {
        break missingId;
      }

      id = R.id.top_private_chat;
      FrameLayout topPrivateChat = ViewBindings.findChildViewById(rootView, id);
      if (topPrivateChat == null) {
        break missingId;
      }

      id = R.id.bottom_profile;
      FrameLayout bottomProfile = ViewBindings.findChildViewById(rootView, id);
      if (bottomProfile == null) {
        break missingId;
      }

      return new FragmentChatProfileBinding((SlideBackLayout) rootView, headLayout, dragVerticalLayout, scrollLayout, dragContent, avatarImage, userPageTitle, titleBarLayout, userPageClose, topPrivateChat, bottomProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentChatProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
