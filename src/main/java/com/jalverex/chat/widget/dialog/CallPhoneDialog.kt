package com.jalverex.chat.widget.dialog

import android.content.res.Configuration
import android.view.Gravity
import android.view.View
import app.common.AppUtils
import com.jalverex.love.R
import kotlinx.android.synthetic.main.dialog_call_phone.*
import com.gyf.immersionbar.ImmersionBar

class CallPhoneDialog : BaseDialogFragment
{
    private val phone: String

    // This gives an empty phone, so the phone text and the dial call both get an empty string.
    constructor() : this("")

    override fun getLayoutResId(): Int = R.layout.dialog_call_phone

    override fun initViews(view: View?)
    {
        tvPhone.text = phone
        tvPhone.setOnClickListener {
            // The dial call is made before the dialog is dismissed.
            AppUtils.dialPhone(phone)
            dismiss()
        }
        tvCancel.setOnClickListener { dismiss() }
    }

    override fun onConfigurationChanged(newConfig: Configuration)
    {
        super.onConfigurationChanged(newConfig)
        // The full-width, wrap-height layout is applied again after a configuration change, since
        // onStart alone set it before. -1 is MATCH_PARENT and -2 is WRAP_CONTENT.
        getDialogWindow()?.setLayout(-1, -2)
    }

    override fun onStart()
    {
        super.onStart()
        getDialogWindow()?.setGravity(Gravity.BOTTOM)
        getDialogWindow()?.setWindowAnimations(R.style.public_bottom_dialog)
        getDialogWindow()?.setLayout(-1, -2)
    }

    override fun initStatusBar()
    {
        super.initStatusBar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_bg)
            .init()
    }

    companion object
    {
        fun create(phone: String): CallPhoneDialog
        {
            val dialog = CallPhoneDialog(phone)
            return dialog
        }
    }

    constructor(phone: String)
    {
        this.phone = phone
    }
}
