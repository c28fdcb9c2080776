/*
 * Saves the question mailbox configuration and offers helpers for decimal amount fields.
 * setMailbox returns null at once when offline; otherwise it sends the config in viewModelScope.
 * On success it writes the returned config into the stored login user, posts it to boxConfigUpdate
 * with the fromShare flag, then calls onResult. The companion helpers convert EditText text to
 * BigDecimal and trim typed amounts to eight integer digits and two decimals.
 */
package com.calvitia.ahh.viewmodel

import android.text.Editable
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvitia.ahh.model.UserInfo
import com.calvitia.ahh.model.question.BoxConfig
import com.calvitia.ahh.utils.NetUtils
import com.calvitia.module.baselibrary.utils.ToastUtil
import kotlinx.coroutines.launch
import mailbox.QuestionMailboxRepository
import result.ApiResult
import repository.MessageRepository
import com.calvitia.module.baselibrary.utils.SpUtils as PreferenceStorage
import java.math.BigDecimal

class QuestionMailboxViewModel : ViewModel() {

    /**
     * Matches one or more ASCII letters, digits, underscores or slashes; an empty string fails.
     */
    val pathPattern = "^[0-9a-zA-Z_/]+$".toRegex()

    val boxConfigUpdate = MutableLiveData<BoxConfigUpdateData?>()

    val repository = QuestionMailboxRepository(this)

    data class BoxConfigUpdateData(
        val config: BoxConfig,
        val fromShare: Boolean
    )

    /**
     * 信箱一些文本字段开头加"0"在0到1之间的用户友好填写
     */
    companion object {
        // Empty text gives BigDecimal.ZERO rather than a parse failure.
        fun parseDecimal(editText: EditText) : BigDecimal {
            val text = editText.text.toString()
            return if (text.isNotEmpty()) {
                text.toBigDecimal()
            } else BigDecimal.ZERO
        }

        // Null, zero, and any type other than String or Float all map to an empty string, so a
        // zero value leaves the field blank.
        fun valueToString(v: Any?) : String {
            return if (v == null) ""
            else if (v is String) {
                if ((v.toFloatOrNull() ?: 0f) == 0f) ""
                else v
            } else if (v is Float) {
                if (v == 0f) ""
                else v.toString()
            } else ""
        }

        fun filterDecimalInput(editable: Editable?, onChange : (String) -> Unit) {
            editable?.let {
                var text = it.toString()

                // 当text以.开头时前置0
                if(text.startsWith(".")) {
                    text = "0" + text
                }

                // 如果有两个小数点，删除最后一个
                val decimalIndex = text.indexOf(".")
                if (decimalIndex >= 0) {
                    // The second dot is dropped wherever it sits: "1.2." becomes "1.2".
                    val secondIndex = text.indexOf(".", decimalIndex + 1)
                    if (secondIndex > 0) {
                        text = text.removeRange(secondIndex, secondIndex + 1)
                    }
                }

                // 如果小数点后面有多于两位数字，截取前两位小数
                if (decimalIndex >= 0 && text.length - decimalIndex - 1 > 2) {
                    text = text.substring(0, decimalIndex + 3)
                }

                // 金额最大为99999999.99
                if (decimalIndex > 8 || (decimalIndex == -1 && text.length > 8)){
                    if (decimalIndex >= 0) {
                        text = text.substring(0, 8) + text.substring(decimalIndex)
                    } else {
                        text = text.substring(0, 8)
                    }
                }

                // 如果修改后文本和原文本不同，回调新文本
                if (text != it.toString()) {
                    onChange.invoke(text)
                }
            }
        }
    }


    /**
     * 修改信箱
     * @param config
     * @param fromShare 是否是从分享页面调用
     * @param onResult
     */
    fun setMailbox(config: BoxConfig, fromShare: Boolean, onResult: (BoxConfig?) -> Unit) {
        config.toString()
        if (!NetUtils.hasNetwork()) {
            onResult(null)
            return
        }
        viewModelScope.launch {
            val result = MessageRepository.request {
                apiService.updateBoxConfig(config)
            }
            result.toString()
            if (result is ApiResult.ApiResultSuccess) {
                val data = result.data
                (PreferenceStorage.getObject("key_sp_login_user") as UserInfo?)?.let {
                    it.boxConfig = data
                    PreferenceStorage.putObject(it, "key_sp_login_user")
                    val id = it.id
                    PreferenceStorage.putString("key_sp_userid", id)
                }
                boxConfigUpdate.postValue(BoxConfigUpdateData(data, fromShare))
                onResult(data)
                if (!fromShare) ToastUtil.show("修改成功")
            }
            else {
                onResult(null)
                // A non-empty server error message is shown in place of the generic failure toast;
                // fromShare callers get no toast either way.
                if (!fromShare) if (result is ApiResult.ApiResultError && !result.message.isNullOrEmpty()) ToastUtil.show(result.message) else ToastUtil.show("修改失败")
            }
        }
    }

}
