/*
 * Centered notice whose text comes from R.string.banlive_reason. The last six characters of that
 * text become a link that closes the dialog, and the operation button also closes it.
 * BaseDialogFragment calls initViews from onViewCreated, and the window is placed in onStart once
 * the base class has captured it.
 */
package com.jalverex.chat.widget.dialog

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jalverex.love.R
import com.jess.arms.utils.ArmsUtils

class BanLiveDialog : BaseDialogFragment() {

    override fun initViews(view: View?) {
        // LinkMovementMethod routes taps to the ClickableSpan; without it the span is drawn but
        // never fires.
        requireView().findViewById<TextView>(R.id.tv_dialog_notice).movementMethod = LinkMovementMethod.getInstance()
        requireView().findViewById<TextView>(R.id.tv_dialog_notice).text =
            buildClickableText(getString(R.string.banlive_reason))
        requireView().findViewById<TextView>(R.id.tv_dialog_operation).setOnClickListener { dismiss() }
    }

    fun buildClickableText(fullText: String): SpannableStringBuilder {
        return SpannableStringBuilder(fullText).apply {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    dismiss()
                }

                override fun updateDrawState(ds: TextPaint) {
                    // context!! assumes the dialog is still attached whenever the text is redrawn.
                    ds.color = ContextCompat.getColor(context!!, R.color.cl_950ef0)
                    ds.isUnderlineText = false
                }
            }, fullText.length - 6, fullText.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
    }

    override fun getLayoutResId(): Int = R.layout.dialog_banlive

    override fun onStart() {
        super.onStart()
        dialogWindow?.setGravity(Gravity.CENTER)
        // dialogWindow is only set in super.onStart, so this must follow it. Width is
        // ArmsUtils.getScreenWidth(context) minus ArmsUtils.dip2px of 32F.
        dialogWindow?.setLayout(ArmsUtils.getScreenWidth(context) - ArmsUtils.dip2px(context!!, 32F), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
