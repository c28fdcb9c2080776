/*
 * Declares a Dagger component that takes ActivityComponent as its dependency and EmotionModule as
 * its module. Its single member-injection entry point is EmotionActivity.
 */
package com.calvitia.ahh.chat.injection.component;

import com.calvitia.ahh.chat.injection.module.EmotionModule;
import com.calvitia.ahh.chat.ui.activity.EmotionActivity;
import com.calvitia.module.baselibrary.injection.PerComponentScope;
import com.calvitia.module.baselibrary.injection.component.ActivityComponent;

import dagger.Component;

/**
 * 需要的父组件
 * 范围
 * 提供的工作
 */
@PerComponentScope
@Component(dependencies = ActivityComponent.class, modules = EmotionModule.class)
public interface EmotionComponent {

        void inject(EmotionActivity activity);
}
