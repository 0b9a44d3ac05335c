/*
 * Centered dialog, 343 dp wide, that collects a password and passes it to a PasswordListener when
 * the action view is tapped. A TextWatcher copies the field's text into password after each edit,
 * so the click handler reads the latest value without touching the field. The listener is set only
 * through newInstance and is cleared in onDestroy.
 */
package com.jalverex.chat.widget.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup
import com.jalverex.love.R
import kotlinx.android.synthetic.main.dialog_input_password.*

class InputPasswordDialog : MyBaseDialogFragment() {

    companion object {
        fun newInstance(onListener: PasswordListener) : InputPasswordDialog {
            val instance = InputPasswordDialog()
            instance.listener = onListener
            return instance
        }
    }

    private var listener: PasswordListener? = null
    // Empty until the first edit, so tapping the action without typing passes an empty string.
    private var password:String = ""

    override fun getLayoutId(): Int {
        return R.layout.dialog_input_password
    }

    override fun isCancelOnOutside(): Boolean {
        return true
    }

    override fun initViews() {
        pet_password.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s:Editable?){
                password = s.toString()
            }

        })
        tv_dialog_operation.setOnClickListener {
            // Dismisses first and then reports the password, so the listener acts after the dialog
            // has started closing.
            dismiss()
            listener?.onPasswordEntered(password)
        }
    }

    override fun onDestroy() {
        listener = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        context?.also {
            setWindowSize(com.jess.arms.utils.ArmsUtils.dip2px(it, 343f),ViewGroup.LayoutParams.WRAP_CONTENT)
            setWindowGravity(Gravity.CENTER,0,0)
        }
    }

    interface PasswordListener{
        fun onPasswordEntered(password:String)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
