/*
 * The club endpoints the club share sheet calls (stars host): the user's clubs, a club's
 * popularity (who brought how many members in), joining (also from a share, crediting the sharer)
 * and quitting.
 */
package v8

import com.calvitia.ahh.model.ClubInfo
import com.calvitia.ahh.usercenter.data.model.PopularityResponse
import com.calvitia.module.baselibrary.data.protocol.BaseResp
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

interface ShareClubService {
    @GET("/api/v1/clubs/my")
    fun getMyClubs(): Observable<BaseResp<ArrayList<ClubInfo>>>

    @GET("/api/v1/clubs/{club_id}/popularity")
    fun getClubPopularity(@Path("club_id") clubId: String): Observable<PopularityResponse>

    @POST("/api/v1/clubs/{club_id}/join")
    fun joinClub(@Path("club_id") clubId: String, @Body body: Map<String, String>): Observable<Map<String, Boolean>>

    @POST("/api/v1/clubs/{club_id}/join")
    fun joinClubFromShare(@Path("club_id") clubId: String, @Query("share_user_id") sharerId: String): Observable<Map<String, Boolean>>

    @POST("/api/v1/clubs/{club_id}/quit")
    fun quitClub(@Path("club_id") clubId: String): Observable<Map<String, Boolean>>
}
