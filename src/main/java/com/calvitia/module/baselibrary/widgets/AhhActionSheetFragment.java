/*
 * Shows a bottom sheet built entirely in code. Builder collects items, title and listener, and
 * show() writes them straight into a new fragment's fields before showing it under TAG.
 * onCreateView stacks rows in this order: an optional title row and divider, one row plus a
 * divider for each item, and a cancel row set apart by a margin. onStart then makes the window
 * transparent, bottom-aligned and full width. Tapping an item closes the sheet first and then
 * passes the item's array index to the listener.
 */
package com.calvitia.module.baselibrary.widgets;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Bottom action sheet: an optional title, one row per item and a cancel row. Tapping an item
 * closes the sheet and reports the item's index.
 */
public class AhhActionSheetFragment extends DialogFragment {
    public static final String TAG = "AhhActionSheetFragment";

    /**
     * Starts as an empty array so the row loop runs zero times when no items were given; show()
     * only overwrites it when the builder's items are non-null.
     */
    private AhhActionSheetItem[] items = new AhhActionSheetItem[0];
    private String title;
    private OnActionSheetSelect onActionSheetSelect;

    public interface OnActionSheetSelect {
        /**
         * index is the item's position in the array given to setItems, e.g. the third item reports
         * 2.
         */
        void onSelect(int index);
    }

    public static Builder build(FragmentManager fragmentManager) {
        return new Builder(fragmentManager);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Items, title and listener are held only in memory, so a recreated sheet closes itself.
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title feature is dropped on the dialog before any content is attached, so only the
        // sheet's own title row can appear.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Layout is changed only when both the dialog and its window exist; otherwise the window
        // keeps its default look.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            // Full width with wrapped height makes the sheet span the screen and grow with the
            // number of rows.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#FFF5F6FA"));
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = row(title, null, 13, Color.parseColor("#FF909999"));
            root.addView(titleView);
            root.addView(divider());
        }
        for (int i = 0; i < items.length; i++) {
            // A final copy is needed because the lambda cannot capture the changing loop variable
            // i.
            final int index = i;
            TextView row = row(items[i].getTitle(), items[i].getSubtitle(), 16, Color.parseColor("#FF222222"));
            row.setOnClickListener(v -> {
                // The sheet is dismissed before the listener runs; with no listener set, a tap
                // just closes the sheet.
                dismissAllowingStateLoss();
                if (onActionSheetSelect != null) {
                    onActionSheetSelect.onSelect(index);
                }
            });
            root.addView(row);
            root.addView(divider());
        }
        // The cancel row uses the platform's cancel string and only dismisses, so the listener is
        // never called for it.
        TextView cancel = row(getString(android.R.string.cancel), null, 16, Color.parseColor("#FF222222"));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The top margin lets the root's background show as a gap between the item list and the
        // cancel row.
        lp.topMargin = dp(8);
        cancel.setLayoutParams(lp);
        cancel.setOnClickListener(v -> dismissAllowingStateLoss());
        root.addView(cancel);
        return root;
    }

    /**
     * Builds a centred white row at least 52dp tall; a non-empty subtitle is added as a second
     * line in the same size and colour, e.g. "Delete" and "Cannot be undone" give "Delete\nCannot
     * be undone".
     */
    private TextView row(String text, String subtitle, int sizeSp, int color) {
        TextView tv = new TextView(requireContext());
        tv.setGravity(Gravity.CENTER);
        tv.setBackgroundColor(Color.WHITE);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        tv.setMinHeight(dp(52));
        tv.setPadding(dp(16), dp(8), dp(16), dp(8));
        tv.setText(TextUtils.isEmpty(subtitle) ? text : text + "\n" + subtitle);
        return tv;
    }

    private View divider() {
        View v = new View(requireContext());
        v.setBackgroundColor(Color.parseColor("#FFEEEEEE"));
        // The height is 1 raw pixel, not dp, so the line stays hairline on every density.
        v.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return v;
    }

    /**
     * Converts dp to pixels, rounding to nearest by adding 0.5 before truncating; at density
     * 2.625, dp(52) is 136.5 + 0.5, so 137.
     */
    private int dp(float v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    public static class Builder {
        public enum CHOICE {
            ITEM
        }

        private final FragmentManager fragmentManager;
        private CHOICE choice = CHOICE.ITEM;
        private AhhActionSheetItem[] items;
        private String title;
        private OnActionSheetSelect listener;

        Builder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public Builder setChoice(CHOICE choice) {
            this.choice = choice;
            return this;
        }

        public Builder setItems(AhhActionSheetItem[] items) {
            this.items = items;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setOnItemClickListener(OnActionSheetSelect listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The values go into fields rather than fragment arguments, which is why a recreated sheet
         * cannot rebuild itself. A null title leaves out the title row. The fragment is returned
         * so the caller can dismiss it later.
         */
        public AhhActionSheetFragment show() {
            AhhActionSheetFragment fragment = new AhhActionSheetFragment();
            if (items != null) {
                fragment.items = items;
            }
            fragment.title = title;
            fragment.onActionSheetSelect = listener;
            fragment.show(fragmentManager, TAG);
            return fragment;
        }
    }
}
