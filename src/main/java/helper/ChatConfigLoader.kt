/*
 * Loads the chat's remote configuration (GET api/config through ChatRepository, as the older
 * MixChatPresenter.requestConfig does) and hands it to the callback on the main thread. A failed
 * load calls nothing.
 */
package helper

import com.calvitia.ahh.chat.repository.ChatRepository
import com.calvitia.module.baselibrary.data.protocol.ConfigEntity
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object ChatConfigLoader {
    fun load(callback: (ConfigEntity?) -> Unit) {
        ChatRepository().requestConfig()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback(it?.data) }, { })
    }
}
