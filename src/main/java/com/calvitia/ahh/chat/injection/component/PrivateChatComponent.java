/*
 * Declares a Dagger component that depends on ActivityComponent and uses PrivateChatModule. Its
 * only injection target is PrivateChatActivity.
 */
package com.calvitia.ahh.chat.injection.component;

import com.calvitia.ahh.chat.injection.module.PrivateChatModule;
import com.calvitia.ahh.chat.ui.activity.PrivateChatActivity;
import com.calvitia.module.baselibrary.injection.PerComponentScope;
import com.calvitia.module.baselibrary.injection.component.ActivityComponent;

import dagger.Component;

/**
 * 私聊
 */
@PerComponentScope
@Component(dependencies = ActivityComponent.class, modules = PrivateChatModule.class)
public interface PrivateChatComponent {
        void inject(PrivateChatActivity activity);
}
