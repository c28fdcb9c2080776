/*
 * A bottom-anchored report sheet: route extras give the report type and target id, the user types
 * a reason, and the confirm button sends all three through the presenter. initPresenter builds
 * that presenter from the activity component. onCreate sizes the window and wires the close tap,
 * the reason watcher and the button. On success, onReportResult shows a toast and closes the
 * sheet.
 */
package com.calvitia.ahh.chat.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.calvitia.ahh.R
import com.calvitia.ahh.databinding.ActivityReportDlgBinding
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity
import contract.ReportView
import com.alibaba.android.arouter.launcher.ARouter
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector
import com.calvitia.module.baselibrary.utils.StatusBarUtil
import injection.ReportComponent
import injection.ReportModule
import presenter.ReportPresenter
import com.calvitia.module.baselibrary.utils.ScreenUtils

/**
 * The extras filled into reportType and reportId use the keys report_type and report_id. Either
 * field stays null if the launcher leaves that extra out.
 */
@Route(path = "/usercenter/report_dialog")
class ReportDlgActivity : BaseMvpActivity<ReportPresenter>(), ReportView {

    @Autowired(name = "report_type")
    @JvmField
    var reportType: String? = null
    @Autowired(name = "report_id")
    @JvmField
    var reportId: String? = null

    companion object {
        const val NO_REPORT = 0
    }

    val binding by lazy {
        ActivityReportDlgBinding.inflate(
            layoutInflater,
            null,
            false
        )
    }

    override fun finish() {
        super.finish()
        // This runs after super.finish, so the closing transition replaces the default exit
        // animation.
        overridePendingTransition(R.anim.top_in, R.anim.bottom_out)
    }

    override fun shouldSwipeBack(): Boolean {
        return false;
    }

    // Builds the presenter and hands it the dependencies of the report component
    override fun injectComponent() {
        val component = activityComponent
        val module = ReportModule()
        val reportComponent = ReportComponent(module, component)
        val reportPresenter = ReportPresenter()
        val parentComponent = reportComponent.parentComponent
        val lifecycleProvider = parentComponent.lifecycleProvider()
        // Both dependencies are null-checked before they reach the presenter, so a missing one
        // fails here.
        checkNotNull(lifecycleProvider)
        BasePresenter_MembersInjector.injectLifecycleProvider(reportPresenter, lifecycleProvider)
        val context = parentComponent.context()
        checkNotNull(context)
        BasePresenter_MembersInjector.injectMContext(reportPresenter, context)
        reportPresenter.service = reportComponent.reportService()
        // The confirm button calls mPresenter, so it must be set before any click.
        mPresenter = reportPresenter
        reportPresenter.setView(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Fills the @Autowired route extras
        ARouter.getInstance().inject(this)
        // The window is full width and as tall as the screen minus the status bar, e.g. 2400 - 80
        // = 2320 px. It is anchored to the bottom, so the status bar stays clear.
        window.setLayout(
            ScreenUtils.getScreenWidth(this),
            ScreenUtils.getScreenHeight(this) - ScreenUtils.getStatusBarHeight(this)
        )
        window.setGravity(Gravity.BOTTOM)

        binding.mTopLay.setOnClickListener {
            finish()
        }
        binding.mReportReasonEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The button is enabled only while the reason has at least one character;
                // whitespace alone still enables it.
                binding.mConfirmBtn.isEnabled = TextUtils.isEmpty(s).not()
            }
        })
        binding.mConfirmBtn.setOnClickListener {
            mPresenter.report(reportType, reportId, binding.mReportReasonEt.text.toString())
        }
        // This sets the starting state, because the watcher only runs after the text changes.
        binding.mConfirmBtn.isEnabled = TextUtils.isEmpty(binding.mReportReasonEt.text).not()
        StatusBarUtil.statusBarLightMode(this)
    }

    override fun onReportResult(isSuccess: Boolean) {
        // On failure nothing happens and the sheet stays open, so the user can send again.
        if (isSuccess) {
            Toast.makeText(this, "举报已提交", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

}
