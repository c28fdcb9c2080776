/*
 * Declares the Dagger component for login, account, profile and user-search screens. It draws
 * bindings from UserModule and from the ActivityComponent it depends on, and fills injected fields
 * in twenty-eight targets: twenty-three user-center activities, ProfileFragment, three chat
 * activities and WXEntryActivity. Each target calls the inject overload for its own class after
 * the component is built, and only then are its injected fields set.
 */
package com.calvitia.ahh.usercenter.injection.component;

import com.calvitia.ahh.chat.ui.activity.ChooseSendTargetActivity;
import com.calvitia.ahh.chat.ui.activity.NoInterestDlgActivity;
import com.calvitia.ahh.chat.ui.activity.ShareInterestActivity;
import com.calvitia.ahh.usercenter.injection.module.UserModule;
import com.calvitia.ahh.usercenter.ui.activity.AvatarActivity;
import com.calvitia.ahh.usercenter.ui.activity.BasicInfoActivity;
import com.calvitia.ahh.usercenter.ui.activity.BlackListActivity;
import com.calvitia.ahh.usercenter.ui.activity.ConfigBirthdayActivity;
import com.calvitia.ahh.usercenter.ui.activity.ConfigBirthdayActivity2;
import com.calvitia.ahh.usercenter.ui.activity.ConfigGenderActivity;
import com.calvitia.ahh.usercenter.ui.activity.ConfigIdentityActivity;
import com.calvitia.ahh.usercenter.ui.activity.ConfigInterestActivity;
import com.calvitia.ahh.usercenter.ui.activity.EULActivity;
import com.calvitia.ahh.usercenter.ui.activity.EditUserNameActivity;
import com.calvitia.ahh.usercenter.ui.activity.FriendProfileActivity;
import com.calvitia.ahh.usercenter.ui.activity.InputPhoneNumberActivity;
import com.calvitia.ahh.usercenter.ui.activity.IntroSelfActivity;
import com.calvitia.ahh.usercenter.ui.activity.LoginByPasswordActivity;
import com.calvitia.ahh.usercenter.ui.activity.LoginVerifyMobileActivity;
import com.calvitia.ahh.usercenter.ui.activity.NoInterestListActivity;
import com.calvitia.ahh.usercenter.ui.activity.PickUserActivity;
import com.calvitia.ahh.usercenter.ui.activity.SearchInterestActivity;
import com.calvitia.ahh.usercenter.ui.activity.SearchUserActivity;
import com.calvitia.ahh.usercenter.ui.activity.UpgradeTagActivity;
import com.calvitia.ahh.usercenter.ui.activity.UserPickerActivity;
import com.calvitia.ahh.usercenter.ui.fragment.ProfileFragment;
import com.calvitia.ahh.wxapi.WXEntryActivity;
import com.calvitia.module.baselibrary.injection.PerComponentScope;
import com.calvitia.module.baselibrary.injection.component.ActivityComponent;

import dagger.Component;

/**
 * PerComponentScope limits any binding carrying that scope to one instance per built component, so
 * two screens holding separate UserComponent instances do not share such objects.
 * ActivityComponent is a required dependency, so the builder fails without it.
 */
@PerComponentScope
@Component(modules = { UserModule.class }, dependencies = ActivityComponent.class)
public interface UserComponent {

    // Overloads are matched on the declared parameter type, so a new screen needs its own line
    // here; handing a subclass to an existing overload injects only the parent's fields.
    void inject(LoginVerifyMobileActivity activity);
    void inject(LoginByPasswordActivity activity);
    void inject(IntroSelfActivity activity);
    void inject(ConfigIdentityActivity activity);
    void inject(ConfigBirthdayActivity activity);
    void inject(ConfigGenderActivity activity);
    void inject(ConfigInterestActivity activity);
    void inject(BasicInfoActivity activity);
    void inject(AvatarActivity activity);
    void inject(UserPickerActivity activity);
    void inject(EditUserNameActivity activity);
    void inject(ProfileFragment fragment);
    void inject(FriendProfileActivity activity);
    void inject(UpgradeTagActivity activity);
    void inject(BlackListActivity activity);
    void inject(NoInterestListActivity activity);
    void inject(EULActivity activity);
    void inject(PickUserActivity activity);
    void inject(ConfigBirthdayActivity2 activity);
    void inject(ShareInterestActivity activity);
    void inject(NoInterestDlgActivity activity);
    void inject(SearchUserActivity activity);
    void inject(InputPhoneNumberActivity activity);
    void inject(SearchInterestActivity activity);
    void inject(WXEntryActivity activity);
    void inject(ChooseSendTargetActivity activity);
    // The full class names do the same job as an import, so the two forms can be swapped freely.
    void inject(com.calvitia.ahh.usercenter.ui.activity.DouYinEntryActivity activity);
    void inject(com.calvitia.ahh.usercenter.ui.activity.AlipayLoginActivity activity);

}
