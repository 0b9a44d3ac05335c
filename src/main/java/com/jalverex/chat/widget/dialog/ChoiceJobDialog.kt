package com.jalverex.chat.widget.dialog

import android.content.res.Configuration
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.jalverex.love.R
import kotlinx.android.synthetic.main.dialog_choicejob.*
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.listener.OnItemSelectedListener
import com.gyf.immersionbar.ImmersionBar

/**
 * 职业选择对话框
 * 使用底部滚轮选择用户的职业信息
 */
class ChoiceJobDialog(
    private val title: CharSequence,
    private var selectedIndex: Int,
    private var selectListener: SelectListener?
) : BaseDialogFragment() {
    
    companion object {
        /**
         * 创建显示职业选择列表的对话框实例
         * @param title 对话框标题
         * @param data 职业列表数据
         * @param callBack 选择回调对象
         * @return ChoiceJobDialog 实例
         */
        fun newInstance(title: CharSequence, data: ArrayList<String>, callBack: SelectListener): ChoiceJobDialog {
            // The constructor already sets the listener. Items are copied into a new list, so
            // later changes to data do not reach the wheel.
            val dialog = ChoiceJobDialog(title, 0, callBack)
            dialog.items.addAll(data)
            dialog.selectListener = callBack
            return dialog
        }
    }

    /**
     * The no-arg constructor is used when the system recreates the fragment. It gives an empty
     * title, no items and no listener.
     */
    constructor() : this("", 0, null)
    
    /**
     * The wheel adapter is built from this list, so the list must be filled before initViews runs.
     */
    private val items = arrayListOf<String>()
    
    override fun getLayoutResId(): Int = R.layout.dialog_choicejob
    
    override fun initViews(view: View?) {
        // 设置标题
        val tvTitle = tv_dialog_title
        tvTitle.text = title
        
        // 初始化滚轮选择器
        wheelview.setCyclic(false)
        wheelview.setLineSpacingMultiplier(55f)
        wheelview.setItemsVisibleCount(5)
        wheelview.setDividerColor(Color.TRANSPARENT)
        wheelview.setAdapter(ArrayWheelAdapter(items))
        wheelview.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                // This stays 0 until the wheel reports a change, so confirming without scrolling
                // reports the first item.
                selectedIndex = index
            }
        })
        
        // 设置确认按钮点击事件
        tvSave.setOnClickListener {
            // The index refers to items. When items is empty, 0 is still reported.
            selectListener?.onSelected(selectedIndex)
            dismiss()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val window = dialogWindow
        // The window is reset to full width and wrap height, so the bottom sheet keeps its shape
        // after rotation.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onDestroy() {
        // Cleared so the destroyed dialog holds no reference to the caller.
        selectListener = null
        super.onDestroy()
    }
    
    override fun onStart() {
        super.onStart()
        val window = dialogWindow
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.public_bottom_dialog)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initStatusBar() {
        super.initStatusBar()
        val bar = ImmersionBar.with(this)
        bar.statusBarColor(R.color.color_bg)
        bar.init()
    }
    
    /**
     * The tag is "<title>.ChoiceJobDialog", so dialogs with different titles get different tags.
     */
    fun show(manager: FragmentManager) = super.show(manager, "$title.${ChoiceJobDialog::class.java.simpleName}")
    
    interface SelectListener {
        fun onSelected(index: Int)
    }
}
