/*
 * Shows and edits the signed-in user's profile and privacy settings on one screen. onCreate
 * injects the route extras, loads the cached UserInfo, fills every row through updateUserInfoViews,
 * then wires the click and switch listeners in initClick. Tapping a row opens an edit screen
 * with a request code from 1001 to 1009. onActivityResult sends changed values to
 * SettingViewModel, whose observers store the returned UserInfo, redraw the views and re-enable
 * the switches. The privacy switches share one lock, inputLocked, so only one toggle is saved at a
 * time. Every change the caller should see is collected in resultIntent and returned with
 * RESULT_OK (-1).
 */
package com.calvitia.ahh.usercenter.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.text.TextUtils
import android.view.View
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import prefs.Constants
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.calvitia.ahh.R
import com.calvitia.ahh.databinding.ActivityBasicInfoBinding
import com.calvitia.ahh.model.ClubInfo
import com.calvitia.ahh.model.UserInfo
import com.calvitia.ahh.utils.AreaUtils
import com.calvitia.ahh.ui.activity.SelfIntroActivity
import com.calvitia.ahh.viewmodel.SettingViewModel
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity
import com.calvitia.module.baselibrary.utils.BrandUtil
import com.calvitia.module.baselibrary.utils.DateUtils
import ja.UserInfoPresenter
import ka.UserInfoView
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

@Route(path = "/usercenter/edit_basic_info")
class SettingsActivity : BaseMvpActivity<UserInfoPresenter>(), UserInfoView {

    /**
     * Filled by ARouter.inject in onCreate from the "clubList" extra, and stays null when the
     * launcher did not pass it. Only the interests row and its result read or update it.
     */
    @Autowired
    @JvmField
    var clubList: ArrayList<ClubInfo>? = null

    /**
     * Holds the current profile: first the cached login user, later replaced by ViewModel results
     * or by request 1009. When it is null, updateUserInfoViews does nothing.
     */
    var userInfo: UserInfo? = null
    /**
     * One intent is reused for every setResult call, so extras from separate edits build up, and a
     * later put under the same key replaces the earlier one.
     */
    val resultIntent = Intent()
    /**
     * True while a privacy-switch save is pending. setSwitchesEnabled(false) sets it, and it is
     * cleared when updateUserInfoViews re-enables the switches.
     */
    var inputLocked = false

    // 使用ViewBinding
    val binding by lazy { ActivityBasicInfoBinding.inflate(layoutInflater) }
    /**
     * Lazy, so the observers below are registered on first access, which is the first switch save
     * or edit result that calls updateSetting.
     */
    val viewModel by lazy {
        val model = ViewModelProvider(this).get(SettingViewModel::class.java)
        // 资料更新成功后刷新界面并回传
        model.userInfo.observe(this) { info ->
            userInfo = info
            // Redrawing also re-enables the switches, which ends the save lock.
            updateUserInfoViews()
            resultIntent.putExtra("userInfo", userInfo)
            // The caller receives the newest UserInfo.
            setResult(RESULT_OK, resultIntent)
        }
        // 更新失败时恢复界面状态
        model.updateResult.observe(this) {
            // Redraws from the unchanged userInfo, which puts the failed switch back to its stored
            // state and unlocks input.
            updateUserInfoViews()
        }
        model
    }

    /**
     * This presenter callback is left empty; profile refreshes arrive through the SettingViewModel
     * observers instead.
     */
    override fun onUserInfoUpdated(userInfo: UserInfo) {}

    override fun shouldSwipeBack(): Boolean {
        return true
    }

    fun shouldUseEdgeToEdge(): Boolean {
        return true
    }

    /**
     * Builds the presenter from activityComponent and registers this activity as its view, so
     * UserInfoView callbacks reach it.
     */
    override fun injectComponent() {
        val component = activityComponent
        val presenter = UserInfoPresenter()
        BasePresenter_MembersInjector.injectLifecycleProvider(presenter, component.lifecycleProvider())
        BasePresenter_MembersInjector.injectMContext(presenter, component.context())
        mPresenter = presenter
        presenter.view = this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes the navigation bar transparent so content draws beneath it, in line with
        // shouldUseEdgeToEdge returning true.
        enableEdgeToEdge(
            navigationBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT)
        )
        setContentView(binding.root)

        // 注入 ARouter 参数
        ARouter.getInstance().inject(this)

        binding.titleBar.setLeftClickListener { finish() }
        binding.titleBar.setTitle(getString(R.string.basic_info_title))
        binding.titleBar.setCenterClickListener { finish() }

        // Takes the cached login user. If the store has none, userInfo stays null and
        // updateUserInfoViews leaves the rows as laid out.
        userInfo = Constants.getObject<UserInfo>("key_sp_login_user")
        updateUserInfoViews()
        // 设置点击事件
        initClick()
    }

    // 更新用户信息
    fun updateUserInfoViews() {
        // Works on a local copy of the field, so a null profile ends the refresh before any view
        // is touched.
        val userInfo = this.userInfo ?: return

        val none_show_info = getString(R.string.none_show_info_to_other)
        val show_info = getString(R.string.show_info_to_other)

        // Runs first, so any refresh that gets past the null check unlocks a pending switch save.
        setSwitchesEnabled(true)
        if (userInfo.avatar != null) {
            var url = ""
            val avatar = userInfo.avatar

            // Addresses starting with "http" are used as they are. Anything else is treated as a
            // relative file name and appended to the media base path, so "a.jpg" becomes the base
            // path followed by "a.jpg".
            if (!avatar.isNullOrEmpty()) {
                if (avatar.startsWith("http")) {
                    url = avatar
                } else {
                    url = "https://media.example/files/" + avatar;
                }
            }
            Glide.with(this)
                .load(url)
                .placeholder(R.drawable.ic_default_head_circle)
                .into(binding.avatarIv)
        } else {
            // 使用默认头像
            binding.avatarIv.setImageResource(R.drawable.ic_default_head_circle)
        }

        if (userInfo.nickname != null) {
            binding.nameLine.setDetailText(userInfo.nickname)
        }

        // 0 shows female and any positive value shows male; a negative gender leaves whatever text
        // the row already had.
        if (userInfo.gender == 0) {
            // 0: 女
            binding.genderLine.setDetailText(getString(R.string.female))
        } else if (userInfo.gender > 0) {
            // 大于0: 男
            binding.genderLine.setDetailText(getString(R.string.male))
        }

        if (!userInfo.birthday.isNullOrEmpty()) {
            // birthday holds epoch milliseconds as a decimal string, and toLong throws
            // NumberFormatException on any other text.
            val birth = userInfo.birthday!!.toLong()
            val birthday = DateUtils.format(Date(birth), "yyyy-MM-dd")
            // 生日设置
            binding.birthdayLine.setDetailText(birthday)
            Calendar.getInstance().timeInMillis = birth
        }

        if (!userInfo.areaCode.isNullOrEmpty()) {
            val cityName = AreaUtils.getAreaFullName(this, userInfo.areaCode)
            // 城市设置
            binding.areaLine.setDetailText(cityName)
        }

        // MBTI
        if (!TextUtils.isEmpty(userInfo.mbti)) {
            binding.mbtiLine.setDetailText(userInfo.mbti)
        }

        // 显示性别开关
        binding.genderSwitchLine.switchLine.isChecked = !userInfo.hideGender
        // Each privacy switch is checked when its hide flag is false, meaning the item is shown,
        // and the detail text repeats that state.
        if (userInfo.hideGender) {
            binding.genderSwitchLine.setDetailText(none_show_info)
        } else {
            binding.genderSwitchLine.setDetailText(show_info)
        }

        // 显示地区开关
        binding.areaSwitchLine.switchLine.isChecked = !userInfo.hideArea
        if (userInfo.hideArea) {
            binding.areaSwitchLine.setDetailText(none_show_info)
        } else {
            binding.areaSwitchLine.setDetailText(show_info)
        }

        // 显示年龄开关
        binding.ageSwitchLine.switchLine.isChecked = !userInfo.hideAge
        if (userInfo.hideAge) {
            binding.ageSwitchLine.setDetailText(none_show_info)
        } else {
            binding.ageSwitchLine.setDetailText(show_info)
        }

        // 显示星座开关
        binding.constellationSwitchLine.switchLine.isChecked = !userInfo.hideConstellation
        if (userInfo.hideConstellation) {
            binding.constellationSwitchLine.setDetailText(none_show_info)
        } else {
            binding.constellationSwitchLine.setDetailText(show_info)
        }

        // 红包盈余
        var balance = userInfo.balance
        // A null balance reads as 0.0, giving the title "红包盈余0.0元"; a balance of 12.5 gives
        // "红包盈余12.5元".
        if (balance == null) {
            balance = "0.0";
        }
        val pocketBalance = "红包盈余" + balance + "元"
        binding.balanceLine.setTitle(pocketBalance)

        // 显示余额开关
        binding.balanceSwitchLine.switchLine.isChecked = !userInfo.hideBalance
        if (userInfo.hideBalance) {
            binding.balanceSwitchLine.setDetailText(none_show_info)
        } else {
            binding.balanceSwitchLine.setDetailText(show_info)
        }

        // 显示我的圈子开关
        binding.myClubSwitchLine.switchLine.isChecked = !userInfo.hideClub
        if (userInfo.hideClub) {
            binding.myClubSwitchLine.setDetailText(none_show_info)
        } else {
            binding.myClubSwitchLine.setDetailText(show_info)
        }

        // 是否华为手机
        val isHuaWei = BrandUtil.isHuawei()
        // The feedback row's visibility follows BrandUtil's brand check: it is hidden when the
        // check reports true and shown otherwise.
        if (isHuaWei) {
            // 华为手机隐藏反馈区域
            binding.feedbackLinearlay.visibility = View.GONE
        } else {
            binding.feedbackLinearlay.visibility = View.VISIBLE
        }

        binding.introductionLine.setDetailText("编辑")
        binding.myClubLine.setDetailText("编辑")

        // 支付宝账号
        var alipayStatus = "绑定"
        // The payment row offers binding when no account is stored (null or empty) and unbinding
        // otherwise. The click handler uses the same test to pick the bind or manage screen.
        if (!userInfo.alipayAccount.isNullOrEmpty()) {
            alipayStatus = "解绑"
        }
        binding.alipayLine.setDetailText(alipayStatus)
    }

    /**
     * Gives the privacy switches a muted title color and wires every row. Plain rows open screens
     * with startActivity. Editing rows use startActivityForResult with the request code that
     * onActivityResult handles. Switches go through saveSwitchSetting.
     */
    private fun initClick() {
        // 设置色彩
        val textColor = ContextCompat.getColor(this, R.color.ahh_text_gray_sub)
        binding.genderSwitchLine.setTitleColor(textColor)
        binding.areaSwitchLine.setTitleColor(textColor)
        binding.ageSwitchLine.setTitleColor(textColor)
        binding.constellationSwitchLine.setTitleColor(textColor)
        binding.myClubSwitchLine.setTitleColor(textColor)

        binding.balanceSwitchLine.setTitleColor(textColor)

        // 基本信息模块点击事件
        binding.avatarIv.setOnClickListener {
            // 头像
            val userUploadIntent = Intent(
                this@SettingsActivity, AvatarActivity::class.java
            )
            // Request 1004: the avatar screen returns the new image address under "url".
            startActivityForResult(userUploadIntent, 1004)
        }

        // 退出登录
        binding.exitLay.setOnClickListener {
            // Logging out is left to the caller: this screen only returns logoutResult with
            // RESULT_OK and closes.
            resultIntent.putExtra("logoutResult", "success")
            setResult(RESULT_OK, resultIntent)
            finish()
        }

        binding.feedbackLine.setOnClickListener {
            // 意见反馈
            startActivity(Intent(this@SettingsActivity, FeedBackActivity::class.java))
        }

        binding.featureGuideLine.setOnClickListener {
            // 功能引导
            startActivity(Intent(this@SettingsActivity, FeatureGuideActivity::class.java))
        }

        binding.logoutLay.setOnClickListener {
            // 注销账号
            startActivity(Intent(this@SettingsActivity, LogoutAccountActivity::class.java))
        }

        binding.userPolicyLine.setOnClickListener {
            // 用户协议
            startActivity(Intent(this@SettingsActivity, UserPolicyActivity::class.java))
        }

        binding.privacyPolicyLine.setOnClickListener {
            // 隐私政策
            startActivity(Intent(this@SettingsActivity, PrivacyPolicyActivity::class.java))
        }

        binding.noInterestListLine.setOnClickListener {
            // 不感兴趣列表
            val listIntent = Intent(
                this@SettingsActivity,
                NoInterestListActivity::class.java
            )
            // Request 1006 reads no data back; any OK result resets the recommendation cache
            // timestamp.
            startActivityForResult(listIntent, 1006)
        }

        binding.blackListLine.setOnClickListener {
            //黑名单
            val userUploadIntent = Intent(
                this@SettingsActivity,
                BlackListActivity::class.java
            )
            userUploadIntent.putExtra("userId", userInfo!!.userId)
            startActivity(userUploadIntent)
        }

        binding.identityLine.setOnClickListener {
            // 身份标签
            val userUploadIntent = Intent(
                this@SettingsActivity, IdentitySettingActivity::class.java
            )
            userUploadIntent.putExtra("userInfo", userInfo)
            // 1009 is shared by every screen that sends back a whole UserInfo under "userInfo",
            // and onActivityResult handles them all the same way.
            startActivityForResult(userUploadIntent, 1009)
        }

        binding.balanceLine.setOnClickListener {
            //我的红包
            val accountIntent = Intent(
                this@SettingsActivity,
                ReceiveHongBaoActivity::class.java
            )
            accountIntent.putExtra("userInfo", userInfo)
            startActivity(accountIntent)
        }

        binding.alipayLine.setOnClickListener {
            // 支付账号
            if (TextUtils.isEmpty(userInfo!!.alipayAccount)) {
                // 支付宝绑定
                val intent = Intent(
                    this@SettingsActivity,
                    AlipayBindActivity::class.java
                )
                intent.putExtra("userInfo", userInfo)
                startActivityForResult(intent, 1009)
            } else {
                val intent = Intent(
                    this@SettingsActivity,
                    AlipayBindManagerActivity::class.java
                )
                intent.putExtra("userInfo", userInfo)
                startActivityForResult(intent, 1009)
            }
        }

        binding.mbtiLine.setOnClickListener {
            // MBTI
            val modifyIntent = Intent(
                this@SettingsActivity,
                MbtiPickerDlgActivity::class.java
            )
            modifyIntent.putExtra("selected_mbti", userInfo!!.mbti)
            // Request 1007: the chosen MBTI comes back under "mbti".
            startActivityForResult(modifyIntent, 1007)
        }

        binding.areaLine.setOnClickListener {
            // 城市
            val userUploadIntent = Intent(
                this@SettingsActivity,
                ChooseAreaActivity::class.java
            )
            userUploadIntent.putExtra("areaCode", userInfo!!.areaCode)
            startActivityForResult(userUploadIntent, 1003)
        }

        binding.birthdayLine.setOnClickListener {
            // 生日
            val userUploadIntent = Intent(
                this@SettingsActivity,
                ChooseBirthdayActivity::class.java
            )
            userUploadIntent.putExtra("birthday", userInfo!!.birthday)
            startActivityForResult(userUploadIntent, 1002)
        }

        binding.genderLine.setOnClickListener {
            // 性别
            val userUploadIntent = Intent(
                this@SettingsActivity,
                ChooseGenderActivity::class.java
            )
            userUploadIntent.putExtra("gender", userInfo!!.gender)
            startActivityForResult(userUploadIntent, 1001)
        }

        binding.nameLine.setOnClickListener {
            // 昵称
            val modifyIntent = Intent(
                this@SettingsActivity,
                EditUserNameActivity::class.java
            )
            modifyIntent.putExtra("text", userInfo!!.nickname)
            startActivityForResult(modifyIntent, 1005)
        }

        binding.introductionLine.setOnClickListener {
            // 个人简介
            val userUploadIntent = Intent(
                this@SettingsActivity, SelfIntroActivity::class.java
            )
            userUploadIntent.putExtra("userInfo", userInfo)
            startActivityForResult(userUploadIntent, 1009)
        }

        binding.myClubLine.setOnClickListener {
            // 兴趣
            val intent = Intent(
                this@SettingsActivity,
                MyClubsActivity::class.java
            )
            // Passes clubList as received; request 1008 writes the returned list back into the
            // same object.
            intent.putExtra("interestList", clubList)
            startActivityForResult(intent, 1008)
        }

        binding.contactUsLine.setOnClickListener {
            // 联系我们
            startActivity(Intent(this@SettingsActivity, ContactUsActivity::class.java))
        }

        // The switch means the item is shown, so the saved hide value is the inverse: turning
        // gender off sends hide_gender = true.
        binding.genderSwitchLine.switchLine.setOnCheckedChangeListener { _, isChecked ->
            saveSwitchSetting(!isChecked, "hide_gender")
        }

        binding.areaSwitchLine.switchLine.setOnCheckedChangeListener { _, isChecked ->
            saveSwitchSetting(!isChecked, "hide_area")
        }

        binding.ageSwitchLine.switchLine.setOnCheckedChangeListener { _, isChecked ->
            saveSwitchSetting(!isChecked, "hide_age")
        }

        binding.constellationSwitchLine.switchLine.setOnCheckedChangeListener { _, isChecked ->
            saveSwitchSetting(!isChecked, "hide_constellation")
        }

        binding.myClubSwitchLine.switchLine.setOnCheckedChangeListener { _, isChecked ->
            saveSwitchSetting(!isChecked, "hide_club")
        }

        binding.balanceSwitchLine.switchLine.setOnCheckedChangeListener { _, isChecked ->
            saveSwitchSetting(!isChecked, "hide_balance")
        }
    } // initClick结束

    /**
     * Enables or disables all six privacy switches together and sets inputLocked to the opposite
     * of enabled.
     */
    fun setSwitchesEnabled(enabled: Boolean) {
        inputLocked = !enabled
        binding.genderSwitchLine.switchLine.isEnabled = enabled
        binding.areaSwitchLine.switchLine.isEnabled = enabled
        binding.ageSwitchLine.switchLine.isEnabled = enabled
        binding.constellationSwitchLine.switchLine.isEnabled = enabled
        binding.balanceSwitchLine.switchLine.isEnabled = enabled
        binding.myClubSwitchLine.switchLine.isEnabled = enabled
    }

    /**
     * The Boolean received is the hide flag, not the switch state. Toggles that arrive while a
     * save is pending are dropped by the lock. Otherwise the switches are disabled, a 10 ms tap
     * vibration plays if the device has a vibrator, and the field goes to SettingViewModel, whose
     * success or error observer redraws and unlocks.
     */
    fun saveSwitchSetting(isChecked: Boolean?, field: String) {
        if (inputLocked) {
            return
        }
        setSwitchesEnabled(false)
        // On API 31 and above, Vibrator is fetched by class; older releases use the
        // VIBRATOR_SERVICE name.
        val vibrator: Vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            getSystemService(Vibrator::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            getSystemService(VIBRATOR_SERVICE) as Vibrator
        }
        if (vibrator.hasVibrator()) {
            @Suppress("DEPRECATION")
            vibrator.vibrate(10L)
        }
        // The completion callback is empty; results come back only through userInfoData or
        // errorData.
        viewModel.updateSetting(field, isChecked!!) {}
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled results change nothing. Most branches send an update only when the returned
        // value differs from userInfo, so reopening a screen and keeping the value makes no
        // request.
        if (resultCode == RESULT_OK) {
            if (1001 == requestCode) {
                // A missing extra reads as 0, which the comparison treats as female.
                val gender = data!!.getIntExtra("gender", 0)
                if (userInfo!!.gender != gender) {
                    viewModel.updateSetting("gender", gender) {}
                }
            } else if (1002 == requestCode) {
                val birthday = data!!.getLongExtra("birthday", 0L)
                // An unset stored birthday counts as 0, so when it is unset and the extra is
                // absent (default 0), nothing is sent.
                val userBirth = if (userInfo!!.birthday == null) "0" else userInfo!!.birthday
                if (userBirth!!.toLong() != birthday) {
                    viewModel.updateSetting("birthday", birthday) {}
                }
            } else if (1003 == requestCode) {
                val areaCode = data!!.getStringExtra("areaCode")
                // Area codes are sent without comparing them to the current one; only null or
                // empty results are skipped.
                if (!areaCode.isNullOrEmpty()) {
                    viewModel.updateSetting("area_code", areaCode) {}
                }
            } else if (1004 == requestCode) {
                val avatar = data!!.getStringExtra("url")
                if (avatar != null) {
                    // The avatar is applied locally and returned to the caller without a
                    // SettingViewModel update.
                    userInfo!!.avatar = avatar
                    updateUserInfoViews()
                    resultIntent.putExtra("userInfo", userInfo)
                    setResult(RESULT_OK, resultIntent)
                }
            } else if (1005 == requestCode) {
                val nickname = data!!.getStringExtra("text")
                if (!nickname.isNullOrEmpty() && nickname != userInfo!!.nickname) {
                    viewModel.updateSetting("nickname", nickname) {}
                }
            } else if (1006 == requestCode) {
                // Writes 0 under the key formed from this prefix and the stored user id, whatever
                // data the screen returned.
                Constants.put("kMixFriendRecommendCacheTimeKey" + Constants.getString("key_sp_userid"), 0L)
            } else if (1007 == requestCode) {
                // 编辑MBTI
                val mbti = data!!.getStringExtra("mbti")
                if (mbti != userInfo!!.mbti && !mbti.isNullOrEmpty()) {
                    viewModel.updateSetting("mbti", mbti) {}
                }
            } else if (1008 == requestCode) {
                // 编辑兴趣
                val interestList = data?.getSerializableExtra("interestList") as? ArrayList<ClubInfo>
                // A missing or non-list extra becomes null through as? and is ignored. The list is
                // copied into clubList in place; if clubList is null, clear and addAll are skipped
                // and a null extra is returned.
                if (interestList != null) {
                    clubList?.clear()
                    clubList?.addAll(interestList)
                    resultIntent.putExtra("interestList", clubList)
                    setResult(RESULT_OK, resultIntent)
                }
            } else if (1009 == requestCode) {
                // 更新用户信息
                val newUserInfo = data?.getSerializableExtra("userInfo")
                if (newUserInfo != null) {
                    // Replaces the whole profile with the returned object and forwards it to the
                    // caller.
                    userInfo = newUserInfo as UserInfo
                    updateUserInfoViews()
                    resultIntent.putExtra("userInfo", newUserInfo)
                    setResult(RESULT_OK, resultIntent)
                }
            }
        }
    }
}
