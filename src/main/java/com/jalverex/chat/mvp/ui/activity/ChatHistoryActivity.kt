/*
 * Shows one chat's message history in a list that can be refreshed, paged back to older messages
 * and filtered by a picked date. The presenter reports results back through the ChatView
 * callbacks. initData reads the chat id, wires the list and controls, then asks for chat info, and
 * showChatInfo triggers the first message load. Each page that showChatMessages receives posts a
 * handler message, which starts a one-at-a-time loop that renders map snapshots for content type 6
 * messages with empty content. Those snapshots are drawn on a hidden map view whose lifecycle the
 * activity forwards to it.
 */
package com.jalverex.chat.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.component.ChatHistoryComponent
import app.di.module.ChatHistoryModule
import app.chat.mvp.contract.ChatView
import app.chat.upload.MapMarkerHelper
import app.chat.upload.MusicPlayer
import com.amap.api.maps.UiSettings
import com.jalverex.chat.database.table.ChatMessage
import com.jalverex.chat.mvp.model.entry.ChatInfo
import com.jalverex.chat.mvp.presenter.ChatHistoryPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.adapter.ChatMessageAdapter
import com.jalverex.chat.widget.dialog.ChoiceDateDialog
import com.jalverex.love.R
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_chat_history.*

class ChatHistoryActivity : BaseActivity<ChatHistoryPresenter>(), ChatView, Handler.Callback {
    // Filled by the component built in setupActivityComponent, and long clicks on it are turned
    // off in initData.
    @Inject
    lateinit var adapter: ChatMessageAdapter
    // Set once in initData from the "chatId" extra. Later code dereferences it with !!, which
    // relies on initData having finished the activity when the id is null or empty.
    private var chatId: String? = null
    // Created with this activity as its Callback, so every message it posts is handled by
    // handleMessage.
    private val handler = Handler(this)
    private var dateDialog: ChoiceDateDialog? = null
    // Stays empty until the date dialog picks a day. After that it holds the yyyy-MM-dd text and
    // is passed to every later load, including pull-to-refresh and load-more.
    private var date = ""
    // Messages whose snapshot failed. The scan loop skips these, so a failing message does not get
    // picked again on every pass.
    private val failedCovers = mutableSetOf<ChatMessage>()
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_chat_history
    }

    override fun initData(savedInstanceState: Bundle?) {
        chatId = intent.getStringExtra("chatId")
        // A missing or empty id ends the screen before any view or presenter call is made.
        if (chatId == null || chatId!!.length == 0) {
            timber.log.Timber.e("chatId is null")
            finish()
            return
        }
        ArmsUtils.configRecyclerView(rv_chat_message, LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
        adapter.setLongClickEnabled(false)
        rv_chat_message.setAdapter(adapter)
        refresh_layout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadMessages(true)
            }
        })
        refresh_layout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMessages(false)
            }
        })
        iv_exit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })
        iv_date.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                showDateDialog()
            }
        })
        tv_date.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                showDateDialog()
            }
        })
        // Messages are not requested here. They load only once chat info arrives in showChatInfo.
        presenter.loadChatInfo(chatId!!)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        ChatHistoryComponent.builder()
            .setAppComponent(appComponent)
            .setChatModule(ChatHistoryModule(this))
            .build()
            .inject(this)
    }

    override fun showChatMessages(data: List<ChatMessage>, totalRow: Int, isRefresh: Boolean) {
        // A refresh replaces the whole list and shows the empty layout when nothing came back.
        if (isRefresh) {
            refresh_layout.finishRefresh()
            adapter.setList(data)
            if (data.isEmpty()) {
                adapter.setEmptyView(R.layout.layout_empty_search)
            }
        } else {
            refresh_layout.finishLoadMore()
            // Load-more inserts the new page at index 0, so older messages appear above the ones
            // already shown.
            adapter.addData(0, data)
        }
        // Restarts the snapshot scan so newly added content type 6 messages get their cover.
        handler.sendEmptyMessage(3334)
        // With totalRow 45 and 20 items loaded, load-more stays on. At 45 loaded it is switched
        // off, and a totalRow of 0 also disables it.
        refresh_layout.setEnableLoadMore(adapter.data.size != totalRow && totalRow != 0)
    }

    override fun showChatInfo(data: ChatInfo) {
        adapter.setSelectedMessageId(chatId)
        adapter.setDefaultAvatar(data.headPortrait ?: "")
        loadMessages(true)
    }

    override fun handleMessage(msg: Message): Boolean {
        // Returning false once finishing stops any further map work after the screen starts
        // closing.
        if (isFinishing) return false
        if (msg.what == 3334) {
            // Drops queued duplicates so several posts collapse into a single scan.
            handler.removeMessages(3334)
            // Renders a map snapshot for the first location message without one; the callback posts again for the next
            for (chatMessage in adapter.data) {
                // Only the first matching message is handled. The return below leaves the loop so
                // only one snapshot renders at a time, and each callback posts the next scan.
                if (chatMessage.contentType == 6 && chatMessage.content.length == 0 && !failedCovers.contains(chatMessage)) {
                    tempMapView.setVisibility(View.VISIBLE)
                    MapMarkerHelper.showLocationMarker(tempMapView, chatMessage, object : MapMarkerHelper.MapCoverListener {
                        override fun onCoverReady(path: String) {
                            // Writing the path into content makes this message fail the
                            // empty-content test, so the next scan moves on to another one.
                            chatMessage.content = path
                            // The position is looked up again because a refresh may have replaced
                            // or shifted the list while the snapshot rendered.
                            val pos: Int = adapter.data.indexOf(chatMessage)
                            if (pos != -1) {
                                adapter.notifyItemChanged(pos)
                            }
                            handler.sendEmptyMessage(3334)
                            tempMapView.setVisibility(View.GONE)
                        }

                        override fun onCoverFailed() {
                            failedCovers.add(chatMessage)
                            handler.sendEmptyMessage(3334)
                            tempMapView.setVisibility(View.GONE)
                        }
                    })
                    return true
                }
            }
        }
        return true
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The map view needs the activity's lifecycle calls forwarded to it, starting here with
        // the saved state.
        tempMapView.onCreate(savedInstanceState)
        tempMapView.setFocusable(false)
        tempMapView.setFocusableInTouchMode(false)
        tempMapView.setClickable(false)
        tempMapView.setEnabled(false)
        val uiSettings: UiSettings = tempMapView.getMap().getUiSettings()
        // A very large negative margin pushes the map logo out of the visible area of the
        // snapshot.
        uiSettings.setLogoBottomMargin(-10000)
        uiSettings.setZoomControlsEnabled(false)
        uiSettings.setAllGesturesEnabled(false)
        tempMapView.getMap().setMaxZoomLevel(19.0f)
        // Zoom is clamped between 13 and 19 for every rendered cover.
        tempMapView.getMap().setMinZoomLevel(13.0f)
    }

    override fun onDestroy() {
        // Pending scans are cleared first, so no queued message reaches handleMessage after the
        // map view is destroyed.
        handler.removeCallbacksAndMessages(null)
        try {
            tempMapView.onDestroy()
            MusicPlayer.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        dismissDateDialog()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        tempMapView.onPause()
        MusicPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        tempMapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        tempMapView.onSaveInstanceState(outState)
    }

    private fun dismissDateDialog() {
        if (dateDialog != null) {
            dateDialog!!.dismissAllowingStateLoss()
            dateDialog = null
        }
    }

    private fun loadMessages(isRefresh: Boolean) {
        // Uses the current date filter, so paging stays within a picked day.
        presenter.loadMessages(chatId!!, date, isRefresh)
    }

    override fun killMyself() {
        finish()
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun showLoading() {
        progressDialog?.show()
    }

    override fun hideLoading() {
        progressDialog?.dismiss()
    }

    private fun showDateDialog() {
        // Any open dialog is closed, and a new one is built each time it is shown.
        dismissDateDialog()
        dateDialog = ChoiceDateDialog.newInstance("")
        if (dateDialog != null) {
            dateDialog!!.setDismissListener(object : ChoiceDateDialog.DismissListener {
                override fun onDateDismissed(selectedDate: Date) {
                    iv_date.setVisibility(View.GONE)
                    // The chosen day is formatted as a four-digit year, two-digit month and
                    // two-digit day joined by hyphens. That text is both shown in tv_date and sent
                    // as the filter.
                    date = SimpleDateFormat("yyyy-MM-dd").format(selectedDate).toString()
                    tv_date.setText(date)
                    // Passes isRefresh true, so the filtered result replaces the list instead of
                    // being prepended.
                    presenter.loadMessages(chatId!!, date, true)
                }
            })
        }
        if (dateDialog != null) {
            dateDialog!!.showDialog(getSupportFragmentManager())
        }
    }

    companion object {
        /**
         * Stores the id under the same "chatId" key that initData reads.
         */
        fun createIntent(context: Context, chatId: String): Intent {
            val intent = Intent(context, ChatHistoryActivity::class.java)
            intent.putExtra("chatId", chatId)
            return intent
        }
    }
}
