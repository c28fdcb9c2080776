/*
 * The settings screen's presenter (SettingsActivity): it holds the screen as its UserInfoView;
 * the screen's edits go through SettingViewModel.
 */
package ja

import com.calvitia.module.baselibrary.presenter.BasePresenter
import ka.UserInfoView

class UserInfoPresenter : BasePresenter<UserInfoView>()
