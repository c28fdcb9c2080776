package utils

import com.calvitia.ahh.model.ConfigData
import com.calvitia.module.baselibrary.utils.AppPrefsUtils
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The remote configuration: the copy saved under "key_sp_cloud_config" is loaded at start, then a
 * fresh one is fetched and saved in its place.
 */
object CloudConfigManager {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val gson = Gson()
    var configData: ConfigData? = null

    suspend fun fetch(api: CloudConfigApi) {
        try {
            val resp = api.requestConfig()
            if (resp.isSuccess && resp.data != null) {
                configData = resp.data
                AppPrefsUtils.putString("key_sp_cloud_config", gson.toJson(resp.data))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
