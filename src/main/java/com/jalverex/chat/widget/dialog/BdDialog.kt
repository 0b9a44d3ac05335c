/*
 * Shows a centered dialog with a close button and two hint texts that come from string resources
 * and are styled by character position. initViews wires the close button and fills both texts, and
 * onStart sizes the window each time the dialog starts.
 */
package com.jalverex.chat.widget.dialog

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.jalverex.love.R
import kotlinx.android.synthetic.main.dialog_bd.*
import com.jess.arms.utils.ArmsUtils

class BdDialog : BaseDialogFragment()
{
    override fun getLayoutResId(): Int
    {
        return R.layout.dialog_bd
    }

    override fun initViews(view: View?)
    {
        ivClose.setOnClickListener { dismiss() }

        ivHint.text = buildHintSpan(getString(R.string.bd_hint))
        ivHint2.text = buildHint2Span(getString(R.string.bd_hint2))
    }

    override fun onStart()
    {
        super.onStart()
        dialogWindow?.setGravity(Gravity.CENTER)
        // The height -2 is ViewGroup.LayoutParams.WRAP_CONTENT. The width is ArmsUtils.getScreenWidth(context) less
        // ArmsUtils.dip2px(context, 80f). context!! throws if the dialog is not attached.
        dialogWindow?.setLayout(ArmsUtils.getScreenWidth(context) - ArmsUtils.dip2px(context!!, 80f), -2)
    }

    /**
     * Gives the characters at indices 3 and 4 a size of 24 (the true flag makes it dip) and a
     * resource color. The string needs at least 5 characters or setSpan throws
     * IndexOutOfBoundsException. EXCLUSIVE_INCLUSIVE means text inserted right after index 4 also
     * takes the style.
     */
    fun buildHintSpan(string: String): SpannableStringBuilder
    {
        val ssb = SpannableStringBuilder(string)
        ssb.setSpan(
            AbsoluteSizeSpan(24, true),
            3,
            5,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        ssb.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context!!, R.color.cl_F611DD)),
            3,
            5,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return ssb
    }

    /**
     * Colors only indices 30 and 31, so the string must have at least 32 characters. Because the
     * positions are fixed, a translation that moves the target text shifts the colored part.
     */
    fun buildHint2Span(string: String): SpannableStringBuilder
    {
        val ssb = SpannableStringBuilder(string)
        ssb.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context!!, R.color.cl_A320FF)),
            30,
            32,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return ssb
    }

}
