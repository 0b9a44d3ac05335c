/*
 * Runs one TRTC video room. The chained setters collect credentials, the anchor view and the
 * audience views; enterRoom then joins through the shared TRTCCloud and starts audio and,
 * optionally, the local preview in the anchor view. enterRoom runs directly or after
 * requestPermissionsAndEnter succeeds. Remote users are seated as their video availability
 * changes: seatUserIds runs parallel to audienceViewRefs, an empty string marks a free seat, and
 * seatUser and leaveSeat keep both lists in step and notify RoomCallback. swapSeats exchanges the
 * local preview with seat 0's remote user, mute and speaker can be toggled before or after
 * entering, and exitRoomAndDestroy tears down the shared instance.
 */
package app.chat.media

import android.Manifest
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import logging.core.Logger
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import java.lang.ref.SoftReference
import com.jess.arms.utils.PermissionUtil
import me.jessyan.rxerrorhandler.core.RxErrorHandler

class TrtcRoomController : TRTCCloudListener(), PermissionUtil.RequestPermission {

    /**
     * Null until enterRoom and again after exitRoomAndDestroy; every call goes through ?., so SDK
     * calls made before entering are skipped.
     */
    private var trtcCloud: TRTCCloud? = null
    private var anchorViewRef: SoftReference<TXCloudVideoView>? = null
    /**
     * A seat view that has been collected makes seatUser and leaveSeat return without changing the
     * seat.
     */
    private var audienceViewRefs: MutableList<SoftReference<TXCloudVideoView>> = mutableListOf()
    /**
     * Index i holds the user shown in audienceViewRefs[i], or "" when free; setAudienceViews
     * resets both lists to the same size.
     */
    private var seatUserIds: MutableList<String> = mutableListOf()

    /**
     * roomId, sdkAppId, userId and userSig are read only by enterRoom, so they must be set before
     * it.
     */
    private var roomId: Int = -1
    private var sdkAppId: Int = 0
    private var userId: String = ""
    private var userSig: String = ""
    private var videoEnabled: Boolean = true
    private var speakerOn: Boolean = false
    private var localPreviewEnabled: Boolean = false
    private var audioMuted: Boolean = false
    /**
     * True while the local preview is in seat 0's view and seat 0's remote user is in the anchor
     * view.
     */
    private var seatsSwapped: Boolean = false

    private var callback: RoomCallback? = null

    fun setCallback(callback: RoomCallback?) {
        this.callback = callback
    }

    /**
     * Error details are not passed on; the callback only learns that an error occurred.
     */
    override fun onError(errCode: Int, errMsg: String?, extraInfo: Bundle?) {
        super.onError(errCode, errMsg, extraInfo)
        callback?.onRoomError()
    }

    override fun onUserVideoAvailable(userId: String?, available: Boolean) {
        super.onUserVideoAvailable(userId, available)
        Logger.log("userId:$userId" + "  available:" + available)
        // Null or empty ids are dropped, which also keeps "" from being stored as an occupant,
        // since it marks free seats.
        if (userId.isNullOrEmpty()) return
        if (!available) {
            leaveSeat(userId)
        } else {
            seatUser(userId)
        }
    }

    fun isAudioMuted(): Boolean = audioMuted

    fun isSpeakerOn(): Boolean = speakerOn

    /**
     * 设置房间 ID
     */
    fun setRoomId(roomId: Int): TrtcRoomController {
        this.roomId = roomId
        return this
    }

    /**
     * 设置房间内用户 ID
     */
    fun setUserId(userId: String): TrtcRoomController {
        this.userId = userId
        return this
    }

    /**
     * 设置腾讯云 SDK 应用 ID
     */
    fun setAppId(appId: Int): TrtcRoomController {
        this.sdkAppId = appId
        return this
    }

    /**
     * 设置本地预览视图
     */
    fun setAnchorView(anchorView: TXCloudVideoView): TrtcRoomController {
        this.anchorViewRef = SoftReference(anchorView)
        return this
    }

    /**
     * 设置本地预览是否使用前置摄像头
     */
    fun setVideoEnabled(videoEnabled: Boolean): TrtcRoomController {
        this.videoEnabled = videoEnabled
        return this
    }

    /**
     * 设置是否立即启动本地预览视频
     */
    fun setLocalPreviewEnabled(localPreviewEnabled: Boolean): TrtcRoomController {
        this.localPreviewEnabled = localPreviewEnabled
        return this
    }

    /**
     * 设置观众视图列表
     */
    fun setAudienceViews(audienceViews: List<TXCloudVideoView>): TrtcRoomController {
        this.audienceViewRefs.clear()
        this.seatUserIds.clear()
        audienceViews.forEach { audienceView ->
            audienceViewRefs.add(SoftReference(audienceView))
            seatUserIds.add("")
        }
        return this
    }

    /**
     * 设置腾讯云 SDK 用户签名
     */
    fun setUserSig(userSig: String): TrtcRoomController {
        this.userSig = userSig
        return this
    }

    /**
     * 检查视频视图是否有效
     */
    fun isViewAlive(viewRef: SoftReference<TXCloudVideoView>?): Boolean {
        return viewRef?.get() != null
    }

    /**
     * 检查主持人视频视图是否存在
     */
    fun hasAnchorView(): Boolean {
        return isViewAlive(anchorViewRef)
    }

    /**
     * 切换摄像头方向
     */
    fun switchCamera() {
        trtcCloud?.switchCamera()
    }

    /**
     * 获取用户所在座位索引
     */
    fun indexOfUser(userId: String): Int {
        // Returns the first match, so if an id appears twice only the lower index is found.
        seatUserIds.forEachIndexed { index, seatUserId ->
            if (seatUserId == userId) {
                return index
            }
        }
        return -1
    }

    /**
     * 查找空闲座位索引
     */
    fun findFreeSeat(): Int {
        // For example, seats ["a", "", ""] give 1.
        return indexOfUser("")
    }

    /**
     * 用户入座
     */
    fun seatUser(userId: String) {
        // For example, seats ["a", "", ""] and seatUser("b") render b into the second view and
        // leave ["a", "b", ""].
        val seatIndex = findFreeSeat()
        if (seatIndex == -1) {
            Logger.log("满员了")
            return
        }

        // Only the first free seat is tried; if its view has been collected the user is not seated
        // at all.
        if (!isViewAlive(audienceViewRefs[seatIndex])) return

        trtcCloud?.startRemoteView(userId, audienceViewRefs[seatIndex].get())
        seatUserIds[seatIndex] = userId
        callback?.onSeatOccupied()
        Logger.log("userId:$userId 入座")
    }

    /**
     * 用户离座
     */
    fun leaveSeat(userId: String) {
        val seatIndex = indexOfUser(userId)
        if (seatIndex == -1) {
            Logger.log("没有找到该座位")
            return
        }

        // A collected view leaves the id in place, so the seat stays marked occupied.
        if (!isViewAlive(audienceViewRefs[seatIndex])) return

        trtcCloud?.stopRemoteView(userId)
        seatUserIds[seatIndex] = ""
        callback?.onSeatVacated()
        Logger.log("userId:$userId 离座")
    }

    /**
     * 交换观众和主持人的用户
     */
    fun swapSeats() {
        // Only seat 0 swaps with the anchor view. The local preview moves into seat 0's view, and
        // seat 0's remote user moves to the anchor view. userId takes the remote id, so calling
        // this again swaps back. If seat 0 is free, nothing is swapped.
        if (audienceViewRefs.isNotEmpty() && isViewAlive(anchorViewRef) && isViewAlive(audienceViewRefs[0])) {
            val audienceUserId = seatUserIds[0]
            if (!seatsSwapped && audienceUserId.isEmpty()) return
            // Trace: unswapped, userId "me" and seat 0 "u1" give remoteUserId "u1"; seat 0 becomes
            // "me", the preview moves to seat 0's view, userId becomes "u1" and u1 shows in the
            // anchor view. Next call: audienceUserId is "me", remoteUserId is "u1"; seat 0 returns
            // to "u1" and userId to "me".
            val remoteUserId = if (seatsSwapped) userId else audienceUserId

            trtcCloud?.stopLocalPreview()
            trtcCloud?.stopRemoteView(remoteUserId)

            if (seatsSwapped) {
                seatUserIds[0] = remoteUserId
                trtcCloud?.startLocalPreview(videoEnabled, anchorViewRef?.get())
                userId = audienceUserId
                trtcCloud?.startRemoteView(remoteUserId, audienceViewRefs[0].get())
            } else {
                seatUserIds[0] = userId
                trtcCloud?.startLocalPreview(videoEnabled, audienceViewRefs[0].get())
                userId = audienceUserId
                trtcCloud?.startRemoteView(audienceUserId, anchorViewRef?.get())
            }
            seatsSwapped = !seatsSwapped
        }
    }

    /**
     * 初始化并进入 TRTC 房间
     */
    fun enterRoom() {
        // Without a live anchor view nothing happens; the shared instance is created from the
        // view's application context.
        if (!hasAnchorView()) return

        val anchorView = anchorViewRef?.get() ?: return
        val context = anchorView.context.applicationContext
        trtcCloud = TRTCCloud.sharedInstance(context)
        // Registering this object routes onError and onUserVideoAvailable to the overrides above.
        trtcCloud?.setListener(this)

        val params = TRTCCloudDef.TRTCParams().apply {
            this.sdkAppId = this@TrtcRoomController.sdkAppId
            this.userId = this@TrtcRoomController.userId
            this.roomId = this@TrtcRoomController.roomId
            this.userSig = this@TrtcRoomController.userSig
            this.role = 20
        }

        trtcCloud?.apply {
            enterRoom(params, 0)
            // Uses the same mapping as toggleSpeaker, so a toggle made before entering takes
            // effect here.
            setAudioRoute(if (speakerOn) 0 else 1)
            startLocalAudio()
            muteLocalAudio(audioMuted)

            // audioMuted is applied here, so a mute toggled before entering reaches the SDK.
            if (localPreviewEnabled) {
                // videoEnabled is passed as the camera choice described on its setter.
                startLocalPreview(videoEnabled, anchorView)
            }

            // 设置美颜效果
            val beautyManager = trtcCloud!!.beautyManager
            // Beauty and encoder settings are fixed literals; no setter here changes them.
            beautyManager.setBeautyStyle(1)
            beautyManager.setBeautyLevel(5)
            beautyManager.setWhitenessLevel(1)

            // 设置视频编码参数
            val encParams = TRTCCloudDef.TRTCVideoEncParam().apply {
                this.videoResolution = 108
                this.videoFps = 15
                this.videoBitrate = 550
                this.videoResolutionMode = 1
            }

            setVideoEncoderParam(encParams)
        }
    }

    /**
     * 退出 TRTC 房间
     */
    fun exitRoomAndDestroy() {
        trtcCloud?.apply {
            // The listener is cleared first so no callbacks reach this object while audio, preview
            // and the room are torn down.
            setListener(null)
            stopLocalAudio()
            stopLocalPreview()
            exitRoom()
        }
        trtcCloud = null
        // Outside the null-safe block, so it runs even if enterRoom never did.
        TRTCCloud.destroySharedInstance()
    }

    fun toggleMute() {
        // The flag flips even before entering; enterRoom applies it then.
        audioMuted = !audioMuted
        trtcCloud?.muteLocalAudio(audioMuted)
    }

    fun toggleSpeaker() {
        speakerOn = !speakerOn
        trtcCloud?.setAudioRoute(if (speakerOn) 0 else 1)
    }

    fun requestPermissionsAndEnter(activity: FragmentActivity, errorHandler: RxErrorHandler) {
        // Checked before prompting, since enterRoom would return at once without an anchor view.
        if (!hasAnchorView()) return

        val rxPermissions = RxPermissions(activity)
        PermissionUtil.requestPermission(this, rxPermissions, errorHandler, *REQUIRED_PERMISSIONS)
    }

    /**
     * Denials are ignored: no callback fires and the room is not entered.
     */
    override fun onRequestPermissionFailureWithAskNeverAgain(grantedPermission: MutableList<String>?) {}

    override fun onRequestPermissionFailure(deniedPermission: MutableList<String>?) {}

    override fun onRequestPermissionSuccess() {
        enterRoom()
    }

    interface RoomCallback {
        fun onSeatVacated()
        fun onSeatOccupied()
        fun onRoomError()
    }

    companion object {
        /**
         * Requested together through PermissionUtil; the success path ends in enterRoom.
         */
        val REQUIRED_PERMISSIONS = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }
}

/*
 * The callback setter and the two switches under the names the call screen uses.
 */
fun TrtcRoomController.setRoomCallback(callback: TrtcRoomController.RoomCallback?) = setCallback(callback)

/**
 * Extension properties that delegate to the member functions, so callers can read them without
 * parentheses.
 */
val TrtcRoomController.isSpeakerOn: Boolean get() = isSpeakerOn()

val TrtcRoomController.isAudioMuted: Boolean get() = isAudioMuted()
