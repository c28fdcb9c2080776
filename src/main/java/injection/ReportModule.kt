/*
 * Provides ReportDlgActivity's ReportService, a Retrofit client of the stars host.
 */
package injection

import com.calvitia.module.baselibrary.config.AppConfig
import com.calvitia.module.baselibrary.data.net.RetrofitFactory
import presenter.ReportService

class ReportModule {
    fun provideReportService(): ReportService =
        RetrofitFactory.shared(AppConfig.Network.getStarsUrl()).create(ReportService::class.java)
}
