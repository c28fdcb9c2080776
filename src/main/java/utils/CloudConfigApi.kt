/*
 * Requests the remote configuration with a suspending GET on /api/config against the app's base
 * URL; CloudConfigManager.fetch calls it and saves a successful answer.
 */
package utils

import com.calvitia.ahh.model.ConfigData
import com.calvitia.module.baselibrary.config.AppConfig
import com.calvitia.module.baselibrary.data.net.RetrofitFactory
import com.calvitia.module.baselibrary.data.protocol.BaseResp
import retrofit2.http.GET

/**
 * The remote configuration endpoint of the app's REST backend.
 */
object CloudConfigApi {
    private interface Service {
        @GET("/api/config")
        suspend fun requestConfig(): BaseResp<ConfigData>
    }

    /**
     * The base URL is read and create() is called again on every request.
     */
    suspend fun requestConfig(): BaseResp<ConfigData> =
        RetrofitFactory.shared(AppConfig.Network.getBaseUrl()).create(Service::class.java).requestConfig()
}
