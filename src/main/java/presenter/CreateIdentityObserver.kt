/*
 * Takes the identity the server created from a typed-in name, for SearchIdentityActivity.
 */
package presenter

import com.calvitia.ahh.usercenter.data.protocol.MyIdentityInfo
import com.calvitia.ahh.usercenter.presenter.view.SearchIdentityView
import com.calvitia.module.baselibrary.data.protocol.BaseResp
import rx.Subscriber

/**
 * Relays the create-identity answer to the view, telling success from a server refusal, unlike the
 * category observer.
 */
class CreateIdentityObserver(
    private val presenter: SearchIdentityPresenter,
    private val view: SearchIdentityView
) : Subscriber<BaseResp<MyIdentityInfo>>() {
    override fun onCompleted() {}

    override fun onError(e: Throwable) {
        view.showError(e.message)
    }

    override fun onNext(resp: BaseResp<MyIdentityInfo>) {
        // A response with isSuccess false shows the server's msg through the same showError path
        // as a failed request.
        if (resp.isSuccess) view.onIdentityResult(resp) else view.showError(resp.msg)
    }
}
