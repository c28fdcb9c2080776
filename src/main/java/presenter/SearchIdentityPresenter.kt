/*
 * SearchIdentityActivity's presenter: its service reaches the identity calls through the app's
 * MessageRepository (categories, search, creating a typed-in identity).
 */
package presenter

import com.calvitia.ahh.usercenter.presenter.view.SearchIdentityView
import com.calvitia.module.baselibrary.presenter.BasePresenter
import repository.MessageRepository
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class SearchIdentityPresenter(var service: IdentityService) : BasePresenter<SearchIdentityView>() {

    /** The newer layers' service: its repository is the app's MessageRepository. */
    class IdentityService {
        val repository = MessageRepository
    }

    fun checkNetWork(): Boolean = checkNetwork()

    /** Identities whose name holds the keyword, for onSearchResult with that keyword. */
    fun searchIdentity(keyword: String) {
        if (!checkNetWork()) return
        service.repository.api().searchIdentities(keyword)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view.onSearchResult(it, keyword) }, { view.showError(it.message) })
    }
}
