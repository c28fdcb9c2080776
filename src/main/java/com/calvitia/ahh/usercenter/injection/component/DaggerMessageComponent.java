/*
 * Builds the objects behind MessageComponent by hand. A MessageRepository feeds a
 * MessageServiceImpl, the service feeds one of three presenters, and that presenter is assigned to
 * the activity or fragment passed to an inject method. Callers go through builder(), set the
 * required ActivityComponent, then call build(). The returned MessageComponentImpl reads the
 * lifecycle provider and context from that ActivityComponent each time it assembles a presenter.
 * Nothing is cached, so each inject call creates a new presenter, new services and new
 * repositories.
 */
package com.calvitia.ahh.usercenter.injection.component;

import com.calvitia.ahh.usercenter.injection.module.MessageModule;
import com.calvitia.ahh.usercenter.presenter.AnonymousMessageDetailPresenter;
import com.calvitia.ahh.usercenter.presenter.AnonymousMessageDetailPresenter_Factory;
import com.calvitia.ahh.usercenter.presenter.AnonymousMessageDetailPresenter_MembersInjector;
import com.calvitia.ahh.usercenter.presenter.AnonymousMessagePresenter;
import com.calvitia.ahh.usercenter.presenter.AnonymousMessagePresenter_Factory;
import com.calvitia.ahh.usercenter.presenter.AnonymousMessagePresenter_MembersInjector;
import com.calvitia.ahh.usercenter.presenter.AnonymousSendMsgPresenter;
import com.calvitia.ahh.usercenter.presenter.AnonymousSendMsgPresenter_Factory;
import com.calvitia.ahh.usercenter.presenter.AnonymousSendMsgPresenter_MembersInjector;
import com.calvitia.ahh.usercenter.repository.MessageRepository;
import com.calvitia.ahh.usercenter.service.impl.MessageServiceImpl;
import com.calvitia.ahh.usercenter.service.impl.MessageServiceImpl_Factory;
import com.calvitia.ahh.usercenter.service.impl.MessageServiceImpl_MembersInjector;
import com.calvitia.ahh.usercenter.ui.activity.AnonymousMessageDetailActivity;
import com.calvitia.ahh.usercenter.ui.activity.AnonymousMessagesActivity;
import com.calvitia.ahh.usercenter.ui.fragment.AnonymousReceiveMsgFragment;
import com.calvitia.ahh.usercenter.ui.fragment.AnonymousSendMsgFragment;
import com.calvitia.module.baselibrary.injection.component.ActivityComponent;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity_MembersInjector;
import com.calvitia.module.baselibrary.ui.fragment.BaseMvpFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMessageComponent {
  /**
   * Private, so the class is reached only through builder().
   */
  private DaggerMessageComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Keeps only the dependency component. Every private provider method below builds new instances
   * on each call, and nothing it creates is stored.
   */
  private static final class MessageComponentImpl implements MessageComponent {
    /**
     * Source of lifecycleProvider() and context(). It is queried again for every presenter built,
     * so presenters receive whatever it returns at inject time.
     */
    private final ActivityComponent activityComponent;

    private final MessageComponentImpl messageComponentImpl = this;

    private MessageComponentImpl(ActivityComponent activityComponentParam) {
      this.activityComponent = activityComponentParam;
    }

    /**
     * Builds the service with one new MessageRepository and then field-injects a second, separate
     * new MessageRepository through injectMessageServiceImpl. Each call therefore creates one
     * service and two repositories.
     */
    private MessageServiceImpl messageServiceImpl() {
      return injectMessageServiceImpl(MessageServiceImpl_Factory.newInstance(new MessageRepository()));
    }

    /**
     * The constructor receives one new service, and injectAnonymousMessagePresenter calls
     * messageServiceImpl() again for the messageService field. One presenter build thus creates
     * two services and four repositories.
     */
    private AnonymousMessagePresenter anonymousMessagePresenter() {
      return injectAnonymousMessagePresenter(AnonymousMessagePresenter_Factory.newInstance(messageServiceImpl()));
    }

    /**
     * Same construction pattern as anonymousMessagePresenter(): a constructor service plus a
     * second service set by field injection.
     */
    private AnonymousMessageDetailPresenter anonymousMessageDetailPresenter() {
      return injectAnonymousMessageDetailPresenter(AnonymousMessageDetailPresenter_Factory.newInstance(messageServiceImpl()));
    }

    /**
     * Same pattern again, used only for AnonymousSendMsgFragment.
     */
    private AnonymousSendMsgPresenter anonymousSendMsgPresenter() {
      return injectAnonymousSendMsgPresenter(AnonymousSendMsgPresenter_Factory.newInstance(messageServiceImpl()));
    }

    /**
     * Each inject entry point delegates to a private injector that assigns a newly built
     * presenter. Injecting the same object twice gives it a different presenter the second time.
     */
    @Override
    public void inject(AnonymousMessagesActivity anonymousMessagesActivity) {
      injectAnonymousMessagesActivity(anonymousMessagesActivity);
    }

    @Override
    public void inject(AnonymousMessageDetailActivity anonymousMessageDetailActivity) {
      injectAnonymousMessageDetailActivity(anonymousMessageDetailActivity);
    }

    @Override
    public void inject(AnonymousSendMsgFragment anonymousSendMsgFragment) {
      injectAnonymousSendMsgFragment(anonymousSendMsgFragment);
    }

    /**
     * The receive fragment is given the same presenter type as AnonymousMessagesActivity, but as
     * its own separately built instance.
     */
    @Override
    public void inject(AnonymousReceiveMsgFragment anonymousReceiveMsgFragment) {
      injectAnonymousReceiveMsgFragment(anonymousReceiveMsgFragment);
    }

    private MessageServiceImpl injectMessageServiceImpl(MessageServiceImpl instance) {
      MessageServiceImpl_MembersInjector.injectMessageRepository(instance, new MessageRepository());
      return instance;
    }

    private AnonymousMessagePresenter injectAnonymousMessagePresenter(
        AnonymousMessagePresenter instance) {
      // Base presenter members are set before the subclass's service field.
      // checkNotNullFromComponent throws NullPointerException when the ActivityComponent returns
      // null for lifecycleProvider() or context(), so a misconfigured dependency fails during
      // inject.
      BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
      BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
      AnonymousMessagePresenter_MembersInjector.injectMessageService(instance, messageServiceImpl());
      return instance;
    }

    private AnonymousMessagesActivity injectAnonymousMessagesActivity(
        AnonymousMessagesActivity instance) {
      // The presenter's lifecycle provider and context come from the ActivityComponent given to
      // the builder.
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, anonymousMessagePresenter());
      return instance;
    }

    private AnonymousMessageDetailPresenter injectAnonymousMessageDetailPresenter(
        AnonymousMessageDetailPresenter instance) {
      BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
      BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
      AnonymousMessageDetailPresenter_MembersInjector.injectMessageService(instance, messageServiceImpl());
      return instance;
    }

    private AnonymousMessageDetailActivity injectAnonymousMessageDetailActivity(
        AnonymousMessageDetailActivity instance) {
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, anonymousMessageDetailPresenter());
      return instance;
    }

    private AnonymousSendMsgPresenter injectAnonymousSendMsgPresenter(
        AnonymousSendMsgPresenter instance) {
      BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
      BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
      AnonymousSendMsgPresenter_MembersInjector.injectMessageService(instance, messageServiceImpl());
      return instance;
    }

    private AnonymousSendMsgFragment injectAnonymousSendMsgFragment(
        AnonymousSendMsgFragment instance) {
      // The fragment's presenter field is set the same way as the activities' fields, through the
      // fragment base class's injector.
      BaseMvpFragment_MembersInjector.injectMPresenter(instance, anonymousSendMsgPresenter());
      return instance;
    }

    private AnonymousReceiveMsgFragment injectAnonymousReceiveMsgFragment(
        AnonymousReceiveMsgFragment instance) {
      // Builds a new AnonymousMessagePresenter, distinct from any presenter held by
      // AnonymousMessagesActivity.
      BaseMvpFragment_MembersInjector.injectMPresenter(instance, anonymousMessagePresenter());
      return instance;
    }
  }

  public static final class Builder {
    private ActivityComponent activityComponent;

    private Builder() {
    }

    /**
     * The argument is only checked for null, which throws NullPointerException, and is then
     * dropped. Nothing in the component reads it, so calling or omitting this builds the same
     * component.
     */
    @Deprecated
    public Builder messageModule(MessageModule messageModule) {
      Preconditions.checkNotNull(messageModule);
      return this;
    }

    /**
     * Required. Null is rejected immediately with NullPointerException, and a later call replaces
     * the earlier value.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if activityComponent() was never called. Otherwise each call
     * returns a new, independent component wrapping the stored ActivityComponent.
     */
    public MessageComponent build() {
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new MessageComponentImpl(activityComponent);
    }
  }
}
