/*
 * Receives WeChat SDK callbacks and turns a WeChat authorization into an app login. onCreate and
 * onNewIntent hand each incoming intent to the IWXAPI, which calls back onReq or onResp on this
 * activity. An auth response carrying a code goes to the presenter's login. Its result reaches
 * onLoginResult, which asks the presenter for user info, and onGetUserInfo broadcasts that user to
 * this app's own receivers. Each failure path shown ends in finish().
 */
package com.calvitia.ahh.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.data.protocol.AccessToken;
import com.calvitia.ahh.usercenter.injection.component.DaggerUserComponent;
import com.calvitia.ahh.usercenter.injection.module.UserModule;
import com.calvitia.ahh.usercenter.presenter.LoginPresenter;
import com.calvitia.ahh.usercenter.presenter.view.LoginView;
import com.calvitia.module.baselibrary.common.Constants;
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity;

public class WXEntryActivity extends BaseMvpActivity<LoginPresenter> implements IWXAPIEventHandler, LoginView {
    /**
     * Set in onCreate. Android always runs onCreate before onNewIntent, so onNewIntent can use it
     * without a null check.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Constants.WECHAT_APP_ID, false);
        try {
            Intent intent = getIntent();
            // Parses the SDK payload in the launching intent and dispatches it to onReq or onResp.
            // An exception is only printed, and the activity stays open.
            api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void injectComponent() {
        DaggerUserComponent.builder().activityComponent(getActivityComponent()).userModule(new UserModule()).build().inject(this);
        // Must follow inject(this), because that call fills mPresenter. Registering the view lets
        // the presenter deliver onLoginResult and onGetUserInfo to this activity.
        mPresenter.setView(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so a later getIntent() returns this one instead of the
        // intent that first started the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        Log.i("", "");
        // Requests coming from WeChat are only logged; no branch starts any work or closes the
        // activity.
        switch (req.getType()) {
            case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
                // handleIntent中会自动调用该接口
                Log.i("", "");
                break;
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                // handleIntent中会自动调用该接口
                Log.i("", "");
                break;
            default:
                break;
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.i("", "");
        //这里根据RESP的TYPE的不同可以对应不同的回调
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            // The cast holds because only a COMMAND_SENDAUTH response reaches this branch.
            SendAuth.Resp authResp = (SendAuth.Resp) resp;
            String code = authResp.code;
            if (code != null) {
                // A non-null code is exchanged for a login with type "WxMobile" and an empty
                // second argument. The activity stays open until onLoginResult or onGetUserInfo
                // finishes it.
                mPresenter.login("WxMobile", "", code);
            } else {
                // Without a code, only a user cancel shows a toast; a denied or failed
                // authorization closes silently.
                if (authResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                    Toast.makeText(this, "用户取消", Toast.LENGTH_SHORT).show();
                }
                finish();
            }
        } else {
            // Any other response type counts a click and closes on ERR_OK, and toasts and closes
            // on cancel. Other error codes close without a toast.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                mPresenter.countClick("wx");
                finish();
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                Toast toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
                toast.setText("用户取消");
                toast.show();
                finish();
            } else {
                finish();
            }
        }

    }

    @Override
    public void onLoginResult(AccessToken accessToken) {
        // A null token ends the flow here. Otherwise the second request loads the profile that
        // onGetUserInfo broadcasts.
        if (accessToken == null) {
            finish();
        } else {
            mPresenter.getUserInfo();
        }
    }

    @Override
    public void onGetUserInfo(UserInfo userInfo) {
        if (userInfo != null) {
            // Receivers of WECHAT_LOGIN_BROADCAST must read the "user_info" extra under this exact
            // key. A null userInfo shows a toast and closes the activity.
            Intent intent = new Intent(Constants.WECHAT_LOGIN_BROADCAST);
            // Limits delivery to receivers inside this app's own package.
            intent.setPackage(getPackageName());
            intent.putExtra("user_info", userInfo);
            sendBroadcast(intent);
            finish();
        } else {
            Toast.makeText(this, "登录失败", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public boolean shouldSwipeBack() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
