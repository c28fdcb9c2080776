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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calvitia.ahh.R;

/**
 * Fragment - 通讯录 View Binding
 */
public final class FragmentAddressBookBinding implements ViewBinding {
    @NonNull
    public final SlideBackLayout rootLayout;
    @NonNull
    public final ImageButton pageClose;
    @NonNull
    public final ImageView qrCodeScan;
    @NonNull
    public final EditText searchEt;

    @NonNull
    public final ImageView edittextRightCloseIv;

    public FragmentAddressBookBinding(@NonNull SlideBackLayout rootLayout,
                                      @NonNull RelativeLayout headerLayout,
                                      @NonNull ImageButton pageClose,
                                      @NonNull ImageView headerIcon,
                                      @NonNull ImageView qrCodeScan,
                                      @NonNull EditText searchEt,
      @NonNull ImageView edittextRightCloseIv) {
        this.rootLayout = rootLayout;
        this.pageClose = pageClose;
        this.qrCodeScan = qrCodeScan;
        this.searchEt = searchEt;
            this.edittextRightCloseIv = edittextRightCloseIv;
}

    /**
     * Returns the same object as rootLayout, narrowed to View as the ViewBinding contract
     * requires.
     */
    @Override
    @NonNull
    public final SlideBackLayout getRoot() {
        return rootLayout;
    }

  @NonNull
  public static FragmentAddressBookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.page_close;
      ImageButton pageClose = ViewBindings.findChildViewById(rootView, id);
      if (pageClose == null) {
        break missingId;
      }

      id = R.id.header_icon;
      ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.qr_code_scan;
      ImageView qrCodeScan = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeScan == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.edittext_right_close_iv;
      ImageView edittextRightCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (edittextRightCloseIv == null) {
        break missingId;
      }

      return new FragmentAddressBookBinding((SlideBackLayout) rootView, headerLayout, pageClose, headerIcon, qrCodeScan, searchEt, edittextRightCloseIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
