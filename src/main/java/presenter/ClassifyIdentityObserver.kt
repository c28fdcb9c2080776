/*
 * Takes the identity categories for SearchIdentityActivity's tabs.
 */
package presenter

import com.calvitia.ahh.usercenter.data.protocol.ClassifyIdentityEntity
import com.calvitia.ahh.usercenter.presenter.view.SearchIdentityView
import com.calvitia.module.baselibrary.data.protocol.BaseResp
import rx.Subscriber

/**
 * Relays the result of the category request to the view; the response goes on whole, with no
 * isSuccess check here.
 */
class ClassifyIdentityObserver(
    private val presenter: SearchIdentityPresenter,
    private val view: SearchIdentityView
) : Subscriber<BaseResp<MutableList<ClassifyIdentityEntity>>>() {
    override fun onCompleted() {}

    override fun onError(e: Throwable) {
        // A transport or parsing failure shows its message, which may be null.
        view.showError(e.message)
    }

    override fun onNext(resp: BaseResp<MutableList<ClassifyIdentityEntity>>) {
        view.refreshViewPager(resp)
    }
}
