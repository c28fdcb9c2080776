package result

/**
 * The outcome of one REST call made through repository.MessageRepository: the envelope's data on
 * success, the server's (or the transport's) message and code on failure, or Empty when a
 * successful answer carries no data.
 */
sealed class ApiResult<out T> {
    data class ApiResultSuccess<out T>(val data: T) : ApiResult<T>()
    data class ApiResultError(val message: String?, val code: Int? = null) : ApiResult<Nothing>()
    object ApiResultEmpty : ApiResult<Nothing>()
}
