/*
 * ReportDlgActivity's component, built by hand in its injectComponent: the activity component it
 * depends on (lifecycle provider, context) and the module that gives the report service.
 */
package injection

import com.calvitia.module.baselibrary.injection.component.ActivityComponent
import presenter.ReportService

class ReportComponent(private val module: ReportModule, val parentComponent: ActivityComponent) {
    fun reportService(): ReportService = module.provideReportService()
}
