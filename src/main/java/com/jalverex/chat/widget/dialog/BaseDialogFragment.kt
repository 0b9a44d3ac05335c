package com.jalverex.chat.widget.dialog

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import app.common.AppUtils
import com.jalverex.love.R
import com.gyf.immersionbar.ImmersionBar

/**
 * Description: App 公用基础 dialog
 */
abstract class BaseDialogFragment : DialogFragment() {

    private var activity: Activity? = null
    private var rootView: View? = null
    private var window: Window? = null
    private var screenSizes: Array<Int?>? = null

    /**
     * Null until onStart has run.
     */
    fun getDialogWindow(): Window? = window

    fun isStatusBarEnabled(): Boolean = true

    fun hideKeyboard(activity: Activity?) {
        // activity!! throws on null. onDestroyView passes the field set in onAttach.
        val view = activity!!.currentFocus
        val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (view != null && inputManager != null) {
            inputManager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = (context as Activity)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        screenSizes = AppUtils.getScreenSize(window)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme must be set in onCreate, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.MyDialog)//设置主题
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(getLayoutResId(), container, false)
        return rootView
    }

    /**
     * Closes any open keyboard when the dialog view goes away, using the focused view of the host
     * activity.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        //强制关闭键盘
        hideKeyboard(activity)
    }

    override fun onStart() {
        super.onStart()
        // Throws if the fragment is used without a dialog.
        val dialog = getDialog()!!
        //设置触摸边界消散
        dialog.setCanceledOnTouchOutside(true)
        //获取窗口
        window = dialog.window
        screenSizes = AppUtils.getScreenSize(window)
    }

    /**
     * The status bar is set up before initViews, and subclasses receive the inflated view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isStatusBarEnabled()) initStatusBar()
        initViews(view)
    }

    open fun initStatusBar() {
        ImmersionBar.with(this).init()
    }
    abstract fun getLayoutResId(): Int
    abstract fun initViews(view: View?)
}
