/*
 * Drives a comment input bar: an EditText with send and switch buttons above a FrameLayout whose
 * height depends on the panel state. The buttons, a tap on the root view and the public show
 * methods all change a mode field, and applyPanelState turns that mode into fragment visibility,
 * container height, switch icon, focus and keyboard state. Emojis picked in the child
 * EmojiFragment are loaded as files and inserted as image spans behind placeholder tags kept in
 * selectedEmojis, which replaceEmojiTags resolves on send. While in EMOJI_MODE, a global layout
 * listener on the activity content view sizes the container to the visible keyboard height.
 * Results go out through CommentListener.
 */
package com.jalverex.chat.mvp.ui.fragment

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import app.chat.upload.ClipboardUtils
import app.image.ImageLoader
import app.chat.upload.TextFormatter
import app.chat.upload.FragmentHelper
import app.di.component2.CommentBarComponentImpl
import app.di.factory.CommentBarModule
import app.mvp.contract.EmptyGiftView
import com.jalverex.love.R.id
import com.jalverex.chat.mvp.model.entry.Emoji
import com.jalverex.chat.mvp.presenter.CommentBarPresenter
import com.jalverex.chat.mvp.ui.fragment.base.BaseFragment
import com.jalverex.love.R
import java.io.File
import kotlin.random.Random

class CommentBarFragment : BaseFragment<CommentBarPresenter>(), EmptyGiftView,
        EmojiFragment.EmojiSelectListener,
        TextWatcher,
        ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Inside a fragment, id is the fragment's own id; the views of this layout are looked up
     * through these.
     */
    private val id = ViewIds

    /**
     * Holds the layout's R.id values used by the findViewById lookups; the id property above
     * points at this object.
     */
    private object ViewIds {
        val et_content = R.id.et_content
        val fl_container = R.id.fl_container
        val iv_send = R.id.iv_send
        val iv_switch = R.id.iv_switch
        val iv_target = R.id.iv_target
    }

    /**
     * Set only by newInstance; while it is null, onSend and onCancel are skipped.
     */
    private var listener: CommentListener? = null

    /**
     * Created in initData; INPUT_MODE is the only mode that shows it in the container, and the
     * other modes hide it.
     */
    private var emojiFragment: EmojiFragment? = null

    /**
     * Pixels subtracted from the measured keyboard height in onGlobalLayout; it stays zero unless
     * setKeyboardOffset is called.
     */
    private var keyBoardOffset: Int = 0

    companion object {
        /**
         * Use this factory method to create a new instance of this fragment.
         *
         * @return A new instance of fragment CommentBarFragment.
         */
        fun newInstance(onListener: CommentListener): CommentBarFragment {
            val fragment = CommentBarFragment()
            // The listener is assigned straight to the field on the new instance, not passed
            // through arguments.
            fragment.listener = onListener
            return fragment
        }
    }

    /**
     * Installed on iv_target so taps there are consumed by that child and do not reach the root
     * view's click listener, which would cancel.
     */
    object NoOpClickListener : View.OnClickListener {
        override fun onClick(view: View?) {}
    }

    /**
     * Receives the emoji file from ImageLoader and appends it to et_content as an image; a null
     * file or a failed load leaves the text and selectedEmojis unchanged.
     */
    class EmojiLoadCallback(private val context: Context,
                            private val fragment: CommentBarFragment,
                            private val emoji: Emoji): ImageLoader.LoadCallback<File?> {
        override fun onResourceReady(resource: File?) {
            if (resource == null) {
                return
            }

            val etContent = fragment.view?.findViewById<EditText>(id.et_content)

            if (etContent != null) {

                // Placeholder tag that stands for the emoji inside the typed text
                val tagIndex = "<${fragment.requestCode + fragment.selectedEmojis.size}/>"
                // The tag number is requestCode plus the count already selected, so with
                // requestCode 100 and two emojis picked the new tag is "<102/>"; the pair lets
                // replaceEmojiTags map the tag back to its emoji on send.
                fragment.selectedEmojis.add(Pair(tagIndex, emoji))

                // Both sides of the span are 25dp converted to pixels, so the image is square.
                val size = com.jess.arms.utils.ArmsUtils.dip2px(context, 25F)
                etContent.append(TextFormatter.appendImage(context, tagIndex, resource.absolutePath, size, size))
            }
        }

        override fun onLoadFailed() {}
    }

    private val visibleRect = Rect()

    /**
     * Starts as EMOJI_MODE, so the first applyPanelState in initData makes the text field
     * focusable and opens the keyboard.
     */
    private var mode: Int = EMOJI_MODE

    /**
     * Each entry maps an inserted tag to its emoji; only the IDLE_MODE branch of applyPanelState
     * clears it.
     */
    private val selectedEmojis: MutableList<Pair<String, Emoji>> = mutableListOf()

    /**
     * Random base from 0 until 2333 for tag numbers, fixed for the life of this instance.
     */
    private val requestCode = Random.nextInt(2333)

    /**
     * Remembers setSwitchVisible's value so initData can apply it when that call comes before the
     * view exists.
     */
    private var switchVisible = true

    override fun setupFragmentComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        CommentBarComponentImpl
                .builder()
                .appComponent(appComponent)
                .commentBarModule(CommentBarModule(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_comment_bar, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Hides any child fragments already present before a new EmojiFragment is made.
        FragmentHelper.hideAllFragments(childFragmentManager)

        emojiFragment = EmojiFragment.newInstance(this)

        val ivSwitch = view?.findViewById<ImageView>(id.iv_switch)
        ivSwitch?.visibility = if (switchVisible) View.VISIBLE else View.GONE

        // Sets the send icon for the current text before the watcher below starts keeping it in
        // step.
        updateSendIcon()
        applyPanelState()

        requireView().findViewById<EditText>(id.et_content).addTextChangedListener(this)

        requireView().findViewById<ImageView>(id.iv_target).setOnClickListener(NoOpClickListener)

        requireView().findViewById<ImageView>(id.iv_switch).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Flips between INPUT_MODE and EMOJI_MODE; from IDLE_MODE a tap keeps IDLE_MODE.
                mode = when (mode) {
                    INPUT_MODE -> EMOJI_MODE
                    EMOJI_MODE -> INPUT_MODE
                    else -> IDLE_MODE
                }

                applyPanelState()
            }

        })

        requireView().findViewById<ImageView>(id.iv_send).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val etContent = requireView().findViewById<EditText>(id.et_content)
                // Empty text only shows a message; mode and content stay as they are.
                if (etContent.text.isNullOrEmpty()) {
                    showMessage(getString(R.string.comment_something))
                    return
                }

                // The mode goes idle, and the panel, text and
                // emojis are only reset once the check passes.
                val comment = etContent.text.toString()
                timber.log.Timber.d("comment:$comment")

                val replace = TextFormatter.replaceEmojiTags(comment, selectedEmojis)

                timber.log.Timber.d("comment:${replace.first}")
                timber.log.Timber.d("emojis:${replace.second}")

                // Text length after tag replacement plus one per emoji must not exceed 100: for
                // example, 95 characters with 6 emojis gives 101 and is rejected without sending.
                if (replace.first.length + replace.second.size > 100) {
                    // The * in the string resource is replaced by the limit.
                    showMessage(getString(R.string.content_length_no_more_than).replace("*", "100"))
                    return
                }

                // Going idle clears the text and selectedEmojis, so replace is computed first and
                // still holds the content passed to onSend.
                mode = IDLE_MODE
                applyPanelState()

                listener?.onSend(replace.first, replace.second)
            }
        })

        // A tap on the bar's root view, outside the children that handle clicks, closes everything
        // and reports a cancel.
        view?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mode = IDLE_MODE
                applyPanelState()

                listener?.onCancel()
            }
        })

        // Removing first keeps a single registration on the content view even if initData runs
        // again for the same fragment.
        removeLayoutListener()
        addLayoutListener()
    }

    override fun onDestroyView() {
        // The listener sits on the activity's content view, which outlives this view, so it is
        // dropped here.
        removeLayoutListener()
        super.onDestroyView()
    }

    override fun setData(data: Any?) {}

    override fun killMyself() {}

    override fun showLoading() {
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun showMessage(message: String) {
        if (activity == null) {
            return
        }

        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    override fun onEmojiSelected(emoji: Emoji) {
        // Without a context the selection is ignored.
        val context = context?: return

        // The tag and image are added only in the callback, once a file arrives.
        ImageLoader.loadEmoticon(context, emoji.emoticonKey, EmojiLoadCallback(context, this, emoji))
    }

    private fun applyPanelState() {
        when (mode) {
            IDLE_MODE -> {
                emojiFragment?.let {
                    FragmentHelper.hideFragment(childFragmentManager, it)
                }

                val flContainer = view?.findViewById<FrameLayout>(id.fl_container)

                if (flContainer != null) {
                    flContainer.layoutParams.height = 0
                    // Assigning the same params back makes the FrameLayout request a new layout
                    // with the changed height.
                    flContainer.layoutParams = flContainer.layoutParams
                }

                val ivSwitch = view?.findViewById<ImageView>(id.iv_switch)

                if (ivSwitch != null) {
                    ivSwitch.setImageResource(R.mipmap.comment_switch_emoji)
                }

                val etContent = view?.findViewById<EditText>(id.et_content)

                if (etContent != null) {
                    // IDLE_MODE is the only branch that clears the text and selectedEmojis, so the
                    // spans and their tag pairs are dropped together.
                    etContent.setText("")
                }

                selectedEmojis.clear()

                if (etContent != null) {
                    etContent.clearFocus()
                    // Making the field unfocusable keeps a tap on it from raising the keyboard
                    // until EMOJI_MODE makes it focusable again.
                    etContent.isFocusable = false
                    etContent.isFocusableInTouchMode = false
                }

                activity?.let {
                    FragmentHelper.hideSoftInput(it)
                }
            }

            // INPUT_MODE shows the emoji fragment in a 223dp container and hides the keyboard.
            INPUT_MODE -> {
                emojiFragment?.let {
                    FragmentHelper.showFragmentInContainer(childFragmentManager, it)
                }

                val flContainer = view?.findViewById<FrameLayout>(id.fl_container)

                if (flContainer != null) {
                    flContainer.layoutParams.height = com.jess.arms.utils.ArmsUtils.dip2px(flContainer.context, 223F)
                    flContainer.layoutParams = flContainer.layoutParams
                }

                val ivSwitch = view?.findViewById<ImageView>(id.iv_switch)

                if (ivSwitch != null) {
                    ivSwitch.setImageResource(R.mipmap.comment_switch_input)
                }

                val etContent = view?.findViewById<EditText>(id.et_content)

                if (etContent != null) {
                    etContent.clearFocus()
                    etContent.isFocusable = false
                    etContent.isFocusableInTouchMode = false
                }

                activity?.let {
                    FragmentHelper.hideSoftInput(it)
                }
            }

            // EMOJI_MODE starts the container at 0; onGlobalLayout then sets it to the keyboard
            // height once the keyboard shows.
            EMOJI_MODE -> {
                emojiFragment?.let {
                    FragmentHelper.hideFragment(childFragmentManager, it)
                }

                val flContainer = view?.findViewById<FrameLayout>(id.fl_container)

                if (flContainer != null) {
                    flContainer.layoutParams.height = 0
                    flContainer.layoutParams = flContainer.layoutParams
                }

                val ivSwitch = view?.findViewById<ImageView>(id.iv_switch)

                if (ivSwitch != null) {
                    ivSwitch.setImageResource(R.mipmap.comment_switch_emoji)
                }

                val etContent = view?.findViewById<EditText>(id.et_content)

                etContent?.let {
                    it.isFocusable = true
                    it.isFocusableInTouchMode = true

                    FragmentHelper.showKeyboard(it)
                }
            }
        }
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Runs on every edit, including setText("") in IDLE_MODE and the emoji appends.
     */
    override fun afterTextChanged(editable: Editable?) {
        updateSendIcon()
    }

    private fun updateSendIcon() {
        // Both lookups return early while the fragment has no view.
        val etContent = view?.findViewById<EditText>(id.et_content) ?: return
        val ivSend = view?.findViewById<ImageView>(id.iv_send) ?: return

        ivSend.setImageResource(if (etContent.text.isNullOrEmpty()) {
            R.mipmap.comment_send_un_check
        } else {
            R.mipmap.comment_send_check
        })
    }

    /**
     * Registers on the activity's content view rather than this fragment's view, so layout changes
     * anywhere in the window arrive here.
     */
    private fun addLayoutListener() {
        if (activity == null) {
            return
        }

        val contentView = activity!!.findViewById<View>(android.R.id.content)

        val observer = contentView?.viewTreeObserver

        observer?.addOnGlobalLayoutListener(this)
    }

    private fun removeLayoutListener() {
        if (activity == null) {
            return
        }

        val contentView = activity!!.findViewById<View>(android.R.id.content)

        val observer = contentView?.viewTreeObserver

        observer?.removeOnGlobalLayoutListener(this)
    }

    /**
     * Sizes the container to the space the keyboard covers, and only in EMOJI_MODE.
     */
    override fun onGlobalLayout() {
        if (activity == null || view == null) {
            return
        }

        if (mode != EMOJI_MODE) {
            return
        }

        val screenHeight = ClipboardUtils.getScreenHeight(activity!!)

        val contentView = activity!!.findViewById<View>(android.R.id.content)

        contentView.getWindowVisibleDisplayFrame(visibleRect)

        // With a 2000px screen and the visible bottom at 1200 this gives 800, which exceeds 400,
        // so with an offset of 100 the container becomes 700; a visible bottom of 1900 gives 100,
        // not above 400, so the container gets 0.
        val keyBoardHeight = screenHeight - visibleRect.bottom

        // Only treat the covered area as a keyboard when it takes more than a fifth of the screen
        val containerHeight: Int = if (keyBoardHeight > screenHeight / 5) {
            keyBoardHeight - keyBoardOffset
        } else {
            0
        }

        val flContainer = requireView().findViewById<FrameLayout>(id.fl_container)
        flContainer?.layoutParams?.height = containerHeight
        flContainer?.layoutParams = flContainer?.layoutParams
    }

    /**
     * Takes effect at the next onGlobalLayout in EMOJI_MODE.
     */
    fun setKeyboardOffset(offset: Int) {
        this.keyBoardOffset = offset
    }

    /**
     * Shows the emoji fragment container with the keyboard hidden.
     */
    fun showInputPanel() {
        mode = INPUT_MODE
        applyPanelState()
    }

    /**
     * Makes the field focusable and opens the keyboard; the container then follows the keyboard
     * height.
     */
    fun showEmojiPanel() {
        mode = EMOJI_MODE
        applyPanelState()
    }

    /**
     * 是否需要表情切换按钮，没设置就默认显示，不需求切换的地方需求手动设置
     */
    fun setSwitchVisible(visible: Boolean) {
        switchVisible = visible
        // Applied at once when the view already exists.
        view?.findViewById<ImageView>(id.iv_switch)?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    interface CommentListener {
        /**
         * comment is the text after replaceEmojiTags and emojis is the second part of that result;
         * the send check caps their combined size at 100.
         */
        fun onSend(comment: String, emojis: List<String>)

        fun onCancel()
    }
}

/**
 * Mode values compared by applyPanelState, the switch handler and onGlobalLayout.
 */
private const val IDLE_MODE = 0

private const val INPUT_MODE = 1

private const val EMOJI_MODE = 2
