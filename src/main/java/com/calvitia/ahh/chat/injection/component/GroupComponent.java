/*
 * Declares a Dagger component that depends on ActivityComponent and uses GroupModule to inject
 * three group screens: square, detail and create. Each inject method fills the annotated fields of
 * the instance passed in.
 */
package com.calvitia.ahh.chat.injection.component;

import com.calvitia.ahh.chat.injection.module.GroupModule;
import com.calvitia.ahh.chat.ui.activity.GroupCreateActivity;
import com.calvitia.ahh.chat.ui.activity.GroupDetailActivity;
import com.calvitia.ahh.chat.ui.activity.GroupSquareActivity;
import com.calvitia.module.baselibrary.injection.PerComponentScope;
import com.calvitia.module.baselibrary.injection.component.ActivityComponent;

import dagger.Component;

/**
 * 需要的父组件
 * 范围
 * 提供的工作
 */
@PerComponentScope
@Component(dependencies = ActivityComponent.class, modules = GroupModule.class)
public interface GroupComponent {

        void inject(GroupSquareActivity activity);

        void inject(GroupDetailActivity activity);

        void inject(GroupCreateActivity activity);
}
