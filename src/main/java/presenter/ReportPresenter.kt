/*
 * Sends a report (type, id, reason) through ReportService and tells the ReportView whether it went
 * through; a failed request also reaches the view's processError through BaseSubscriber.
 */
package presenter

import contract.ReportView
import com.calvitia.module.baselibrary.presenter.BasePresenter
import com.calvitia.module.baselibrary.rx.BaseSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ReportPresenter : BasePresenter<ReportView>() {

    lateinit var service: ReportService

    fun report(type: String?, id: String?, reason: String) {
        view.showLoading()
        service.report(mapOf("report_type" to type, "report_id" to id, "reason" to reason))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<Map<String, Boolean>>(view) {
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    view.onReportResult(false)
                }

                override fun onNext(t: Map<String, Boolean>) {
                    super.onNext(t)
                    view.onReportResult(t["ok"] == true)
                }
            })
    }
}
