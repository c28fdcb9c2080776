/*
 * Holds one Dialog and the title, message, edit and button views that builder() creates. Each
 * setter first calls ensureBuilt, so the first setter creates them when builder() was not called.
 * show() builds a fresh root every time, detaching the kept views from any earlier root, so it can
 * be called again. Calling builder() again replaces every view and clears the buttons, so anything
 * set earlier is lost.
 */
package com.calvitia.module.baselibrary.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * A centred alert built step by step: builder(), then a title, a message (contentView), an
 * optional text field (editText, shown when given a hint or text) and buttons, then show(). A
 * button runs its listener and closes the dialog. Button styles are text appearances (0 = plain).
 */
public class DialogBuilder {
    private final Context context;
    private Dialog dialog;
    /**
     * Buttons appear in the order they were added; builder() empties the list.
     */
    private final List<TextView> buttons = new ArrayList<>();

    /**
     * These fields are public so callers can style the views directly; each builder() call
     * replaces them with new views.
     */
    public TextView titleView;
    public TextView contentView;
    public EditText editText;
    /** Whether the message is shown. */
    public boolean showContent = true;
    /** Whether Back closes the dialog. */
    public boolean cancelable = true;
    /** Whether a touch outside closes the dialog. */
    public boolean canceledOutside = false;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    /**
     * Creates the dialog and its views; call before setting anything.
     */
    public DialogBuilder builder() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        titleView = text(17, Color.parseColor("#FF222222"));
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setVisibility(View.GONE);
        contentView = text(15, Color.parseColor("#FF5B5B5B"));
        contentView.setVisibility(View.GONE);
        editText = new EditText(context);
        editText.setSingleLine();
        editText.setVisibility(View.GONE);
        // Clearing is needed because the same instance can be built again and must not keep old
        // buttons.
        buttons.clear();
        return this;
    }

    /** The same as builder(), under the other names callers use. */
    public DialogBuilder create() {
        return builder();
    }

    public DialogBuilder build() {
        return builder();
    }

    public DialogBuilder init() {
        return builder();
    }

    public DialogBuilder setup() {
        return builder();
    }

    public DialogBuilder setTitle(String title) {
        ensureBuilt();
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public DialogBuilder setMessage(String message) {
        ensureBuilt();
        contentView.setText(message);
        // An empty or null message also sets showContent to false, so show() hides the message
        // row.
        showContent = !TextUtils.isEmpty(message);
        return this;
    }

    public DialogBuilder setContent(String message) {
        return setMessage(message);
    }

    public DialogBuilder addItem(String text, int styleRes, View.OnClickListener listener) {
        return addButton(text, styleRes, listener);
    }

    public DialogBuilder addButton(String text, int styleRes, View.OnClickListener listener) {
        ensureBuilt();
        TextView button = text(16, Color.parseColor("#FF137FF6"));
        button.setText(text);
        // 0 keeps the default 16sp blue text; any other value applies that text appearance over
        // it.
        if (styleRes != 0) {
            TextViewCompat.setTextAppearance(button, styleRes);
        }
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            // The listener runs while the dialog is still showing, and the dialog closes
            // afterwards.
            dismis();
        });
        buttons.add(button);
        return this;
    }

    public void show() {
        ensureBuilt();
        // Layout: a white panel with rounded corners and a minimum width of 270dp, holding title,
        // message, text field and buttons from top to bottom.
        int pad = dp(20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(12));
        root.setBackground(bg);
        root.setPadding(pad, pad, pad, dp(8));
        root.setMinimumWidth(dp(270));
        // A view from an earlier show() still belongs to the old root, and addView throws for a
        // view that already has a parent.
        detach(titleView);
        root.addView(titleView);
        // The message shows only when showContent is true and the text is non-empty.
        contentView.setVisibility(showContent && contentView.length() > 0 ? View.VISIBLE : View.GONE);
        detach(contentView);
        root.addView(contentView);
        // The text field appears when it has text or a hint; otherwise it stays GONE.
        boolean useEdit = editText.length() > 0 || !TextUtils.isEmpty(editText.getHint());
        editText.setVisibility(useEdit ? View.VISIBLE : View.GONE);
        detach(editText);
        root.addView(editText);
        LinearLayout row = new LinearLayout(context);
        // Two buttons sit side by side; more are stacked.
        row.setOrientation(buttons.size() <= 2 ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        for (TextView b : buttons) {
            // With one or two buttons, weight 1 and width 0 split the row equally, each 48dp tall.
            // With three or more, each button takes the full width.
            LinearLayout.LayoutParams lp = buttons.size() <= 2
                    ? new LinearLayout.LayoutParams(0, dp(48), 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48));
            detach(b);
            row.addView(b, lp);
        }
        root.addView(row);
        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            // A transparent window background lets the panel's rounded corners show.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOutside);
        dialog.show();
    }

    public void dismiss() {
        dismis();
    }

    public void dismis() {
        // Does nothing before builder() or when the dialog is not showing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void ensureBuilt() {
        if (dialog == null) {
            builder();
        }
    }

    /**
     * Removes the view from its current parent so that show() can add it to a new root.
     */
    private static void detach(View v) {
        if (v.getParent() instanceof ViewGroup) {
            ((ViewGroup) v.getParent()).removeView(v);
        }
    }

    private TextView text(int sizeSp, int color) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        tv.setTextColor(color);
        tv.setPadding(0, dp(6), 0, dp(6));
        return tv;
    }

    /**
     * Converts dp to pixels with round-to-nearest, using the context's display density.
     */
    private int dp(float v) {
        return (int) (v * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
