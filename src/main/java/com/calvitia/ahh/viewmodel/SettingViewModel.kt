/*
 * Holds settings screen state and sends single-setting changes in viewModelScope, so an update
 * still running is cancelled when the ViewModel is cleared.
 */
package com.calvitia.ahh.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvitia.ahh.model.UserInfo
import com.calvitia.ahh.utils.NetUtils
import kotlinx.coroutines.launch

class SettingViewModel : ViewModel() {

    val userInfo = MutableLiveData<UserInfo?>()

    val updateResult = MutableLiveData<Boolean?>()

    /**
     * The coroutine starts inside the block given to NetUtils.hasNetwork. updateSettingCoroutine
     * gets this ViewModel together with param, value and the callback.
     */
    fun updateSetting(param: String, value: Any, onUpdateCallback: (Boolean) -> Unit) {
        NetUtils.hasNetwork {
            viewModelScope.launch {
                updateSettingCoroutine(param, value, this@SettingViewModel, onUpdateCallback)
            }
        }
    }
}
