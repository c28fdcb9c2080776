/*
 * Declares the injection contract for the anonymous-message screens, with one inject method per
 * activity or fragment, built on ActivityComponent and MessageModule.
 */
package com.calvitia.ahh.usercenter.injection.component;

import com.calvitia.ahh.usercenter.injection.module.MessageModule;
import com.calvitia.ahh.usercenter.ui.activity.AnonymousMessageDetailActivity;
import com.calvitia.ahh.usercenter.ui.activity.AnonymousMessagesActivity;
import com.calvitia.ahh.usercenter.ui.fragment.AnonymousReceiveMsgFragment;
import com.calvitia.ahh.usercenter.ui.fragment.AnonymousSendMsgFragment;
import com.calvitia.module.baselibrary.injection.PerComponentScope;
import com.calvitia.module.baselibrary.injection.component.ActivityComponent;

import dagger.Component;

/**
 * The scope annotation does not make presenters shared: the implementation builds a new presenter
 * for every inject call.
 */
@PerComponentScope
@Component(dependencies = ActivityComponent.class, modules = MessageModule.class)
public interface MessageComponent {
  void inject(AnonymousMessagesActivity anonymousMessagesActivity);

  void inject(AnonymousMessageDetailActivity anonymousMessageDetailActivity);

  void inject(AnonymousSendMsgFragment anonymousSendMsgFragment);

  void inject(AnonymousReceiveMsgFragment anonymousReceiveMsgFragment);
}
