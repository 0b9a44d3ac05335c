/*
 * Hosts a caller-supplied View inside a generic dialog whose size, gravity, offsets and animation
 * come from the companion factories. The factories store these settings on fields. initViews moves
 * the view into the layout container, and onStart applies the window settings, so both happen each
 * time the fragment's view and window are set up. An optional DismissListener is told when the
 * dialog is dismissed, and it is dropped in onDestroy.
 */
package com.jalverex.chat.widget.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout

import androidx.annotation.StyleRes

import com.jalverex.love.R.id
import com.jalverex.love.R

/**
 * 自定义视图弹窗
 */
class MyBaseViewDialogFragment : MyBaseDialogFragment() {
    /**
     * These defaults apply when the class is built without a factory: wrap-content size, bottom
     * gravity, the bottom animation and no custom view.
     */
    private var width = WRAP_CONTENT
    private var height = WRAP_CONTENT

    private var gravity = Gravity.BOTTOM

    private var xOffset = 0
    private var yOffset = 0

    private var animStyle = R.style.bottomDialogAnimation

    private var customView: View? = null

    private var dismissListener: DismissListener? = null

    companion object {
        fun createBottomDialog(width: Int, height: Int, customView: View): MyBaseViewDialogFragment {
            return createDialog(width, height, Gravity.BOTTOM, 0, 0, R.style.bottomDialogAnimation, customView)
        }

        fun createBottomDialogWithHeight(height: Int, customView: View): MyBaseViewDialogFragment {
            // Builds a bottom sheet that spans the full width and has the given height.
            return createBottomDialog(MATCH_PARENT, height, customView)
        }

        fun createCenterDialog(width: Int, height: Int, customView: View): MyBaseViewDialogFragment {
            return createDialog(width, height, Gravity.CENTER, 0, 0, R.style.centerDialogAnimation, customView)
        }

        fun createCenterDialogWithWidth(width: Int, customView: View): MyBaseViewDialogFragment {
            return createCenterDialog(width, WRAP_CONTENT, customView)
        }

        /**
         * All factories end here. The values are stored on fields and applied later, in initViews
         * and onStart.
         */
        fun createDialog(width: Int, height: Int, gravity: Int, xOffset: Int, yOffset: Int, @StyleRes animStyle: Int, customView: View): MyBaseViewDialogFragment {
            return MyBaseViewDialogFragment().apply {
                this.width = width
                this.height = height
                this.gravity = gravity
                this.xOffset = xOffset
                this.yOffset = yOffset
                this.animStyle = animStyle
                this.customView = customView
            }
        }
    }

    override fun isCancelOnOutside() = true

    override fun getLayoutId() = R.layout.dialog_my_base_view

    override fun initViews() {
        // Clearing the container first stops repeated runs of initViews from stacking copies. The
        // view is then detached from any former parent, because a View that still has a parent
        // cannot be added again.
        view?.findViewById<FrameLayout>(R.id.fl_container)?.removeAllViews()
        customView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            view?.findViewById<FrameLayout>(R.id.fl_container)?.addView(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The listener is dropped here so it does not outlive the fragment; dismissals that happen
        // before onDestroy still reach it.
        dismissListener = null
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss()
    }

    override fun onStart() {
        super.onStart()
        // The stored window settings are applied only while a context is attached.
        context?.run {
            setWindowAnimation(animStyle)
            setWindowGravity(gravity, xOffset, yOffset)
            setWindowSize(width, height)
        }
    }

    fun setDismissListener(listener: DismissListener?) {
        dismissListener = listener
    }

    interface DismissListener {
        fun onDismiss()
    }


}
