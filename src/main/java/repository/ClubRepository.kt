/*
 * Clubs as the newer chat code reads them: getClubInfo fetches one club by id (GET
 * /api/v1/clubs/{id}); a failed or empty answer gives null.
 */
package repository

import com.calvitia.module.baselibrary.config.AppConfig
import com.calvitia.ahh.model.ClubInfo
import com.calvitia.module.baselibrary.data.net.RetrofitFactory
import com.calvitia.module.baselibrary.data.protocol.BaseResp
import result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Path

class ClubRepository private constructor() {
    interface ClubApi {
        @GET("/api/v1/clubs/{club_id}")
        suspend fun clubInfo(@Path("club_id") clubId: String): BaseResp<ClubInfo>
    }

    suspend fun getClubInfo(clubId: String): ClubInfo? {
        val api = RetrofitFactory.shared(AppConfig.Network.getBaseUrl()).create(ClubApi::class.java)
        return (MessageRepository.request { api.clubInfo(clubId) } as? ApiResult.ApiResultSuccess)?.data
    }

    companion object {
        val instance = ClubRepository()
    }
}
