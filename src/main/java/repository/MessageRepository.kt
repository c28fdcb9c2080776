package repository

import com.calvitia.module.baselibrary.config.AppConfig
import com.calvitia.module.baselibrary.data.net.RetrofitFactory
import com.calvitia.module.baselibrary.data.protocol.BaseResp
import com.calvitia.module.baselibrary.data.protocol.CommonError
import com.google.gson.Gson
import kotlinx.coroutines.CancellationException
import result.ApiResult
import retrofit2.HttpException
import sa.ChatInputRequest

/**
 * The newer code's way to the REST backend: its Retrofit services (apiService, feedApiService,
 * api(), todoApi()) on the app's base URL, and one call wrapper, under the four names the callers
 * use (request, safeCall, execute, executeRequest), that turns a BaseResp answer, an HTTP error
 * body or a transport failure into an ApiResult.
 */
object MessageRepository {

    val apiService: ApiService
        get() = create(ApiService::class.java)

    val feedApiService: FeedApiService
        get() = create(FeedApiService::class.java)

    fun api(): ContactApi = create(ContactApi::class.java)

    fun todoApi(): TodoApi = create(TodoApi::class.java)

    private fun <S> create(service: Class<S>): S =
        RetrofitFactory.shared(AppConfig.Network.getBaseUrl()).create(service)

    suspend fun <T> request(block: suspend MessageRepository.() -> BaseResp<T>): ApiResult<T> {
        return try {
            val resp = block()
            when {
                !resp.isSuccess -> ApiResult.ApiResultError(resp.msg, resp.code)
                resp.data == null -> ApiResult.ApiResultEmpty
                else -> ApiResult.ApiResultSuccess(resp.data)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpException) {
            // The backend answers a failed call with a CommonError body {code, type, data, msg}.
            val error = try {
                Gson().fromJson(e.response()?.errorBody()?.string(), CommonError::class.java)
            } catch (parse: Exception) {
                null
            }
            ApiResult.ApiResultError(error?.msg ?: e.message(), error?.code?.toInt() ?: e.code())
        } catch (e: Exception) {
            ApiResult.ApiResultError(e.message)
        }
    }

    suspend fun <T> safeCall(block: suspend MessageRepository.() -> BaseResp<T>): ApiResult<T> = request(block)

    suspend fun <T> execute(block: suspend MessageRepository.() -> BaseResp<T>): ApiResult<T> = request(block)

    suspend fun <T> executeRequest(block: suspend MessageRepository.() -> BaseResp<T>): ApiResult<T> = request(block)

    /** The chat input's request, a call the code names by its class; see sa.ChatInputRequest. */
    suspend fun request(request: ChatInputRequest): ApiResult<Any> = request { request.invoke(this) }
}
