/*
 * Shows a bottom sheet built in code from a string array, with optional drawable ids matched to
 * the items by index. Builder gathers the values, and show() copies them into a new fragment's
 * fields and shows it under TAG. onCreateView picks the layout from choice. GRID gives a
 * four-column grid with each icon above its label. Any other value gives a vertical list with each
 * icon left of its text. Either way a cancel row ends the sheet. Every item shares bindClick,
 * which closes the sheet and reports the item's index. A restored instance closes itself in
 * onCreate.
 */
package com.calvitia.module.baselibrary.widgets;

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
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Bottom action sheet built from strings (and optional icons): as a list of rows, or as a grid
 * of icons with labels. Tapping an item closes the sheet and reports its index.
 */
public class AndroidActionSheetFragment extends DialogFragment {
    public static final String TAG = "AndroidActionSheetFragment";

    private String[] items = new String[0];
    /**
     * Drawable resource ids matched to items by index. The array may be null or shorter than
     * items; items past its end get no icon.
     */
    private int[] images;
    private String title;
    private Builder.CHOICE choice = Builder.CHOICE.ITEM;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        /**
         * itemId is the tapped item's index in the items array.
         */
        void onItemClick(int itemId);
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

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = text(title, 13, Color.parseColor("#FF909999"));
            root.addView(titleView);
        }
        // Only GRID switches to the grid layout; ITEM, the default, gives the list.
        if (choice == Builder.CHOICE.GRID) {
            GridLayout grid = new GridLayout(requireContext());
            // Cells fill the grid row by row, e.g. six items make a full row of four and a second
            // row of two.
            grid.setColumnCount(4);
            for (int i = 0; i < items.length; i++) {
                TextView cell = text(items[i], 13, Color.parseColor("#FF222222"));
                if (images != null && i < images.length) {
                    // The icon goes in the top drawable slot, so it sits above the label.
                    cell.setCompoundDrawablesWithIntrinsicBounds(0, images[i], 0, 0);
                    cell.setCompoundDrawablePadding(dp(6));
                }
                GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
                // Each cell is a quarter of the display width in pixels, e.g. 1080 / 4 = 270, so
                // four cells fill one row.
                lp.width = getResources().getDisplayMetrics().widthPixels / 4;
                cell.setLayoutParams(lp);
                bindClick(cell, i);
                grid.addView(cell);
            }
            root.addView(grid);
        } else {
            for (int i = 0; i < items.length; i++) {
                TextView row = text(items[i], 16, Color.parseColor("#FF222222"));
                if (images != null && i < images.length) {
                    // In the list layout the icon goes in the left drawable slot instead.
                    row.setCompoundDrawablesWithIntrinsicBounds(images[i], 0, 0, 0);
                    row.setCompoundDrawablePadding(dp(8));
                }
                bindClick(row, i);
                root.addView(row);
            }
        }
        // The cancel row only dismisses and never reaches the listener.
        TextView cancel = text(getString(android.R.string.cancel), 16, Color.parseColor("#FF222222"));
        cancel.setOnClickListener(v -> dismissAllowingStateLoss());
        root.addView(cancel);
        return root;
    }

    /**
     * The click handler shared by both layouts. It dismisses first and then reports the index;
     * with no listener, a tap only closes the sheet.
     */
    private void bindClick(View view, int index) {
        view.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.onItemClick(index);
            }
        });
    }

    private TextView text(String s, int sizeSp, int color) {
        TextView tv = new TextView(requireContext());
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        tv.setTextColor(color);
        tv.setMinHeight(dp(52));
        tv.setPadding(dp(12), dp(8), dp(12), dp(8));
        tv.setText(s);
        return tv;
    }

    /**
     * Converts dp to pixels with round-to-nearest, e.g. dp(6) at density 1.5 is 9 + 0.5, so 9.
     */
    private int dp(float v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    public static class Builder {
        public enum CHOICE {
            ITEM, GRID
        }

        private final FragmentManager fragmentManager;
        private CHOICE choice = CHOICE.ITEM;
        private String[] items;
        private int[] images;
        private String title;
        private OnItemClickListener listener;

        Builder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public Builder setChoice(CHOICE choice) {
            this.choice = choice;
            return this;
        }

        public Builder setItems(String[] items) {
            this.items = items;
            return this;
        }

        public Builder setImages(int[] images) {
            this.images = images;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Every builder value except a null items array is copied, so unset images, title and
         * listener stay null on the fragment.
         */
        public AndroidActionSheetFragment show() {
            AndroidActionSheetFragment fragment = new AndroidActionSheetFragment();
            if (items != null) {
                fragment.items = items;
            }
            fragment.images = images;
            fragment.title = title;
            fragment.choice = choice;
            fragment.listener = listener;
            fragment.show(fragmentManager, TAG);
            return fragment;
        }
    }
}
