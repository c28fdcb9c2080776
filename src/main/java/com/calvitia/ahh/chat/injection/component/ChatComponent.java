/*
 * Declares the chat graph as a Dagger component that depends on ActivityComponent and uses
 * ChatModule; each inject method fills the injected fields of one fragment type, and
 * DaggerChatComponent supplies the implementation.
 */
package com.calvitia.ahh.chat.injection.component;

import com.calvitia.ahh.chat.injection.module.ChatModule;
import com.calvitia.ahh.chat.ui.fragment.CommonPharseFragment;
import com.calvitia.ahh.chat.ui.fragment.MixChatFragment;
import com.calvitia.ahh.chat.ui.fragment.MixChatInputFragment;
import com.calvitia.ahh.chat.ui.fragment.SessionListFragment;
import com.calvitia.module.baselibrary.injection.PerComponentScope;
import com.calvitia.module.baselibrary.injection.component.ActivityComponent;
import com.calvitia.module.baselibrary.input.ui.fragment.EmotionChatInputFragment;

import dagger.Component;

@PerComponentScope
@Component(dependencies = {ActivityComponent.class}, modules = {ChatModule.class})
public interface ChatComponent {

    void inject(MixChatFragment fragment);

    void inject(CommonPharseFragment fragment);

    void inject(SessionListFragment fragment);

    void inject(MixChatInputFragment fragment);

    // EmotionChatInputFragment comes from the base library's input package, so this graph must
    // also build its presenter and input service.
    void inject(EmotionChatInputFragment fragment);

}
