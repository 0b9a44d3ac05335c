package com.jalverex.chat.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jalverex.chat.mvp.model.entry.Notify
import com.jalverex.chat.mvp.presenter.SystemMessageSetPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.adapter.NotifyAdapter
import com.jalverex.love.R
import kotlinx.android.synthetic.main.activity_system_message_set.*
import logging.core.Logger
import app.di.component.DaggerSystemMessageSetComponent
import app.di.module.SystemMessageSetModule
import app.chat.mvp.contract.NotifyView

class SystemMessageSetActivity : BaseActivity<SystemMessageSetPresenter>(), NotifyView {
    companion object {
        private const val EXTRA_TYPE = "type"

        const val TYPE_SYSTEM_MESSAGE = 1
        const val TYPE_STORE_MESSAGE = 2

        /**
         * This stays private so that callers go through the two typed factories, which only pass 1
         * or 2.
         */
        private fun createIntent(context: Context, type: Int): Intent {
            val intent = Intent(context, SystemMessageSetActivity::class.java)
            intent.putExtra(EXTRA_TYPE, type)
            return intent
        }

        fun createSystemMessageIntent(context: Context): Intent {
            return this.createIntent(context, TYPE_SYSTEM_MESSAGE)
        }

        fun createStoreMessageIntent(context: Context): Intent {
            return this.createIntent(context, TYPE_STORE_MESSAGE)
        }
    }

    private var type = -1

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra reads as -1. The activity then closes before any view setup or presenter
        // load, so the rest of this method can assume type is 1 or 2.
        type = intent.getIntExtra(EXTRA_TYPE, -1)
        if (type == -1) {
            Logger.error("type == -1")
            finish()
            return
        }

        when (type) {
            TYPE_SYSTEM_MESSAGE -> {
                tv_notice.text = getString(R.string.system_message_set_notice)
            }
            TYPE_STORE_MESSAGE -> {
                tv_notice.text = getString(R.string.store_message_set_notice)
            }
        }

        ArmsUtils.configRecyclerView(rv_notify, LinearLayoutManager(this))
        val notifyAdapter = NotifyAdapter()
        // The item at the clicked position is cast to Notify, so the adapter must only hold Notify
        // items. The position and adapter go along so the presenter can act on that row.
        notifyAdapter.setOnItemClickListener { _, _, position ->
            val notify = notifyAdapter.getItem(position) as Notify
            presenter.switchNotify(notify, position, notifyAdapter)
        }
        rv_notify.adapter = notifyAdapter

        // A system type loads through loadNotifies and a store type through loadSystemMessages.
        // Any other value leaves the list empty, and the notice text stays as in the layout.
        when (type) {
            TYPE_SYSTEM_MESSAGE -> {
                presenter.loadNotifies()
            }
            TYPE_STORE_MESSAGE -> {
                presenter.loadSystemMessages()
            }
        }
    }

    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.activity_system_message_set

    override fun showNotifies(data: List<Notify>) {
        // This does nothing if the view is gone or its adapter is not a NotifyAdapter.
        val adapter = rv_notify?.adapter

        if (adapter is NotifyAdapter) {
            adapter.setNewInstance(data)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSystemMessageSetComponent
            .builder()
            .appComponent(appComponent)
            .module(SystemMessageSetModule(this))
            .build()
            .inject(this)
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun killMyself() {
        finish()
    }

    override fun showLoading() {
        progressDialog?.show()
    }

    override fun hideLoading() {
        progressDialog?.dismiss()
    }
}
