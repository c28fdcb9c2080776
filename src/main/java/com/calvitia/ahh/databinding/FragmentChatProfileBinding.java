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

public final class FragmentChatProfileBinding implements ViewBinding {
    @NonNull
    public final SlideBackLayout rootLayout;
    @NonNull
    public final DragVerticalLayout dragLayout;
    @NonNull
    public final TextView nameText;

    public FragmentChatProfileBinding(@NonNull SlideBackLayout rootLayout,
                                       @NonNull FrameLayout headLayout,
                                       @NonNull DragVerticalLayout dragLayout,
                                       @NonNull FrameLayout scrollLayout,
                                       @NonNull FrameLayout dragContent,
                                       @NonNull ImageView avatarImage,
                                       @NonNull TextView nameText) {
        this.rootLayout = rootLayout;
        this.dragLayout = dragLayout;
        this.nameText = nameText;
    }

    /**
     * Returns rootLayout typed as View; use the rootLayout field directly when SlideBackLayout
     * methods are needed.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
