/*
 * Records voice clips from the microphone into files in the app's audio directory and keeps a
 * MediaBean for each one. beginRecording creates the file and bean, then asks for RECORD_AUDIO,
 * and the permission success callback starts the MediaRecorder. stopRecording can be called from
 * outside or by the error and info listeners; it writes the elapsed time into the newest bean and
 * releases the recorder. All state lives in this singleton, so only one recording runs at a time.
 * getValidRecording and discardShortRecordings treat clips under 1000 ms as too short.
 */
package app.chat.upload

import android.Manifest
import android.content.Context
import android.media.MediaRecorder
import androidx.fragment.app.Fragment
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.PermissionUtil
import app.image.AppModule
import logging.core.Logger
import com.jalverex.chat.mvp.model.entry.MediaBean
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.Disposable
import java.io.File
import me.jessyan.rxerrorhandler.core.RxErrorHandler

object AudioRecorder : PermissionUtil.RequestPermission {
    /**
     * Holds one bean for each beginRecording call that got a file, and stopRecording writes its
     * duration into the last one.
     */
    private val recordedBeans = mutableListOf<MediaBean>()

    /**
     * A recorder error ends the recording through the normal stop path, so the recorder is
     * released and the flags are reset.
     */
    private object RecordErrorListener : MediaRecorder.OnErrorListener {
        override fun onError(mr: MediaRecorder, what: Int, extra: Int) {
            Logger.warn("录制失败")
            stopRecording()
        }
    }

    /**
     * Fires when the 60000 ms limit set in startRecording, or a file-size limit, is reached; other
     * info codes are ignored.
     */
    private object RecordInfoListener : MediaRecorder.OnInfoListener {
        override fun onInfo(mr: MediaRecorder, what: Int, extra: Int) {
            when (what) {
                MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED,
                MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED -> {
                    Logger.warn("录制时间已达上限")
                    stopRecording()
                }
            }
        }
    }

    private var mediaRecorder: MediaRecorder? = null

    /**
     * The duration is measured only while isRecording is true, so a second call leaves the stored
     * value alone. Example: a start at clock 1000 and a stop at 4500 give 3500 ms on the newest
     * bean.
     */
    fun stopRecording() {
        if (isRecording) {
            recordingDuration = System.currentTimeMillis() - recordingStartTime
            Logger.info("duration:$recordingDuration")
            recordedBeans.lastOrNull()?.duration = recordingDuration
        }
        isRecording = false
        cancelRecordingTimer()
        try {
            // stop() throws if the recorder has captured no data yet, for example right after
            // start; the catch then resets and releases instead.
            mediaRecorder?.stop()
            mediaRecorder?.release()
        } catch (e: Exception) {
            e.printStackTrace()
            mediaRecorder?.reset()
            mediaRecorder?.release()
        }
        // Clearing the field makes the next startRecording build a fresh recorder.
        mediaRecorder = null
    }

    private var recordingDuration: Long = 0

    private var recordingStartTime: Long = 0

    private var isRecording = false

    private var currentRecording: MediaBean? = null

    private val requiredPermissions = arrayOf(Manifest.permission.RECORD_AUDIO)

    private var recordingDisposable: Disposable? = null

    /**
     * The name is the current time plus the next generated id, passed through toFileKey, with the
     * given extension. It returns null only if creating the file throws, and an existing file is
     * returned as it is.
     */
    private fun createRecordFile(context: Context, ext: String): File? {
        val path = MediaStorage.getAudioPath(context)
        val uniqueName = System.currentTimeMillis().toString() + AppModule.idGenerator.next()
        val name = "${ArmsUtils.toFileKey(uniqueName)}.$ext"
        val file = File(path, name)
        if (!file.exists()) {
            try {
                file.createNewFile()
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }
        return file
    }

    /**
     * MediaRecorder needs this order: source, format, encoder and output file before prepare, and
     * prepare before start.
     */
    private fun startRecording() {
        cancelRecordingTimer()
        isRecording = true
        mediaRecorder = MediaRecorder()
        mediaRecorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
        mediaRecorder?.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT)
        mediaRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        // 60000 ms caps a clip at one minute, and reaching the cap triggers RecordInfoListener.
        mediaRecorder?.setMaxDuration(60000)
        // beginRecording sets currentRecording before it asks for permission, so the field is set
        // when this runs from the permission callback.
        mediaRecorder?.setOutputFile(currentRecording!!.path)
        try {
            mediaRecorder?.prepare()
        } catch (e: Exception) {
            e.printStackTrace()
            mediaRecorder?.release()
            mediaRecorder = null
            isRecording = false
            return
        }
        mediaRecorder?.setOnErrorListener(RecordErrorListener)
        mediaRecorder?.setOnInfoListener(RecordInfoListener)
        mediaRecorder?.start()
        // The clock is read after start so that preparation time is not counted in the duration.
        recordingStartTime = System.currentTimeMillis()
    }

    /**
     * Returns early while a recording runs, when the fragment has no context, or when the file
     * can't be made. The bean is added with duration 0 before permission is asked; if permission
     * is refused, no recording starts and that bean keeps duration 0.
     */
    fun beginRecording(fragment: Fragment, errorHandler: RxErrorHandler) {
        if (isRecording) {
            Logger.warn("in recording")
            return
        }
        val context = fragment.context
        if (context == null) {
            Logger.warn("context is null")
            return
        }
        val file = createRecordFile(context, "amr")
        if (file == null) {
            Logger.warn("record file is null")
            return
        }
        val defaultDuration = 0L
        currentRecording = MediaBean.newAudioInstance(context, file, defaultDuration)
        recordedBeans += currentRecording!!
        val rxPermissions = RxPermissions(fragment)
        PermissionUtil.requestPermission(
            this,
            rxPermissions,
            errorHandler,
            *requiredPermissions
        )
    }

    /**
     * Every bean leaves the list, but only those under 1000 ms also lose their file. The list is
     * emptied before stopRecording, so a recording still running gets no duration written.
     */
    fun discardShortRecordings() {
        val iterator = recordedBeans.iterator()
        while (iterator.hasNext()) {
            val recording = iterator.next()
            if (recording.duration < 1000) {
                recording.deleteFile()
            }
            iterator.remove()
        }
        stopRecording()
    }

    /**
     * Example: an 850 ms clip gives null and a 3500 ms clip is returned. discardShortRecordings
     * does not clear currentRecording, so the bean can still be returned after it.
     */
    fun getValidRecording(): MediaBean? {
        if (currentRecording == null) return null
        if (currentRecording!!.duration < 1000) return null
        return currentRecording
    }

    override fun onRequestPermissionSuccess() {
        startRecording()
    }

    override fun onRequestPermissionFailure(permissions: List<String>?) {

    }

    override fun onRequestPermissionFailureWithAskNeverAgain(permissions: List<String>?) {

    }

    /**
     * Disposes the handle only if it is still live and then drops it, so repeated calls do
     * nothing.
     */
    private fun cancelRecordingTimer() {
        recordingDisposable?.run { if (!isDisposed) dispose() }
        recordingDisposable = null
    }
}
