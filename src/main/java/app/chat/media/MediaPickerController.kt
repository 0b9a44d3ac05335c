/*
 * Routes a chat screen's media pick, capture and upload requests to MediaPicker and MediaUploader,
 * holding its host Activity or Fragment only through soft references. Callers set a mode and a
 * video flag with the chained setters. They then either show ChoiceImageOperationDialog, whose two
 * listener callbacks come back through dispatchAction, or call a start method directly; each entry
 * point stores position first so the picker receives it. dispatchAction picks the Activity or
 * Fragment route by which constructor ran, and the two pick/capture op types branch again on mode
 * while the other three go straight to the picker. The host must forward onActivityResult, and
 * after release, dispatch, result and upload calls have no effect.
 */
package app.chat.media

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.jalverex.chat.mvp.model.entry.MediaBean
import com.jalverex.chat.widget.dialog.ChoiceImageOperationDialog
import java.lang.ref.SoftReference

class MediaPickerController : ChoiceImageOperationDialog.OperationListener {

    /**
     * Only one of these two is set, by whichever constructor ran, and its presence decides the
     * route in dispatchAction and uploadFiles.
     */
    private var fragmentRef: SoftReference<Fragment>? = null
    private var activityRef: SoftReference<FragmentActivity>? = null

    /**
     * Nullable so release can drop them; every use goes through ?. and does nothing afterwards.
     */
    private var mediaOperator: MediaPicker? = MediaPicker()
    private var uploadManager: MediaUploader? = MediaUploader()
    private var dialog: ChoiceImageOperationDialog? = null

    /**
     * maxCount and minCount are read only by the mode 3 branches when useVideoMode is false.
     */
    private var maxCount: Int = 1
    private var minCount: Int = 1
    private var useVideoMode: Boolean = false
    /**
     * -1 matches no branch in the four handle methods, so MEDIA_PICK and CAMERA_CAPTURE do nothing
     * until a useMode method runs.
     */
    private var mode: Int = -1
    /**
     * Every picker call reads this field, and each entry point overwrites it before dispatching,
     * so it refers to the latest request.
     */
    private var position: Int = -1

    constructor(activity: FragmentActivity) {
        this.activityRef = SoftReference(activity)
    }

    constructor(fragment: Fragment) {
        this.fragmentRef = SoftReference(fragment)
    }

    /**
     * Has effect only before release; afterwards mediaOperator is null and the callback is
     * dropped.
     */
    fun setCallback(callback: MediaPicker.MediaCallback) {
        mediaOperator?.setCallback(callback)
    }

    /**
     * 使用视频模式
     */
    fun enableVideo(useVideo: Boolean): MediaPickerController {
        this.useVideoMode = useVideo
        return this
    }

    /**
     * 设置上传监听
     */
    fun setUploadListener(listener: MediaUploader.UploadListener) {
        uploadManager?.setUploadListener(listener)
    }

    /**
     * Modes 2 and 4 take the same branch in every handler; only mode 3 consults useVideoMode.
     */
    fun useModeOne(): MediaPickerController {
        mode = 1
        return this
    }

    fun useModeTwo(): MediaPickerController {
        mode = 2
        return this
    }

    fun useModeThree(): MediaPickerController {
        mode = 3
        return this
    }

    fun useModeFour(): MediaPickerController {
        mode = 4
        return this
    }

    /**
     * 显示操作对话框
     */
    fun showDialog(pos: Int) {
        // Stored so that the dialog's later onBrowseAlbum or onTakePhoto dispatch uses this
        // position.
        this.position = pos
        // dismissDialog leaves dialog null, so the check below always builds a fresh instance
        // bound to this listener.
        dismissDialog()

        if (dialog == null) {
            dialog = ChoiceImageOperationDialog.newInstance(this)
        }

        // 尝试使用 Activity 显示对话框
        activityRef?.get()?.let { act ->
            if (!act.isFinishing) {
                dialog?.showDialog(act.supportFragmentManager)
                // A live Activity wins; otherwise the Fragment is used, and only while it is
                // visible.
                return
            }
        }

        // 尝试使用 Fragment 显示对话框
        fragmentRef?.get()?.let { frag ->
            if (frag.isVisible) {
                dialog?.showDialog(frag.childFragmentManager)
            }
        }
    }

    /**
     * 关闭对话框
     */
    fun dismissDialog() {
        // State-loss-tolerant dismissal lets this run after the host has saved its state, for
        // example from release.
        dialog?.dismissAllowingStateLoss()
        dialog = null
    }

    /**
     * 处理 Activity 结果
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Same preference as showDialog: a live Activity handles the result; a Fragment host
        // passes its attached Activity, and a hidden or detached Fragment drops the result.
        activityRef?.get()?.let { act ->
            if (!act.isFinishing) {
                mediaOperator?.handleActivityResult(act, requestCode, resultCode, data)
                return
            }
        }

        fragmentRef?.get()?.let { frag ->
            if (frag.isVisible) {
                frag.activity?.let { act ->
                    mediaOperator?.handleActivityResult(act, requestCode, resultCode, data)
                }
            }
        }
    }

    /**
     * 释放所有资源
     */
    fun release() {
        // After this, dispatchAction and uploadFiles find no host and return.
        activityRef = null
        fragmentRef = null
        mediaOperator?.release()
        mediaOperator = null
        uploadManager?.reset()
        uploadManager = null
        dismissDialog()
    }

    /**
     * These start methods only store pos and map to an op type: camera capture to CAMERA_CAPTURE,
     * crop to CROP_ONLY, gallery to GALLERY_PICK, takePhoto to MEDIA_PICK and pickAtPosition to
     * MIXED_PICK.
     */
    fun startCameraCapture(pos: Int) {
        this.position = pos
        dispatchAction(OpType.CAMERA_CAPTURE)
    }

    fun startCrop(pos: Int) {
        this.position = pos
        dispatchAction(OpType.CROP_ONLY)
    }

    fun startGallery(pos: Int) {
        this.position = pos
        dispatchAction(OpType.GALLERY_PICK)
    }

    fun takePhoto(pos: Int) {
        this.position = pos
        dispatchAction(OpType.MEDIA_PICK)
    }

    fun pickAtPosition(pos: Int) {
        this.position = pos
        dispatchAction(OpType.MIXED_PICK)
    }

    /**
     * 分发操作类型
     */
    fun dispatchAction(opType: Int) {
        // The route is fixed by which reference exists, not by which host is alive: a collected or
        // finishing Activity makes the call a no-op with no fallback to the Fragment, and a
        // Fragment only needs to be added, not visible as in showDialog.
        if (activityRef != null) {
            // 使用 Activity
            activityRef?.get()?.let { act ->
                if (!act.isFinishing) {
                    dispatchForActivity(act, opType)
                }
            }
        } else {
            // 使用 Fragment
            fragmentRef?.get()?.let { frag ->
                if (frag.isAdded) {
                    dispatchForFragment(frag, opType)
                }
            }
        }
    }

    /**
     * Activity 方式分发操作
     */
    fun dispatchForActivity(act: FragmentActivity, opType: Int) {
        // Codes 11 and 12 branch further on mode; 21 to 23 go straight to the picker, and any
        // other code matches nothing.
        when (opType) {
            OpType.MEDIA_PICK -> handleActivityPick(act)
            OpType.CAMERA_CAPTURE -> handleActivityCapture(act)
            OpType.CROP_ONLY -> mediaOperator?.pickImagesWithActivity(act, position)
            OpType.GALLERY_PICK -> mediaOperator?.pickVideosWithActivity(act, position)
            OpType.MIXED_PICK -> mediaOperator?.pickImagesAndVideosWithActivity(act, position)
        }
    }

    /**
     * Fragment 方式分发操作
     */
    fun dispatchForFragment(frag: Fragment, opType: Int) {
        when (opType) {
            OpType.MEDIA_PICK -> handleFragmentPick(frag)
            OpType.CAMERA_CAPTURE -> handleFragmentCapture(frag)
            OpType.CROP_ONLY -> mediaOperator?.pickImagesWithFragment(frag, position)
            OpType.GALLERY_PICK -> mediaOperator?.pickVideosWithFragment(frag, position)
            OpType.MIXED_PICK -> mediaOperator?.pickImagesAndVideosWithFragment(frag, position)
        }
    }

    /**
     * Fragment 方式按模式处理 MEDIA_PICK
     */
    fun handleFragmentPick(frag: Fragment) {
        // For example, mode 3 with enableVideo(true) calls takePhotoWithFragment; with false it
        // calls pickCroppedWithFragment with maxCount and minCount, both 1 by default.
        when (mode) {
            1 -> mediaOperator?.pickMediaWithFragment(frag, position)
            2, 4 -> mediaOperator?.pickFilteredWithFragment(frag, position)
            3 -> {
                if (useVideoMode) {
                    mediaOperator?.takePhotoWithFragment(frag, position)
                } else {
                    mediaOperator?.pickCroppedWithFragment(frag, position, maxCount, minCount)
                }
            }
        }
    }

    /**
     * Fragment 方式按模式处理 CAMERA_CAPTURE
     */
    fun handleFragmentCapture(frag: Fragment) {
        // Same mode split as handleFragmentPick with the capture-side picker calls; any mode
        // outside 1 to 4 does nothing.
        when (mode) {
            1 -> mediaOperator?.pickImageWithFragment(frag, position)
            2, 4 -> mediaOperator?.pickAllWithFragment(frag, position)
            3 -> {
                if (useVideoMode) {
                    mediaOperator?.takeCroppedPhotoWithFragment(frag, position)
                } else {
                    mediaOperator?.pickCroppedImageWithFragment(frag, position, maxCount, minCount)
                }
            }
        }
    }

    /**
     * Activity 方式按模式处理 MEDIA_PICK
     */
    fun handleActivityPick(act: FragmentActivity) {
        // Activity counterpart of handleFragmentPick; a mode change must be made in both.
        when (mode) {
            1 -> mediaOperator?.pickMediaWithActivity(act, position)
            2, 4 -> mediaOperator?.pickFilteredWithActivity(act, position)
            3 -> {
                if (useVideoMode) {
                    mediaOperator?.takePhotoWithActivity(act, position)
                } else {
                    mediaOperator?.pickCroppedWithActivity(act, position, maxCount, minCount)
                }
            }
        }
    }

    /**
     * Activity 方式按模式处理 CAMERA_CAPTURE
     */
    fun handleActivityCapture(act: FragmentActivity) {
        // Activity counterpart of handleFragmentCapture, with the same mode branches.
        when (mode) {
            1 -> mediaOperator?.pickImageWithActivity(act, position)
            2, 4 -> mediaOperator?.pickAllWithActivity(act, position)
            3 -> {
                if (useVideoMode) {
                    mediaOperator?.takeCroppedPhotoWithActivity(act, position)
                } else {
                    mediaOperator?.pickCroppedImageWithActivity(act, position, maxCount, minCount)
                }
            }
        }
    }

    /**
     * The dialog's album choice routes to CAMERA_CAPTURE and its photo choice to MEDIA_PICK; both
     * reuse the position stored by showDialog.
     */
    override fun onBrowseAlbum() {
        dispatchAction(OpType.CAMERA_CAPTURE)
    }

    override fun onTakePhoto() {
        dispatchAction(OpType.MEDIA_PICK)
    }

    /**
     * 上传文件
     */
    fun uploadFiles(files: List<MediaBean>, pos: Int) {
        // Position is stored even when no host is available and nothing is uploaded.
        this.position = pos

        // Same host choice as dispatchAction, but a Fragment host must be visible and attached,
        // because the token request always receives an Activity.
        if (activityRef != null) {
            activityRef?.get()?.let { act ->
                if (!act.isFinishing) {
                    uploadManager?.requestUploadToken(act, files, pos)
                }
            }
        } else {
            fragmentRef?.get()?.let { frag ->
                if (frag.isVisible) {
                    frag.activity?.let { act ->
                        uploadManager?.requestUploadToken(act, files, pos)
                    }
                }
            }
        }
    }

    /**
     * Named companion, so call sites write OpType.X; the 1x codes depend on mode and the 2x codes
     * do not.
     */
    companion object OpType {
        const val MEDIA_PICK = 11
        const val CAMERA_CAPTURE = 12
        const val CROP_ONLY = 21
        const val GALLERY_PICK = 22
        const val MIXED_PICK = 23
    }

}

/**
 * The callback setter under the name the chat operation panel calls it by.
 */
fun MediaPickerController.setMediaCallback(callback: MediaPicker.MediaCallback) = setCallback(callback)
