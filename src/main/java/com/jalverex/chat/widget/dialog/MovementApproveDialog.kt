package com.jalverex.chat.widget.dialog

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import com.jalverex.love.R.id
import com.jalverex.love.R

import com.jess.arms.utils.ArmsUtils

class MovementApproveDialog(private val reason: CharSequence = "") : MyBaseDialogFragment() {
    override fun isCancelOnOutside() = true

    override fun getLayoutId() = R.layout.fragment_movement_approve

    override fun initViews() {
        // Every "*" in the resource string is replaced by the reason. The empty default just
        // removes the marker.
        requireView().findViewById<TextView>(id.tv_approve_reason).text = getString(R.string.movement_approve_reason).replace("*", reason.toString())
        requireView().findViewById<TextView>(id.tv_dialog_operation).setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Window setup is skipped when no context is attached. The width is fixed at 295dp and the
        // height wraps.
        context?.run {
            setWindowAnimation(R.style.public_bottom_dialog)
            setWindowGravity(Gravity.CENTER, 0, 0)
            setWindowSize(ArmsUtils.dip2px(this, 295f), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

}
