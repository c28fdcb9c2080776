/*
 * Centered loading dialog whose content is an animated frame drawable. create builds the dialog
 * from the progress_dialog layout with no background dimming, cancelable by back but not by a
 * touch outside. It stores the dialog and its drawable in static fields, replacing any earlier
 * instance. showLoading shows the dialog before starting the animation, and hideLoading stops it
 * before dismissing. Callers must get the dialog from create, since only create sets the content
 * view both methods look up.
 */
package com.calvitia.module.baselibrary.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;

import com.calvitia.module.baselibrary.R;

public class ProgressLoading extends Dialog {
    private static ProgressLoading mProgressDialog;
    private static AnimationDrawable animDrawable;


    public ProgressLoading(Context context, int theme) {
        super(context, theme);
    }

    public static ProgressLoading create(Context context) {
        mProgressDialog = new ProgressLoading(context, R.style.LightProgressDialog);
        mProgressDialog.setContentView(R.layout.progress_dialog);
        mProgressDialog.setCancelable(true);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        WindowManager.LayoutParams lp = mProgressDialog.getWindow().getAttributes();
        lp.dimAmount = 0f;//去背景灰色的关键
        mProgressDialog.getWindow().setAttributes(lp);
        ImageView imageView = (ImageView) mProgressDialog.findViewById(R.id.iv_loading);
        animDrawable = (AnimationDrawable) imageView.getBackground();
        return mProgressDialog;
    }

    public void showLoading() {
        super.show();
        ((AnimationDrawable) findViewById(R.id.iv_loading).getBackground()).start();
    }

    public void hideLoading() {
        ((AnimationDrawable) findViewById(R.id.iv_loading).getBackground()).stop();
        super.dismiss();
    }


}
