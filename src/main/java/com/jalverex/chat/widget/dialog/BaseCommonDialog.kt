/*
 * Abstract DialogFragment base that inflates the subclass's getLayoutResId layout, applies the
 * public_ustomDialog style and runs ImmersionBar setup in onViewCreated unless isStatusBarEnabled
 * returns false. In onStart it makes outside taps cancel, captures the dialog window, reads the
 * screen size for it through AppUtils and shrinks the window to wrap its content. A dismissal is
 * forwarded to dismissListener when one is set.
 */
package com.jalverex.chat.widget.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.common.AppUtils
import com.jalverex.love.R
import com.gyf.immersionbar.ImmersionBar

/**
 * Description: App 公用基础 dialog
 */
abstract class BaseCommonDialog : DialogFragment() {

    interface OnDismissListener {
        fun onDismiss()
    }

    private var activity: Activity? = null
    private var rootView: View? = null
    private var window: Window? = null
    private var screenSizes: Array<Int?>? = null
    private var dismissListener: OnDismissListener? = null

    /**
     * Needs a live dialog with a window, so it works only from onStart onward; before that the !!
     * throws.
     */
    fun setWrapContent() {
        val window = getDialog()!!.window!!
        val params = window.attributes
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        getDialog()!!.window!!.attributes = params
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast requires the host context to be an Activity; any other Context throws
        // ClassCastException here.
        activity = (context as Activity)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Recomputed on rotation or other configuration changes so screenSizes follows the window;
        // window is still null before the first onStart.
        screenSizes = AppUtils.getScreenSize(window)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.public_ustomDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(getLayoutResId(), container, false)
        return rootView
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss()
    }

    override fun onStart() {
        super.onStart()
        val dialog = getDialog()!!
        dialog.setCanceledOnTouchOutside(true)
        window = dialog.window
        screenSizes = AppUtils.getScreenSize(window)
        setWrapContent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isStatusBarEnabled()) initStatusBar()
    }

    open fun isStatusBarEnabled(): Boolean = true

    open fun initStatusBar() {
        ImmersionBar.with(this).init()
    }

    abstract fun getLayoutResId(): Int

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // A removal of this instance is committed before it is shown again. Any exception from
            // the transaction or from show is printed and swallowed, so the dialog simply does not
            // appear.
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
