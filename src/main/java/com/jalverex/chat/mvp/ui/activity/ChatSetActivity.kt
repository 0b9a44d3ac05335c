/*
 * Chat settings screen for a single conversation. It reads a chat id and a ChatInfo from the
 * launching intent and closes at once if either is missing. Otherwise it fills the header, name
 * and do-not-disturb checkbox from that ChatInfo and wires each row either to open another screen
 * or to call the injected ChatSetPresenter. The clear-history and delete-friend confirmations
 * share one dialog field: each show first dismisses whatever dialog is open, and onDestroy
 * dismisses it as well.
 */
package com.jalverex.chat.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import app.di.component.ChatSetComponent
import app.di.module.ChatSetModule
import app.chat.mvp.contract.BareView
import app.chat.upload.FragmentHelper
import com.jalverex.love.R.id
import com.jalverex.chat.mvp.model.entry.ChatInfo
import com.jalverex.chat.mvp.model.entry.isOpenMessageDisturb
import com.jalverex.chat.mvp.presenter.ChatSetPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.widget.dialog.CommonDialog
import com.jalverex.love.R
import com.makeramen.roundedimageview.RoundedImageView
import logging.core.Logger
import com.jess.arms.di.component.AppComponent

class ChatSetActivity : BaseActivity<ChatSetPresenter>(), BareView {
    /**
     * Set only in initData; the click handlers below use !! on it and on chatInfo because initData
     * returns before wiring any handler when either is missing.
     */
    private var chatId: String? = null
    private var chatInfo: ChatInfo? = null
    /**
     * At most one confirmation dialog is referenced here; dismissDialog closes it and clears the
     * field, so a stale instance is never reused.
     */
    private var dialog: CommonDialog? = null

    companion object Navigator {
        /**
         * The extra keys "chatId" and "data" must match the keys initData reads; the ChatInfo is
         * read back with getParcelableExtra.
         */
        fun newIntent(context: Context, chatId: String, data: ChatInfo): Intent {
            val intent = Intent(context, ChatSetActivity::class.java)
            intent.putExtra("chatId", chatId)
            intent.putExtra("data", data)
            return intent
        }
    }

    override fun hideLoading() {
        progressDialog?.dismiss()
    }

    override fun initData(savedInstanceState: Bundle?) {
        chatId = intent.getStringExtra("chatId")
        chatInfo = intent.getParcelableExtra("data")
        // A null ChatInfo, or a chat id that is null or "", finishes the screen before any view is
        // bound or listener is set.
        if (chatInfo == null || chatId.isNullOrEmpty()) {
            Logger.log("data is null")
            finish()
            return
        }

        FragmentHelper.setHeaderImage(
            findViewById<RoundedImageView>(id.riv_header), findViewById<ImageView>(id.iv_header_box),
            chatInfo!!.headPortrait, chatInfo!!.headFrame, true
        )
        findViewById<TextView>(id.tv_name).text = chatInfo!!.nickname
        // The checkbox only reflects the state at open time; later changes go through
        // toggleMessageDisturb, which receives the checkbox view itself.
        findViewById<CheckBox>(id.cb_check).isChecked = chatInfo!!.isOpenMessageDisturb
        findViewById<RoundedImageView>(id.riv_header).setOnClickListener { }

        findViewById<ConstraintLayout>(id.cl_info).setOnClickListener {
            val intent = PersonDetailActivity.createUserIntent(this, chatInfo!!.userId)
            startActivity(intent)
        }

        findViewById<RelativeLayout>(id.rl_history).setOnClickListener {
            val intent = ChatHistoryActivity.createIntent(this, chatId!!)
            startActivity(intent)
        }

        findViewById<RelativeLayout>(id.rl_report).setOnClickListener {
            val intent = ReportActivity
                .createReportIntentType1(this, chatInfo!!.userId, chatInfo!!.userId)
            startActivity(intent)
        }

        findViewById<RelativeLayout>(id.rl_permission).setOnClickListener {
            val intent = TAPermissionActivity.createIntent(this, chatInfo!!.userId)
            startActivity(intent)
        }

        findViewById<RelativeLayout>(id.rl_clear_history).setOnClickListener {
            showClearHistoryDialog()
        }

        findViewById<RelativeLayout>(id.rl_impression_wall).setOnClickListener {
            startActivity(ImpressionActivity.createIntent(this, chatInfo!!))
        }

        findViewById<RelativeLayout>(id.rl_do_not_disturb).setOnClickListener {
            // Tapping anywhere on the row, not just the checkbox, asks the presenter to flip the
            // setting for this chat id.
            presenter.toggleMessageDisturb(chatId!!, chatInfo!!, findViewById<CheckBox>(id.cb_check))
        }

        findViewById<TextView>(id.tv_operation).setOnClickListener {
            showDeleteFriendDialog()
        }
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_chat_set
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        ChatSetComponent.builder()
            .setAppComponent(appComponent)
            .setChatSetModule(ChatSetModule(this))
            .build()
            .inject(this)
    }

    override fun onDestroy() {
        // The dialog is dismissed before super.onDestroy so it does not outlive the activity.
        dismissDialog()
        super.onDestroy()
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

    fun dismissDialog() {
        // The state-loss variant allows dismissal even after the instance state has been saved, as
        // can happen when this is called from onDestroy.
        dialog?.dismissAllowingStateLoss()
        dialog = null
    }

    fun showClearHistoryDialog() {
        // Any open dialog is closed first, so overwriting the field never leaves an untracked
        // dialog on screen.
        dismissDialog()

        dialog = CommonDialog()
        val content = getString(R.string.clear_chat_history_notice)
        dialog?.content = content
        val left = getString(R.string.cancel)
        val right = getString(R.string.clear_all)
        dialog?.setButtons(
            left, right,
            object : CommonDialog.OnDialogClickListener {
                override fun onConfirm() {
                    // The dialog is closed before the presenter call, so it is already gone when
                    // the presenter reports its result.
                    dismissDialog()
                    presenter.clearChatHistory(chatId!!)
                }

                override fun onCancel() {
                    dismissDialog()
                }
            })
        dialog?.show(supportFragmentManager, "clear_history_dialog")
    }

    fun showDeleteFriendDialog() {
        dismissDialog()

        dialog = CommonDialog()
        val content = getString(R.string.delete_friend_notice)
        dialog?.content = content
        val left = getString(R.string.cancel)
        val right = getString(R.string.delete)
        dialog?.setButtons(left, right, object : CommonDialog.OnDialogClickListener {
            override fun onConfirm() {
                dismissDialog()
                // Deletion is keyed by the other user's id, not by the chat id.
                presenter.deleteFriend(chatInfo!!.userId)
            }

            override fun onCancel() {
                dismissDialog()
            }
        })
        dialog?.show(supportFragmentManager, "delete_friend_dialog")
    }

}
