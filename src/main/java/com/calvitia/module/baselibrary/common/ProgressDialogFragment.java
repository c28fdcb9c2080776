/*
 * Shows an indeterminate progress spinner inside a dialog whose window has no title and a
 * transparent background, built in code with no layout file.
 */
package com.calvitia.module.baselibrary.common;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * A waiting spinner in a dialog, shown while a request runs.
 */
public class ProgressDialogFragment extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog() is null when the fragment is added as a plain view rather than shown as a
        // dialog, and the window tweaks are then skipped. The title feature has to be requested
        // before the dialog gets its content view.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        FrameLayout root = new FrameLayout(requireContext());
        // 16 dp converted to pixels, for example 32 px at density 2.0; the cast truncates any
        // fraction.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        root.addView(new ProgressBar(requireContext()));
        return root;
    }
}
