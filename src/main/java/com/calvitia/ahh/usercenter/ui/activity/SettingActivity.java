/*
 * Shows the logged-in user's avatar and nickname and routes taps to screens for viewing the
 * avatar, editing the nickname and editing basic info. The user is read again from stored
 * preferences in every onResume and drawn by refreshView, so edits stored elsewhere appear on
 * return. A nickname sent back through onActivityResult is written straight to the name line.
 * Logging out removes the stored user entry.
 */
package com.calvitia.ahh.usercenter.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.calvitia.ahh.R;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.module.baselibrary.ui.activity.BaseActivity;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;
import com.calvitia.module.baselibrary.widgets.SingleLineView;
import com.calvitia.module.baselibrary.widgets.TitleBar;

public class SettingActivity extends BaseActivity
{
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.avatar_iv)
    ImageView avatarIv;
    @BindView(R.id.user_name_line)
    SingleLineView userNameLine;


    /**
     * Request code matched in onActivityResult to pick out results from the nickname editor.
     */
    private static final int REQUEST_CODE_MODIFY_NICKNAME = 2001;

    private UserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);

        initTitleBar();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Reloaded each time the screen resumes; null when nothing is stored under this key.
        userInfo =  AppPrefsUtils.getObject("key_sp_login_user", UserInfo.class);
        refreshView();
    }
    

    private void initTitleBar(){
        titleBar.setLeftClickListener(view -> {
            SettingActivity.this.finish();
        });
        titleBar.setTitle(getString(R.string.setting));
        
    }
    
    @OnClick(R.id.avatar_iv)
    void avatarOnClick(View view){
        // Passes the current avatar URL as the "url" extra; this reads userInfo, so it expects
        // onResume to have found a stored user.
        ARouter.getInstance().build("/usercenter/user_avatar")
            .withString("url", userInfo.getAvatar())
            .navigation(SettingActivity.this);
    }
    
    @OnClick(R.id.user_name_line)
    void userNameOnClick(View view){
        // Starts the editor for a result with request code 2001 and the current nickname as
        // "text"; the reply arrives in onActivityResult.
        ARouter.getInstance().build("/usercenter/edit_user_name")
            .withString("text", userInfo.getNickname())
            .navigation(SettingActivity.this, REQUEST_CODE_MODIFY_NICKNAME);
    }
    
    @OnClick(R.id.basic_info_line)
    void userInfoOnClick(View view){
        ARouter.getInstance().build("/usercenter/edit_basic_info").navigation();
    }
    
    @OnClick(R.id.logout_lay)
    void logoutOnClick(View view){
        AppPrefsUtils.remove("key_sp_login_user");
    }
    
    private void refreshView(){
        // With no stored user nothing is drawn and the views keep their inflated state.
        if(userInfo == null){
            return;
        }
        if(userInfo.getAvatar() != null){
            // Glide shows the round default head while loading; with a null avatar Glide is not
            // called and the image view keeps what it showed.
            Glide.with(SettingActivity.this)
                .load(userInfo.getAvatar())
                .placeholder(R.drawable.ic_default_head_circle)
                .into(avatarIv);
        }
        userNameLine.setDetailText(userInfo.getNickname());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Android calls this before onResume, so the name set here is then set again from the
        // stored user in refreshView.
        if(Activity.RESULT_OK == resultCode){
            if(REQUEST_CODE_MODIFY_NICKNAME == requestCode){
                String text = data.getStringExtra("text");
                userNameLine.setDetailText(text);
            }
        }
    }

    @Override
    public boolean shouldSwipeBack()
    {
        return true;
    }

    
}
