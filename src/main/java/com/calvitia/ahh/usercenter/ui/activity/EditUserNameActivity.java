/*
 * Nickname editing screen. ARouter injection supplies the starting text and a fromEula flag, and
 * the EditText is prefilled from that text. The title bar's save action checks the trimmed length
 * and hands the nickname to the presenter. The presenter then calls back onUpdateUserInfo, which
 * returns the saved nickname to the caller as "text" with RESULT_OK and closes the screen. When
 * fromEula is set, the title bar gets no back control and closing plays a vertical exit animation.
 */
package com.calvitia.ahh.usercenter.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calvitia.ahh.R;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.injection.component.DaggerUserComponent;
import com.calvitia.ahh.usercenter.injection.module.UserModule;
import com.calvitia.ahh.usercenter.presenter.BasicInfoPresenter;
import com.calvitia.ahh.usercenter.presenter.view.BasicInfoView;
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity;
import com.calvitia.module.baselibrary.widgets.TitleBar;

import java.util.HashMap;
import java.util.Map;

public class EditUserNameActivity extends BaseMvpActivity<BasicInfoPresenter> implements BasicInfoView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @BindView(R.id.username_et)
    EditText usernameEt;

    private Unbinder unbinder;

    @Autowired(name = "text")
    String text;

    @Autowired(name="fromEula")
    boolean fromEula;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_username);
        unbinder = ButterKnife.bind(this);
        // Must run before initTitleBar and the text check below, because both read the injected
        // text and fromEula fields.
        ARouter.getInstance().inject(this);

        initTitleBar();
        if(text!=null){
            usernameEt.setText(text);
            // Puts the cursor after the prefilled text instead of at the start.
            usernameEt.setSelection(text.length());
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the ButterKnife view fields before the base class tears down.
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // overridePendingTransition only takes effect when called right after finish, so the order
        // with super.finish matters.
        if(fromEula){
            overridePendingTransition(R.anim.top_in,R.anim.bottom_out);
        }
    }

    @Override
    public void injectComponent() {
        DaggerUserComponent.builder()
                .activityComponent(getActivityComponent())
                .userModule(new UserModule())
                .build()
                .inject(this);

        // mPresenter is assigned by the Dagger inject call, so setView must come after it.
        mPresenter.setView(this);
    }

    private void initTitleBar() {
        // Opened from the EULA flow: the left text and icon are blanked and no click listener is
        // set, so the title bar offers no way back.
        if(fromEula){
            titleBar.setLeftText("");
            titleBar.setLeftImageResource(0);
        }else{
            titleBar.setLeftClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        titleBar.setTitle("编辑用户名");
        titleBar.addAction(new TitleBar.TextAction(getString(R.string.save)) {
            @Override
            public void performAction(View view) {
                save();
            }
        });
    }

    private void save(){
        String nickname = usernameEt.getText().toString().trim();
        // Bounds apply after trimming, so "  abc  " becomes "abc" (length 3) and gets the toast; 4
        // to 20 characters inclusive are accepted.
        if(nickname.length()>=4&&nickname.length()<=20) {
            Map<String, Object> params = new HashMap<>();
            params.put("nickname",nickname);
            mPresenter.updateUserInfo(params,true);
        }else
            Toast.makeText(EditUserNameActivity.this, R.string.nickname_limit, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onUpdateUserInfo(UserInfo userInfo) {
        // A null result leaves the screen open with nothing returned.
        if(userInfo!=null){
            Intent data = new Intent();
            // Uses the same "text" key the screen was opened with, so the caller reads the saved
            // nickname back from it.
            data.putExtra("text",userInfo.getNickname());
            setResult(Activity.RESULT_OK,data);
            finish();
        }
    }

    @Override
    public boolean shouldSwipeBack() {
        return true;
    }
}
