package repository

import com.calvitia.ahh.model.ContactsResponse
import com.calvitia.ahh.model.FeedsData
import com.calvitia.ahh.model.PresignedData
import com.calvitia.ahh.model.message.StrangerMessageListResponse
import com.calvitia.ahh.model.question.BoxConfig
import com.calvitia.ahh.model.todo.TodoTask
import com.calvitia.ahh.model.todo.TodoTaskListData
import com.calvitia.ahh.model.todo.TodoTaskRequest
import com.calvitia.ahh.model.todo.TodoTaskShare
import com.calvitia.ahh.model.todo.TodoTaskShareRequest
import com.calvitia.module.baselibrary.data.protocol.BaseResp
import com.calvitia.ahh.model.ClubInfo
import com.calvitia.ahh.model.MomentsData
import com.calvitia.ahh.model.UserInfo
import com.calvitia.ahh.model.question.QuestionListData
import com.calvitia.ahh.model.question.SendQuestionData
import com.calvitia.ahh.model.question.SendQuestionResult
import retrofit2.http.Body
import retrofit2.http.DELETE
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

    /** A user's profile (the own one without an id), for the newer profile pages. */
    @GET("/api/users/info")
    suspend fun userInfo(@Query("id") userId: String?): BaseResp<UserInfo>

    /** The clubs a user belongs to (the own ones without an id). */
    @GET("/api/v1/clubs/joined")
    suspend fun joinedClubs(@Query("user_id") userId: String?): BaseResp<ArrayList<ClubInfo>>

    /** Joins a club; answers the own clubs after it. */
    @POST("/api/v1/clubs/{club_id}/join")
    suspend fun joinClub(@Path("club_id") clubId: String?): BaseResp<ArrayList<ClubInfo>>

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

    /** A user's moments on the profile pages (params: user_id, after, limit). */
    @GET("/api/v1/moments")
    suspend fun getMoments(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseResp<MomentsData>

    @DELETE("/api/v1/moments/{id}")
    suspend fun deleteMoment(@Path("id") momentId: String): BaseResp<Any>

    /** A user's answered questions on the profile pages (params: user_id, after, limit). */
    @GET("/api/v1/pome_questions")
    suspend fun getQuestions(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseResp<QuestionListData>

    /** Asks a user a question (body: question_content, to_user, question_type). */
    @POST("/api/v1/pome_questions")
    suspend fun sendQuestion(@Body body: SendQuestionData): BaseResp<SendQuestionResult>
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

/** Todo tasks: pages of pending and completed tasks, creating, completing and reopening a task, accepting a shared task, sharing a task. */
interface TodoApi {
    @GET("/api/v1/todo_tasks?status=pending")
    suspend fun fetchPending(@Query("limit") limit: Int, @Query("after") after: String?): BaseResp<TodoTaskListData>

    @GET("/api/v1/todo_tasks?status=completed")
    suspend fun fetchCompleted(@Query("limit") limit: Int, @Query("after") after: String?): BaseResp<TodoTaskListData>

    @POST("/api/v1/todo_tasks/{id}/accept")
    suspend fun acceptTodoTask(@Path("id") taskId: Long): BaseResp<TodoTask>

    @POST("/api/v1/todo_tasks")
    suspend fun createTask(@Body request: TodoTaskRequest): BaseResp<TodoTask>

    @POST("/api/v1/todo_tasks/{id}/complete")
    suspend fun completeTask(@Path("id") taskId: Long): BaseResp<TodoTask>

    @POST("/api/v1/todo_tasks/{id}/reopen")
    suspend fun reopenTask(@Path("id") taskId: Long): BaseResp<TodoTask>

    @POST("/api/v1/todo_tasks/{id}/share")
    suspend fun shareTask(@Path("id") taskId: Long, @Body request: TodoTaskShareRequest): BaseResp<TodoTaskShare>
}
