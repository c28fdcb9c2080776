/*
 * The report endpoint ReportPresenter sends to (stars host): what is reported (report_type, e.g.
 * "message" or "moment"), its id and the reason the user typed. Answers {"ok": true|false}.
 */
package presenter

import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

interface ReportService {
    @POST("/api/v1/report")
    fun report(@Body body: Map<String, String?>): Observable<Map<String, Boolean>>
}
