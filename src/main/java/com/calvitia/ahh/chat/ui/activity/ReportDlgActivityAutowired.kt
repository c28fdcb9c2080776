/*
 * Copies the report_type and report_id string extras from the launching intent onto a
 * ReportDlgActivity; any other target type makes the cast throw.
 */
package com.calvitia.ahh.chat.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ReportDlgActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ReportDlgActivity
        // A missing extra yields null.
        substitute.reportType = target.getIntent().getStringExtra("report_type")
        substitute.reportId = target.getIntent().getStringExtra("report_id")
    }
}
