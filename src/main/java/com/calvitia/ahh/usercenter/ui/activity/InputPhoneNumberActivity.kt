/*
 * Collects a phone number typed twice, plus an area code chosen from a spinner, and sends it to
 * the presenter as a user info update. The number saved in the returned user info goes back to the
 * caller as the activity result. Both text watchers and the spinner listener call
 * refreshNextBtnState. That method enables the next button only when the first number has the
 * length isValidPhone requires for the selected spinner index and both fields match.
 * injectComponent builds the Dagger component and attaches this activity as the presenter's view
 * so the update result reaches onUpdateUserInfo.
 */
package com.calvitia.ahh.usercenter.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.Toast

import com.alibaba.android.arouter.launcher.ARouter
import com.calvitia.ahh.R
import com.calvitia.ahh.database.entity.UserInfo
import com.calvitia.ahh.usercenter.injection.component.DaggerUserComponent
import com.calvitia.ahh.usercenter.injection.module.UserModule
import com.calvitia.ahh.usercenter.presenter.BasicInfoPresenter
import com.calvitia.ahh.usercenter.presenter.view.BasicInfoView
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity
import com.calvitia.module.baselibrary.utils.ScreenUtils
import com.calvitia.module.baselibrary.utils.StatusBarUtil
import com.calvitia.module.baselibrary.widgets.AhhNaviBar

import java.util.HashMap

class InputPhoneNumberActivity : BaseMvpActivity<BasicInfoPresenter>(), BasicInfoView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.statusBarLightMode(this)
        StatusBarUtil.setStatusBarColorByResourceId(this,android.R.color.transparent)
        setContentView(R.layout.activity_input_phone_number)
        ARouter.getInstance().inject(this)
        configViews()
    }

    override fun finish() {
        super.finish()
    }

    override fun injectComponent() {
        DaggerUserComponent.builder().
                activityComponent(activityComponent).
                userModule(UserModule()).
                build().inject(this)
        // Without this link the presenter has no view to call back, and the screen would never
        // close after a successful update.
        mPresenter.setView(this)
    }

    /**
     * A null userInfo leaves the screen open with no result set, so the user can press next again.
     */
    override fun onUpdateUserInfo(userInfo: UserInfo?) {
        if (userInfo != null) {
            val resultIntent = Intent()
            // The extra carries the number held in the returned user info, not the text currently
            // in the fields.
            resultIntent.putExtra("phoneNumber", userInfo.phoneNumber)
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 104 is forwarded unchanged to this screen's
        // caller. Any other result is ignored and the screen stays open.
        if (resultCode == Activity.RESULT_OK && requestCode == 104) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    override fun shouldSwipeBack(): Boolean {
        return true
    }

    private fun configViews() {
        // Top padding equal to the status bar height keeps the navigation bar content below the
        // transparent status bar drawn over it.
        findViewById<AhhNaviBar>(R.id.mNaviBar).setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0)
        val stringArray = resources.getStringArray(R.array.phone_number_area_code)
        // The click handler reads the same array again, so the spinner position maps to the same
        // area-code string used to build the saved number.
        val arrayAdapter = ArrayAdapter<String>(this, R.layout.phone_number_area_code_spinner_item,stringArray)
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        findViewById<Spinner>(R.id.mSpinner).adapter = arrayAdapter
        // Starting at index 0 means the 11-character rule of isValidPhone applies until the user
        // picks another area code.
        findViewById<Spinner>(R.id.mSpinner).setSelection(0)
        findViewById<Spinner>(R.id.mSpinner).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

            // A new area code changes the required length, so the button state must be recomputed
            // even though neither field changed.
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                // 刷新下一步按钮状态
                refreshNextBtnState()
            }

        }

        // 手机号1进行监听
        findViewById<EditText>(R.id.mMobileOneEt).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // 刷新下一步按钮状态
                refreshNextBtnState()
            }
        })

        // 手机号2进行监听
        findViewById<EditText>(R.id.mMobileTwoEt).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {


                // 判断2次输入的手机号是否一致
                // 如果一次和2次输入都存在一致的情况，则可触发点击下一步
                // 如果2次不一致，提示用户
                val areaCodeSpinner = findViewById<Spinner>(R.id.mSpinner)

                var selectedAreaIndex = areaCodeSpinner.selectedItemPosition



                refreshNextBtnState()

                // The mismatch check waits until the second field is at least as long as the
                // first. With "12345678" in the first field, typing "1234" in the second gives no
                // message, but a full "12345679" does.
                if (findViewById<EditText>(R.id.mMobileTwoEt).text.length >= findViewById<EditText>(R.id.mMobileOneEt).text.length) {

                    // 校验手机号是否合法
                    if (isValidPhone(findViewById<EditText>(R.id.mMobileOneEt).text.toString(),selectedAreaIndex)) {

                        // 2次的手机号相等，则刷新下一步按钮的状态
                        if (findViewById<EditText>(R.id.mMobileTwoEt).text.toString() == findViewById<EditText>(R.id.mMobileOneEt).text.toString()) {
                            refreshNextBtnState()
                        } else {
                            Toast.makeText(applicationContext, "两次输入的手机号不一致", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        })

        // The button can only be clicked once refreshNextBtnState has enabled it, so the first
        // field here has a valid length and matches the second.
        findViewById<Button>(R.id.mNextBtn).setOnClickListener {
            val stringArray = resources.getStringArray(R.array.phone_number_area_code)

            val areaCodeSpinner = findViewById<Spinner>(R.id.mSpinner)
            var selectedAreaIndex = areaCodeSpinner.selectedItemPosition

            val data = HashMap<String, Any>()
            // The area-code string and the typed digits are joined with no separator. The result
            // is stored under the same "phoneNumber" key that onUpdateUserInfo later returns.
            data.put("phoneNumber",stringArray[selectedAreaIndex] + findViewById<EditText>(R.id.mMobileOneEt).text)
            mPresenter.updateUserInfo(data, true)
        }

        // Posting defers the focus request until the view is attached and laid out, so the cursor
        // appears in the first field when the screen opens.
        findViewById<EditText>(R.id.mMobileOneEt).post(Runnable {
            findViewById<EditText>(R.id.mMobileOneEt).requestFocus() //获取焦点 光标出现
            findViewById<EditText>(R.id.mMobileOneEt).isFocusable = true
            findViewById<EditText>(R.id.mMobileOneEt).isFocusableInTouchMode = true
        })

    }

    /**
     * A null numberStr fails every rule for indexes 0 to 3, because null never equals a count. Any
     * other index accepts every string, even an empty one. For example, index 2 with "1234567"
     * gives true, and index 3 with the same string gives false.
     */
    private fun isValidPhone(numberStr: String?,selectedAreaCodeIndex:Int) : Boolean {

        return when(selectedAreaCodeIndex) {

            0 -> {
                // 要求输入11位数的手机号码
                return numberStr?.count() == 11
            }

            1 -> {
                // 要求输入8位数的手机号码
                return numberStr?.count() == 8
            }

            2 -> {
                // 要求输入7位数的手机号码
                return numberStr?.count() == 7
            }

            3 -> {
                // 要求输入10位数的手机号码
                return numberStr?.count() == 10
            }

            else -> true
        }
    }

    /**
     * 刷新下一步按钮状态
     */
    private fun refreshNextBtnState() {
        val areaCodeSpinner = findViewById<Spinner>(R.id.mSpinner)
        val selectedIndex = areaCodeSpinner.selectedItemPosition
        // Both tests are needed. For example, at index 1, "12345678" typed in both fields enables
        // the button, while "12345678" and "12345677" disable it even though each has a valid
        // length.
        findViewById<Button>(R.id.mNextBtn).isEnabled = (isValidPhone(findViewById<EditText>(R.id.mMobileOneEt).text.toString(),selectedIndex) && findViewById<EditText>(R.id.mMobileOneEt).text.toString() == findViewById<EditText>(R.id.mMobileTwoEt).text.toString())
    }


    override fun onDestroy() {
        // Dismisses any loading indicator before the base class tears the activity down, so it
        // does not outlive the window.
        hideLoading()
        super.onDestroy()
    }
}
