/*
 * A two-button confirmation dialog whose text and button labels are set through chained setters,
 * usually before it is shown. The setters only store values. onViewCreated wires both buttons to
 * onClick and applies the stored labels and content, and setContent also refreshes the view if it
 * already exists. onClick forwards to the listener's onCancel or onConfirm and then dismisses.
 * show removes this instance through a transaction before showing it again and prints any
 * exception instead of throwing it.
 */
package com.jalverex.chat.widget.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.jalverex.love.R
import kotlinx.android.synthetic.main.common_dialog.*

class CommonDialog : BaseCommonDialog(), View.OnClickListener {
    private var clickListener: OnDialogClickListener? = null
    private var cancelableChecker: CancelableChecker? = null
    // An empty string hides the message view instead of showing blank text.
    internal var content: String = ""
    private var cancelText: String = ""
    private var confirmText: String = ""
    private var autoDismiss: Boolean = true

    fun setContent(des: String): CommonDialog {
        this.content = des
        updateContent()
        return this
    }

    fun setClickListener(listener: OnDialogClickListener?): CommonDialog {
        this.clickListener = listener
        return this
    }

    fun setButtons(
        cancelText: String,
        confirmText: String,
        listener: OnDialogClickListener?
    ): CommonDialog? {
        this.cancelText = cancelText
        this.confirmText = confirmText
        this.clickListener = listener
        return this
    }

    private fun updateContent() {
        // setContent can run before the view exists, so this returns early; onViewCreated calls
        // updateContent again once the views are there.
        if (view == null) return
        if(TextUtils.isEmpty(content))
        {
            // INVISIBLE keeps the text view's space in the layout, so the dialog height does not
            // shrink when there is no message.
            mTvContent.visibility=View.INVISIBLE
        }else
        {
            mTvContent.text = content
            mTvContent.visibility = View.VISIBLE
        }

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvCancel -> clickListener?.onCancel()
            R.id.mtvConfirm -> clickListener?.onConfirm()
        }
        // autoDismiss starts true and nothing in this class changes it, so either button closes
        // the dialog right after its callback runs.
        if (autoDismiss) {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A checker, when present, decides whether a touch outside cancels the dialog; without one
        // the base dialog's setting stays.
        cancelableChecker?.let {
            dialog.setCanceledOnTouchOutside(it.isCancelable())
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mTvCancel.setOnClickListener(this)
        mtvConfirm.setOnClickListener(this)
        // An empty label keeps the text defined in the layout, so callers can override just one
        // button.
        if (cancelText.isNotEmpty()) mTvCancel.text = cancelText
        if (confirmText.isNotEmpty()) mtvConfirm.text = confirmText
        updateContent()
    }

    override fun getLayoutResId(): Int {
        return R.layout.common_dialog
    }

    @Deprecated("")
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // The earlier instance is removed, with state loss allowed, before show adds it again.
            // Any exception, for example one thrown after the host has saved its state, is printed
            // and the dialog is simply not shown.
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    interface OnDialogClickListener {
        fun onConfirm()
        fun onCancel()
    }

    interface CancelableChecker {
        fun isCancelable(): Boolean
    }

    fun showFromActivity(appCompatActivity: AppCompatActivity): CommonDialog? {
        val manager = appCompatActivity.supportFragmentManager
        // Both helpers use the fixed tag "warning"; this one uses the activity's support manager
        // and the fragment variant uses the child manager.
        show(manager, "warning")
        return this
    }

    fun showFromFragment(fragment: Fragment): CommonDialog? {
        val manager = fragment.childFragmentManager
        show(manager, "warning")
        return this
    }
}
