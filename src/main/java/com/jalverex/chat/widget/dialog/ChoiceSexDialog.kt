package com.jalverex.chat.widget.dialog

import android.content.res.Configuration
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.jalverex.love.R
import kotlinx.android.synthetic.main.dialog_choice_sex.*
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.listener.OnItemSelectedListener
import com.gyf.immersionbar.ImmersionBar

/**
 * 性别选择对话框
 * 使用底部滚轮选择用户的性别信息
 *
 * @property selectListener 性别选择回调监听器
 * @property selectedSex 选中的性别值
 */
class ChoiceSexDialog : BaseDialogFragment() {
    private var selectListener: SelectListener? = null
    /**
     * This is the localized label, not a code. Callers receive the text of R.string.sex_man or
     * R.string.sex_woman.
     */
    private var selectedSex: String = ""
    
    companion object {
        /**
         * 创建显示性别选择器的对话框实例
         * @return ChoiceSexDialog 实例
         */
        fun newInstance(): ChoiceSexDialog {
            return ChoiceSexDialog()
        }
    }
    
    override fun getLayoutResId(): Int = R.layout.dialog_choice_sex
    
    override fun initViews(view: View?) {
        // 初始化滚轮选择器
        wheelview.setCyclic(false)
        wheelview.setLineSpacingMultiplier(55f)
        wheelview.setItemsVisibleCount(3)
        wheelview.setDividerColor(Color.TRANSPARENT)
        
        val items = arrayListOf<String>()
        // Set to the first wheel item, so confirming without scrolling reports the male label.
        selectedSex = getString(R.string.sex_man)
        items.add(getString(R.string.sex_man))
        items.add(getString(R.string.sex_woman))
        wheelview.setAdapter(ArrayWheelAdapter(items))
        wheelview.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                // The index comes from the two-item list, so it is 0 or 1 and matches the wheel
                // order.
                selectedSex = items[index]
            }
        })
        
        // 设置确认按钮点击事件
        tvSava.setOnClickListener {
            // The listener is optional. If none was set, confirming only closes the dialog.
            selectListener?.onSelected(selectedSex)
            dismiss()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val window = dialogWindow
        // The window is reset to full width and wrap height after a configuration change, so the
        // sheet stays at the bottom.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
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

    fun setOnSelectListener(callBack: SelectListener) {
        selectListener = callBack
    }

    interface SelectListener {
        /**
         * 性别选择完成回调
         * @param sex 选择的性别
         */
        fun onSelected(sex: String)
    }
}
