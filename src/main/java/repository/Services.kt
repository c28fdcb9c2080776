package repository

import com.calvitia.ahh.model.ContactsResponse
import com.calvitia.ahh.model.FeedsData
import com.calvitia.ahh.model.PresignedData
import com.calvitia.ahh.model.message.StrangerMessageListResponse
import com.calvitia.ahh.model.question.BoxConfig
import com.calvitia.ahh.model.todo.TodoTask
import com.calvitia.ahh.model.todo.TodoTaskListData
import com.calvitia.ahh.model.todo.TodoTaskShare
import com.calvitia.ahh.model.todo.TodoTaskShareRequest
import com.calvitia.module.baselibrary.data.protocol.BaseResp
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import rx.Observable

/*
 * The REST services MessageRepository reaches (paths of this project's backend replacement,
 * stubs/server/ahh_server.py; every answer is a BaseResp envelope).
 */

/** The user's own settings and the upload presign (also reached through FilesUploadUtils). */
interface ApiService {
    @PUT("/api/v1/question_box/config")
    suspend fun updateBoxConfig(@Body config: BoxConfig): BaseResp<BoxConfig>

    /** params: module_type, filename, content_type; answers the presigned POST's url and fields. */
    @POST("/api/v1/upload/presigned_url")
    fun getPresignedUrl(@Body params: Map<String, String>): Observable<BaseResp<PresignedData>>

    /** Changes the given fields of my profile (e.g. slogan); answers the updated user. */
    @POST("/api/users/info")
    suspend fun updateUserInfo(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<com.calvitia.ahh.model.UserInfo>

    /** The new user's self-introduction (UserIntroduceActivity). */
    @POST("/api/v1/users/introduce")
    suspend fun introduce(@Body introduce: com.calvitia.ahh.model.Introduce): BaseResp<Any>
}

/** The news feed (params: limit, after) and the withdrawal of a sent message. */
interface FeedApiService {
    @GET("/api/v1/feeds")
    suspend fun getFeeds(@QueryMap params: Map<String, String>): BaseResp<FeedsData>

    @GET("/api/v1/feeds/following")
    suspend fun getFollowingFeeds(@QueryMap params: Map<String, String>): BaseResp<FeedsData>

    @POST("/api/v1/messages/{origin_id}/withdraw")
    suspend fun withdraw(@Path("origin_id") messageId: String): BaseResp<Any>
}

/** Contacts (params: limit, after, club_id, nickname_like), stranger search and stranger messages. */
interface ContactApi {
    @GET("/api/v1/contacts")
    suspend fun contacts(@QueryMap params: Map<String, String>): BaseResp<ContactsResponse>

    @GET("/api/v1/contacts/strangers")
    suspend fun searchStrangers(@QueryMap params: Map<String, String>): BaseResp<ContactsResponse>

    @GET("/api/v1/stranger_messages")
    suspend fun strangerMessages(@QueryMap params: Map<String, String>): BaseResp<StrangerMessageListResponse>

    /** Identity categories with their identities (SearchIdentityActivity's tabs). */
    @GET("/api/v1/identities/classify")
    fun getClassifyIdentities(): Observable<BaseResp<MutableList<com.calvitia.ahh.usercenter.data.protocol.ClassifyIdentityEntity>>>

    /** Identities whose name holds the keyword. */
    @GET("/api/v1/identities/search")
    fun searchIdentities(@Query("name") name: String): Observable<BaseResp<MutableList<com.calvitia.ahh.usercenter.data.protocol.MyIdentityInfo>>>

    /** params: name; creates the identity, answers it. */
    @POST("/api/v1/identities")
    fun createIdentity(@Body params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResp<com.calvitia.ahh.usercenter.data.protocol.MyIdentityInfo>>
}

/** Todo tasks: pages of pending and completed tasks, accepting a shared task, sharing a task. */
interface TodoApi {
    @GET("/api/v1/todo_tasks?status=pending")
    suspend fun fetchPending(@Query("limit") limit: Int, @Query("after") after: String?): BaseResp<TodoTaskListData>

    @GET("/api/v1/todo_tasks?status=completed")
    suspend fun fetchCompleted(@Query("limit") limit: Int, @Query("after") after: String?): BaseResp<TodoTaskListData>

    @POST("/api/v1/todo_tasks/{id}/accept")
    suspend fun acceptTodoTask(@Path("id") taskId: Long): BaseResp<TodoTask>

    @POST("/api/v1/todo_tasks/{id}/share")
    suspend fun shareTask(@Path("id") taskId: Long, @Body request: TodoTaskShareRequest): BaseResp<TodoTaskShare>
}
