/*
 * Declares a Dagger component over ActivityComponent and MixFriendsModule that injects
 * MixFriendsActivity and two fragments.
 */
package com.calvitia.ahh.chat.injection.component;

import com.calvitia.ahh.chat.injection.module.MixFriendsModule;
import com.calvitia.ahh.chat.ui.activity.MixFriendsActivity;
import com.calvitia.ahh.chat.ui.fragment.MixFriendFragment;
import com.calvitia.ahh.chat.ui.fragment.MixFriendsFragment;
import com.calvitia.module.baselibrary.injection.PerComponentScope;
import com.calvitia.module.baselibrary.injection.component.ActivityComponent;

import dagger.Component;

/**
 * 需要的父组件
 * 范围
 * 提供的工作
 */
@PerComponentScope
@Component(dependencies = ActivityComponent.class, modules = MixFriendsModule.class)
public interface MixFriendsComponent {

        void inject(MixFriendsActivity activity);

        /**
         * MixFriendsFragment and MixFriendFragment are distinct types, each with its own inject
         * overload.
         */
        void inject(MixFriendsFragment fragment);

        void inject(MixFriendFragment fragment);
}
