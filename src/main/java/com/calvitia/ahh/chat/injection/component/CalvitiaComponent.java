package com.calvitia.ahh.chat.injection.component;

import com.calvitia.ahh.chat.injection.module.CalvitiaModule;
import com.calvitia.ahh.chat.ui.activity.CalvitiaPersonalActivity;
import com.calvitia.ahh.chat.ui.activity.CalvitiaSearchAcitivity;
import com.calvitia.ahh.chat.ui.activity.CalvitiaUpdateAcitivity;
import com.calvitia.ahh.chat.ui.activity.CalvitiaWebViewActivity;
import com.calvitia.ahh.chat.ui.activity.CalvitiaWebViewDialogActivity;
import com.calvitia.module.baselibrary.injection.PerComponentScope;
import com.calvitia.module.baselibrary.injection.component.ActivityComponent;

import dagger.Component;

/**
 * 需要的父组件
 * 范围
 * 提供的工作
 */
@PerComponentScope
@Component(dependencies = ActivityComponent.class, modules = CalvitiaModule.class)
public interface CalvitiaComponent {

        /**
         * Building requires an ActivityComponent, while CalvitiaModule is optional and defaults to a
         * new instance. Every inject call assigns a freshly built presenter.
         */
        void inject(CalvitiaSearchAcitivity acitivity);

        /**
         * Both web view activities are given a CalvitiaSubscribePresenter.
         */
        void inject(CalvitiaWebViewDialogActivity activity);

        void inject(CalvitiaWebViewActivity activity);

        void inject(CalvitiaUpdateAcitivity acitivity);

        void inject(CalvitiaPersonalActivity activity);
}
