/*
 * The bound Alipay account of the user it is given ("userInfo"), with an unbind button (the
 * settings screen's payment row while one is bound): unbinding clears the account on the server
 * and the updated user goes back to the caller under "userInfo".
 */
package com.calvitia.ahh.usercenter.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.calvitia.ahh.model.UserInfo
import com.calvitia.ahh.viewmodel.SettingViewModel
import com.calvitia.module.baselibrary.ui.activity.BaseActivity
import com.calvitia.module.baselibrary.utils.ToastUtil
import com.calvitia.module.baselibrary.widgets.TitleBar

class AlipayBindManagerActivity : BaseActivity() {

    override fun shouldSwipeBack(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val user = intent.getSerializableExtra("userInfo") as UserInfo?
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        root.addView(TitleBar(this).apply {
            setTitle("支付宝账号")
            setLeftClickListener { finish() }
        })
        root.addView(TextView(this).apply { text = "已绑定：" + (user?.alipayAccount ?: "") })
        root.addView(Button(this).apply {
            text = "解绑"
            setOnClickListener {
                val viewModel = ViewModelProvider(this@AlipayBindManagerActivity).get(SettingViewModel::class.java)
                viewModel.userInfo.observe(this@AlipayBindManagerActivity) { info ->
                    setResult(RESULT_OK, Intent().putExtra("userInfo", info))
                    finish()
                }
                viewModel.updateSetting("alipay_account", "") { success ->
                    if (!success) ToastUtil.show("解绑失败")
                }
            }
        })
        setContentView(root)
    }
}
