/*
 * Offers a bottom sheet with take-photo, browse-album and cancel rows, and reports the choice to
 * an OperationListener. newInstance puts the listener in a field, initViews wires the three rows,
 * and onDestroy drops the listener.
 */
package com.jalverex.chat.widget.dialog

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.jalverex.love.R

/**
 * 图片操作对话框
 * 提供拍照和浏览相册两个选项
 */
class ChoiceImageOperationDialog : MyBaseDialogFragment() {
    interface OperationListener {
        /**
         * 拍照操作回调
         */
        fun onTakePhoto()

        /**
         * 浏览相册回调
         */
        fun onBrowseAlbum()
    }

    companion object {
        /**
         * The listener is held only in the field, so a copy recreated by the system through the
         * no-arg constructor reports nothing.
         */
        fun newInstance(onListener: OperationListener): ChoiceImageOperationDialog {
            val dialog = ChoiceImageOperationDialog().apply {
                listener = onListener
            }
            return dialog
        }
    }

    private var listener: OperationListener? = null

    override fun initViews() {
        // dismiss() is requested before the callback runs, so the callback's own UI opens while
        // this sheet is closing.
        view!!.findViewById<TextView>(R.id.tv_take_photo).setOnClickListener {
            dismiss()
            listener?.onTakePhoto()
        }

        view!!.findViewById<TextView>(R.id.tv_browse_album).setOnClickListener {
            dismiss()
            listener?.onBrowseAlbum()
        }

        view!!.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Dropping the listener here means clicks cannot reach it once the fragment is destroyed.
     */
    override fun onDestroy() {
        listener = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        setWindowAnimation(R.style.public_bottom_dialog)
        setWindowSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setWindowGravity(Gravity.BOTTOM, 0, 0)
    }

    override fun getLayoutId(): Int = R.layout.dialog_choice_image_operation

    override fun isCancelOnOutside(): Boolean = true
}
