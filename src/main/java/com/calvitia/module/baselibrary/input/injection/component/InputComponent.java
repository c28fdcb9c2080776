/*
 * Declares the component that injects EmotionChatInputFragment, taking its lifecycle provider and
 * Context from an ActivityComponent dependency and listing InputModule as its module under
 * PerComponentScope.
 */
package com.calvitia.module.baselibrary.input.injection.component;

import com.calvitia.module.baselibrary.injection.PerComponentScope;
import com.calvitia.module.baselibrary.injection.component.ActivityComponent;
import com.calvitia.module.baselibrary.input.injection.module.InputModule;
import com.calvitia.module.baselibrary.input.ui.fragment.EmotionChatInputFragment;

import dagger.Component;

@PerComponentScope
@Component(modules = InputModule.class,dependencies = ActivityComponent.class)
public interface InputComponent {
    void inject(EmotionChatInputFragment fragment);
}
