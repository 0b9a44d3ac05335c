/*
 * Shows a payment-password field as a numeric EditText drawn as a row of dotCount rounded boxes,
 * with one filled dot per entered character. onDraw does not call super, so the digits themselves
 * are never drawn, and the cursor is forced off. Attributes load in every constructor before
 * drawing. drawBoxes computes dotWidth, which drawDots then reuses, so the boxes must be drawn
 * first.
 */
package com.jalverex.chat.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.jalverex.love.R

/**
 * 支付密码输入控件
 */
class PasswordEditText : AppCompatEditText {
    // 点的个数
    private var dotCount = 0
    // 点的间距
    private var dotSpacing = 0
    // 圆角幅度
    private var cornerRadius = 0
    // 每个点的宽度
    private var dotWidth = 0f
    // 框框的边框宽度
    private var strokeWidth = 3
    // 框的颜色
    private var dotColor = Color.BLACK
    // 点的半径
    private var dotRadius = 12

    // 画笔
    private val paint = Paint()
    /**
     * Reused on every draw rather than allocated per box.
     */
    private val boxRect = RectF()

    /**
     * 光标是否显示，强制不显示光标
     */
    override fun setCursorVisible(visible: Boolean) {}

    constructor(context: Context) : super(context) {
        initAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttributes(context, attrs)
    }

    /**
     * 控件属性加载
     *
     * @param context
     * @param attrs
     */
    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        // 加载属性配置信息
        attrs?.let {
            val attr = context.obtainStyledAttributes(attrs, R.styleable.PasswordEditText)
            // Defaults to 0, and with no boxes drawn dotWidth stays 0.
            dotCount = attr.getInt(1, dotCount)
            dotSpacing = attr.getDimensionPixelSize(
                0,
                dotSpacing
            )
            strokeWidth =
                attr.getDimensionPixelSize(4, strokeWidth)
            cornerRadius =
                attr.getDimensionPixelSize(3, cornerRadius)
            dotColor = attr.getColor(2, dotColor)
            dotRadius = attr.getDimensionPixelSize(5, dotRadius)
            attr.recycle()
        }

        // 重置一些值
        super.setCursorVisible(false)
        // Restricts the keyboard to digits.
        inputType = InputType.TYPE_CLASS_NUMBER

        // 初始化画笔
        paint.apply {
            // 设置画笔颜色
            color = dotColor
            // 设置画笔模式为 描边
            style = Paint.Style.STROKE
            // 设置抗锯齿
            isAntiAlias = true
            // 设置矩形边框宽度
            strokeWidth = this@PasswordEditText.strokeWidth.toFloat()
        }
    }

    /**
     * 绘制具体内容
     *
     * @param canvas
     */
    override fun onDraw(canvas: Canvas) {
        // 绘制矩形框
        drawBoxes(canvas)
        // 绘制点
        drawDots(canvas)
    }

    /**
     * 绘制外层边框
     *
     * @param canvas
     */
    private fun drawBoxes(canvas: Canvas) {
        // Guards the division by dotCount below.
        if (dotCount <= 0) {
            return
        }
        if (strokeWidth <= 0) {
            return
        }
        // 获取控件显示的内容宽度(不包括paddingLeft 和paddingRight)
        val contentWidth: Int = width - paddingLeft - paddingRight
        // 获取每个点的宽度
        dotWidth = ((contentWidth - (dotCount - 1) * dotSpacing) / dotCount).toFloat()

        // 设置矩形的上下
        boxRect.top = paddingTop.toFloat()
        boxRect.bottom = (height - paddingBottom).toFloat()

        // 绘制矩形框
        for (i in 1..dotCount) {
            // 改变左右坐标
            boxRect.left = (paddingLeft + (i - 1) * (dotSpacing + dotWidth)).toFloat()
            boxRect.right = boxRect.left + dotWidth
            // 绘制圆角矩形
            canvas.drawRoundRect(boxRect, cornerRadius.toFloat(), cornerRadius.toFloat(), paint)
        }
    }

    /**
     * 绘制圆点
     *
     * @param canvas
     */
    private fun drawDots(canvas: Canvas) {
        if (text == null || length() <= 0) {
            return
        }

        // 开始点的位置
        val startY: Float = (height + paddingTop - paddingBottom) / 2.0f

        // 输入的长度
        val textCount: Int = length()

        // 动态绘制
        (1..textCount).forEach{
            // 绘制圆点，使用文字画笔
            canvas.drawCircle((paddingLeft + ((it - 0.5f) * dotWidth) + (it - 1) * dotSpacing), startY, dotRadius.toFloat(), getPaint())
        }
    }
}
