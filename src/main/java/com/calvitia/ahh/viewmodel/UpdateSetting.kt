package com.calvitia.ahh.viewmodel

import com.calvitia.module.baselibrary.config.AppConfig
import com.calvitia.module.baselibrary.data.net.RetrofitFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.ApiService

/**
 * Sends one setting of the user ({param: value}) to the backend's user update, then gives the
 * outcome to the ViewModel's updateResult and to the callback; on success the updated user goes
 * to its userInfo.
 */
suspend fun updateSettingCoroutine(
    param: String,
    value: Any,
    viewModel: SettingViewModel,
    onUpdateCallback: (Boolean) -> Unit
) {
    val resp = try {
        withContext(Dispatchers.IO) {
            RetrofitFactory.shared(AppConfig.Network.getBaseUrl()).create(ApiService::class.java)
                .updateUserInfo(mapOf<String, Any>(param to value))
        }
    } catch (e: Exception) {
        null
    }
    val success = resp?.isSuccess == true
    // The server answers with the updated user; the settings screen redraws from it.
    if (success && resp?.data != null) {
        viewModel.userInfo.value = resp.data
    }
    viewModel.updateResult.value = success
    onUpdateCallback(success)
}
