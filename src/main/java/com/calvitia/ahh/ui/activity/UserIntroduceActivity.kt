/*
 * Collects the user's self-introduction, capped at 10000 characters, with a live remaining-count
 * label and a next button that is enabled only while text is present. Edits flow through
 * IntroduceTextWatcher into updateCharCount, and the next and jump buttons use listeners built
 * from this activity. The view model's isIntroduced flag triggers navigateToProfileSetup. Back
 * presses are all held, and a second release within two seconds logs the user out.
 */
package com.calvitia.ahh.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.view.KeyEvent
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.annotation.Route
import com.calvitia.ahh.databinding.ActivityUserIntroduceBinding
import com.calvitia.ahh.model.Introduce
import com.calvitia.ahh.model.UserInfo
import com.calvitia.ahh.utils.AuthManager
import com.calvitia.ahh.utils.MultipleStringUtils
import com.calvitia.ahh.viewmodel.UserIntroduceViewModel
import com.calvitia.module.baselibrary.ui.activity.BaseActivity
import com.calvitia.module.baselibrary.utils.StatusBarUtil
import com.calvitia.module.baselibrary.utils.ToastUtil
import kotlinx.coroutines.launch
import prefs.Constants
import repository.MessageRepository
import result.ApiResult
import y7.click

/**
 * 自我介绍页
 */
@Route(path = "/usercenter/user_introduce")
class UserIntroduceActivity : BaseActivity() {

    companion object {
        const val requestCode = 0

        @JvmStatic
        fun navigateToProfileSetup(activity: UserIntroduceActivity) {
            val user = Constants.getObject<UserInfo>("key_sp_login_user")
            if (user != null && user.gender == -1) {
                // 主动设置性别
                ARouter.getInstance().build("/usercenter/config_gender").navigation(activity)
            } else {
                // 已设置性别，进入生日设置页
                ARouter.getInstance().build("/usercenter/config_birthday2").withBoolean("showPrevious", false).navigation(activity)
            }
        }
    }

    /**
     * Time of the last back release in milliseconds; starting at 0 makes the first release fall
     * outside the two-second window, so it only shows the toast.
     */
    private var lastBackPressTime = 0L

    override fun shouldSwipeBack(): Boolean {
        return false
    }

    /**
     * The observer is attached only when viewModel is first read, not when the activity is
     * created; a true value navigates, false does nothing.
     */
    val viewModel by lazy {
        ViewModelProvider(this)[UserIntroduceViewModel::class.java].apply {
            isIntroduced.observe(this@UserIntroduceActivity) { introduced ->
                if (introduced == true) {
                    navigateToProfileSetup(this@UserIntroduceActivity)
                }
            }
        }
    }

    private val binding: ActivityUserIntroduceBinding by lazy {
        ActivityUserIntroduceBinding.inflate(layoutInflater).apply {
            btnJump.click { navigateToProfileSetup(this@UserIntroduceActivity) }
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateCharCount(count: Int) {
        binding.mNextStepBtn.isEnabled = count != 0
        binding.contentLengthTv.text = (10000 - count).toString()

        if (count > 10000) {
            // 保留前 10000 字符
            binding.introduceContent.setText(binding.introduceContent.text.subSequence(0, 10000).toString())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#0FFFFFFF"))

        // AI 消息，无高亮内容
        MultipleStringUtils.typewriterWithHighlight(
            binding.mAhhRobotRegisterTipView.getContentTv(),
            "您好，我是您的经纪人，为了您的用户体验，您需要做个详实的自我介绍，比如什么样的人会想认识您而您又想认识什么样的人?",
            LinkedHashMap(),
            3000L,
            2
        )

        // 初始化计数
        updateCharCount(0)
        // 限制输入字符数
        binding.introduceContent.filters = arrayOf(InputFilter.LengthFilter(10000))
        // 文本状态变更监听
        binding.introduceContent.doAfterTextChanged { updateCharCount(it?.length ?: 0) }
        // 监听按钮点击事件
        binding.mNextStepBtn.click {
            // The introduction goes to the server; once kept, isIntroduced moves on to the profile.
            val introduce = Introduce(Constants.getString("key_sp_userid"), binding.introduceContent.text.toString())
            lifecycleScope.launch {
                when (val result = MessageRepository.request { apiService.introduce(introduce) }) {
                    is ApiResult.ApiResultError -> ToastUtil.show(result.message ?: "提交失败")
                    else -> viewModel.isIntroduced.value = true
                }
            }
        }
    }

    /**
     * 拦截返回键
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // Down and repeat events for back also return true, so the system never gets them. For
        // example, releases at 5000 and 6200 ms: the first stores 5000 and shows the toast, and
        // the second comes 1200 ms later, logs out and returns false, leaving that release
        // unconsumed.
        return when (event?.keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if (event?.action == KeyEvent.ACTION_UP) { // 只处理松手事件
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - lastBackPressTime < 2000) {
                        // 2 秒内按第二次，退出登录
                        AuthManager.getInstance().logout(this)
                        return false
                    }
                    lastBackPressTime = currentTime
                    Toast.makeText(this, "再按一次退出登录", Toast.LENGTH_SHORT).show()
                }
                // 其余返回键事件都消费掉，不交给系统处理
                true
            }
            else -> super.dispatchKeyEvent(event)
        }
    }
}
