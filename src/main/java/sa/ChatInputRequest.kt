package sa

import com.calvitia.module.baselibrary.data.protocol.BaseResp
import repository.MessageRepository

/**
 * The suspend block ChatInputViewModel.awaitValue hands to MessageRepository.request, kept under the
 * class name the code gives it (its argument is the block's continuation, passed as null). The
 * block's body is not in the tree, so it asks the backend for nothing and answers no data.
 */
class ChatInputRequest(@Suppress("UNUSED_PARAMETER") completion: Any?) {
    suspend fun invoke(repository: MessageRepository): BaseResp<Any> = BaseResp(0, "ok", null)
}
