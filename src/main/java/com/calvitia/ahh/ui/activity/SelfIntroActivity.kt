/*
 * Edits a user's slogan. The UserInfo arrives as a route argument injected by ARouter, and the
 * edit box is filled from its slogan with a character count out of 300. The user object is
 * returned to the caller as the result when the screen closes. Button and LiveData listeners are
 * attached inside lazy initializers, so they are set up when binding and viewModel are first
 * accessed.
 */
package com.calvitia.ahh.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.calvitia.ahh.R
import com.calvitia.ahh.databinding.ActivitySelfIntroBinding
import com.calvitia.ahh.model.UserInfo
import com.calvitia.ahh.viewmodel.SelfIntroViewModel
import com.calvitia.module.baselibrary.ui.activity.BaseActivity
import com.calvitia.module.baselibrary.utils.StatusBarUtil
import com.calvitia.module.baselibrary.utils.ToastUtil
import kotlinx.coroutines.launch
import repository.MessageRepository
import result.ApiResult

@Route(path = "/activity/self_intro")
class SelfIntroActivity : BaseActivity() {

    @JvmField
    @Autowired(name = "userInfo")
    var user: UserInfo? // 用户模型

            = null
    /**
     * Inflation and the click listeners happen on first access, which is setContentView in
     * onCreate.
     */
    private val bindingLazy: Lazy<ActivitySelfIntroBinding> = lazy {
        ActivitySelfIntroBinding.inflate(layoutInflater).apply {
            saveBtn.setOnClickListener {
                // The slogan goes to the server; its answer becomes the user and the screen closes.
                val slogan = sloganEt.text.toString()
                lifecycleScope.launch {
                    val result = MessageRepository.request { viewModel.apiService.updateUserInfo(mapOf("slogan" to slogan)) }
                    when (result) {
                        is ApiResult.ApiResultSuccess -> {
                            viewModel.userInfo.value = result.data
                            viewModel.isSaved.value = true
                        }
                        is ApiResult.ApiResultError -> ToastUtil.show(result.message ?: "保存失败")
                        else -> ToastUtil.show("保存失败")
                    }
                }
            }
            mCancelTv.setOnClickListener { finish() }
        }
    }
    private val binding by bindingLazy

    /**
     * The observers are registered, with this activity as lifecycle owner, the first time
     * viewModel is read rather than when the activity is constructed.
     */
    private val viewModelLazy = lazy {
        val viewModel = ViewModelProvider(this)[SelfIntroViewModel::class.java]
        viewModel.userInfo.observe(this) { user = it }
        viewModel.isSaved.observe(this) { if (it) finish() }
        viewModel
    }
    private val viewModel by viewModelLazy

    override fun shouldSwipeBack(): Boolean = true

    fun getDarkModel(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come before the reads of user below.
        ARouter.getInstance().inject(this)
        StatusBarUtil.statusBarLightMode(this)
        StatusBarUtil.setStatusBarColorByResourceId(this, R.color.transparent)
        setContentView(binding.root)

        binding.sloganEt.text = Editable.Factory.getInstance().newEditable(user?.slogan ?: "")
        // isNullOrEmpty() != false is true for a null user, a null slogan or an empty slogan, and
        // all three show 0/300. For example, the slogan "hello" shows 5/300.
        if (user?.slogan.isNullOrEmpty() != false) {
            binding.textCountTv.text = "0/300"
        } else {
            binding.textCountTv.text = user?.slogan?.length?.let {
                "$it/300"
            }
        }

        val editText = binding.sloganEt
        editText.doAfterTextChanged {
            binding.textCountTv.text = "${it?.length ?: 0}/300"
        }

    }

    /**
     * Every close hands back the current user object under the userInfo key with RESULT_OK,
     * whether or not it was edited.
     */
    override fun finish() {
        val intent = Intent()
        intent.putExtra("userInfo", user)
        setResult(RESULT_OK, intent)

        super.finish()
    }

    override fun onDestroy() {
        val intent = Intent()
        intent.putExtra("userInfo", user)
        setResult(RESULT_OK, intent)

        super.onDestroy()
    }
}
