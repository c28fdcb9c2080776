/*
 * Declares a Dagger component that depends on ActivityComponent and uses UpdateModule. Its one
 * injection target is MixChatActivity.
 */
package com.calvitia.ahh.chat.injection.component;

import com.calvitia.ahh.chat.injection.module.UpdateModule;
import com.calvitia.ahh.chat.ui.activity.MixChatActivity;
import com.calvitia.module.baselibrary.injection.PerComponentScope;
import com.calvitia.module.baselibrary.injection.component.ActivityComponent;

import dagger.Component;

/**
 * 需要的父组件
 * 范围
 * 提供的工作
 */
@PerComponentScope
@Component(dependencies = ActivityComponent.class, modules = UpdateModule.class)
public interface UpdateComponent {

        void inject(MixChatActivity activity);
}
