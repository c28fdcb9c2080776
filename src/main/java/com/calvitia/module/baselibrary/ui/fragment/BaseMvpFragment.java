/*
 * Base for MVP fragments. In onCreate it builds a Dagger activity component from the application's
 * app component, the host activity and this fragment as lifecycle provider. It then calls the
 * subclass's injectComponent, and getActivityComponent returns the component built just before. It
 * also records whether the fragment sits between onResume and onStop, and it passes errors to a
 * shared handler with the host activity.
 */
package com.calvitia.module.baselibrary.ui.fragment;

import android.os.Bundle;

import com.calvitia.module.baselibrary.common.AhhBaseApplication;
import com.calvitia.module.baselibrary.data.protocol.CommonError;
import com.calvitia.module.baselibrary.injection.component.ActivityComponent;
import com.calvitia.module.baselibrary.injection.component.DaggerActivityComponent;
import com.calvitia.module.baselibrary.injection.module.ActivityModule;
import com.calvitia.module.baselibrary.injection.module.LifeCycleProviderModule;
import com.calvitia.module.baselibrary.presenter.BasePresenter;
import com.calvitia.module.baselibrary.presenter.view.BaseView;
import com.calvitia.module.baselibrary.utils.CommonUtil;

import javax.inject.Inject;

public abstract class BaseMvpFragment<T extends BasePresenter<?>> extends BaseFragment implements BaseView {

    @Inject
    protected T mPresenter;

    /**
     * True from onResume until onStop, and false before the first resume.
     */
    private boolean isForeGround = false;


    @Override
    public void onResume() {
        super.onResume();
        isForeGround = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        isForeGround = false;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void processError(CommonError e) {
        CommonUtil.processError(getActivity(), e);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initInjection must run first, so the component exists when injectComponent calls
        // getActivityComponent. The fragment must be attached, and its application must be an
        // AhhBaseApplication or the cast throws.
        initInjection();
        injectComponent();
    }

    @Override
    public void onDestroy() {
        // Loading is hidden before the superclass teardown; here hideLoading does nothing unless a
        // subclass overrides it.
        hideLoading();
        super.onDestroy();
    }

    private ActivityComponent activityComponent;

    private void initInjection() {
        activityComponent = DaggerActivityComponent.builder()
                .appComponent(((AhhBaseApplication) getActivity().getApplication()).getAppComponent())
                .activityModule(new ActivityModule(getActivity()))
                .lifeCycleProviderModule(new LifeCycleProviderModule(this))
                .build();
    }

    public ActivityComponent getActivityComponent() {
        return activityComponent;
    }

    public abstract void injectComponent();
}
