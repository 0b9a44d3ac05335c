/*
 * A centered text-entry dialog with a title, hint and length cap that passes non-empty input to a
 * confirm listener. The factory functions go through createInstance, which sets the title, hint
 * and maxLength. The initial text and the listener are assigned afterwards through initialText or
 * setInitialText and setConfirmListener, and both must be set before initViews reads them. Confirm
 * sends the text without dismissing, while cancel only dismisses. onCreate applies a keyboard
 * style, and onStart sets a zoom animation, center gravity and full width.
 */
package com.jalverex.chat.widget.dialog

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.DialogFragment
import com.jalverex.love.R
import kotlinx.android.synthetic.main.dialog_add_label.*
import com.gyf.immersionbar.ImmersionBar

class EditDialog : BaseDialogFragment() {
    var initialText = ""
    private var confirmListener: OnConfirmListener? = null
    private var title: CharSequence = ""
    private var hint: CharSequence = ""
    /**
     * 18 applies when the dialog is created without createInstance.
     */
    private var maxLength = 18

    override fun getLayoutResId(): Int {
        return R.layout.dialog_add_label
    }

    override fun initViews(view: View?) {
        tv_dialog_title.text = title
        et_dialog_input.hint = hint
        et_dialog_input.setText(initialText)
        et_dialog_input.requestFocus()

        // The filter is installed after setText, so an initial text longer than maxLength is kept
        // whole, while new typing or pasting is capped, for example at 9 characters for
        // newLimitedInstance.
        et_dialog_input.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        tv_dialog_operation.setOnClickListener {
            // Empty input is ignored, but whitespace counts as text. The dialog stays open after
            // confirming, so the listener has to dismiss it if needed.
            if (!et_dialog_input.text.isNullOrEmpty()) {
                confirmListener?.onConfirm(et_dialog_input.text.toString())
            }
        }
        tvCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        dialogWindow?.setLayout(MATCH_PARENT, WRAP_CONTENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is created, for the style to take
        // effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.showKyboardStyle)
    }

    override fun onStart() {
        super.onStart()
        // The attributes object is changed and then assigned back so the window applies the new
        // animation.
        dialog?.window?.attributes?.apply {
            windowAnimations = R.style.public_zoom_dialog
            dialog?.window?.attributes = this
        }
        //设置内容区域样式
        dialogWindow?.setGravity(Gravity.CENTER)
        dialogWindow?.setLayout(MATCH_PARENT, WRAP_CONTENT)
    }

    override fun initStatusBar() {
        super.initStatusBar()
        ImmersionBar.with(this).run {
            statusBarColor(R.color.color_bg)
            init()
        }
    }

    fun setConfirmListener(callBack: OnConfirmListener) {
        confirmListener = callBack
    }

    fun interface OnConfirmListener {
        fun onConfirm(text: String)
    }

    companion object {
        fun newInstance(context: Context): EditDialog {
            // The three factories differ only in their string resources and length caps, which are
            // 18, 18 and 9.
            return createInstance(
                context.getString(R.string.dialog_input_title1),
                context.getString(R.string.dialog_input_hint2),
                18
            )
        }

        fun newInstanceAlt(context: Context): EditDialog {
            return createInstance(
                context.getString(R.string.dialog_input_title3),
                context.getString(R.string.dialog_input_hint4),
                18
            )
        }

        fun newLimitedInstance(context: Context): EditDialog {
            return createInstance(
                context.getString(R.string.dialog_input_title2),
                context.getString(R.string.dialog_input_hint1),
                9
            )
        }

        /**
         * Only the title, hint and length cap come from here; any initial text has to be assigned
         * separately.
         */
        fun createInstance(title: CharSequence, hint: CharSequence, maxLength: Int): EditDialog {
            val dialog = EditDialog()
            dialog.title = title
            dialog.hint = hint
            dialog.maxLength = maxLength
            return dialog
        }
    }
}

/**
 * Sets initialText under the setter name the profile data page calls.
 */
fun EditDialog.setInitialText(text: String) {
    initialText = text
}
