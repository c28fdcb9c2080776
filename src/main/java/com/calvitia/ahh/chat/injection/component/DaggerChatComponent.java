/*
 * Builds ChatComponent instances and performs their field injection. A caller gets a Builder,
 * supplies an ActivityComponent and optionally a ChatModule, and build() returns a
 * ChatComponentImpl holding both. Each inject call then puts together a new presenter graph. It
 * makes a ChatServiceImpl with its ChatRepository, then a presenter given that service plus the
 * lifecycle provider and context read from ActivityComponent, and finally stores the presenter in
 * the fragment. Nothing built here is kept between calls, so two inject calls, even on the same
 * fragment, produce two unrelated presenters and services.
 */
package com.calvitia.ahh.chat.injection.component;

import com.calvitia.ahh.chat.injection.module.ChatModule;
import com.calvitia.ahh.chat.injection.module.ChatModule_ProvideChatServiceFactory;
import com.calvitia.ahh.chat.presenter.CommonPhrasePresenter;
import com.calvitia.ahh.chat.presenter.CommonPhrasePresenter_Factory;
import com.calvitia.ahh.chat.presenter.CommonPhrasePresenter_MembersInjector;
import com.calvitia.ahh.chat.presenter.MixChatInputPresenter;
import com.calvitia.ahh.chat.presenter.MixChatInputPresenter_Factory;
import com.calvitia.ahh.chat.presenter.MixChatInputPresenter_MembersInjector;
import com.calvitia.ahh.chat.presenter.MixChatPresenter;
import com.calvitia.ahh.chat.presenter.MixChatPresenter_Factory;
import com.calvitia.ahh.chat.presenter.MixChatPresenter_MembersInjector;
import com.calvitia.ahh.chat.presenter.SessionListPresenter;
import com.calvitia.ahh.chat.presenter.SessionListPresenter_Factory;
import com.calvitia.ahh.chat.presenter.SessionListPresenter_MembersInjector;
import com.calvitia.ahh.chat.repository.ChatRepository;
import com.calvitia.ahh.chat.service.ChatService;
import com.calvitia.ahh.chat.service.impl.ChatServiceImpl;
import com.calvitia.ahh.chat.service.impl.ChatServiceImpl_Factory;
import com.calvitia.ahh.chat.service.impl.ChatServiceImpl_MembersInjector;
import com.calvitia.ahh.chat.ui.fragment.CommonPharseFragment;
import com.calvitia.ahh.chat.ui.fragment.MixChatFragment;
import com.calvitia.ahh.chat.ui.fragment.MixChatInputFragment;
import com.calvitia.ahh.chat.ui.fragment.SessionListFragment;
import com.calvitia.module.baselibrary.injection.component.ActivityComponent;
import com.calvitia.module.baselibrary.input.presenter.EmotionChatInputPresenter;
import com.calvitia.module.baselibrary.input.presenter.EmotionChatInputPresenter_Factory;
import com.calvitia.module.baselibrary.input.presenter.EmotionChatInputPresenter_MembersInjector;
import com.calvitia.module.baselibrary.input.repository.InputRepository;
import com.calvitia.module.baselibrary.input.service.impl.InputServiceImpl;
import com.calvitia.module.baselibrary.input.service.impl.InputServiceImpl_Factory;
import com.calvitia.module.baselibrary.input.service.impl.InputServiceImpl_MembersInjector;
import com.calvitia.module.baselibrary.input.ui.fragment.EmotionChatInputFragment;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;
import com.calvitia.module.baselibrary.ui.fragment.BaseMvpFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerChatComponent {
  private DaggerChatComponent() {}

  /**
   * Entry point; the private constructor above makes builder() the only way to obtain a component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds only the two inputs given at build time; every provision method below constructs new
   * objects on each call rather than reusing any.
   */
  private static final class ChatComponentImpl implements ChatComponent {
    private final ChatComponentImpl chatComponentImpl = this;

    private final ActivityComponent activityComponent;

    private final ChatModule chatModule;

    private ChatComponentImpl(
        ChatModule chatModuleParam,
        ActivityComponent activityComponentParam) {
      this.activityComponent = activityComponentParam;
      this.chatModule = chatModuleParam;
    }

    /**
     * Creates a ChatServiceImpl by constructor with one ChatRepository. Field injection then sets
     * its repository field to a second, separate ChatRepository, and that assignment runs after
     * the constructor.
     */
    private ChatServiceImpl chatServiceImpl() {
      return injectChatServiceImpl(ChatServiceImpl_Factory.newInstance(new ChatRepository()));
    }

    /**
     * Passes a fresh ChatServiceImpl through ChatModule's provider method, so the returned
     * ChatService is whatever that method hands back for it.
     */
    private ChatService chatService() {
      return ChatModule_ProvideChatServiceFactory.provideChatService(chatModule, chatServiceImpl());
    }

    /**
     * The constructor argument is a raw ChatServiceImpl, while injectMixChatInputPresenter later
     * sets the service field from chatService(), so one presenter is handed two distinct service
     * instances.
     */
    private MixChatInputPresenter mixChatInputPresenter() {
      return injectMixChatInputPresenter(MixChatInputPresenter_Factory.newInstance(chatServiceImpl()));
    }

    /**
     * Unlike the other chat presenters, CommonPhrasePresenter receives chatServiceImpl() both at
     * construction and in its field, so it never goes through ChatModule's provider.
     */
    private CommonPhrasePresenter commonPhrasePresenter() {
      return injectCommonPhrasePresenter(CommonPhrasePresenter_Factory.newInstance(chatServiceImpl()));
    }

    private SessionListPresenter sessionListPresenter() {
      return injectSessionListPresenter(SessionListPresenter_Factory.newInstance(chatServiceImpl()));
    }

    private InputServiceImpl inputServiceImpl() {
      return injectInputServiceImpl(InputServiceImpl_Factory.newInstance(new InputRepository()));
    }

    private EmotionChatInputPresenter emotionChatInputPresenter() {
      return injectEmotionChatInputPresenter(EmotionChatInputPresenter_Factory.newInstance(inputServiceImpl()));
    }

    /**
     * For one inject(MixChatFragment) call this yields two ChatServiceImpl objects and four
     * ChatRepository objects, two per service. One service goes to the constructor and one is
     * built inside chatService() for the field.
     */
    private MixChatPresenter mixChatPresenter() {
      return injectMixChatPresenter(MixChatPresenter_Factory.newInstance(chatServiceImpl()));
    }

    /**
     * Each public inject override only delegates; the fragment's presenter is built by the
     * matching private inject method.
     */
    @Override
    public void inject(MixChatInputFragment fragment) {
      injectMixChatInputFragment(fragment);
    }

    @Override
    public void inject(CommonPharseFragment fragment) {
      injectCommonPharseFragment(fragment);
    }

    @Override
    public void inject(SessionListFragment fragment) {
      injectSessionListFragment(fragment);
    }

    @Override
    public void inject(EmotionChatInputFragment fragment) {
      injectEmotionChatInputFragment(fragment);
    }

    @Override
    public void inject(MixChatFragment fragment) {
      injectMixChatFragment(fragment);
    }

    private ChatServiceImpl injectChatServiceImpl(ChatServiceImpl instance) {
      ChatServiceImpl_MembersInjector.injectRepository(instance, new ChatRepository());
      return instance;
    }

    private MixChatInputPresenter injectMixChatInputPresenter(MixChatInputPresenter instance) {
      // The two base-presenter fields are set first and in this order. checkNotNullFromComponent
      // throws NullPointerException if ActivityComponent returns null for either, so the
      // half-injected presenter never reaches the fragment.
      BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
      BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
      MixChatInputPresenter_MembersInjector.injectChatServiceImpl(instance, chatService());
      return instance;
    }

    private MixChatInputFragment injectMixChatInputFragment(MixChatInputFragment instance) {
      // The fragment receives its presenter only after that presenter is fully built and injected,
      // so an exception anywhere in the chain leaves mPresenter unset.
      BaseMvpFragment_MembersInjector.injectMPresenter(instance, mixChatInputPresenter());
      return instance;
    }

    private CommonPhrasePresenter injectCommonPhrasePresenter(CommonPhrasePresenter instance) {
      BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
      BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
      CommonPhrasePresenter_MembersInjector.injectChatServiceImpl(instance, chatServiceImpl());
      return instance;
    }

    private CommonPharseFragment injectCommonPharseFragment(CommonPharseFragment instance) {
      BaseMvpFragment_MembersInjector.injectMPresenter(instance, commonPhrasePresenter());
      return instance;
    }

    private SessionListPresenter injectSessionListPresenter(SessionListPresenter instance) {
      BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
      BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
      SessionListPresenter_MembersInjector.injectChatServiceImpl(instance, chatService());
      return instance;
    }

    private SessionListFragment injectSessionListFragment(SessionListFragment instance) {
      BaseMvpFragment_MembersInjector.injectMPresenter(instance, sessionListPresenter());
      return instance;
    }

    private InputServiceImpl injectInputServiceImpl(InputServiceImpl instance) {
      // Mirrors injectChatServiceImpl: the constructor got one InputRepository and this sets a
      // second one.
      InputServiceImpl_MembersInjector.injectRepository(instance, new InputRepository());
      return instance;
    }

    private EmotionChatInputPresenter injectEmotionChatInputPresenter(
        EmotionChatInputPresenter instance) {
      BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
      BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
      // Builds yet another InputServiceImpl, separate from the one passed to the constructor in
      // emotionChatInputPresenter(), and no module provider is involved.
      EmotionChatInputPresenter_MembersInjector.injectInputServiceImpl(instance, inputServiceImpl());
      return instance;
    }

    private EmotionChatInputFragment injectEmotionChatInputFragment(
        EmotionChatInputFragment instance) {
      BaseMvpFragment_MembersInjector.injectMPresenter(instance, emotionChatInputPresenter());
      return instance;
    }

    private MixChatPresenter injectMixChatPresenter(MixChatPresenter instance) {
      BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
      BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
      MixChatPresenter_MembersInjector.injectChatServiceImpl(instance, chatService());
      return instance;
    }

    private MixChatFragment injectMixChatFragment(MixChatFragment instance) {
      BaseMvpFragment_MembersInjector.injectMPresenter(instance, mixChatPresenter());
      return instance;
    }
  }

  /**
   * Collects the component's inputs. Each setter rejects null at once with NullPointerException,
   * and setters may be called in any order or repeated, with the last value winning.
   */
  public static final class Builder {
    private ChatModule chatModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder chatModule(ChatModule chatModule) {
      this.chatModule = Preconditions.checkNotNull(chatModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public ChatComponent build() {
      // ChatModule is optional: when none was set, a new default one is created here.
      if (chatModule == null) {
        this.chatModule = new ChatModule();
      }
      // ActivityComponent is mandatory; if activityComponent(...) was never called this throws
      // IllegalStateException and no component is created.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new ChatComponentImpl(chatModule, activityComponent);
    }
  }
}
