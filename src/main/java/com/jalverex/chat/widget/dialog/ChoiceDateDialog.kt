package com.jalverex.chat.widget.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jalverex.love.R
import kotlinx.android.synthetic.main.dialog_choice_date.*
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar
import java.util.Date

/**
 * 日期和生日选择对话框
 * 支持选择日期和生日两种模式
 */
class ChoiceDateDialog : MyBaseDialogFragment() {
    
    /**
     * Kept only in a field, not in arguments, so an instance rebuilt by the system starts with no
     * picker until initViews runs again.
     */
    private var picker: TimePickerView? = null
    /**
     * Written only from the picker callback. It stays null until that callback fires, and while it
     * is null neither listener is called.
     */
    private var selectedDate: Date? = null
    private var data: String? = null
    
    companion object {
        /**
         * 创建显示生日选择器的对话框实例
         * @param data 参考日期（年-月-日），默认选中其18年前的日期
         * @return ChoiceDateDialog 实例
         */
        fun newBirthdayInstance(data: String?): ChoiceDateDialog {
            // Both factories put their values in the arguments Bundle, so the data and layout
            // survive the fragment being recreated.
            val dialog = ChoiceDateDialog()
            val bundle = Bundle()
            bundle.putString("DATA", data)
            bundle.putInt("layoutId", R.layout.layout_choice_birthday)
            dialog.arguments = bundle
            return dialog
        }

        /**
         * 创建显示日期选择器的对话框实例
         * @param data 初始日期信息
         * @return ChoiceDateDialog 实例
         */
        fun newDateInstance(data: String?): ChoiceDateDialog {
            val dialog = ChoiceDateDialog()
            val bundle = Bundle()
            bundle.putString("DATA", data)
            bundle.putInt("layoutId", R.layout.layout_choice_date)
            dialog.arguments = bundle
            return dialog
        }
    }
    
    override fun getLayoutId(): Int = R.layout.dialog_choice_date
    
    override fun isCancelOnOutside(): Boolean = true
    
    override fun initViews() {
        // 获取传入的数据
        data = arguments?.getString("DATA")
        // 初始化选择器
        initPicker()
        // 显示选择器
        picker?.show()
    }
    
    override fun onDestroyView() {
        // Cleared with the view, so a save click cannot reach a listener that belongs to a
        // destroyed screen.
        birthdayListener = null
        super.onDestroyView()
    }
    
    override fun onDismiss(dialog: DialogInterface) {
        picker?.let { p ->
            p.returnData()
        }
        super.onDismiss(dialog)
        // The dismiss listener runs on every close, including an outside tap, but only once a date
        // has been recorded.
        selectedDate?.let { date ->
            dismissListener?.onDateDismissed(date)
        }
    }
    
    override fun onStart() {
        super.onStart()
        setWindowAnimation(R.style.public_bottom_dialog)
        setWindowSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setWindowGravity(Gravity.BOTTOM, 0, 0)
    }
    
    /**
     * 绑定保存按钮点击事件
     * @param view Picker 视图
     */
    private fun bindSaveButton(view: View) {
        val textView = view.findViewById<TextView>(R.id.tvSava)
        textView.setOnClickListener {
            picker?.let { p -> 
                p.returnData()
            }
            // The birthday callback is read after dismiss(). It only exists in birthday mode,
            // because this button is bound only for that layout.
            dismiss()
            // 选择器关闭后触发 birthdayListener 回调
            selectedDate?.let { date ->
                birthdayListener?.onBirthdaySelected(date)
            }
        }
    }
    
    /**
     * 初始化日期选择器
     * 包含默认日期设置、日期范围设置和布局加载
     */
    private fun initPicker() {
        val layoutId = arguments?.getInt("layoutId")
        // Bundle.getInt gives 0 for a missing key, so null means there were no arguments at all.
        // In either case no picker is built.
        if (layoutId == null || layoutId == 0) return
        
        // This local shadows the selectedDate field. The field is set only through
        // this@ChoiceDateDialog in the callback below.
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        
        // 生日模式或日期模式的特殊处理
        val dateStr = data
        if (layoutId == R.layout.layout_choice_birthday) {
            // Calendar months are zero-based, so (1960, 0, 1) is 1 January 1960.
            startDate.set(1960, 0, 1)
            if (dateStr.isNullOrEmpty()) {
                // 生日默认值：当前日期减去18年
                selectedDate.set(selectedDate.get(Calendar.YEAR) - 18, selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH))
            } else {
                // Expects "year-month-day" with three numeric parts. Fewer parts or non-digits
                // throw here.
                val parts = dateStr.split("-")
                val year = parts[0].toInt()
                val month = parts[1].toInt() - 1
                val day = parts[2].toInt()
                // The default is 18 years before the given date. For example, "2010-05-10" gives
                // year 1992, month index 4 (May) and day 10.
                selectedDate.set(year - 18, month, day)
            }
        } else if (layoutId == R.layout.layout_choice_date) {
            startDate.set(2020, 0, 1)
            // With no data, date mode keeps today as the selection. The range starts on 1 January
            // 2020.
            if (!dateStr.isNullOrEmpty()) {
                val parts = dateStr.split("-")
                val year = parts[0].toInt()
                val month = parts[1].toInt() - 1
                val day = parts[2].toInt()
                selectedDate.set(year, month, day)
            }
        }

        // 构建日期选择器
        val builder = TimePickerBuilder(activity, OnTimeSelectListener { date, _ ->
            this@ChoiceDateDialog.selectedDate = date
            // 不在选择时触发回调，只在对话框关闭时触发
        })
        
        builder.setLayoutRes(layoutId, CustomListener {
            when (layoutId) {
                R.layout.layout_choice_birthday -> bindSaveButton(it)
                R.layout.layout_choice_date -> onDateLayoutClick(it)
            }
        })
        
        builder.setType(booleanArrayOf(true, true, true, false, false, false))
        builder.setLabel("", "", "", "", "", "")
        builder.setDividerColor(0)
        // context!! assumes the fragment is attached when initViews runs.
        builder.setTextColorOut(ContextCompat.getColor(context!!, R.color.cl_333333))
        builder.setTextColorCenter(ContextCompat.getColor(context!!, R.color.cl_950ef0))
        builder.setItemVisibleCount(5)
        builder.setLineSpacingMultiplier(55f)
        builder.setContentTextSize(18)
        builder.setDate(selectedDate)
        builder.setRangDate(startDate, selectedDate)
        builder.setDecorView(fram)
        builder.setOutSideColor(0)
        builder.setOutSideCancelable(false)
        
        picker = builder.build()
    }
    
    /**
     * 日期布局加载回调，日期模式无需额外绑定
     * @param view 日期 Picker 视图
     */
    private fun onDateLayoutClick(view: View) {
    }
    
    private var birthdayListener: BirthdayListener? = null
    private var dismissListener: DismissListener? = null

    fun setOnBirthdayListener(onBirthdayListener: BirthdayListener) {
        birthdayListener = onBirthdayListener
    }

    fun setOnDismissListener(onDismissListener: DismissListener) {
        dismissListener = onDismissListener
    }
    
    interface BirthdayListener {
        /**
         * 生日选择完成回调
         * @param date 选择的日期对象
         */
        fun onBirthdaySelected(date: Date)
    }
    
    interface DismissListener {
        /**
         * 日期对话框关闭监听器
         * @param date 选择的日期
         */
        fun onDateDismissed(date: Date)
    }
}
