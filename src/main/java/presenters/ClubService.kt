/*
 * The backend's club calls that MyClubsActivity makes: joining and quitting a club by its id.
 */
package presenters

import com.calvitia.module.baselibrary.config.AppConfig
import com.calvitia.module.baselibrary.data.net.RetrofitFactory
import com.calvitia.module.baselibrary.data.protocol.BaseResp
import retrofit2.http.POST
import retrofit2.http.Path
import rx.Observable

interface ClubService {
    @POST("/api/v1/clubs/{club_id}/join")
    fun addClub(@Path("club_id") clubId: String): Observable<BaseResp<Any>>

    @POST("/api/v1/clubs/{club_id}/quit")
    fun quitClub(@Path("club_id") clubId: String): Observable<BaseResp<Any>>

    companion object {
        fun create(): ClubService = RetrofitFactory.shared(AppConfig.Network.getBaseUrl()).create(ClubService::class.java)
    }
}
