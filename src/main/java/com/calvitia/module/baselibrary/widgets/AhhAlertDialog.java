/*
 * Wraps an Android Dialog in a chained builder for alerts with an optional title, message, text
 * field, custom view and up to two buttons. The constructor only caches the default display.
 * builder() then inflates the layout, hides every part and creates the Dialog, so it must run
 * before any setter, isShowing(), dismiss() or show(). Setters only record text and flags, which
 * show() applies through setLayout() just before the window appears. After that, show() opens or
 * closes the soft keyboard.
 */
package com.calvitia.module.baselibrary.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvitia.module.baselibrary.R;
import com.calvitia.module.baselibrary.utils.KeyboardUtils;

public class AhhAlertDialog {
    private Context context;
    /**
     * Null until builder() runs; isShowing(), dismiss() and show() all dereference it.
     */
    private Dialog dialog;
    private Button cancelButton;
    private Button confirmButton;
    private TextView titleTv;
    private TextView messageTv;
    private EditText contentEt;
    private ImageView lineIv;
    /**
     * These show flags are read only in setLayout(), so a change takes effect at the next show().
     */
    private boolean showTitle = false;
    private boolean showMsg = false;
    private boolean showEditText = false;
    private boolean showConfirmBtn = false;
    private boolean showCancelBtn = false;
    /**
     * Read inside the button click handlers at tap time, so changing it after the buttons are
     * attached still applies.
     */
    private boolean shouldDismissAfterTapButton = true;
    private boolean showBorder = true;

    private Display display;
    private boolean canceledOnTouchOutside = true;
    private FrameLayout mCustomContentLayout;
    private View mCustomContentView;

    public AhhAlertDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The cached display gives the screen width that builder() uses to size the dialog.
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Each call inflates a fresh layout and a new Dialog, so any text, listeners or Dialog from an
     * earlier call are replaced.
     */
    public AhhAlertDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_ahh_alertdialog_lay, null);
        // Every optional part starts GONE, and setLayout() later makes visible only what the
        // setters requested.
        titleTv = view.findViewById(R.id.title_tv);
        titleTv.setVisibility(View.GONE);
        messageTv = view.findViewById(R.id.message_tv);
        messageTv.setVisibility(View.GONE);
        contentEt = view.findViewById(R.id.content_et);
        contentEt.setVisibility(View.GONE);
        mCustomContentLayout = view.findViewById(R.id.custom_content_lay);
        mCustomContentLayout.setVisibility(View.GONE);
        cancelButton = view.findViewById(R.id.cancel_button);
        cancelButton.setVisibility(View.GONE);
        lineIv = view.findViewById(R.id.img_line);
        lineIv.setVisibility(View.GONE);
        confirmButton = view.findViewById(R.id.confirm_button);
        confirmButton.setVisibility(View.GONE);

        // 定义Dialog布局和参数
        dialog = new Dialog(context);
        dialog.setContentView(view);

        // 调整dialog背景大小
        view.setLayoutParams(new FrameLayout.LayoutParams((int) (display
                .getWidth() * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public AhhAlertDialog setTitle(String title) {
        // A null or empty title clears the text and keeps the title hidden at the next show().
        if (title != null && title.length() > 0) {
            titleTv.setText(title);
            showTitle = true;
        } else {
            titleTv.setText("");
            showTitle = false;
        }
        return this;
    }

    /**
     * The gravity is applied only when the message is non-empty; the one-argument overload leaves
     * the text view's gravity as it is.
     */
    public AhhAlertDialog setMessage(String msg, int gravity) {
        if (msg != null && msg.length() > 0) {
            messageTv.setText(msg);
            messageTv.setGravity(gravity);
            showMsg = true;
        } else {
            messageTv.setText("");
            showMsg = false;
        }
        return this;
    }

    public AhhAlertDialog setMessage(String msg) {
        if (msg != null && msg.length() > 0) {
            messageTv.setText(msg);
            showMsg = true;
        } else {
            messageTv.setText("");
            showMsg = false;
        }
        return this;
    }

    public AhhAlertDialog setShouldDismissAfterTapButton(boolean shouldDismissAfterTapButton){
        this.shouldDismissAfterTapButton = shouldDismissAfterTapButton;
        return this;
    }

    //需要删除之前的不然会叠加
    public AhhAlertDialog setCustomContentView(View customContentView) {
        // Only stored here; setLayout() attaches it when the dialog is shown.
        this.mCustomContentView = customContentView;
        return this;
    }

    public AhhAlertDialog setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public AhhAlertDialog setShowEditText(boolean showEditText) {
        this.showEditText = showEditText;
        return this;
    }

    public boolean isShowing(){
        return dialog.isShowing();
    }

    public EditText getContentEt() {
        return contentEt;
    }

    /**
     * The listener must be non-null because the click handler calls it unconditionally. It runs
     * before any dismissal, so it can still read getContentEt(). An empty label falls back to the
     * confirm string resource.
     */
    public AhhAlertDialog setPositiveButton(String text,
                                            final View.OnClickListener listener) {
        showConfirmBtn = true;
        if ("".equals(text)) {
            confirmButton.setText(context.getString(R.string.confirm));
        } else {
            confirmButton.setText(text);
        }
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                if(shouldDismissAfterTapButton){
                    dialog.dismiss();
                }
            }
        });
        return this;
    }

    public AhhAlertDialog setNegativeButton(String text,
                                            final View.OnClickListener listener) {
        showCancelBtn = true;
        // An empty label falls back to the cancel string resource, and the listener rules of the
        // positive button apply here too.
        if ("".equals(text)) {
            cancelButton.setText(context.getString(R.string.cancel));
        } else {
            cancelButton.setText(text);
        }
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                if(shouldDismissAfterTapButton){
                    dialog.dismiss();
                }
            }
        });
        return this;
    }

    public AhhAlertDialog setBorder(boolean showBorder) {
        this.showBorder = showBorder;
        return this;
    }

    private void setLayout() {
        // Runs on each show(), so every visibility choice below follows the flags as they are at
        // that moment.
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        if (showTitle) {
            titleTv.setVisibility(View.VISIBLE);
        } else {
            titleTv.setVisibility(View.GONE);
        }

        if (showMsg) {
            messageTv.setVisibility(View.VISIBLE);
        } else {
            messageTv.setVisibility(View.GONE);
        }
        if (showEditText) {
            contentEt.setVisibility(View.VISIBLE);
            // The background is removed only while the text field is shown with the border turned
            // off. setBorder(true) afterwards does not put it back.
            if (!showBorder) {
                contentEt.setBackground(null);
            }
        } else {
            contentEt.setVisibility(View.GONE);
        }
        // The custom view goes into a full-width, wrap-height frame, and the frame becomes visible
        // only when a view was given.
        if (mCustomContentView != null) {
            mCustomContentLayout.removeAllViews(); //防止重复添加
            mCustomContentLayout.setVisibility(View.VISIBLE);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mCustomContentLayout.addView(mCustomContentView, layoutParams);
        }

        // With neither button configured, a fixed-label confirm button appears. Its handler only
        // dismisses, so with dismissing turned off a tap has no effect.
        if (!showConfirmBtn && !showCancelBtn) {
            confirmButton.setText("确定");
            confirmButton.setVisibility(View.VISIBLE);
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(shouldDismissAfterTapButton){
                        dialog.dismiss();
                    }
                }
            });
        }

        // The divider image appears only when both buttons show; a single button hides it.
        if (showConfirmBtn && showCancelBtn) {
            confirmButton.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.VISIBLE);
            lineIv.setVisibility(View.VISIBLE);
        }

        if (showConfirmBtn && !showCancelBtn) {
            confirmButton.setVisibility(View.VISIBLE);
            lineIv.setVisibility(View.GONE);
        }

        if (!showConfirmBtn && showCancelBtn) {
            cancelButton.setVisibility(View.VISIBLE);
            lineIv.setVisibility(View.GONE);
        }
    }


    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        // Visibility and listeners must be applied before the window is shown.
        setLayout();
        dialog.show();

        if(showEditText){
            contentEt.requestFocus();
            // new Handler() binds to the calling thread's looper, so show() must be called on a
            // thread with a looper, normally the main thread. The keyboard call runs 50 ms later,
            // after show() has returned.
            new Handler().postDelayed(() -> KeyboardUtils.showKeyboard(contentEt),50);
        }else {
            contentEt.clearFocus();
            new Handler().postDelayed(() -> KeyboardUtils.hideKeyboard(contentEt),50);
        }
    }

}
