/*
 * Implements the chat input bar: a text field, a hold-to-record voice button, emoji and operation
 * panels shown in fl_container, and a gift dialog, with every result passed out through the
 * ChatListener supplied to create. panelMode decides who sizes fl_container: the emoji and
 * operation buttons set a fixed height, while in mode 2 the global layout listener sizes it to the
 * on-screen keyboard height. A voice recording starts on touch down and ends on release, then goes
 * to MediaUploader, whose onUploadFinished callback forwards the first uploaded file. Child panel
 * fragments call back into this fragment through the emoji and operation listener interfaces.
 */
package com.jalverex.chat.mvp.ui.fragment

import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast

import com.jalverex.chat.mvp.model.entry.MediaBean
import com.jalverex.chat.mvp.ui.fragment.base.BaseFragment
import com.jalverex.chat.widget.dialog.ChatAudioRecordDialog
import com.jalverex.chat.widget.dialog.GiftBoxDialog
import com.jalverex.love.R

import app.di.component2.ChatBarComponent
import app.di.factory.ChatBarModule
import app.image.ImageLoader
import app.mvp.contract.TagView
import app.chat.media.MediaUploader
import app.chat.upload.AudioRecorder
import app.chat.upload.ClipboardUtils
import app.chat.upload.FragmentHelper

import kotlinx.android.synthetic.main.fragment_chat_bar.*

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import javax.inject.Inject
import app.chat.media.setListener

/**
 * Serves as the upload listener, the emoji and operation panel listener and the layout listener of
 * the activity content view, so every callback goes to this one object.
 */
class ChatBarFragment : BaseFragment<com.jalverex.chat.mvp.presenter.ChatBarPresenter>(), TagView,
    MediaUploader.UploadListener, EmojiFragment.EmojiSelectListener,
    ChatOperationFragment.OperationListener,
    ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Every call to these methods is made through listener?., so nothing is delivered when no
     * listener was set or after onDestroy clears it.
     */
    interface ChatListener {
        fun onTextSent(text: String, type: Int)
        fun onEmojiSelected(emoji: com.jalverex.chat.mvp.model.entry.Emoji)
        fun onFileUploaded(fileUrl: String, localPath: String, type: Int, duration: Long)
        fun onGiftSelected(gift: com.jalverex.chat.mvp.model.entry.Gift)
        fun onRecordStarted()
        fun onLocationSelected(
            locationName: String,
            address: String,
            latitude: Double,
            longitude: Double
        )
        fun onPanelClosed()
    }

    @Inject
    lateinit var errorHandler: RxErrorHandler
    private var uploadPresenter: MediaUploader? = null
    private var giftDialog: GiftBoxDialog? = null
    /**
     * Guards startRecording so a second touch down during a recording does not start another one.
     */
    private var recording = false
    private var audioDialog: ChatAudioRecordDialog? = null
    private var emojiFragment: EmojiFragment? = null
    private var operationFragment: ChatOperationFragment? = null
    private var listener: ChatListener? = null
    /**
     * Filled by getWindowVisibleDisplayFrame on each layout pass instead of allocating a new Rect.
     */
    private var visibleRect = Rect()
    private var sendHint = ""
    private var pressHint = ""
    private var draftText = ""

    companion object IntentFactory {
        /**
         * Only this factory sets listener, so an instance built any other way drops all of its
         * callbacks.
         */
        fun create(listener: ChatListener): ChatBarFragment {
            val fragment = ChatBarFragment()
            fragment.listener = listener
            return fragment
        }
    }
    /**
     * Starts at 2. It is set to 2 by touching the text field, 1 by the emoji panel, 3 by the
     * operation panel and 0 by recording, and onGlobalLayout resizes the container only in mode 2.
     */
    private var panelMode = 2

    override fun setData(data: Any?) {

    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_chat_bar, container, false)
    }

    /**
     * errorHandler is lateinit and startRecording reads it, so this injection must run before any
     * recording starts.
     */
    override fun setupFragmentComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        ChatBarComponent
            .newBuilder()
            .appComponent(appComponent)
            .chatBarModel(ChatBarModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // These two strings are swapped on the record button: sendHint at rest and pressHint while
        // it is held.
        sendHint = getString(R.string.chat_bar_audio_operation1)
        pressHint = getString(R.string.chat_bar_audio_operation2)

        uploadPresenter = MediaUploader()
        uploadPresenter?.setListener(this)

        // emojiFragment and operationFragment start out null and are created on demand, so
        // leftover child fragments are removed first to avoid stacking duplicates in the
        // container.
        FragmentHelper.removeAllFragments(childFragmentManager)
        iv_gift.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                hidePanel()
                showGiftDialog()
            }
        })

        // Audio mode swaps the text field for the hold-to-talk button; the button text is reset to
        // sendHint or cleared so it matches the mode.
        cb_audio.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                hidePanel()
                if (isChecked) {
                    et_content.setVisibility(View.GONE)
                    tv_record_audio.setVisibility(View.VISIBLE)
                    tv_record_audio.setText(sendHint)
                } else {
                    et_content.setVisibility(View.VISIBLE)
                    tv_record_audio.setVisibility(View.GONE)
                    tv_record_audio.setText("")
                }
            }
        })

        et_content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (!cb_audio.isChecked()) {
                    draftText = s?.toString() ?: ""
                }
            }
        })

        et_content.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // Touching the field returns to keyboard mode so the layout listener sizes the
                // container again; returning false lets the EditText still take focus and place
                // the cursor.
                if (event?.getAction() == MotionEvent.ACTION_DOWN) {
                    panelMode = 2
                    hidePanel()
                }
                return false
            }
        })

        et_content.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the IME send action is consumed; other actions return false and get the
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendText()
                    return true
                }
                return false
            }
        })

        // Returning true keeps this view receiving the MOVE and UP events after DOWN. Any action
        // other than DOWN, MOVE or another finger going down or up, including cancel, ends the recording.
        tv_record_audio.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                val action = event?.getActionMasked()
                if (action == MotionEvent.ACTION_DOWN) {
                    hidePanel()
                    startRecording()
                    tv_record_audio.setText(pressHint)
                } else if (action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_POINTER_DOWN ||
                    action == MotionEvent.ACTION_POINTER_UP) {

                } else {
                    // Releasing above the button discards the recording
                    val rect = FragmentHelper.getLocationOnScreen(v!!)
                    // For example, with the button top at screen y 1500, a release at rawY 1400
                    // gives true and the file is deleted, while a release at 1550 gives false and
                    // the file is uploaded.
                    finishRecording(event?.getRawY()!! < rect!![1])
                    tv_record_audio.setText(sendHint)
                }
                return true
            }
        })

        iv_emoji.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ImageLoader.hideKeyboard(this@ChatBarFragment)
                showEmojiPanel()
            }
        })

        iv_add.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ImageLoader.hideKeyboard(this@ChatBarFragment)
                showOperationPanel()
            }
        })
        // Removing first keeps a repeated initData from registering this listener twice.
        removeLayoutListener()
        addLayoutListener()
    }

    override fun showLoading() {
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun showMessage(message: String) {
        activity?.let {
            Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Any earlier dialog is dismissed first so that at most one gift dialog is held in giftDialog.
     */
    private fun showGiftDialog() {
        dismissGiftDialog()
        giftDialog = GiftBoxDialog.newInstance(0)
        giftDialog?.setListener(object : GiftBoxDialog.GiftSelectListener {
            override fun onGiftSelected(gift: com.jalverex.chat.mvp.model.entry.Gift) {
                listener?.onGiftSelected(gift)
            }
        })
        giftDialog?.showDialog(childFragmentManager)
    }

    private fun dismissGiftDialog() {
        giftDialog?.dismissAllowingStateLoss()
        giftDialog = null
    }

    /**
     * Dismisses any earlier recording dialog before showing a new one.
     */
    private fun showAudioDialog() {
        dismissAudioDialog()
        audioDialog = ChatAudioRecordDialog(49.0f)
        audioDialog?.showDialog(childFragmentManager)
    }

    private fun startRecording() {
        if (!recording) {
            recording = true
            panelMode = 0
            showAudioDialog()
            AudioRecorder.beginRecording(this, errorHandler)
            listener?.onRecordStarted()
        }
    }

    /**
     * The recorder is stopped before the result is read. Abandoned recordings delete the file if
     * one exists, a valid one is uploaded, and a null result shows the chat_bar_record_duration
     * message. If the activity is gone, the file is neither uploaded nor deleted.
     */
    private fun finishRecording(abandonRecording: Boolean) {
        timber.log.Timber.d("needDelete:" + abandonRecording)
        recording = false
        dismissAudioDialog()
        AudioRecorder.stopRecording()
        val result = AudioRecorder.getValidRecording()
        if (abandonRecording) {
            result?.deleteFile()
        } else if (result != null) {
            val activity = activity
            if (activity != null) {
                showLoading()
                // Loading stays visible until onUploadFinished hides it.
                uploadPresenter?.requestUploadToken(activity, listOf(result), 0)
            }
        } else {
            showMessage(getString(R.string.chat_bar_record_duration))
        }
    }

    private fun dismissAudioDialog() {
        audioDialog?.dismissAllowingStateLoss()
        audioDialog = null
    }

    /**
     * Forwards only the first successful item, as type 2 with the duration divided by 1000 using
     * Long division, so 4500 becomes 4. An empty success list shows upload_fail.
     */
    override fun onUploadFinished(
        type: Int,
        success: List<MediaBean>,
        fail: List<MediaBean>
    ) {
        hideLoading()
        if (!success.isEmpty()) {
            listener?.onFileUploaded(success[0].key, success[0].path, 2, success[0].duration / 1000)
        } else {
            showMessage(getString(R.string.upload_fail))
        }
    }

    override fun onProgress(type: Int, media: MediaBean, progress: Double) {

    }

    override fun killMyself() {

    }

    override fun onEmojiSelected(emoji: com.jalverex.chat.mvp.model.entry.Emoji) {
        listener?.onEmojiSelected(emoji)
    }

    /**
     * Blank input is not sent. The field is cleared before the listener gets the text, with type
     * 0.
     */
    private fun sendText() {
        val text = ImageLoader.getText(et_content)
        if (text.length > 0) {
            et_content.setText("")
            listener?.onTextSent(text, 0)
        }
    }

    /**
     * Hides the child panels and collapses the container without changing panelMode, so in mode 2
     * a later layout pass can show the container again.
     */
    fun hidePanel() {
        FragmentHelper.hideAllFragments(childFragmentManager)
        fl_container?.setVisibility(View.GONE)
    }

    /**
     * Opens a 220 dp container; the emoji fragment is created once and reused on later opens.
     */
    private fun showEmojiPanel() {
        panelMode = 1
        setContainerHeight(com.jess.arms.utils.ArmsUtils.dip2px(fl_container.getContext(), 220f))
        if (emojiFragment == null) {
            emojiFragment = EmojiFragment.newInstance(this)
        }
        FragmentHelper.showFragmentInContainer(childFragmentManager, emojiFragment!!)
    }

    /**
     * Same as the emoji panel, with a 79 dp container and the operation fragment.
     */
    private fun showOperationPanel() {
        panelMode = 3
        setContainerHeight(com.jess.arms.utils.ArmsUtils.dip2px(fl_container.getContext(), 79.0f))
        if (operationFragment == null) {
            operationFragment = ChatOperationFragment.newInstance(this)
        }
        FragmentHelper.showFragmentInContainer(childFragmentManager, operationFragment!!)
    }

    /**
     * Makes the container visible even when height is 0, which is how onGlobalLayout collapses it
     * while the keyboard is closed.
     */
    private fun setContainerHeight(height: Int) {
        fl_container.setVisibility(View.VISIBLE)
        val layout = fl_container.getLayoutParams()
        layout.height = height
        fl_container.setLayoutParams(layout)
    }

    /**
     * The operation panel reports this, and it reaches the outer listener as onPanelClosed.
     */
    override fun onScreenCut() {
        listener?.onPanelClosed()
    }

    /**
     * dismissAllowingStateLoss lets the dialogs close even after the instance state has been
     * saved.
     */
    override fun onDestroy() {
        listener = null
        dismissAudioDialog()
        dismissGiftDialog()
        super.onDestroy()
    }

    /**
     * The listener is kept here so a recreated view still delivers callbacks; it is cleared in onDestroy.
     */
    override fun onDestroyView() {
        // The layout listener sits on the activity content view, which outlives this fragment's
        // view, so it must be removed here.
        removeLayoutListener()
        AudioRecorder.discardShortRecordings()
        super.onDestroyView()
    }

    /**
     * Registers on the activity's android.R.id.content view; nothing is registered while the
     * fragment has no activity.
     */
    private fun addLayoutListener() {
        activity?.let {
            val content = it.findViewById<View>(android.R.id.content)
            if (content?.getViewTreeObserver() != null) {
                content.getViewTreeObserver()?.addOnGlobalLayoutListener(this)
            }
        }
    }

    private fun removeLayoutListener() {
        activity?.let {
            val content = it.findViewById<View>(android.R.id.content)
            if (content?.getViewTreeObserver() != null) {
                content.getViewTreeObserver()?.removeOnGlobalLayoutListener(this)
            }
        }
    }

    /**
     * Media from the operation panel keeps its own type and duration, unlike voice uploads, which
     * use type 2 and divide the duration by 1000.
     */
    override fun onMediaPicked(url: String, localPath: String, type: Int, duration: Long) {
        listener?.onFileUploaded(url, localPath, type, duration)
    }

    override fun onLocationPicked(
        locationName: String,
        address: String,
        latitude: Double,
        longitude: Double
    ) {
        listener?.onLocationSelected(locationName, address, latitude, longitude)
    }

    /**
     * For example, with screenHeight 2000 and visibleRect.bottom 1200, the height is 800, which is
     * above 400, so the container becomes 800 px; with a bottom of 1900 the difference of 100 is
     * reset to 0.
     */
    override fun onGlobalLayout() {
        if (activity != null && view != null && panelMode == 2) {
            val screenHeight = ClipboardUtils.getScreenHeight(activity!!)
            val decorView = activity!!.findViewById<View>(android.R.id.content)
            decorView.getWindowVisibleDisplayFrame(visibleRect)
            var keyboardHeight = screenHeight - visibleRect.bottom
            // Small differences are not treated as an open keyboard
            if (keyboardHeight <= screenHeight / 5) {
                keyboardHeight = 0
            }
            setContainerHeight(keyboardHeight)
        }
    }
}
