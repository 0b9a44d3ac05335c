/*
 * Hosts one MovementMessageListFragment for the action-message scene types and listens to it as
 * its OnActionListener, leaving the loading to the fragment. When onReset is called the activity
 * posts true under READ_MESSAGE_COUNT on EventBus. MovementMessagePresenter is injected in
 * setupActivityComponent, and its list callbacks are left empty here.
 */
package com.jalverex.chat.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import app.di.component2.DaggerMovementMessageComponent
import app.di.factory.MovementMessageModule
import app.mvp.contract.NotifyView
import app.chat.upload.FragmentHelper
import com.jess.arms.di.component.AppComponent

import com.jalverex.chat.database.table.NormalMessage
import com.jalverex.chat.mvp.model.entry.Notify
import com.jalverex.chat.mvp.presenter.MovementMessagePresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.fragment.MovementMessageListFragment
import com.jalverex.love.R

import kotlinx.android.synthetic.main.activity_movement_message.*
import org.simple.eventbus.EventBus

/**
 * 互动消息：likes, comments and new fans, with a button that clears them.
 */
class MovementMessageActivity : BaseActivity<MovementMessagePresenter>(), NotifyView,
    MovementMessageListFragment.OnActionListener {

    /**
     * Held so the clear button can reach the fragment; null until initData runs.
     */
    private var listFragment: MovementMessageListFragment? = null

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_movement_message
    }

    override fun initData(savedInstanceState: Bundle?) {
        ivBack.setOnClickListener {
            finish()
        }
        // The types travel as one comma-joined string, e.g. a list [1, 2] becomes "1,2".
        val sceneTypes = NormalMessage.TYPES_ACTION_MESSAGE.joinToString(",")
        listFragment = MovementMessageListFragment.newMovementList(sceneTypes, this)
        // Existing fragments are removed first so that only one list fragment is shown.
        FragmentHelper.removeAllFragments(supportFragmentManager)
        // listFragment was assigned just above, so the !! holds here.
        FragmentHelper.showFragmentInContainer(supportFragmentManager, listFragment!!)
        tv_clear.setOnClickListener {
            // Clearing is left to the fragment through its loadMessages.
            listFragment?.loadMessages()
        }
    }

    /**
     * The cleared messages no longer count as unread anywhere.
     */
    override fun onReset() {
        EventBus.getDefault().post(true, "READ_MESSAGE_COUNT")
    }

    /**
     * The list belongs to the fragment, so these presenter callbacks update nothing here.
     */
    override fun setNotifyList(notifyList: List<Notify>) {
    }

    override fun updateNotifyList(ids: ArrayList<Int>) {
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun killMyself() {
        finish()
    }

    override fun showLoading() {
        // With no progressDialog, loading is not shown and nothing fails.
        progressDialog?.show()
    }

    override fun hideLoading() {
        progressDialog?.dismiss()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // MovementMessageModule gets this activity as its view, and inject then sets this
        // activity's injected members.
        DaggerMovementMessageComponent.builder()
            .appComponent(appComponent)
            .movementMessageModule(MovementMessageModule(this))
            .build()
            .inject(this)
    }

    companion object {
        /**
         * Takes no extras, since the list needs no arguments.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, MovementMessageActivity::class.java)
        }
    }
}
