/*
 * Shows the message tab: fixed rows for interaction and system messages above a paged list of chat
 * records that MessageStatusPresenter fills. The presenter is asked to load on the lazy first
 * show, on pull-to-refresh and load-more, and when an EventBus event tagged REFRESH_MESSAGE_RECORD
 * arrives; it answers through showMessageRecords, showUnreadCount and showNotification. Taps on a
 * record come back through MessageRecordListener and open its chat, while delete hands the record
 * and adapter to the presenter's markRead. The system row reads NormalMessageStore itself to pick
 * its target screen.
 */
package com.jalverex.chat.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.jalverex.chat.mvp.model.entry.MessageRecord
import com.jalverex.chat.mvp.presenter.MessageStatusPresenter
import com.jalverex.chat.mvp.ui.activity.ApplyFriendsActivity
import com.jalverex.chat.mvp.ui.activity.ChatActivity
import com.jalverex.chat.mvp.ui.activity.MovementMessageActivity
import com.jalverex.chat.mvp.ui.activity.NotificationListActivity
import com.jalverex.chat.mvp.ui.adapter.MessageRecordAdapter
import com.jalverex.chat.mvp.ui.fragment.base.BaseLazyLoadFragment
import com.jalverex.love.R

import app.database.NormalMessageStore
import app.di.component2.MessageStatusComponent
import app.di.factory.MessageStatusModule
import app.mvp.contract.MessageView2
import kotlinx.android.synthetic.main.fragment_message_status.*
import com.jess.arms.di.component.AppComponent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.simple.eventbus.Subscriber

/**
 * The conversation list: the interaction and system message rows on top, then one row per chat.
 */
class MessageStatusFragment : BaseLazyLoadFragment<MessageStatusPresenter>(), MessageView2,
    MessageRecordAdapter.MessageRecordListener {

    /**
     * Null until initData runs; showMessageRecords and the event handler both check it, so data
     * arriving earlier is dropped.
     */
    private var adapter: MessageRecordAdapter? = null

    override fun initData(savedInstanceState: Bundle?) {
        // Nothing is set up while the fragment has no context.
        context?.let { ctx ->
            refresh_layout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // The first argument picks refresh (true) or next page (false); the second is
                    // true only in loadData.
                    presenter.loadMessages(true, false)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    presenter.loadMessages(false, false)
                }
            })
            com.jess.arms.utils.ArmsUtils.configRecyclerView(rv_message, LinearLayoutManager(ctx))
            adapter = MessageRecordAdapter(ctx)
            // Row taps and deletes come back through onRecordClick and onRecordDelete.
            adapter?.listener = this
            rv_message.adapter = adapter
            rl_action_message.setOnClickListener {
                startActivity(MovementMessageActivity.newIntent(ctx))
            }
            // Friend requests (scene types 2001/2002) are system notices: while some are unread the
            // row opens the request list and marks them read; otherwise the notice list.
            rl_system_message.setOnClickListener {
                if (NormalMessageStore.applyFriendMessages().isNotEmpty()) {
                    NormalMessageStore.markApplyFriendRead()
                    org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(ctx, ApplyFriendsActivity::class.java, emptyArray())
                } else {
                    org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(ctx, NotificationListActivity::class.java, emptyArray())
                }
            }
        }
    }

    override fun loadData() {
        presenter.loadMessages(true, true)
    }

    override fun showMessageRecords(list: List<MessageRecord>, isNextData: Boolean) {
        adapter?.let {
            // isNextData true replaces the list and ends the refresh; false appends the page and
            // ends load-more.
            if (isNextData) {
                refresh_layout?.finishRefresh()
                it.setList(list)
                // The empty view is set only when the refreshed list has no rows, e.g. a refresh
                // returning an empty page.
                if (it.data.isNullOrEmpty()) {
                    it.setEmptyView(R.layout.layout_empty_message)
                }
            } else {
                refresh_layout?.finishLoadMore()
                it.addData(list)
            }
        }
    }

    /**
     * The newest interaction message and how many are unread; a count of 0 hides the badge.
     */
    override fun showUnreadCount(text: String, value: Int) {
        tv_action_content?.text = text
        // A value of 5 shows "5"; 0 or below hides the badge while its text is still set.
        tv_action_count?.text = value.toString()
        tv_action_count?.visibility = if (value > 0) View.VISIBLE else View.GONE
    }

    /**
     * The newest system message, its time and how many are unread.
     */
    override fun showNotification(title: String, content: String, type: Int) {
        // The parameters are used as they come: title fills the content line, content the time,
        // and type is the unread count, shown only above 0.
        tv_system_content?.text = title
        tv_system_time?.text = content
        tv_system_count?.text = type.toString()
        tv_system_count?.visibility = if (type > 0) View.VISIBLE else View.GONE
    }

    override fun onRecordClick(record: MessageRecord, position: Int) {
        context?.let {
            // The chat is keyed by the record's uau.
            startActivity(ChatActivity.createIntent(it, record.uau))
        }
    }

    override fun onRecordDelete(record: MessageRecord, position: Int) {
        adapter?.let {
            // The presenter gets the adapter along with the record; this fragment does not touch
            // the row itself.
            presenter.markRead(record, it)
        }
    }

    /**
     * Posted when a chat closes, so its unread count is read again.
     */
    @Subscriber(tag = "REFRESH_MESSAGE_RECORD")
    fun refreshMessageRecord(any: String) {
        // An event that arrives before initData has built the adapter is ignored; the payload
        // string is not used.
        if (adapter != null) {
            presenter.loadMessages(true, false)
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Wires MessageStatusModule with this fragment as its MessageView2 and injects this
        // fragment.
        MessageStatusComponent.builder()
            .appComponent(appComponent)
            .messageStatusModule(MessageStatusModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_message_status, container, false)
    }

    override fun showMessage(message: String) {
        // Skipped when the fragment is detached from its activity.
        activity?.let {
            Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun showLoading() {
        // loadingDialog may be null, in which case nothing is shown.
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    companion object {
        fun createInstance(): MessageStatusFragment {
            return MessageStatusFragment()
        }
    }
}
