/*
 * A handle on the REST services of repository.MessageRepository (imported as la.MentionHelper):
 * FilesUploadUtils reaches the upload presign through its apiService, and MixMentionViewModel
 * keeps one for the mention picker's loads.
 */
package la

import repository.ApiService
import repository.MessageRepository

class MentionHelper {
    val apiService: ApiService
        get() = MessageRepository.apiService
}
