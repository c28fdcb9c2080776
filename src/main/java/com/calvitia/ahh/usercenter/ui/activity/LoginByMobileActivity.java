/*
 * First step of logging in by mobile number. The Next button is enabled only while the field holds
 * exactly 11 characters. Next opens the verify screen with the number and waits for its result. A
 * RESULT_OK result is passed on unchanged to this screen's own caller, and the screen then
 * finishes.
 */
package com.calvitia.ahh.usercenter.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvitia.ahh.R;
import com.calvitia.module.baselibrary.ui.activity.BaseActivity;

public class LoginByMobileActivity extends BaseActivity {
    @BindView(R.id.mobile_et)
    EditText mobileEt;
    @BindView(R.id.next_btn)
    Button nextBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_by_mobile);
        ButterKnife.bind(this);
    }

    @OnTextChanged(R.id.mobile_et)
    void onUsernameTextChanged(CharSequence sequence, int start, int before, int end){
        nextBtn.setEnabled(isNextBtnEnabled());
    }

    private Boolean isNextBtnEnabled(){
        // Counts characters, not digits, so any 11-character entry enables the button and 10 or 12
        // disables it.
        return mobileEt.getText()!=null&&mobileEt.getText().length()==11;
    }

    @OnClick(R.id.next_btn)
    void nextButtonOnClick(View view){
        ARouter.getInstance().build("/usercenter/login_verify_mobile")
                .withString("mobile",mobileEt.getText().toString())
                .navigation(this,100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==RESULT_OK){
            // The verify screen's data Intent is passed through as is, so the caller sees its
            // extras directly.
            setResult(RESULT_OK,data);
            finish();
        }
    }

    @Override
    public boolean shouldSwipeBack() {
        return true;
    }
}
