/*
 * Looks a user up by id for the newer code (imported as ia.UserManager): getUserInfo asks the
 * server's /api/users/info and waits for the answer, so callers run it off the main thread
 * (ShareClubActivity does, on Dispatchers.IO). Null when the server has no such user.
 */
package ia

import com.calvitia.ahh.model.UserInfo
import com.calvitia.module.baselibrary.config.AppConfig
import com.calvitia.module.baselibrary.data.net.RetrofitFactory
import com.calvitia.module.baselibrary.data.protocol.BaseResp
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

class UserManager private constructor() {

    private interface UserInfoApi {
        @GET("/api/users/info")
        fun getUserInfo(@Query("id") id: String): Call<BaseResp<UserInfo>>
    }

    fun getUserInfo(id: String): UserInfo? =
        RetrofitFactory.shared(AppConfig.Network.getBaseUrl()).create(UserInfoApi::class.java)
            .getUserInfo(id).execute().body()?.data

    companion object {
        private val instance = UserManager()

        @JvmStatic
        fun getInstance(): UserManager = instance
    }
}
