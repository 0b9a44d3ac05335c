package com.jalverex.chat.widget.dialog

import android.content.res.Configuration
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalverex.love.R.id
import com.jalverex.love.R
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.gyf.immersionbar.ImmersionBar

/**
 * Bottom sheet with one wheel of text items, an optional title row and close button, and an
 * optional operation area made of an icon, a text, or both.
 */
class ChoiceBottomDialog: BaseDialogFragment {

    private var confirmListener: OnConfirmListener? = null
    private var operationListener:OnOperationListener? = null

    private var title:String = ""
    private var operationText:CharSequence = ""
    private var operationIcon = 0

    private var showClose = false
    /**
     * Holds the caller's list itself, not a copy, so changes made to it before the views are built
     * appear in the wheel.
     */
    private val items: ArrayList<CharSequence>

    /**
     * Updated only by the wheel listener. Confirming without scrolling reports 0, even when the
     * list is empty.
     */
    private var selectedIndex:Int = 0

    constructor(data: ArrayList<CharSequence>){
        items = data
    }
    constructor(data: ArrayList<CharSequence>,title:String):this(data){
        this.title = title
    }
    constructor(data: ArrayList<CharSequence>,title:String,showClose: Boolean):this(data,title){
        this.showClose = showClose
    }
    constructor(data: ArrayList<CharSequence>, title: String, showClose: Boolean, resource:Int, operation:CharSequence):this(data,title,showClose){
        operationIcon = resource
        operationText = operation
    }
    /**
     * Empty list, no title, no close button and no operation area.
     */
    constructor() : this(ArrayList<CharSequence>())

    override fun initViews(view: View?) {
        requireView().findViewById<ImageView>(id.iv_dialog_close).visibility = if (showClose) View.VISIBLE else View.GONE
        requireView().findViewById<ImageView>(id.iv_dialog_close).setOnClickListener { dismiss() }
        requireView().findViewById<TextView>(id.tv_dialog_title).setText(title)
        // The whole title row is hidden when no title was given.
        requireView().findViewById<RelativeLayout>(id.rl_dialog_title).visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
        requireView().findViewById<WheelView>(id.wheelview).apply {
            setCyclic(false)
            setLineSpacingMultiplier(45f)
            setItemsVisibleCount(3)
            adapter = ArrayWheelAdapter(items)
        }
        requireView().findViewById<WheelView>(id.wheelview).setOnItemSelectedListener {
            selectedIndex = it
        }
        requireView().findViewById<TextView>(id.tv_dialog_confirm).setOnClickListener {
            dismiss()
            confirmListener?.onConfirm(selectedIndex)
        }
        // 0 means no icon, since Android never uses 0 as a valid resource id.
        if(operationIcon != 0){
            requireView().findViewById<ImageView>(id.iv_dialog_operation).setImageResource(operationIcon)
            requireView().findViewById<ImageView>(id.iv_dialog_operation).visibility = View.VISIBLE
        }else{
            requireView().findViewById<ImageView>(id.iv_dialog_operation).visibility = View.GONE
        }
        if(operationText.isEmpty()){
            requireView().findViewById<TextView>(id.tv_dialog_operation).visibility = View.GONE
        }else{
            requireView().findViewById<TextView>(id.tv_dialog_operation).text= operationText
            requireView().findViewById<TextView>(id.tv_dialog_operation).visibility = View.VISIBLE
        }
        // Must run after both branches above because it reads the visibilities they set. The
        // container is hidden only when neither the icon nor the text is shown.
        if(requireView().findViewById<ImageView>(id.iv_dialog_operation).visibility == View.GONE && requireView().findViewById<TextView>(id.tv_dialog_operation).visibility == View.GONE){
            requireView().findViewById<ViewGroup>(id.cl_dialog_operation).visibility = View.GONE
        }
        // The listener sits on the container, so tapping the icon or the text reports the same
        // operation.
        requireView().findViewById<ConstraintLayout>(id.cl_dialog_operation).setOnClickListener {
            operationListener?.onOperation()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_choice_bottom
    }

    /**
     * Reapplies the full-width, wrap-content size from onStart when the dialog survives a
     * configuration change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        dialogWindow?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Listeners are dropped so the destroyed dialog keeps no reference to the caller.
     */
    override fun onDestroy() {
        confirmListener = null
        operationListener = null
        super.onDestroy()
    }

    interface OnConfirmListener {
        fun onConfirm(position: Int)
    }

    interface OnOperationListener {
        fun onOperation()
    }

    fun setOnOperationListener(onOperationListener: OnOperationListener) {
        this@ChoiceBottomDialog.operationListener = onOperationListener
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        confirmListener = onConfirmListener
    }

    override fun onStart() {
        super.onStart()
        dialogWindow?.setGravity(Gravity.BOTTOM)
        dialogWindow?.setWindowAnimations(R.style.public_bottom_dialog)
        dialogWindow?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }


    override fun initStatusBar() {
        super.initStatusBar()
        val bar = ImmersionBar.with(this)
        bar.statusBarColor(R.color.color_bg)
        bar.init()
    }

}
