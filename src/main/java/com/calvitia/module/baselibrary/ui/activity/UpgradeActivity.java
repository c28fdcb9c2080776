/*
 * Shows an update prompt built from an UpdateJson passed in the intent extra "updateJson". Its
 * description fills the message, and a forced update hides the cancel button and its divider line.
 * Confirm opens the download URL in a browser when it is non-empty and then finishes in every
 * case; the back key is swallowed and touches outside are ignored.
 */
package com.calvitia.module.baselibrary.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.calvitia.module.baselibrary.R;
import com.calvitia.module.baselibrary.R2;
import com.calvitia.module.baselibrary.data.protocol.UpdateJson;
import com.calvitia.module.baselibrary.utils.VersionUtils;

/**
 * 升级
 */
public class UpgradeActivity extends BaseActivity {

    @BindView(R2.id.message_tv)
    TextView mMessageTv;

    @BindView(R2.id.cancel_button)
    Button mCancelButton;

    @BindView(R2.id.confirm_button)
    Button mConfirmButton;

    @BindView(R2.id.img_line)
    ImageView mLineIv;

    private Unbinder mUnBinder = null;

    UpdateJson mUpdateJson;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_upgrade);
        mUnBinder = ButterKnife.bind(this);

        // Without the extra, mUpdateJson stays null, both buttons stay visible, and the message
        // keeps whatever the layout sets.
        mUpdateJson = (UpdateJson) getIntent().getSerializableExtra("updateJson");

        setFinishOnTouchOutside(false);

        if (mUpdateJson != null) {

            if (mUpdateJson.isForce()) {
                mCancelButton.setVisibility(View.GONE);
                mLineIv.setVisibility(View.GONE);
            }

            mMessageTv.setText(mUpdateJson.getDescription());
        }
    }

    @Override
    public boolean shouldSwipeBack() {
        // Swipe-back is off, so the prompt cannot be dismissed by swiping either.
        return false;
    }

    @Override
    protected void onDestroy() {
        // Unbinding clears the view fields and click listeners before the base teardown.
        mUnBinder.unbind();
        mUnBinder = null;
        super.onDestroy();
    }

    @OnClick(R2.id.cancel_button)
    void onCancelButtonClicked(View view) {

        finish();
    }

    @OnClick(R2.id.confirm_button)
    void onConfirmButtonClick(View view) {

        if(mUpdateJson != null && mUpdateJson.getDownloadUrl() != null && mUpdateJson.getDownloadUrl().length() > 0){

            VersionUtils.openBrowser(this, mUpdateJson.getDownloadUrl());

        }

        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Returning true consumes the back key so it cannot close the prompt; other keys
                // get the default handling.
                return true;
        }

        return super.onKeyDown(keyCode, event);
    }

}
