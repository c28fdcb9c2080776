/*
 * What ReportDlgActivity hears back from ReportPresenter: whether the report went through.
 */
package contract

import com.calvitia.module.baselibrary.presenter.view.BaseView

interface ReportView : BaseView {
    fun onReportResult(isSuccess: Boolean)
}
