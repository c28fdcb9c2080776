/*
 * The presenter of another user's profile page (OtherProfileFragment). Its model is the user
 * service; the page hands it the lifecycle provider and context of its activity component.
 */
package presenter;

import android.content.Context;

import com.calvitia.ahh.usercenter.service.UserService;
import com.calvitia.module.baselibrary.presenter.BasePresenter;
import com.trello.rxlifecycle3.LifecycleProvider;

import contract.OtherProfileView;

public class OtherProfilePresenter extends BasePresenter<OtherProfileView> {
    private UserService model;

    public OtherProfilePresenter(UserService model) {
        this.model = model;
    }

    public UserService getModel() {
        return model;
    }

    public void setModel(UserService model) {
        this.model = model;
    }

    public LifecycleProvider<?> getLifecycleProvider() {
        return lifecycleProvider;
    }

    public void setLifecycleProvider(LifecycleProvider<?> lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
    }

    public Context getContext() {
        return mContext;
    }

    public void setContext(Context context) {
        this.mContext = context;
    }
}
