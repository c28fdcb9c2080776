package la

import repository.ApiService
import repository.MessageRepository

/**
 * The newer code's data helper under the name MentionHelper: the upload code reaches the REST
 * ApiService (presigned upload URLs) through its apiService; MixMentionViewModel keeps one too.
 */
class MentionHelper {
    @JvmField
    val apiService: ApiService = MessageRepository.apiService
}
