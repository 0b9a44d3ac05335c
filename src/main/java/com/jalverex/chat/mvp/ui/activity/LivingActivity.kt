package com.jalverex.chat.mvp.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import app.common.util.ChatSocketClient
import app.di.component2.DaggerLivingComponent
import app.di.factory.LivingModule
import app.mvp.contract.LiveEndView
import app.user.UserPrefs
import app.chat.upload.FragmentHelper
import com.jalverex.chat.mvp.model.entry.LiveBroadcast
import com.jalverex.chat.mvp.model.entry.LiveEndBean
import com.jalverex.chat.mvp.model.entry.LocalLiveBroadcast
import com.jalverex.chat.mvp.model.entry.MePlateLiveBroadcast
import com.jalverex.chat.mvp.model.entry.WebSocketResult
import com.jalverex.chat.mvp.presenter.LivingPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.fragment.LiveBroadcastCommunicateFragment
import com.jalverex.chat.mvp.ui.fragment.LiveBroadcastSetFragment
import com.jalverex.love.R
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.PermissionUtil
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.rtmp.ITXLivePlayListener
import com.tencent.rtmp.ITXLivePushListener
import com.tencent.rtmp.TXLivePlayer
import com.tencent.rtmp.TXLivePushConfig
import com.tencent.rtmp.TXLivePusher
import logging.core.Logger
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_living.*
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import org.jetbrains.anko.startActivity
import org.simple.eventbus.Subscriber

class LivingActivity : BaseActivity<LivingPresenter>(), LiveEndView, PermissionUtil.RequestPermission,
        ITXLivePushListener, ITXLivePlayListener {

    companion object {
        /**
         * Requested together; initLiveView and startLiveSession run only once all are granted.
         */
        private val PERMISSIONS = arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        /**
         * All factories store a LocalLiveBroadcast under "data", the key and type readIntentData
         * reads back.
         */
        fun intentForMePlate(context: Context, data: MePlateLiveBroadcast): Intent {
            val intent = Intent(context, LivingActivity::class.java)
            intent.putExtra("data", data.convertTo())
            return intent
        }

        fun intentForUserId(context: Context, userId: String): Intent {
            val intent = Intent(context, LivingActivity::class.java)
            intent.putExtra("data", LocalLiveBroadcast.getCreate(userId))
            return intent
        }

        fun intentForBroadcast(context: Context, data: LiveBroadcast): Intent {
            val intent = Intent(context, LivingActivity::class.java)
            intent.putExtra("data", data.convertTo())
            return intent
        }
    }

    var liveBroadcast: LocalLiveBroadcast? = null
    var beautyEnabled = false
    @Inject
    lateinit var rxErrorHandler: RxErrorHandler

    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.activity_living

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLivingComponent
                .builder()
                .appComponent(appComponent)
                .livingModule(LivingModule(this))
                .build()
                .inject(this)
    }

    override fun onRequestPermissionSuccess() {
        initLiveView()
        startLiveSession()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing or wrong-typed extra leaves this null and the page closes at once.
        liveBroadcast = intent.getParcelableExtra("data")
        if (!hasValidData()) {
            Logger.log("data is null")
            finish()
            return
        }

        requestPermissions()
    }

    override fun showLiveEnd(liveBroadcastRecordId: String, liveEndBean: LiveEndBean) {
        startActivity<LiveEndActivity>("bean" to liveEndBean)
        finish()
    }

    override fun finish() {
        // Releasing here covers every exit path: end events, failed joins, lost connections and
        // closePage.
        releaseLive()
        super.finish()
    }

    @Subscriber(tag = "LIVE_BROADCAST_BEAUTY_FACE")
    fun liveBroadcastBeautyFace(any: Boolean) {
        if (!hasValidData()) {
            return
        }

        toggleBeauty()
    }

    @Subscriber(tag = "LIVE_BROADCAST_SWITCH_CAMERA")
    fun liveBroadcastSwitchCamera(any: Boolean) {
        if (!hasValidData()) {
            return
        }

        if (isOwnBroadcast()) {
            switchCamera()
        }
    }

    @Subscriber(tag = "LIVE_BROADCAST_JOIN_GROUP_RESULT")
    fun joinGroupResult(result: WebSocketResult<WebSocketResult.BaseResult>) {
        // Only the result matching the most recent join request counts; results of earlier joins
        // are ignored. Success needs no action.
        if (result.obj.id != groupRequestId) {
            return
        }

        if (!result.isSuccess) {
            showMessage(result.msg)
            finish()
        }
    }

    @Subscriber(tag = "LIVE_BROADCAST_SWITCH")
    fun liveBroadcastSwitch(liveBroadcast: LiveBroadcast) {
        if (!hasValidData()) {
            return
        }

        // A broadcaster's own session is never replaced by another broadcast.
        if (isOwnBroadcast()) {
            return
        }

        // Order matters: the old broadcast's group is left while liveBroadcast still holds it,
        // then the new data goes through the same permission path as a fresh launch.
        releaseLive()
        this.liveBroadcast = liveBroadcast.convertTo()
        requestPermissions()
    }

    @Subscriber(tag = "LIVE_BROADCAST_START")
    fun liveBroadcastStart(liveBroadcast: LiveBroadcast) {
        if (!hasValidData()) {
            return
        }

        // Updates the existing data in place, so a pusher already created for this session is
        // kept.
        this.liveBroadcast!!.change(liveBroadcast)
        startLiveSession()
    }

    @Subscriber(tag = "LIVE_BROADCAST_END")
    fun liveBroadcastEnd(any: Boolean) {
        finish()
    }

    @Subscriber(tag = "LIVE_BROADCAST_CANCEL")
    fun liveBroadcastCancel(any: Boolean) {
        if (!hasValidData()) {
            return
        }

        if (isOwnBroadcast()) {
            // Only the owner can close the record; viewers ignore a cancel.
            presenter.closeLiveBroadcast(liveBroadcast!!.liveBroadcastRecordId!!)
        }
    }

    /**
     * A broadcast without a user id counts as absent, since ownership depends on that id.
     */
    private fun hasValidData(): Boolean {
        return liveBroadcast != null && !liveBroadcast!!.userId.isNullOrEmpty()
    }

    /**
     * The owner pushes from the camera; everyone else plays the stream. Without data this is
     * false.
     */
    private fun isOwnBroadcast(): Boolean {
        return liveBroadcast?.let {
            val userId = UserPrefs(this).getUserId()
            userId == it.userId
        } ?: false
    }

    private fun requestPermissions() {
        val rxPermissions = RxPermissions(this)
        PermissionUtil.requestPermission(this, rxPermissions, rxErrorHandler, *PERMISSIONS)
    }

    private var pusher: TXLivePusher? = null
    private var player: TXLivePlayer? = null
    private var groupRequestId = ""

    override fun onRequestPermissionFailure(permissions: List<String>?) {

    }

    override fun onRequestPermissionFailureWithAskNeverAgain(permissions: List<String>?) {

    }

    private fun startLiveSession() {
        if (!hasValidData()) {
            Logger.log("data is null")
            finish()
            return
        }

        // Cleared first so a restart or switch never stacks a second fragment in the container.
        FragmentHelper.removeAllFragments(supportFragmentManager)

        if (isOwnBroadcast()) {
            val pushAddress = liveBroadcast!!.pushFlowAddress
            if (pushAddress.isNullOrEmpty()) {
                // No push address yet, so a setup fragment is shown; LIVE_BROADCAST_START later
                // fills the data in and calls this again.
                FragmentHelper.showFragmentInContainer(
                        supportFragmentManager,
                        LiveBroadcastSetFragment.newInstance())
            } else {
                // The current time in milliseconds serves as the request id that joinGroupResult
                // matches against.
                groupRequestId = System.currentTimeMillis().toString()
                ChatSocketClient.getInstance()?.joinGroup(groupRequestId, liveBroadcast!!.liveBroadcastRecordId!!)
                FragmentHelper.showFragmentInContainer(
                        supportFragmentManager,
                        LiveBroadcastCommunicateFragment.newInstance(liveBroadcast!!))
                // Needs the pusher from initLiveView; reaching this line without it throws.
                pusher!!.startPusher(liveBroadcast!!.pushFlowAddress)
            }
        } else {
            val playAddress = liveBroadcast!!.playAddress
            if (playAddress.isNullOrEmpty()) {
                showMessage(getString(R.string.link_not_effective))
                finish()
            } else {
                groupRequestId = System.currentTimeMillis().toString()
                ChatSocketClient.getInstance()?.joinGroup(groupRequestId, liveBroadcast!!.liveBroadcastRecordId!!)
                FragmentHelper.showFragmentInContainer(
                        supportFragmentManager,
                        LiveBroadcastCommunicateFragment.newInstance(liveBroadcast!!))

                // play type 1 is FLV, 0 is RTMP
                when {
                    // Case-insensitive, so "stream.FLV" also plays as FLV.
                    liveBroadcast!!.playAddress!!.endsWith("flv", true) -> {
                        player!!.startPlay(liveBroadcast!!.playAddress!!, 1)
                    }
                    else -> {
                        player!!.startPlay(liveBroadcast!!.playAddress!!, 0)
                    }
                }
            }
        }
    }

    private fun initLiveView() {
        if (!hasValidData()) {
            Logger.log("data is null")
            finish()
            return
        }

        if (isOwnBroadcast()) {
            pusher = TXLivePusher(this)
            pusher?.setConfig(TXLivePushConfig())
            pusher?.startCameraPreview(pusher_tx_cloud_view)
            pusher?.setPushListener(this)
        } else {
            player = TXLivePlayer(this)
            player?.setPlayerView(pusher_tx_cloud_view)
            // adjust to resolution, portrait rotation
            player?.setRenderMode(1)
            player?.setRenderRotation(0)
            player?.setPlayListener(this)
        }
    }

    /**
     * Listeners are detached before stopping so no push or play event (and its finish) fires
     * during teardown. Media is stopped even when the data is already gone; only the group step
     * needs it.
     */
    private fun releaseLive() {
        pusher?.setPushListener(null)
        pusher?.stopPusher()
        pusher?.stopCameraPreview(true)
        pusher = null

        player?.setPlayListener(null)
        player?.stopPlay(true)
        player = null

        if (!hasValidData()) {
            return
        }

        if (isOwnBroadcast()) {
            ChatSocketClient.getInstance()?.closeGroup(liveBroadcast!!.liveBroadcastRecordId!!)
        } else {
            ChatSocketClient.getInstance()?.exitGroup(liveBroadcast!!.liveBroadcastRecordId!!)
        }

        // Nulling the data makes every later event handler and lifecycle hook return early, so a
        // second finish() skips the group call.
        liveBroadcast = null
    }

    override fun onNetStatus(p0: Bundle?) {
    }

    override fun onPushEvent(event: Int, p1: Bundle?) {
        // push connection lost
        if (event == -1307) {
            finish()
        }
    }

    override fun onPlayEvent(event: Int, param: Bundle?) {
        // play connection lost
        if (event == -2301) {
            // liveBroadcast is still set here, because releaseLive removes this listener before
            // clearing it.
            startActivity<OtherLiveEndActivity>(
                    "userId" to liveBroadcast!!.userId,
                    "liveBroadcastId" to liveBroadcast!!.liveBroadcastId)
            finish()
        }
    }

    private fun toggleBeauty() {
        beautyEnabled = !beautyEnabled

        // beauty style 0 is smooth, 1 is nature
        when {
            // Enabled uses level 9 for all three effects; disabled sets them to 0. Viewers have no
            // pusher, so the calls do nothing.
            beautyEnabled -> {
                pusher?.beautyManager?.setBeautyStyle(0)
                pusher?.beautyManager?.setBeautyLevel(9)
                pusher?.beautyManager?.setWhitenessLevel(9)
                pusher?.beautyManager?.setRuddyLevel(9)
            }
            else -> {
                pusher?.beautyManager?.setBeautyStyle(1)
                pusher?.beautyManager?.setBeautyLevel(0)
                pusher?.beautyManager?.setWhitenessLevel(0)
                pusher?.beautyManager?.setRuddyLevel(0)
            }
        }
    }

    private fun switchCamera() {
        pusher?.switchCamera()
    }

    override fun onResume() {
        super.onResume()
        if (!hasValidData()) {
            return
        }

        // Only the object matching the current role is paused or resumed; the other is null.
        if (isOwnBroadcast()) {
            pusher?.resumePusher()
        } else {
            player?.resume()
        }
    }

    override fun onPause() {
        super.onPause()
        if (!hasValidData()) {
            return
        }

        if (isOwnBroadcast()) {
            pusher?.pausePusher()
        } else {
            player?.pause()
        }
    }

    override fun onDestroy() {
        // The video view is released before the activity's own teardown.
        pusher_tx_cloud_view.onDestroy()
        super.onDestroy()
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
