package com.calvitia.ahh.viewmodel

import com.calvitia.ahh.usercenter.data.api.UserApi
import com.calvitia.module.baselibrary.config.AppConfig
import com.calvitia.module.baselibrary.data.net.RetrofitFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends one setting of the user ({param: value}) to the backend's user update, then gives the
 * outcome to the ViewModel's updateResult and to the callback.
 */
suspend fun updateSettingCoroutine(
    param: String,
    value: Any,
    viewModel: SettingViewModel,
    onUpdateCallback: (Boolean) -> Unit
) {
    val success = try {
        withContext(Dispatchers.IO) {
            RetrofitFactory.shared(AppConfig.Network.getBaseUrl()).create(UserApi::class.java)
                .updateUserInfo(mapOf<String, Any>(param to value)).toBlocking().first().isSuccess
        }
    } catch (e: Exception) {
        false
    }
    viewModel.updateResult.value = success
    onUpdateCallback(success)
}
