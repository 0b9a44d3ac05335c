package com.jalverex.chat.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.jess.arms.di.component.AppComponent
import com.jalverex.chat.mvp.model.entry.PersonalPermission
import com.jalverex.chat.mvp.presenter.TAPermissionPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.love.R
import kotlinx.android.synthetic.main.activity_t_a_permission.*
import logging.core.Logger
import app.di.component.DaggerTAPermissionComponent
import app.di.module.TAPermissionModule
import app.chat.mvp.contract.PermissionView

/**
 * TA权限
 */
class TAPermissionActivity : BaseActivity<TAPermissionPresenter>(), PermissionView {
    companion object {
        private const val EXTRA_FRIEND_ID = "friendId"

        fun createIntent(context: Context, friendId: String): Intent {
            val intent = Intent(context, TAPermissionActivity::class.java)
            intent.putExtra(EXTRA_FRIEND_ID, friendId)
            return intent
        }
    }

    private var friendId: String? = null

    override fun initData(savedInstanceState: Bundle?) {
        friendId = intent.getStringExtra(EXTRA_FRIEND_ID)
        // A null or empty id closes the activity before the click listener is registered or the
        // load starts. The non-null assertions below rely on this early return.
        if (friendId.isNullOrEmpty()) {
            Logger.error("friendId is null")
            finish()
            return
        }

        rl_could_not_watch.setOnClickListener {
            // This copies the field into a non-null local for the presenter call.
            val friendId = friendId!!

            val cbCheck = cb_check
            // The checkbox itself is passed, not its checked state, so the presenter reads or
            // updates it directly.
            presenter.updatePermission(friendId, cbCheck)
        }

        presenter.loadPermission(friendId!!)
    }

    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.activity_t_a_permission

    override fun showPermission(data: PersonalPermission) {
        // The checkbox mirrors isRole from the loaded permission.
        cb_check.isChecked = data.isRole
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTAPermissionComponent
            .builder()
            .appComponent(appComponent)
            .module(TAPermissionModule(this))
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
