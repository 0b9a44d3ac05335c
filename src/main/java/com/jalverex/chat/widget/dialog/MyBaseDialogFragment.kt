package com.jalverex.chat.widget.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import org.simple.eventbus.EventBus

/**
 * Base of the layout dialogs: the subclass names its layout and fills it in initViews; the window
 * helpers act on the shown dialog, so they are called from onStart on.
 */
abstract class MyBaseDialogFragment : DialogFragment() {

    abstract fun getLayoutId(): Int

    /**
     * Runs once the layout is inflated, so requireView() is available.
     */
    abstract fun initViews()

    /**
     * Whether a tap outside the window closes the dialog; off unless a subclass says so.
     */
    open fun isCancelOnOutside(): Boolean = false

    /**
     * Drops the default window background and padding, so the sizes set with setWindowSize are the
     * dialog's own edges.
     */
    open fun isFullScreen(): Boolean = false

    /**
     * Registered with the event bus while it exists (from create to destroy, i.e. while shown), as
     * the framework registers its fragments, so a dialog's @Subscriber methods get their events.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(isCancelOnOutside())
        if (isFullScreen()) {
            dialog?.window?.run {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                decorView.setPadding(0, 0, 0, 0)
            }
        }
    }

    fun setWindowSize(width: Int, height: Int) {
        dialog?.window?.setLayout(width, height)
    }

    fun setWindowGravity(gravity: Int, x: Int, y: Int) {
        dialog?.window?.let {
            val params = it.attributes
            params.gravity = gravity
            params.x = x
            params.y = y
            it.attributes = params
        }
    }

    fun setWindowAnimation(@StyleRes style: Int) {
        dialog?.window?.setWindowAnimations(style)
    }

    /**
     * Hands the window's current attributes back to it, so the window manager lays it out again.
     */
    fun applyWindowAttributes() {
        dialog?.window?.let { it.attributes = it.attributes }
    }

    /**
     * Shown under the class's simple name as its tag.
     */
    fun showDialog(manager: FragmentManager) {
        show(manager, javaClass.simpleName)
    }
}
