package com.jalverex.chat.widget.dialog

import android.view.Gravity
import android.view.WindowManager
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.jalverex.love.R.id
import com.jalverex.love.R
import com.jess.arms.utils.ArmsUtils

class LogoutNoticeDialog : MyBaseDialogFragment() {

    companion object{
        fun newInstance(onListener: LogoutListener):LogoutNoticeDialog{
            val dialog = LogoutNoticeDialog()
            dialog.listener = onListener
            return dialog
        }
    }


    private var listener:LogoutListener? = null

    override fun initViews() {
       requireView().findViewById<RelativeLayout>(id.rl_dialog_exit).setOnClickListener {
            dismiss()
       }

      requireView().findViewById<TextView>(id.tv_dialog_operation).setOnClickListener {
            // The dialog closes before the reason is checked, so with no reason chosen it only
            // shows the toast and onConfirm is not called.
            dismiss()
            val text = getSelectedReason()
            if (text.isEmpty()){
      Toast.makeText(it.context, getString(R.string.dialog_logout_toast), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            listener?.onConfirm(text)
      }
    }

    /**
     * Dropping the listener keeps it from being held past the fragment's lifetime.
     */
    override fun onDestroy() {
        listener = null
        super.onDestroy()
    }


   override fun getLayoutId(): Int {
        return R.layout.dialog_logout_notice
   }

    override fun onStart() {
        super.onStart()
        val context = context
        if (context != null) {
            setWindowAnimation(R.style.public_bottom_dialog)
            setWindowSize(
                ArmsUtils.dip2px(context, 343f),
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            setWindowGravity(Gravity.CENTER, 0, 0)
        }
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    /**
     * Returns the checked button's label, or "" when nothing is checked. The caller treats "" as
     * no selection.
     */
    private fun getSelectedReason():String{
        val group = requireView().findViewById<RadioGroup>(id.rg_reason)
        when (group.checkedRadioButtonId) {
            R.id.rb_reason1 -> {
                val radioButton: RadioButton? = requireView().findViewById(id.rb_reason1)
                return radioButton!!.text.toString()
            }
            R.id.rb_reason2 -> {
                val radioButton: RadioButton? = requireView().findViewById(id.rb_reason2)
                return radioButton!!.text.toString()
            }
            R.id.rb_reason3 -> {
                val radioButton: RadioButton? = requireView().findViewById(id.rb_reason3)
                return radioButton!!.text.toString()
            }
            R.id.rb_reason4 -> {
                val radioButton: RadioButton? = requireView().findViewById(id.rb_reason4)
                return radioButton!!.text.toString()
            }
            R.id.rb_reason5 -> {
                val radioButton: RadioButton? = requireView().findViewById(id.rb_reason5)
                return radioButton!!.text.toString()
            }
            else -> return ""
        }
    }

    interface LogoutListener{
        fun onConfirm(reason:String)
    }


}
