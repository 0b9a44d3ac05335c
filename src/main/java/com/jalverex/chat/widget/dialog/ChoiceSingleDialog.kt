/*
 * Shows a titled wheel picker over a list of strings and reports the chosen index through a
 * callback when the save button is tapped. newInstance fills the items list before the dialog is
 * shown, and initViews then binds those items to the wheel and keeps selectedIndex in step with
 * scrolling. Tapping save hands that index to OnChoiceListener and dismisses. The window is
 * centered and stretched to full width in onStart and again after a configuration change, and the
 * callback is dropped in onDestroy.
 */
package com.jalverex.chat.widget.dialog

import android.content.res.Configuration
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.FragmentManager
import com.jalverex.love.R
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import kotlinx.android.synthetic.main.dialog_choice_single.*
import com.gyf.immersionbar.ImmersionBar

class ChoiceSingleDialog(
    private val title: CharSequence,
    private var selectedIndex: Int,
    private var callback: OnChoiceListener?
) : BaseDialogFragment() {
    private val items = arrayListOf<String>()

    /**
     * The no-argument form gives an empty title, index 0 and no callback, so a dialog built this
     * way has no items and reports nothing.
     */
    constructor() : this("", 0, null)

    override fun getLayoutResId(): Int {
        return R.layout.dialog_choice_single
    }

    override fun initViews(view: View?) {
        tv_dialog_title.text = title
        wheelview.setCyclic(false)
        wheelview.setLineSpacingMultiplier(55F)

        wheelview.setItemsVisibleCount(5)

        wheelview.setAdapter(ArrayWheelAdapter(items))

        wheelview.setOnItemSelectedListener {
            // selectedIndex keeps its constructor value until the wheel reports a change, so
            // saving without scrolling reports that value, which is 0 through newInstance.
            selectedIndex = it
        }

        tvSave.setOnClickListener {
            callback?.onChoose(selectedIndex)
            dismiss()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        dialogWindow?.setLayout(MATCH_PARENT, WRAP_CONTENT)
    }

    override fun onDestroy() {
        // After this, a late save tap reaches no listener and the dialog no longer holds a
        // reference to the caller.
        callback = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        //设置内容区域样式
        dialogWindow?.setGravity(Gravity.CENTER)
        dialogWindow?.setWindowAnimations(R.style.public_bottom_dialog)
        dialogWindow?.setLayout(MATCH_PARENT, WRAP_CONTENT)
    }

    override fun initStatusBar() {
        super.initStatusBar()
        ImmersionBar.with(this).run {
            statusBarColor(R.color.color_bg)
            init()
        }
    }

    interface OnChoiceListener {
        fun onChoose(index: Int)
    }

    companion object {
        fun newInstance(
            title: CharSequence,
            data: ArrayList<String>,
            callBack: OnChoiceListener
        ): ChoiceSingleDialog {
            val dialog = ChoiceSingleDialog(title, 0, callBack)
            // Items must be added before initViews runs, because the adapter is built over this
            // list there.
            dialog.items.addAll(data)
            dialog.callback = callBack
            return dialog
        }
    }

    fun showDialog(manager: FragmentManager) {
        // The tag joins the title and the class name, for example "Gender.ChoiceSingleDialog", so
        // pickers with different titles get distinct tags.
        super.show(manager, title.toString() + "." + ChoiceSingleDialog::class.java.simpleName)
    }
}
