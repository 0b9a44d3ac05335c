package com.jalverex.chat.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.component2.DaggerReportComponentImpl
import app.di.factory.ReportModule
import app.mvp.contract.ConfigView
import com.jalverex.chat.mvp.model.entry.ConfigurationBean
import com.jalverex.chat.mvp.presenter.ReportPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.adapter.ReportReasonAdapter
import com.jalverex.love.R
import javax.inject.Inject

class ReportActivity : BaseActivity<ReportPresenter>(), ConfigView, ReportReasonAdapter.OnReasonSelectListener {

    companion object {

        /**
         * reportType 1 loads UGC report reasons. Any other type loads user report reasons (see the
         * check at the end of initData).
         */
        fun createIntent(context: Context, informantsId: String, reportType: Int, contentId: String): Intent {
            return Intent(context, ReportActivity::class.java).apply {
                putExtra("informantsId", informantsId)
                putExtra("reportType", reportType)
                putExtra("contentId", contentId)
            }
        }

        /**
         * Types 4, 1 and 7 are the values these helpers pass. Only type 1 changes which reason
         * list is loaded.
         */
        fun createReportIntentType4(context: Context, informantsId: String, contentId: String): Intent {
            return createIntent(
                context,
                informantsId,
                4,
                contentId
            )
        }

        fun createReportIntentType1(context: Context, informantsId: String, contentId: String): Intent {
            return createIntent(
                context,
                informantsId,
                1,
                contentId
            )
        }

        fun createReportIntentType7(context: Context, informantsId: String, contentId: String) : Intent {
            return createIntent(
                context,
                informantsId,
                7,
                contentId
            )
        }
    }

    @Inject
    lateinit var adapter: ReportReasonAdapter

    private var informantsId: String? = ""
    private var reportType = -1
    private var contentId: String? = ""

    private var selectedConfiguration: ConfigurationBean? = null

    override fun getLayoutId(savedInstState: Bundle?): Int {
        return R.layout.activity_report
    }

    override fun initData(savedInstState: Bundle?) {

        informantsId = intent.getStringExtra("informantsId")
        reportType = intent.getIntExtra("reportType", -1)
        contentId = intent.getStringExtra("contentId")

        // Both ids must be non-empty and reportType present. Otherwise the values are logged and
        // the screen closes, which is what lets the click handler below use !!.
        if (informantsId.isNullOrEmpty() || reportType == -1 || contentId.isNullOrEmpty()) {
            timber.log.Timber.e("informantsId $informantsId")
            timber.log.Timber.e("reportType $reportType")
            timber.log.Timber.e("contentId $contentId")
            finish()
            return
        }

        findViewById<TextView>(R.id.tv_right).text = getString(R.string.confirm_reason)
        findViewById<TextView>(R.id.tv_right).setTextColor(ContextCompat.getColor(this, R.color.cl_a420ff))
        findViewById<TextView>(R.id.tv_right).setOnClickListener {

            // Copied to a local val so the null check smart-casts. The field is a mutable var and
            // cannot be smart-cast.
            val selectedConfiguration = this.selectedConfiguration
            if (selectedConfiguration == null) {
                showMessage(getString(R.string.report_notice_choice_reason))
                return@setOnClickListener
            }

            // label of the chosen reason is what gets submitted.
            presenter.submitReport(informantsId!!, reportType.toString(), contentId!!, selectedConfiguration.label)
        }

        com.jess.arms.utils.ArmsUtils.configRecyclerView(
            findViewById<RecyclerView>(R.id.rv_reason),
            LinearLayoutManager(this)
        )
        findViewById<RecyclerView>(R.id.rv_reason).adapter = adapter
        adapter.setOnReasonSelectListener(this)

        // The reason list loads asynchronously after the adapter is attached. Until it arrives,
        // confirming only shows the choose-a-reason notice.
        if (reportType != 1) {
            presenter.reportUser()
        } else {
            presenter.reportUgc()
        }
    }

    override fun showConfigs(data: ArrayList<ConfigurationBean>) {
        adapter.setNewInstance(data)
    }

    /**
     * The latest tap replaces any earlier choice. It is never cleared, so one selection can be
     * submitted repeatedly.
     */
    override fun onReasonSelected(item: ConfigurationBean) {
        selectedConfiguration = item
    }

    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        DaggerReportComponentImpl
                .builder()
                .appComponent(appComponent)
                .reportModule(ReportModule(this))
                .build()
                .inject(this)
    }

    override fun showLoading() {
        progressDialog?.show()
    }

    override fun hideLoading() {
        progressDialog?.dismiss()
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun killMyself() {
        finish()
    }
}
