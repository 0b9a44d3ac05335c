/*
 * Chat screen for a single conversation. It loads the partner's info, hides the history behind a
 * password dialog when the chat is locked, and pages messages into ChatMessageAdapter. Outgoing
 * text, emoji, file and location messages are added to the list with an empty messageId and sent
 * over ChatSocketClient, with their createTime as the id that links the reply back to them. Each
 * send also gets a 5-second timeout on the handler. A "chatMessageResult" event cancels that
 * timeout and fills in the server id; if the timeout runs out first, the row is marked failed so a
 * tap can resend it. The same handler, with what -1, renders map covers for location messages one
 * at a time in the hidden tempMapView.
 */
package com.jalverex.chat.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.upload.MapMarkerHelper
import app.chat.upload.MusicPlayer
import app.chat.upload.FragmentHelper
import app.common.AppUtils
import app.common.ClickFilter
import app.common.util.ChatSocketClient
import app.di.component2.DaggerChatComponent
import app.di.factory.ChatModule
import app.image.ImageLoader
import app.mvp.contract.ChatView
import app.mvp.contract.ChatView2
import app.user.UserPrefs
import app.user.getUserId
import com.jalverex.chat.database.table.ChatMessage
import com.jalverex.chat.mvp.model.entry.ChatGift
import com.jalverex.chat.mvp.model.entry.ChatInfo
import com.jalverex.chat.mvp.model.entry.getUserId
import com.jalverex.chat.mvp.model.entry.isOpenLock
import com.jalverex.chat.mvp.model.entry.setOpenLock
import com.jalverex.chat.mvp.model.entry.getGiftId
import com.jalverex.chat.mvp.model.entry.setHeader
import com.jalverex.chat.mvp.model.entry.setHeaderFrame
import com.jalverex.chat.mvp.model.entry.setName
import com.jalverex.chat.mvp.model.entry.isSuccess
import com.jalverex.chat.mvp.model.entry.ChoiceTabBean
import com.jalverex.chat.mvp.model.entry.CommunicationInfo
import com.jalverex.chat.mvp.model.entry.Emoji
import com.jalverex.chat.mvp.model.entry.Gift
import com.jalverex.chat.mvp.model.entry.LocationAddress
import com.jalverex.chat.mvp.model.entry.MessageLockBean
import com.jalverex.chat.mvp.model.entry.WebSocketResult
import com.jalverex.chat.mvp.presenter.ChatPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.adapter.ChatMessageAdapter
import com.jalverex.chat.mvp.ui.fragment.ChatBarFragment
import com.jalverex.chat.widget.dialog.GiftShowDialog
import com.jalverex.chat.widget.dialog.MessageLockDialog
import com.jalverex.love.R
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.functions.Consumer
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_chat.*
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class ChatActivity : BaseActivity<ChatPresenter>(), ChatView,
        ChatView2,
        View.OnClickListener, MessageLockDialog.PasswordListener, Handler.Callback,
        ChatBarFragment.ChatListener {

    /**
     * 创建启动Intent
     */
    companion object factory {
        /**
         * Opens a chat with no gift effect and no toast.
         */
        fun createIntent(context: Context, chatId: String): Intent {
            return createIntentWithGift(context, chatId, null)
        }

        /**
         * initData reads both extras back under the same keys. A null gift means no effect is
         * played.
         */
        fun createIntentWithGift(context: Context, chatId: String, gift: ChatGift?): Intent {
            val intent = Intent(context, ChatActivity::class.java)
            intent.putExtra("chatId", chatId)
            intent.putExtra("chat_gift", gift)
            return intent
        }

        /**
         * initData shows the toast text once if it is not empty.
         */
        fun createIntentWithToast(context: Context, chatId: String, toastContent: String): Intent {
            val intent = createIntentWithGift(context, chatId, null)
            intent.putExtra("toastContent", toastContent)
            return intent
        }
    }

    /**
     * Passed to the storage permission request that comes before a screen capture.
     */
    @Inject
    lateinit var errorHandler: RxErrorHandler
    /**
     * Gift from the launch intent. Its effect plays when showChatInfo runs.
     */
    private var chatGift: ChatGift? = null
    /**
     * Null until showChatInfo delivers it. Most send, gift, settings and lock actions return early
     * while it is null.
     */
    private var chatInfo: ChatInfo? = null
    /**
     * Time of the last accepted action, used by isClickAllowed. Its starting value of 0 lets the
     * first action through.
     */
    private var lastClickTime = 0L

    @Inject
    lateinit var adapter: ChatMessageAdapter

    private var chatBarFragment: ChatBarFragment? = null

    /**
     * 密码弹窗
     */
    private var messageLockDialog: MessageLockDialog? = null

    /**
     * 礼物特效
     */
    private var giftShowDialog: GiftShowDialog? = null

    /**
     * 会话id
     */
    private var chatId: String = ""

    /**
     * Carries two kinds of messages. what -1 asks for the next map cover; every other what is a
     * send timeout whose obj is the message's createTime. It is internal so TempMapCallback can
     * post -1.
     */
    internal val handler = Handler(this)

    /**
     * Location messages whose cover failed to render. handleMessage skips them, so a failing cover
     * is not retried over and over.
     */
    internal val failedCovers = mutableSetOf<ChatMessage>()

    private var toastContent = ""

    /**
     * Gives each message its own handler what code from an insertion counter, so the timeouts of
     * different messages can be cancelled separately.
     */
    private val messagePositions = mutableMapOf<ChatMessage, Int>()

    /**
     * Latest server reply for each message, checked when a failed row is tapped.
     */
    private val messageResults = mutableMapOf<ChatMessage, WebSocketResult<WebSocketResult.ChatResult>>()

    // 向上滑动时显示昵称
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (dy > 0) {
                tvName.text = chatInfo?.nickname
                rvMessages.removeOnScrollListener(this)
            }
        }
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_chat
    }

    /**
     * Reads the launch extras, installs the input bar fragment, sets up the list and its clicks,
     * and then starts the load chain with loadChatInfo, which ends in showChatInfo.
     */
    override fun initData(savedInstanceState: Bundle?) {
        toastContent = intent?.getStringExtra("toastContent") ?: ""
        chatId = intent?.getStringExtra("chatId") ?: ""
        chatGift = intent?.getParcelableExtra("chat_gift")

        // 设置到聊天框
        chatBarFragment = ChatBarFragment.IntentFactory.create(this)
        FragmentHelper.showFragmentInContainer(supportFragmentManager, chatBarFragment!!)

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        com.jess.arms.utils.ArmsUtils.configRecyclerView(rvMessages, layoutManager)
        rvMessages.setAdapter(adapter)

        // Only pull-to-refresh is used. It loads the next older page (refresh = false), which
        // appendMessages inserts at the top.
        smart.setEnableLoadMore(false)
        smart.setOnRefreshListener {
            presenter.loadMessages(chatId, false)
        }

        adapter
                .addChildClickViewIds(
                        R.id.llRightLocationContair,
                        R.id.llLeftLocationContair,
                        R.id.ivRightImage,
                        R.id.ivLeftImage,
                        R.id.riv_left_picture,
                        R.id.riv_right_picture,
                        R.id.ivFailTag,
                        R.id.ivRightIcon,
                        R.id.ivLeftIcon,
                        R.id.ivImageRightIcon,
                        R.id.ivImageLeftIcon,
                        R.id.ivAudioRightIcon,
                        R.id.ivAudioLeftIcon,
                        R.id.ivLocationRightIcon,
                        R.id.ivLocationLeftIcon,
                        R.id.ivVideoRightIcon,
                        R.id.ivVideoLeftIcon,
                        R.id.ivEmoJiRightIcon,
                        R.id.ivEmoJiLeftIcon,
                        R.id.ivCardRightIcon,
                        R.id.ivCardLeftIcon
                )
        // Taps inside a row are routed by view id. Fail tags resend or explain the failure,
        // pictures and images open the media viewer, locations open the map, and avatars open a
        // profile.
        adapter
                .setOnItemChildClickListener { _, view, position ->
                    val message = adapter.data[position] as ChatMessage
                    when (view.id) {
                        R.id.ivAudioFailTag, R.id.ivImageFailTag, R.id.ivEmojiFailTag, R.id.ivVideoFailTag, R.id.ivFailTag,
                        R.id.ivLocationFailTag ->  {
                            // If no reply was recorded, the send timed out. The message is reset
                            // to sending (status 0), given a new 5-second timeout and resent with
                            // its original createTime, so the reply can still find it. A recorded
                            // failed reply is only shown as a toast; a successful one needs
                            // nothing.
                            val result = messageResults[message]
                            if (result == null) {
                                message.localStatuse = 0
                                adapter.notifyItemChanged(position)
                                scrollToBottom2()
                                scheduleTimeout(message)

                                ChatSocketClient.getInstance()?.sendTextMessage(
                                        message.createTime,
                                        chatInfo!!.getUserId(),
                                        message.content,
                                        message.contentType,
                                        0
                                )
                            } else if (!result.isSuccess) {
                                // 显示错误信息
                                showMessage(result.msg)
                            }
                        }

                        // Opens ShowMediaActivity with message.content. Only the flag differs:
                        // true for these picture views and false for the image views below.
                        R.id.riv_left_picture, R.id.riv_right_picture -> {
                            startActivity(
                                    ShowMediaActivity.createMediaIntent(
                                            this,
                                            message.content,
                                            true
                                    )
                            )
                        }

                        R.id.ivRightImage, R.id.ivLeftImage -> {
                            startActivity(
                                    ShowMediaActivity.createMediaIntent(
                                            this,
                                            message.content,
                                            false
                                    )
                            )
                        }

                        // The three trailing fields are passed empty. Only the name, coordinates
                        // and address come from the message.
                        R.id.llLeftLocationContair, R.id.llRightLocationContair -> {
                            val mAddress = LocationAddress(
                                    message.locationName,
                                    message.lat,
                                    message.lng,
                                    message.address,
                                    "",
                                    "",
                                    ""
                            )
                            startActivity(
                                    SetLocationActivity.createShowIntent(this, mAddress))
                        }

                        R.id.ivRightIcon, R.id.ivLeftIcon, R.id.ivImageRightIcon, R.id.ivImageLeftIcon, R.id.ivAudioRightIcon,
                        R.id.ivAudioLeftIcon, R.id.ivLocationRightIcon, R.id.ivLocationLeftIcon, R.id.ivVideoRightIcon,
                        R.id.ivVideoLeftIcon, R.id.ivEmoJiRightIcon, R.id.ivEmoJiLeftIcon, R.id.ivCardRightIcon, R.id.ivCardLeftIcon -> {
                            // Tapping your own avatar posts a tab choice to the main screen and
                            // closes this chat instead of opening a profile.
                            if (message.fromId == UserPrefs(this).getUserId()) {
                                EventBus.getDefault().post(ChoiceTabBean(3, 0), "main_set_choice")
                                finish()
                            } else {
                                startActivity(
                                        PersonDetailActivity.createUserIntent(this, message.fromId)
                                )
                            }
                        }
                    }
                }

        ivMore.setOnClickListener(this)
        ivBack.setOnClickListener(this)

        rvMessages.setHasFixedSize(false)

        if (toastContent.length > 0) {
            showMessage(toastContent)
        }
        // Message loading and the lock dialog both wait for this call's showChatInfo callback.
        presenter.loadChatInfo(chatId)
    }

    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        DaggerChatComponent
                .builder()
                .appComponent(appComponent)
                .chatModule(ChatModule(this))
                .build()
                .inject(this)
    }

    /**
     * The emoticonKey is shown locally, but emoji.key is sent, with content type -1. As on the
     * other send paths, the message is added first and the timeout is started before the send goes
     * out.
     */
    override fun onEmojiSelected(emoji: Emoji) {
        if (!isClickAllowed()) return
        if (chatInfo != null) {
            val fromId = UserPrefs(this).userId
            val fromAvatar = UserPrefs(this).headPortrait
            val createTime = System.currentTimeMillis().toString()
            val message = ChatMessage(emoji.emoticonKey, -1, createTime, fromId!!, fromAvatar ?: "")
            adapter.addData(message)

            // 开启超时处理
            scheduleTimeout(message)

            ChatSocketClient.getInstance()?.sendTextMessage(
                    createTime,
                    chatInfo!!.getUserId(),
                    emoji.key,
                    -1,
                    0
            )
            scrollToBottom2()
        }
    }

    override fun onPanelClosed() {
        if (!isClickAllowed()) return
        // Closing the panel starts a screen capture of the message area.
        requestScreenCapture()
    }

    /**
     * Stops any playing voice message before recording: the player is paused, and the adapter's
     * playing row, if there is one, is cleared and redrawn.
     */
    override fun onRecordStarted() {
        val music = MusicPlayer
        music.pause()
        val lastPlayingPosition = adapter.getPlayingPosition()
        if (lastPlayingPosition != -1) {
            adapter.setPlayingPosition(-1)
            adapter.notifyItemChanged(lastPlayingPosition)
        }
    }

    /**
     * Saves the new lock state on the cached chat info, where onResume, onLockDialogClose and
     * showChatInfo read it.
     */
    override fun lockMessage(status: String, messageLockBean: MessageLockBean) {
        chatInfo?.setOpenLock(status)
        Toast.makeText(this, R.string.set_success, Toast.LENGTH_SHORT).show()
    }

    override fun onGiftSelected(gift: Gift) {
        if (!isClickAllowed()) return
        if (chatInfo == null) return
        presenter.sendGift(gift.giftId, chatInfo!!.userId, "000")
    }

    /**
     * Sends a text of the given chatType. It is added with an empty messageId, gets a 5-second
     * timeout keyed to its createTime, and is sent with that createTime as the id the
     * "chatMessageResult" reply carries back.
     */
    override fun onTextSent(msg: String, chatType: Int) {
        if (!isClickAllowed()) return
        if (chatInfo != null) {
            val fromId = UserPrefs(this).userId
            val fromAvatar = UserPrefs(this).headPortrait
            val createTime = System.currentTimeMillis().toString()
            val message = ChatMessage(msg, chatType, createTime, fromId!!, fromAvatar ?: "")
            adapter.addData(message)

            // 开启超时处理
            scheduleTimeout(message)

            ChatSocketClient.getInstance()?.sendTextMessage(
                    createTime,
                    chatInfo!!.getUserId(),
                    msg,
                    chatType,
                    0
            )

            scrollToBottom2()
        }
    }

    /**
     * Asks for external storage permission. If it is granted, the smart refresh layout is saved as
     * a bitmap and a toast reports success or failure; a denial does nothing.
     */
    private fun requestScreenCapture() {
        com.jess.arms.utils.PermissionUtil.externalStorage(
                object : com.jess.arms.utils.PermissionUtil.RequestPermission {
                    override fun onRequestPermissionFailureWithAskNeverAgain(deniedList: MutableList<String>?) {
                    }

                    override fun onRequestPermissionFailure(deniedList: MutableList<String>?) {
                    }

                    override fun onRequestPermissionSuccess() {
                        FragmentHelper.saveViewAsBitmap(
                                smart,
                                Consumer<Boolean> {
                                    if (it) {
                                        showMessage(getString(R.string.chat_operation_screen_capture_notice_sucess))
                                    } else {
                                        showMessage(getString(R.string.chat_operation_screen_capture_notice_fail))
                                    }
                                },
                                ThrowableConsumer.instance
                        )
                    }
                },
                RxPermissions(this),
                errorHandler
        )
    }

    /**
     * Posts false under the "GIFT_SUCCESS" tag.
     */
    override fun hideEmpty() {
        EventBus.getDefault().post(false, "GIFT_SUCCESS")
    }

    /**
     * When the chat is locked, closing the password dialog also leaves the screen, so the history
     * stays hidden. When it is unlocked, only the dialog closes. Nothing happens if the dialog is
     * missing or not visible.
     */
    override fun onLockDialogClose() {
        if (chatInfo == null) return
        if (messageLockDialog != null) {
            if (messageLockDialog!!.isVisible) {
                if (chatInfo!!.isOpenLock() == "1") {
                    messageLockDialog!!.dismiss()
                    finish()
                } else {
                    messageLockDialog!!.dismiss()
                }
                return
            }
        }
    }

    /**
     * Jumps to the newest message, which is the last item, placing it at offset 0.
     */
    fun scrollToBottom2() {
        val linearLayoutManager = rvMessages.layoutManager as LinearLayoutManager
        linearLayoutManager.scrollToPositionWithOffset(adapter.data.size - 1, 0)
    }

    /**
     * Caches the info and fills the header. If the lock flag is "1", it shows a non-cancelable
     * password dialog, and messages load only after unlocking; otherwise it loads the first page.
     * A gift from the launch intent plays its effect in either case.
     */
    override fun showChatInfo(chatInfo: ChatInfo) {
        this.chatInfo = chatInfo
        adapter.setChatId(chatId)
        tvName.text = chatInfo.nickname
        tvHeart.text = chatInfo.beckonValue.toString()
        adapter.setDefaultAvatar(chatInfo.headPortrait?:"")

        if (chatInfo.isOpenLock() == "1") {
            // Any earlier dialog is dismissed first, so only one lock dialog is ever open.
            if (messageLockDialog != null) {
                messageLockDialog!!.dismiss()
            }
            messageLockDialog = MessageLockDialog.newInstance(false)
            messageLockDialog!!.setCancelable(false)
            messageLockDialog!!.setOnPasswordListener(this)
            ImageLoader.showDialog(this, messageLockDialog!!)
        } else {
            presenter.loadMessages(chatId, true)
        }

        if (chatGift != null) {
            showGiftEffect(chatGift!!)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        return false
    }

    /**
     * Sets the lock flag to "1" locally, closes any open lock dialog and sends the same lock state
     * for this chat to the presenter.
     */
    override fun showNoMessages() {
        chatInfo?.isLock = "1"
        if (messageLockDialog != null) {
            messageLockDialog!!.dismiss()
        }
        presenter.updateMessageLock("1", chatId)
    }

    /**
     * Pages arrive in the reverse of display order, so they are flipped. A refresh replaces the
     * list and jumps to the bottom; an older page is inserted at index 0, above what is already
     * shown. Any non-empty page marks the chat read and posts what -1 so location covers get
     * rendered.
     */
    override fun appendMessages(messages: List<ChatMessage>, total: Int, refresh: Boolean) {
        val data = messages.toMutableList()
        if (data.isNotEmpty()) {
            data.reverse()
            val socketClient = ChatSocketClient.getInstance()
            socketClient?.markChatRead(chatId)

            if (refresh) {
                adapter.setList(data)
                scrollToBottom2()
            } else {
                adapter.addData(0, data)
            }

            handler.sendEmptyMessage(-1)
        } else {
            // 如果获取数据为空并且刷新
            if (refresh) {
                adapter.data?.clear()
                adapter.notifyDataSetChanged()
            }
        }
        if (refresh) {
            smart.finishRefresh()
        } else {
            smart.finishRefresh()
        }
        // Pull-to-refresh stays on only while older messages remain. With total 40, having 20
        // loaded keeps it on and having 40 turns it off; a total of 0 always turns it off.
        smart.setEnableRefresh(adapter.data.size != total && total != 0)
    }

    @Subscriber(tag = "CLEARED_CHAT_HISTORY")
    fun clearedChatHistory(chatId: String) {
        // Events for other chats are ignored. A matching one empties the list and reloads the
        // first page.
        if (this.chatId == chatId) {
            adapter.setList(null)
            presenter.loadMessages(chatId, true)
        }
    }

    /**
     * 选择的是解锁成功
     */
    override fun scrollToBottom() {
        // Runs after a successful unlock. It closes the dialog, loads the first page and shows the
        // list again, undoing the hiding done in onResume.
        if (messageLockDialog != null) {
            messageLockDialog!!.dismiss()
        }
        Toast.makeText(this, R.string.validate_success, Toast.LENGTH_SHORT).show()
        presenter.loadMessages(chatId, true)
        ImageLoader.setVisible(rvMessages, true)
    }

    @Subscriber(tag = "deleteFriend")
    fun deleteFriend(userId: String) {
        if (chatInfo != null) {
            if (chatInfo!!.userId == userId) {
                finish()
            }
        }
    }

    /**
     * Back, deleteFriend, killMyself and the own-avatar tap all close the screen through here, so
     * the record list and unread count are told to refresh each time.
     */
    override fun finish() {
        // 通知读取消息
        EventBus.getDefault().post("", "REFRESH_MESSAGE_RECORD")
        // 读取消息成功
        EventBus.getDefault().post(true, "READ_MESSAGE_COUNT")
        super.finish()
    }

    /**
     * 处理发送消息超时，what为-1时加载位置消息的地图截图
     */
    override fun handleMessage(msg: Message): Boolean {
        // Messages that arrive while the activity is finishing are left unhandled.
        if (isFinishing) return false
        if (msg.what != -1) {
            // Timeout case: finds this user's message whose createTime matches obj. If the server
            // never gave it an id, the message is marked failed (status 1). The search stops at
            // the first match, whether or not that message was sent.
            val userId = UserPrefs(this).userId
            val id = msg.obj as String

            for (i in adapter.data.indices) {
                val chatMessage = adapter.data.get(i) as ChatMessage
                if (chatMessage.fromId == userId) {
                    if (chatMessage.createTime == id) {
                        // 发送失败
                        if (chatMessage.messageId.isEmpty()) {
                            chatMessage.localStatuse = 1
                            adapter.notifyItemChanged(i)
                        }
                        break
                    }
                }
            }
        } else {
            // Any other pending cover requests are merged into this one. Only the first eligible
            // location message (type 6, empty content, not in failedCovers) is rendered.
            // TempMapCallback posts -1 again when it finishes, so covers are made one after
            // another.
            handler.removeMessages(-1)
            // 加载本地位置图标
            for (chatMessage in adapter.data) {
                if (failedCovers.contains(chatMessage)) continue
                if (chatMessage.contentType == 6 && chatMessage.content.isEmpty()) {
                    tempMapView.visibility = View.VISIBLE
                    MapMarkerHelper.instance.showLocationMarker(
                            tempMapView,
                            chatMessage,
                            TempMapCallback(chatMessage, adapter, this)
                    )
                    break
                }
            }
        }
        return true
    }

    override fun onFileUploaded(url: String, localPath: String, chatType: Int, duration: Long) {
        // An upload's end is no click: it is never held off, and the clicks keep their own last time
        val clickTime = lastClickTime.also { lastClickTime = 0L }
        if (!isClickAllowed()) return
        lastClickTime = clickTime
        if (chatInfo == null) return
        val fromId = UserPrefs(this).userId
        val fromAvatar = UserPrefs(this).headPortrait
        val createTime = System.currentTimeMillis().toString()
        val message = ChatMessage(localPath, chatType, createTime, fromId!!, fromAvatar ?: "", duration)
        adapter.addData(message)

        // 开启超时处理
        scheduleTimeout(message)

        ChatSocketClient.getInstance()?.sendTextMessage(
                createTime,
                chatInfo!!.getUserId(),
                url,
                chatType,
                duration
        )
        scrollToBottom2()
    }

    /**
     * Returns a fixed code for each message from a counter. The first new message gets 0, the next
     * 1, and so on, while a known message gets its stored code. Codes start at 0, so they never
     * clash with what -1.
     */
    fun getMessagePosition(message: ChatMessage): Int {
        if (!messagePositions.containsKey(message) || messagePositions.get(message) == null) {
            val size = messagePositions.size
            messagePositions.put(message, size)
            return size
        } else {
            return messagePositions.get(message)!!.toInt()
        }
    }

    /**
     * showCommunication uses request code 1 for voice and audio calls and 2 for video calls. The
     * results here are only logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        val duration = data!!.getLongExtra("duration", 0L)
                        timber.log.Timber.d("")
                        timber.log.Timber.d(duration.toString())
                    }
                    1 -> {
                        timber.log.Timber.d("")
                    }
                    else -> timber.log.Timber.d("")
                }
            }
            2 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        val duration = data!!.getLongExtra("duration", 0L)
                        timber.log.Timber.d("")
                        timber.log.Timber.d(duration.toString())
                    }
                    1 -> {
                        timber.log.Timber.d("")
                    }
                    else -> timber.log.Timber.d("")
                }
            }
        }
    }

    /**
     * Handles incoming messages, but only those sent by this chat's partner to the current user.
     */
    @Subscriber(tag = "REFRESH_CHAT_MESSAGE")
    fun onChatMessage(chatMessage: ChatMessage) {
        val userId = UserPrefs(this).userId
        if (chatMessage.fromId == chatInfo?.userId && chatMessage.toId == userId) {
            when (chatMessage.contentType) {
                // Types 7 and 8 carry a numeric id in content, and toInt throws on anything else.
                // They open a call through loadRoomCommunication, with the flag true only for type
                // 8, and are not added to the list.
                7 -> {
                    presenter.loadRoomCommunication(
                            chatMessage.content.toInt(),
                            chatMessage.contentType == 8
                    )
                    return
                }
                8 -> {
                    presenter.loadRoomCommunication(
                            chatMessage.content.toInt(),
                            chatMessage.contentType == 8
                    )
                    return
                }
                // Type 9 carries a ChatGift as JSON in extend. Its effect plays, and the message
                // is still added to the list below.
                9 -> {
                    val gift = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this).gson()
                            .fromJson(
                                    chatMessage.extend,
                                    ChatGift::class.java
                            )
                    if (gift != null) {
                        showGiftEffect(gift)
                    }
                }
            }

            // Each added message marks the chat read, scrolls to the bottom and posts what -1 in
            // case a location cover is needed.
            val socketClient = ChatSocketClient.getInstance()
            socketClient?.markChatRead(chatId)
            adapter.addData(chatMessage)
            scrollToBottom2()
            handler.sendEmptyMessage(-1)
        }
    }

    override fun onClick(v: View?) {
        if (v == null) return
        if (!ClickFilter.isNotDoubleClick(v)) return
        if (v == ivMore) {
            // Settings open only after chat info has loaded, because the info is passed along.
            if (chatInfo == null) return
            startActivity(
                    ChatSetActivity.newIntent(this, chatId, chatInfo!!)
            )
        } else if (v == ivBack) {
            finish()
        }
    }

    /**
     * Any earlier effect dialog is closed first, so effects don't stack. The listener ignores both
     * outcomes.
     */
    private fun showGiftEffect(gift: ChatGift) {
        dismissGiftDialog()
        giftShowDialog =
                GiftShowDialog.newInstance(
                        gift.giftEffects,
                        gift.giftEffectsFileName,
                        EmptyGiftShowListener()
                )
        if (giftShowDialog != null) {
            giftShowDialog!!.showDialog(supportFragmentManager)
        }
    }

    /**
     * tempMapView needs the activity's onCreate, onResume, onPause, onSaveInstanceState and
     * onDestroy calls passed on to it. It only serves as a surface for rendering covers, so input
     * is turned off, the logo is pushed out of view and zoom is held between 13 and 19.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tempMapView.onCreate(savedInstanceState)

        tempMapView.setFocusable(false)
        tempMapView.setFocusableInTouchMode(false)
        tempMapView.setClickable(false)
        tempMapView.setEnabled(false)

        tempMapView.getMap().getUiSettings().setLogoBottomMargin(-10000)

        tempMapView.getMap().getUiSettings().setZoomControlsEnabled(false)
        tempMapView.getMap().getUiSettings().setAllGesturesEnabled(false)

        tempMapView.getMap().setMaxZoomLevel(19.toFloat())
        tempMapView.getMap().setMinZoomLevel(13.toFloat())
    }

    /**
     * Pausing also pauses the music player, so voice playback stops when the screen leaves the
     * foreground.
     */
    override fun onPause() {
        super.onPause()
        tempMapView.onPause()
        val music = MusicPlayer
        music.pause()
    }

    /**
     * Each return to a locked chat hides the list and shows a new password dialog, so the history
     * stays hidden until it is verified again.
     */
    override fun onResume() {
        super.onResume()
        tempMapView.onResume()
        if (chatInfo != null && chatInfo!!.isOpenLock() == "1") {
            ImageLoader.setVisible(rvMessages, false)
            if (messageLockDialog != null) {
                messageLockDialog!!.dismiss()
            }
            messageLockDialog = MessageLockDialog.newInstance(false)
            messageLockDialog!!.setCancelable(false)
            messageLockDialog!!.setOnPasswordListener(this)
            ImageLoader.showDialog(this, messageLockDialog!!)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        tempMapView.onSaveInstanceState(outState)
    }

    override fun killMyself() {
        finish()
    }

    /**
     * Needs chatInfo to be loaded, because it copies the partner's avatar, frame and name into the
     * call info. Video calls use request code 2; voice and audio calls use code 1.
     */
    override fun showCommunication(isVideoCall: Boolean, info: CommunicationInfo, isVideo: Boolean) {
        info.setHeader(chatInfo!!.headPortrait)
        info.setHeaderFrame(chatInfo!!.headFrame)
        info.setName(chatInfo!!.nickname)
        if (isVideoCall) {
            if (isVideo) {
                startActivityForResult(
                        AudioVideoCommunicationActivity.createVideoCallIntent(
                                this,
                                info
                        ),
                        2
                )
            } else {
                startActivityForResult(
                        AudioVideoCommunicationActivity.createVideoCallIntent(
                                this,
                                info
                        ),
                        2
                )
            }
        } else {
            if (isVideo) {
                startActivityForResult(
                        AudioVideoCommunicationActivity.createVoiceCallIntent(
                                this,
                                info
                        ),
                        1
                )
            } else {
                startActivityForResult(
                        AudioVideoCommunicationActivity.createAudioIntent(
                                this,
                                info
                        ),
                        1
                )
            }
        }
    }

    /**
     * Because of the try, a failing cleanup step still lets super.onDestroy run. Clearing the
     * handler drops pending timeouts and cover requests so none of them fire after destroy.
     */
    override fun onDestroy() {
        dismissGiftDialog()
        try {
            AppUtils.clearCache(applicationContext)
            handler.removeCallbacksAndMessages(null)
            tempMapView.onDestroy()

            MusicPlayer.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    /**
     * 关闭礼物提示窗口
     */
    private fun dismissGiftDialog() {
        // dismissAllowingStateLoss works even after the state has been saved, as it may be by the
        // time onDestroy runs.
        if (giftShowDialog != null) {
            giftShowDialog!!.dismissAllowingStateLoss()
        }
        giftShowDialog = null
    }

    /**
     * Server reply for a sent message. It is matched against rows that still have no messageId by
     * comparing their createTime with result.obj.id.
     */
    @Subscriber(tag = "chatMessageResult")
    fun onMessageResult(result: WebSocketResult<WebSocketResult.ChatResult>) {
        val recyclerView = rvMessages
        if (null == recyclerView) {
            return
        }

        val adapter = recyclerView.adapter
        if (adapter == null || adapter !is ChatMessageAdapter) return

        val layoutManager = rvMessages.layoutManager
        if (layoutManager == null || layoutManager !is LinearLayoutManager) return

        val firstVisibleItem = (rvMessages.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val lastVisibleItem = (rvMessages.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        val size = adapter.data.size
        for (i in 0 until size) {
            val message = adapter.data[i] as ChatMessage
            if (message.messageId.isEmpty()) {
                if (message.createTime == result.obj.id) {
                    // The reply is stored for later retry taps and the timeout is cancelled.
                    // Success copies in the server's id and time; failure marks the row failed
                    // (status 1).
                    messageResults[message] = result
                    // 取消超时处理定时器
                    cancelTimeout(message)
                    if (result.isSuccess) {
                        message.messageId = result.obj.messageId
                        message.createTime = result.obj.createTime
                    } else {
                        message.localStatuse = 1
                    }
                    // Rows outside the visible range are not redrawn now. Their updated fields
                    // appear when they are bound again while scrolling.
                    if (firstVisibleItem > i || lastVisibleItem < i) {
                        return
                    }
                    adapter.notifyItemChanged(i)
                    break
                }
            }
        }
    }

    @Subscriber(tag = "SWITCH_CHAT_MESSAGE_DISTURB")
    fun switchChatMessageDisturb(open: Boolean) {
        // Ignored until chat info has loaded.
        if (chatInfo != null) {
            if (open) {
                chatInfo!!.openMessageDisturb()
            } else {
                chatInfo!!.closeMessageDisturb()
            }
        }
    }

    /**
     * Passwords must be exactly 6 characters, and an empty one gets its own notice. When verify is
     * true, verifyChatPassword is called; otherwise resetChatPassword is.
     */
    override fun onPasswordSubmit(verify: Boolean, pwd: String) {
        if (pwd.isEmpty()) {
            showMessage(getString(R.string.set_password_notice))
            return
        }
        if (pwd.length != 6) {
            showMessage(getString(R.string.notice_password_length))
            return
        }
        if (verify) {
            presenter.verifyChatPassword(pwd)
        } else {
            presenter.resetChatPassword(pwd)
        }
    }

    override fun showLoading() {
        val dialog = progressDialog
        dialog?.show()
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun hideLoading() {
        val dialog = progressDialog
        dialog?.dismiss()
    }

    /**
     * 防止重复点击，500毫秒内只响应一次
     */
    fun isClickAllowed(): Boolean {
        // An action is accepted only if more than 500 ms have passed. After one accepted at 1000
        // ms, another at 1400 ms is refused, while one at 1501 ms is accepted and becomes the new
        // last time.
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime > 500) {
            lastClickTime = currentTime
            return true
        }
        return false
    }

    /**
     * Sending a location adds the message, posts what -1 so its map cover can be rendered, starts
     * the timeout and sends the place's name, address and coordinates, with time as the id for the
     * reply.
     */
    override fun onLocationSelected(
            locationName: String,
            address: String,
            latitude: Double,
            longitude: Double
    ) {
        if (!isClickAllowed()) return
        if (chatInfo == null) return
        val fromId = UserPrefs(this).userId
        val fromAvatar = UserPrefs(this).headPortrait
        val time = System.currentTimeMillis().toString()
        val message = ChatMessage(
                6, time, fromId!!, fromAvatar ?: "",
                latitude, longitude, locationName, address
        )
        adapter.addData(message)

        // 开启超时处理
        handler.sendEmptyMessage(-1)
        scheduleTimeout(message)

        ChatSocketClient.getInstance()?.sendLocationMessage(
                time, chatInfo!!.getUserId(),
                locationName, address, latitude, longitude
        )
        scrollToBottom2()
    }

    /**
     * 取消超时定时器计划
     */
    fun cancelTimeout(message: ChatMessage) {
        // Looks up the message's code, assigning one if needed, and drops its pending timeout if
        // there is one.
        val position = getMessagePosition(message)
        handler.removeMessages(position)
    }

    /**
     * 消息发送开启超时处理
     */
    fun scheduleTimeout(message: ChatMessage) {
        // Cancelling first means a resend restarts the full 5 seconds instead of keeping the old
        // deadline. obj carries createTime, which handleMessage matches against the list.
        cancelTimeout(message)
        val position = getMessagePosition(message)
        val msg = handler.obtainMessage(position, message.createTime)
        handler.sendMessageDelayed(msg, 5000L)
    }

}
