/*
 * Adds the MVP pieces on top of BaseActivity. After the base onCreate, it builds an
 * ActivityComponent from the application's AppComponent plus activity and lifecycle modules. It
 * then calls the abstract injectComponent, by which point getActivityComponent returns the built
 * component, and finally creates the loading dialog. It implements BaseView so presenters can
 * drive loading and errors.
 */
package com.calvitia.module.baselibrary.ui.activity;

import android.os.Bundle;

import com.calvitia.module.baselibrary.common.AhhBaseApplication;
import com.calvitia.module.baselibrary.common.ProgressLoading;
import com.calvitia.module.baselibrary.data.protocol.CommonError;
import com.calvitia.module.baselibrary.injection.component.ActivityComponent;
import com.calvitia.module.baselibrary.injection.component.DaggerActivityComponent;
import com.calvitia.module.baselibrary.injection.module.ActivityModule;
import com.calvitia.module.baselibrary.injection.module.LifeCycleProviderModule;
import com.calvitia.module.baselibrary.presenter.BasePresenter;
import com.calvitia.module.baselibrary.presenter.view.BaseView;
import com.calvitia.module.baselibrary.utils.CommonUtil;

import javax.inject.Inject;

public abstract class BaseMvpActivity<T extends BasePresenter<?>> extends BaseActivity implements BaseView{

    private ProgressLoading mLoadingDialog;

    private ActivityComponent activityComponent;

    @Inject
    protected T mPresenter;
    /**
     * Set true in onResume and false in onStop, so errors reaching processError while the screen
     * is not in the foreground are dropped.
     */
    boolean isForeground = false;

    @Override
    public void showLoading() {
        // The dialog is created at the end of onCreate, so this must not be called before then.
        mLoadingDialog.showLoading();
    }


    @Override
    public void hideLoading() {
        // Skipped while finishing, so a late completion or error does not touch the dialog of a
        // closing screen.
        if (mLoadingDialog != null && !isFinishing()) {
            mLoadingDialog.hideLoading();
        }
    }

    @Override
    public void processError(CommonError commonError) {
        if(isForeground){
            CommonUtil.processError(this,commonError);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isForeground = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isForeground = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initInjection();

        injectComponent();

        mLoadingDialog = ProgressLoading.create(this);
    }

    private void initInjection() {

        activityComponent = DaggerActivityComponent.builder()
                .appComponent(((AhhBaseApplication)getApplication()).getAppComponent())
                .activityModule(new ActivityModule(this))
                .lifeCycleProviderModule(new LifeCycleProviderModule(this))
                .build();
    }

    /**
     * 需要依赖注入
     */
    public abstract void injectComponent();

    public ActivityComponent getActivityComponent() {
        return activityComponent;
    }

    @Override
    protected void onDestroy() {
        // Hides the dialog before the base teardown so it is not left up after the screen is
        // destroyed.
        if (mLoadingDialog != null) {
            mLoadingDialog.hideLoading();
        }
        super.onDestroy();
    }
}
