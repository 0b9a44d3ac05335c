/*
 * Runs one voice or video call screen, chosen by a type and a mode read from the launching intent,
 * and drives a TrtcRoomController through it. The companion builds the launch intents. initData
 * checks the extras, starts a 15-second ring countdown, wires the three operation buttons and sets
 * up the room controller. It enters the room at once for outgoing calls, and on the right button
 * for incoming ones. Room callbacks flip the connected flag, which updateLayout and the button
 * handlers read to pick views and actions, and they swap the ring countdown for a per-second
 * duration counter. Both timers run as self-reposting messages on one Handler, and onDestroy
 * clears them and releases the controller.
 */
package com.jalverex.chat.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import app.di.component2.DaggerAudioVideoCommunicationComponent
import app.di.factory.AudioVideoCommunicationModule
import app.mvp.contract.PlainListView
import app.chat.media.TrtcRoomController
import app.chat.upload.TextFormatter
import app.chat.upload.FragmentHelper
import com.jalverex.chat.mvp.model.entry.CommunicationInfo
import com.jalverex.chat.mvp.presenter.AudioVideoCommunicationPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.love.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_audio_video_communication.*
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import app.chat.media.setRoomCallback
import app.chat.media.isSpeakerOn
import app.chat.media.isAudioMuted

/**
 * 语音视频通信
 */
class AudioVideoCommunicationActivity : BaseActivity<AudioVideoCommunicationPresenter>(), PlainListView,
    TrtcRoomController.RoomCallback, Handler.Callback {
    /**
     * Launch intents carry the type, the mode and a parcelable CommunicationInfo under private
     * keys that initData reads back. The type and mode constants here are also the values that the
     * button handlers and updateLayout switch on.
     */
    companion object IntentFactory {
        /**
         * The three factories under the names the chat screen calls them by.
         */
        fun createVideoCallIntent(context: Context, info: CommunicationInfo) = createListenIntent(context, info)

        /**
         * Delegates to createInCallIntent, so the activity starts as TYPE_VIDEO with
         * MODE_OUTGOING.
         */
        fun createVoiceCallIntent(context: Context, info: CommunicationInfo) = createInCallIntent(context, info)

        /**
         * Delegates to createInviteIntent, giving TYPE_AUDIO with MODE_INCOMING. The video factory
         * above likewise maps to createListenIntent, an incoming video call.
         */
        fun createAudioIntent(context: Context, info: CommunicationInfo) = createInviteIntent(context, info)

        /**
         * 语音
         */
        const val TYPE_AUDIO = 1

        /**
         * 视频
         */
        const val TYPE_VIDEO = 2

        /**
         * 呼入
         */
        const val MODE_INCOMING = 1

        /**
         * 呼出
         */
        const val MODE_OUTGOING = 2

        /**
         * Extra keys shared by buildIntent and initData. Changing one side alone makes initData
         * see -1 or null and finish at once.
         */
        private const val KEY_TYPE = "type"
        private const val KEY_MODE = "mode"
        private const val KEY_INFO = "info"
        /**
         * Distinct what-codes let removeMessages cancel each timer without touching the other.
         */
        private const val MSG_TYPE_RING_TIMER = 1
        private const val MSG_TYPE_DURATION_TIMER = 2
        /**
         * Ring limit in milliseconds. With one tick per second, an unanswered screen closes on the
         * fifteenth tick.
         */
        private const val RING_INTERVAL = 15 * 1000L

        /**
         * 语音呼入
         */
        fun createInviteIntent(context: Context, info: CommunicationInfo): Intent {
            return buildIntent(context, TYPE_AUDIO, MODE_INCOMING, info)
        }

        /**
         * 视频呼出
         */
        fun createInCallIntent(context: Context, info: CommunicationInfo): Intent {
            return buildIntent(context, TYPE_VIDEO, MODE_OUTGOING, info)
        }

        /**
         * 视频呼入
         */
        fun createListenIntent(context: Context, info: CommunicationInfo): Intent {
            return buildIntent(context, TYPE_VIDEO, MODE_INCOMING, info)
        }

        /**
         * Every factory funnels here, so each intent targets this activity explicitly.
         */
        private fun buildIntent(context: Context, type: Int, mode: Int, info: CommunicationInfo): Intent {
            val intent = Intent(context, AudioVideoCommunicationActivity::class.java)
            return intent.apply {
                putExtra(KEY_TYPE, type)
                putExtra(KEY_MODE, mode)
                putExtra(KEY_INFO, info)
            }
        }
    }

    @Inject
    lateinit var errorHandler: RxErrorHandler
    /**
     * Built in initData only after the extras pass their checks. It stays null if initData
     * finishes early, which the ?. calls tolerate, and onDestroy clears it.
     */
    private var engine: TrtcRoomController? = null
    /**
     * Milliseconds counted by ring ticks since startRingTimer last reset it.
     */
    private var ringElapsed = 0L
    /**
     * Call length in milliseconds, advanced one second per duration tick and returned to the
     * caller when the peer leaves.
     */
    private var duration = 0L
    private var info: CommunicationInfo? = null
    /**
     * Set only by the seat callbacks; every layout choice and most button actions branch on it.
     */
    private var connected = false
    /**
     * Handler(Callback) binds to the looper of the creating thread, here the main thread, so ticks
     * run where views can be touched.
     */
    private val handler = Handler(this)
    /**
     * -1 marks a missing extra, and initData finishes on it.
     */
    private var type = -1
    private var mode = -1

    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.activity_audio_video_communication

    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        DaggerAudioVideoCommunicationComponent
            .builder()
            .setAppComponent(appComponent)
            .setAudioVideoCommunicationModule(AudioVideoCommunicationModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Each extra is checked in turn. A missing one ends the screen before any listener, timer
        // or controller is set up, so later code can use info!! without a null result.
        type = intent.getIntExtra(KEY_TYPE, -1)
        if (type == -1) {
            timber.log.Timber.e("type is -1")
            finish()
            return
        }

        mode = intent.getIntExtra(KEY_MODE, -1)
        if (mode == -1) {
            timber.log.Timber.e("mode is -1")
            finish()
            return
        }

        info = intent.getParcelableExtra(KEY_INFO)
        if (info == null) {
            timber.log.Timber.e("info is null")
            finish()
            return
        }

        // The ring countdown starts for both modes and only onSeatOccupied stops it, so an
        // unanswered call closes after 15 seconds either way.
        startRingTimer()
        updateLayout()
        iv_exit.setOnClickListener { finish() }
        cv_other.setOnClickListener { engine?.swapSeats() }
        // Before connection, the left button declines the call. Afterwards it mutes (audio) or
        // toggles the speaker (video). An outgoing audio call can mute even while ringing.
        iv_operation_left.setOnClickListener {
            when (type) {
                TYPE_AUDIO -> when (mode) {
                    MODE_INCOMING -> if (connected) toggleMute(iv_operation_left) else finish()

                    MODE_OUTGOING -> toggleMute(iv_operation_left)
                }

                TYPE_VIDEO -> if (connected) {
                    toggleHandsFree(iv_operation_left)
                } else {
                    finish()
                }
            }
        }
        // The center button hangs up, except for an unconnected incoming audio call. There
        // updateLayout leaves this slot without an icon or label, and a click does nothing.
        iv_operation_center.setOnClickListener {
            when (type) {
                TYPE_AUDIO -> when (mode) {
                    MODE_INCOMING -> if (connected) finish()

                    MODE_OUTGOING -> finish()
                }

                TYPE_VIDEO -> finish()
            }
        }
        // The right button answers an incoming call by entering the room. Once connected, it
        // toggles the speaker (audio) or switches the camera (video). An outgoing video call uses
        // it as the speaker toggle until connected.
        iv_operation_right.setOnClickListener {
            when (type) {
                TYPE_AUDIO -> when (mode) {
                    MODE_INCOMING -> if (connected) toggleHandsFree(iv_operation_right) else engine?.requestPermissionsAndEnter(
                        this,
                        errorHandler
                    )

                    MODE_OUTGOING -> toggleHandsFree(iv_operation_right)
                }

                TYPE_VIDEO -> when (mode) {
                    MODE_INCOMING -> if (connected) engine?.switchCamera() else engine?.requestPermissionsAndEnter(
                        this,
                        errorHandler
                    )

                    MODE_OUTGOING -> if (connected) engine?.switchCamera() else toggleHandsFree(iv_operation_right)
                }
            }
        }

        // The room credentials all come from info. txcvv_main is passed as the anchor view and
        // txcvv_other as the only audience view. The local val shadows the field until it is
        // stored just before the callback is registered.
        val engine = TrtcRoomController()
        engine.setAppId(info!!.appId)
        engine.setUserSig(info!!.sign)
        engine.setRoomId(info!!.roomId)
        engine.setUserId(info!!.userId)
        engine.setAnchorView(txcvv_main)
        engine.setAudienceViews(arrayListOf(txcvv_other))
        engine.setLocalPreviewEnabled(true)
        engine.setVideoEnabled(true)
        this.engine = engine
        engine.setRoomCallback(this)
        // 呼出时直接进入房间
        when (type) {
            // Incoming calls skip this branch, so the room is entered only after the user answers
            // with the right button.
            TYPE_AUDIO -> when (mode) {
                MODE_OUTGOING -> this.engine?.requestPermissionsAndEnter(this, errorHandler)
            }

            TYPE_VIDEO -> when (mode) {
                MODE_OUTGOING -> this.engine?.requestPermissionsAndEnter(this, errorHandler)
            }
        }
    }

    /**
     * Resets the count and drops any pending tick before posting the first one, so a repeated call
     * never leaves two tick chains running side by side.
     */
    private fun startRingTimer() {
        ringElapsed = 0
        handler.removeMessages(MSG_TYPE_RING_TIMER)
        handler.sendEmptyMessageDelayed(MSG_TYPE_RING_TIMER, 1000)
    }

    private fun stopRingTimer() {
        handler.removeMessages(MSG_TYPE_RING_TIMER)
    }

    /**
     * Uses the same reset-then-post pattern as the ring timer. The first tick lands one second in
     * and shows a duration of 1000 ms.
     */
    private fun startDurationTimer() {
        duration = 0
        handler.removeMessages(MSG_TYPE_DURATION_TIMER)
        handler.sendEmptyMessageDelayed(MSG_TYPE_DURATION_TIMER, 1000)
    }

    private fun stopDurationTimer() {
        handler.removeMessages(MSG_TYPE_DURATION_TIMER)
    }

    /**
     * Returning true tells Handler the message is consumed. For example, duration ticks at 1000,
     * 2000, ... 65000 ms pass 65000 to TextFormatter.formatDuration on the sixty-fifth second.
     */
    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            // A ring tick re-posts itself until the ring limit is reached or stopRingTimer runs.
            MSG_TYPE_RING_TIMER -> {
                ringElapsed += 1000
                // Ticks run at 1000, 2000, ... 15000 ms. The fifteenth reaches RING_INTERVAL and
                // closes the screen without setting a result here.
                if (ringElapsed >= RING_INTERVAL) {
                    finish()
                } else {
                    handler.sendEmptyMessageDelayed(MSG_TYPE_RING_TIMER, 1000)
                }
            }

            // This chain never stops on its own; stopDurationTimer in onDestroy ends it.
            MSG_TYPE_DURATION_TIMER -> {
                duration += 1000
                tv_duration.text = TextFormatter.formatDuration(duration, true)
                handler.sendEmptyMessageDelayed(MSG_TYPE_DURATION_TIMER, 1000)
            }
        }
        return true
    }

    /**
     * connected must flip before updateLayout so that the connected branch is drawn. Stopping the
     * ring keeps the 15-second limit from closing an answered call.
     */
    override fun onSeatOccupied() {
        connected = true
        updateLayout()
        stopRingTimer()
        startDurationTimer()
    }

    /**
     * Reports the call length in milliseconds under the extra "duration" with RESULT_OK. Finishing
     * leads to onDestroy, which exits the room.
     */
    override fun onSeatVacated() {
        connected = false
        val intent = Intent()
        intent.putExtra("duration", duration)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * RESULT_FIRST_USER tells the launcher about the failure, and no duration extra is attached.
     */
    override fun onRoomError() {
        val text = getString(R.string.init_fail)
        showMessage(text)
        setResult(Activity.RESULT_FIRST_USER)
        finish()
    }

    /**
     * Called once from initData and again on connection, and it resets the duration text to 00:00
     * each time. group1 and the *1 views appear only for an unconnected outgoing video call, and
     * group2 with the *2 views for the other unconnected cases. group3 shows only for connected
     * audio.
     */
    private fun updateLayout() {
        tv_duration.visibility = toVisibility(connected)
        tv_duration.text = "00:00"
        when (type) {
            TYPE_AUDIO -> {
                when (mode) {
                    MODE_INCOMING -> {
                        iv_picture.visibility = View.VISIBLE
                        cv_other.visibility = View.GONE
                        group1.visibility = View.GONE
                        group2.visibility = toVisibility(!connected)
                        group3.visibility = toVisibility(connected)
                        group4.visibility = toVisibility(connected)
                        tv_notice2.text = getString(R.string.audio_video_communication_notice_audio_in)
                        if (!connected) {
                            bindPeerInfo(riv_header2, iv_header_box2, tv_name2)
                            setOperationButtons(
                                R.mipmap.audio_video_communication_close1,
                                getString(R.string.audio_video_communication_operation_close),
                                0,
                                "",
                                R.mipmap.audio_video_communication_listen,
                                getString(R.string.audio_video_communication_operation_listen)
                            )
                        }
                    }

                    MODE_OUTGOING -> {
                        iv_picture.visibility = View.VISIBLE
                        cv_other.visibility = View.GONE
                        group1.visibility = View.GONE
                        group2.visibility = toVisibility(!connected)
                        group3.visibility = toVisibility(connected)
                        group4.visibility = View.VISIBLE
                        tv_notice2.text = getString(R.string.audio_video_communication_notice_audio_out)
                        if (!connected) {
                            bindPeerInfo(riv_header2, iv_header_box2, tv_name2)
                            setOperationButtons(
                                R.mipmap.audio_video_communication_silence,
                                getString(R.string.audio_video_communication_operation_silence),
                                R.mipmap.audio_video_communication_close1,
                                getString(R.string.audio_video_communication_operation_cancel),
                                R.mipmap.audio_video_communication_big_volume,
                                getString(R.string.audio_video_communication_operation_hand_free)
                            )
                        }
                    }
                }
                // This shared connected-audio step overrides the mode-specific buttons with mute,
                // hang-up and speaker. It also shows the peer in row 3 and the local user in row
                // 4.
                if (connected) {
                    bindPeerInfo(riv_header3, iv_header_box3, tv_name3)
                    FragmentHelper.setUserHeader(riv_header4, iv_header_box4)
                    tv_name4.text = getString(R.string.me)
                    setOperationButtons(
                        R.mipmap.audio_video_communication_silence,
                        getString(R.string.audio_video_communication_operation_silence),
                        R.mipmap.audio_video_communication_close2,
                        getString(R.string.audio_video_communication_operation_close),
                        R.mipmap.audio_video_communication_big_volume,
                        getString(R.string.audio_video_communication_operation_hand_free)
                    )
                }
            }

            // Video hides iv_picture, and shows cv_other, which click-swaps the seats, only once
            // connected.
            TYPE_VIDEO -> {
                when (mode) {
                    MODE_INCOMING -> {
                        iv_picture.visibility = View.GONE
                        cv_other.visibility = toVisibility(connected)
                        group1.visibility = View.GONE
                        group2.visibility = toVisibility(!connected)
                        group3.visibility = View.GONE
                        group4.visibility = toVisibility(connected)
                        tv_notice2.text = getString(R.string.audio_video_communication_notice_video_in)
                        if (!connected) {
                            bindPeerInfo(riv_header2, iv_header_box2, tv_name2)
                            setOperationButtons(
                                R.mipmap.audio_video_communication_close2,
                                getString(R.string.audio_video_communication_operation_close),
                                0,
                                "",
                                R.mipmap.audio_video_communication_listen,
                                getString(R.string.audio_video_communication_operation_listen)
                            )
                        }
                    }

                    MODE_OUTGOING -> {
                        iv_picture.visibility = View.GONE
                        cv_other.visibility = toVisibility(connected)
                        group1.visibility = toVisibility(!connected)
                        group2.visibility = View.GONE
                        group3.visibility = View.GONE
                        group4.visibility = toVisibility(connected)
                        tv_notice1.text = getString(R.string.audio_video_communication_notice_video_out)
                        if (!connected) {
                            bindPeerInfo(riv_header1, iv_header_box1, tv_name1)
                            setOperationButtons(
                                R.mipmap.audio_video_communication_close2,
                                getString(R.string.audio_video_communication_operation_close),
                                0,
                                "",
                                R.mipmap.audio_video_communication_big_volume,
                                getString(R.string.audio_video_communication_operation_hand_free)
                            )
                        }
                    }
                }
                // Connected video buttons are the speaker on the left, hang-up in the center and
                // camera switch on the right, matching the connected branches of the click
                // listeners.
                if (connected) {
                    setOperationButtons(
                        R.mipmap.audio_video_communication_big_volume,
                        getString(R.string.audio_video_communication_operation_hand_free),
                        R.mipmap.audio_video_communication_close1,
                        getString(R.string.audio_video_communication_operation_close),
                        R.mipmap.audio_video_communication_switch_camera,
                        getString(R.string.audio_video_communication_operation_switch_camera)
                    )
                }
            }
        }
    }

    /**
     * An icon id of 0 with an empty label leaves a slot blank, as the unconnected incoming layouts
     * do for the center.
     */
    private fun setOperationButtons(
        leftIcon: Int, leftText: String,
        centerIcon: Int, centerText: String,
        rightIcon: Int, rightText: String
    ) {
        iv_operation_left.setImageResource(leftIcon)
        tv_left.text = leftText
        iv_operation_center.setImageResource(centerIcon)
        tv_center.text = centerText
        iv_operation_right.setImageResource(rightIcon)
        tv_right.text = rightText
    }

    /**
     * info!! holds here because initData finishes and returns before updateLayout when info is
     * null.
     */
    private fun bindPeerInfo(headerView: ImageView, headerFrameView: ImageView, nameView: TextView) {
        FragmentHelper
            .setHeaderImage(headerView, headerFrameView, info!!.header, info!!.headerFrame, true)
        nameView.text = info!!.name
    }

    private fun toVisibility(visible: Boolean) = if (visible) View.VISIBLE else View.GONE

    /**
     * Removing both message codes stops the tick chains from touching views after destruction.
     * Nulling engine turns any later controller calls made through ?. into no-ops.
     */
    override fun onDestroy() {
        stopRingTimer()
        stopDurationTimer()
        engine?.exitRoomAndDestroy()
        engine = null
        super.onDestroy()
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun killMyself() {
        finish()
    }

    /**
     * progressDialog comes from BaseActivity and may be null, in which case nothing shows.
     */
    override fun showLoading() {
        progressDialog?.show()
    }

    override fun hideLoading() {
        progressDialog?.dismiss()
    }

    /**
     * The icon shows the state after the toggle: it is chosen from isSpeakerOn before
     * toggleSpeaker flips it, so a speaker that is on now gets the plain icon. Nothing happens
     * while engine is null.
     */
    private fun toggleHandsFree(view: ImageView) {
        engine?.run {
            if (isSpeakerOn) {
                view.setImageResource(R.mipmap.audio_video_communication_big_volume)
            } else {
                view.setImageResource(R.mipmap.audio_video_communication_big_volume_check)
            }
            toggleSpeaker()
        }
    }

    /**
     * Uses the same read-then-toggle order as toggleHandsFree, with isAudioMuted and the silence
     * icons.
     */
    private fun toggleMute(view: ImageView) {
        engine?.run {
            if (isAudioMuted) {
                view.setImageResource(R.mipmap.audio_video_communication_silence)
            } else {
                view.setImageResource(R.mipmap.audio_video_communication_silence_check)
            }
            toggleMute()
        }
    }
}
