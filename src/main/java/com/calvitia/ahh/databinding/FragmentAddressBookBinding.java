/*
 * Holds typed references to a layout rooted in a SlideBackLayout, together with an ImageButton, an
 * ImageView and an EditText. The constructor receives the views from its caller and performs no
 * lookup. getRoot returns the root typed only as View, so code needing SlideBackLayout methods
 * should use the rootLayout field rather than cast.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calvitia.ahh.base.view.widget.SlideBackLayout;

/**
 * Fragment - 通讯录 View Binding
 */
public final class FragmentAddressBookBinding implements ViewBinding {
    @NonNull
    public final SlideBackLayout rootLayout;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final EditText searchInput;

    public FragmentAddressBookBinding(@NonNull SlideBackLayout rootLayout,
                                      @NonNull RelativeLayout headerLayout,
                                      @NonNull ImageButton backButton,
                                      @NonNull ImageView headerIcon,
                                      @NonNull ImageView iconView,
                                      @NonNull EditText searchInput) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.iconView = iconView;
        this.searchInput = searchInput;
    }

    /**
     * Returns the same object as rootLayout, narrowed to View as the ViewBinding contract
     * requires.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
