/*
 * Shows a password entry dialog for the message lock in one of two modes: setting a new password,
 * or entering the existing one. newInstance chooses the mode once, before the dialog is shown.
 * initViews fills the title and hint for that mode, caps the input, and on confirm hands the typed
 * text and the mode flag to PasswordListener. onStart sizes the window and installs this fragment
 * as the key listener, so back presses reach onLockDialogClose instead of closing the dialog. A
 * global layout listener shifts the content card as the visible window area changes.
 */
package com.jalverex.chat.widget.dialog

import android.content.DialogInterface
import android.graphics.Rect
import android.text.InputFilter
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.jalverex.love.R.id
import com.jalverex.love.R

import app.image.ImageLoader

import com.jess.arms.utils.ArmsUtils

/**
 * 消息锁弹窗
 */
class MessageLockDialog : MyBaseDialogFragment(), DialogInterface.OnKeyListener {

    /**
     * Inside a fragment, id is the fragment's own id; the views of this layout are looked up
     * through these.
     */
    private val id = ViewIds

    private object ViewIds {
        val etPassword = R.id.etPassword
        val flParent = R.id.flParent
        val rootContair = R.id.rootContair
        val tvSure = R.id.tvSure
        val tvTitle = R.id.tvTitle
    }

    /**
     * False unless newInstance was given true; every mode-dependent text and the backdrop tap
     * behaviour read it.
     */
    private var setPasswordMode = false
    var listener: PasswordListener? = null

    fun setOnPasswordListener(listener: PasswordListener?) {
        this.listener = listener
    }

    /**
     * Holds the visible frame height recorded on the first layout pass, not a keyboard height;
     * zero means nothing has been recorded yet.
     */
    private var keyboardHeight = 0

    companion object {
        fun newInstance(setPassword: Boolean): MessageLockDialog {
            val dialog = MessageLockDialog()
            dialog.setPasswordMode = setPassword
            return dialog
        }
    }

    override fun isCancelOnOutside() = false

    override fun getLayoutId() = R.layout.dialog_message_lock

    override fun initViews() {
        requireView().findViewById<TextView>(id.tvTitle).text = getString(if (setPasswordMode) R.string.set_message_lock_pwd else R.string.input_message_lock_pwd)
        requireView().findViewById<EditText>(id.etPassword).hint = getString(if (setPasswordMode) R.string.set_message_lock_hint else R.string.set_password_notice)
        // Limits the field to six characters; the length filter truncates longer input, including
        // pasted text.
        requireView().findViewById<EditText>(id.etPassword).filters = arrayOf(InputFilter.LengthFilter(6))
        requireView().findViewById<TextView>(id.tvSure).setOnClickListener {
            val password = ImageLoader.getText(requireView().findViewById<EditText>(id.etPassword))
            listener?.onPasswordSubmit(setPasswordMode, password)
        }

        // Tapping the backdrop closes the dialog only in set mode; in input mode the tap is
        // ignored, in line with isCancelOnOutside returning false.
        requireView().findViewById<FrameLayout>(id.flParent).setOnClickListener {
            if (setPasswordMode) {
                ImageLoader.hideKeyboard(this)
                dismiss()
            }
        }

        // 根据可见区域高度的变化调整内容位置
        requireView().findViewById<TextView>(id.tvSure).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val r = Rect()
                requireView().findViewById<TextView>(id.tvSure).getWindowVisibleDisplayFrame(r)
                if (keyboardHeight == 0) {
                    keyboardHeight = r.height()
                } else {
                    // Back at the first recorded height, the card returns to its place. Otherwise
                    // it moves by half the gap between the visible height and its bottom, using
                    // integer division: a visible height of 1200 and a bottom of 1600 give (1200 -
                    // 1600) / 2 = -200, lifting the card 200 px.
                    if (Math.abs(keyboardHeight - r.height()) == 0) {
                        requireView().findViewById<ConstraintLayout>(id.rootContair).translationY = 0f
                    } else {
                        requireView().findViewById<ConstraintLayout>(id.rootContair).translationY = ((r.height() - requireView().findViewById<ConstraintLayout>(id.rootContair).bottom) / 2).toFloat()
                    }
                }
            }

        })
    }

    override fun onStart() {
        super.onStart()
        setWindowGravity(Gravity.CENTER, 0, 0)
        // Width is the screen width minus 32dp converted to pixels; context is asserted non-null,
        // so this needs the fragment to be attached.
        setWindowSize(ArmsUtils.getScreenWidth(context) - ArmsUtils.dip2px(context!!, 32f), ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.setOnKeyListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onKey(di: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // Back is always consumed, so the dialog never closes itself. The listener fires only on
        // ACTION_UP, once per press, and decides what closing means.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event?.action == KeyEvent.ACTION_UP) listener?.onLockDialogClose()
            return true
        }
        return false
    }

    interface PasswordListener {
        fun onPasswordSubmit(setPasswordMode: Boolean, password: String)
        fun onLockDialogClose()
    }

}
