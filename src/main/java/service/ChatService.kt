/*
 * The newer chat page's chat service (MixChatPresenter.chatService): sendMessage sends a text with
 * a typed extension (for example a "location" message naming a city) through the group-message
 * endpoint, getBans reads the current user's bans, and repository answers user look-ups.
 */
package service

import com.calvitia.ahh.chat.repository.ChatRepository
import com.calvitia.ahh.data.protocol.SendGroupMsgBodyEntity
import com.calvitia.ahh.model.BansResponse
import com.calvitia.ahh.usercenter.repository.UserRepository
import com.calvitia.module.baselibrary.config.AppConfig
import com.calvitia.module.baselibrary.data.net.RetrofitFactory
import com.google.gson.Gson
import retrofit2.http.GET
import rx.Observable

class ChatService {
    interface BansApi {
        @GET("/api/v1/bans")
        fun requestBans(): Observable<BansResponse>
    }

    val repository = UserRepository()

    fun sendMessage(body: String, type: String, city: String): Observable<Map<String, Boolean>> {
        val entity = SendGroupMsgBodyEntity()
        entity.users = ArrayList()
        entity.body = body
        entity.json = Gson().toJson(mapOf("type" to type, "city" to city))
        return ChatRepository().sendMultiMessage(entity)
    }

    fun getBans(): Observable<BansResponse> =
        RetrofitFactory.shared(AppConfig.Network.getBaseUrl()).create(BansApi::class.java).requestBans()
}
