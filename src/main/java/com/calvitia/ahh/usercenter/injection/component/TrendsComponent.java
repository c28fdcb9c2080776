/*
 * Declares a Dagger component that builds TrendsModule's bindings, plus whatever ActivityComponent
 * exposes, and fills the injected fields of ten screens: eight user-center activities or fragments
 * and two chat activities. A screen calls the inject overload for its own type, and its injected
 * fields stay unset until that call.
 */
package com.calvitia.ahh.usercenter.injection.component;

import com.calvitia.ahh.chat.ui.activity.JudgeIdentityDlgActivity;
import com.calvitia.ahh.chat.ui.activity.MixFriendNoInterestActivity;
import com.calvitia.ahh.usercenter.injection.module.TrendsModule;
import com.calvitia.ahh.usercenter.ui.activity.ChooseIdentityActivity;
import com.calvitia.ahh.usercenter.ui.activity.ChooseNoInterestReasonActivity;
import com.calvitia.ahh.usercenter.ui.activity.EditIdentifyActivity;
import com.calvitia.ahh.usercenter.ui.activity.EditTrendsActivity;
import com.calvitia.ahh.usercenter.ui.activity.IdentitySettingActivity;
import com.calvitia.ahh.usercenter.ui.activity.TrendNoInterestActivity;
import com.calvitia.ahh.usercenter.ui.activity.TrendsActivity;
import com.calvitia.ahh.usercenter.ui.fragment.TrendsFragment;
import com.calvitia.module.baselibrary.injection.PerComponentScope;
import com.calvitia.module.baselibrary.injection.component.ActivityComponent;

import dagger.Component;

/**
 * Bindings marked PerComponentScope live as long as one component instance, and an
 * ActivityComponent has to be passed to the builder because it is a dependency.
 */
@PerComponentScope
@Component(modules = { TrendsModule.class }, dependencies = ActivityComponent.class)
public interface TrendsComponent {

    // Dagger picks members injection by the declared parameter type, so each concrete screen needs
    // its own overload; a subclass passed here gets only this type's fields.
    void inject(TrendNoInterestActivity activity);
    void inject(TrendsFragment fragment);
    void inject(TrendsActivity activity);
    void inject(ChooseIdentityActivity activity);
    void inject(IdentitySettingActivity activity);
    void inject(ChooseNoInterestReasonActivity activity);
    void inject(EditIdentifyActivity activity);
    void inject(EditTrendsActivity activity);
    void inject(MixFriendNoInterestActivity activity);
    void inject(JudgeIdentityDlgActivity activity);
}
