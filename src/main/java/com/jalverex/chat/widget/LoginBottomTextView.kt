/*
 * Makes the first six characters of the text given at construction clickable. That span is drawn
 * in a grey color with no underline, and tapping it shows a short toast.
 */
package com.jalverex.chat.widget

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import com.jalverex.love.R

class LoginBottomTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        initClickableText()
    }

    private fun initClickableText() {
        // The initial text must have at least six characters, or setSpan throws for the range 0 to
        // 6.
        val spannableString = SpannableString(text)
        spannableString.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = resources.getColor(R.color.cl_989898)
            }

            override fun onClick(widget: View) {
                Toast.makeText(context, "点击", Toast.LENGTH_SHORT).show()
            }
        }, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Only the text present at construction gets the span; a later setText replaces it.
        text = spannableString
        //加这个才有效果
        movementMethod = LinkMovementMethod.getInstance()
        //去除点击高亮背景
        highlightColor = Color.TRANSPARENT
    }
}
