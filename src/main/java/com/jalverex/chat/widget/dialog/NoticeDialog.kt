package com.jalverex.chat.widget.dialog

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import com.jalverex.love.R.id
import com.jalverex.love.R

import com.jess.arms.utils.ArmsUtils

/**
 * 通知弹窗
 */
class NoticeDialog(private val notice: CharSequence = "", private var confirmListener: OnConfirmListener? = null) : MyBaseDialogFragment() {

    override fun isCancelOnOutside() = true

    override fun getLayoutId() = R.layout.dialog_notice

    companion object {
        fun newInstance(notice: CharSequence, onListener: OnConfirmListener): NoticeDialog {
            // The listener is kept in a constructor field, not in fragment arguments.
            return NoticeDialog(notice, onListener)
        }
    }

    override fun initViews() {
        requireView().findViewById<TextView>(id.tv_dialog_notice).text = notice
        requireView().findViewById<TextView>(id.tv_dialog_operation).setOnClickListener {
            // The dialog is dismissed before onConfirm runs.
            dismiss()
            confirmListener?.onConfirm()
        }
    }

    override fun onStart() {
        super.onStart()
        context?.run {
            // Fixed 240dp width with wrapped height, centred with no offset.
            setWindowSize(ArmsUtils.dip2px(this, 240f), ViewGroup.LayoutParams.WRAP_CONTENT)
            setWindowGravity(Gravity.CENTER, 0, 0)
        }
    }

    interface OnConfirmListener {
        fun onConfirm()
    }

}
