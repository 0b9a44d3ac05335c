/*
 * Paints an opaque background, then erases a full-size rounded rectangle from it, leaving colour
 * only in the corners outside the curves. Laid over other content, this gives that content rounded
 * corners. Colours and radii come from XML attributes. A positive cornerRadius gives all four
 * corners the same curve; otherwise each corner uses its own radius, and zero means a square
 * corner.
 */
package com.jalverex.chat.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View
import com.jalverex.love.R

class MyMask : View {
    private var backgroundColor = (0xFF000000).toInt()
    private val paint = Paint()
    /**
     * DST_OUT keeps the destination scaled by one minus the source alpha, so the path's colour
     * matters only through its alpha.
     */
    private val clearXfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    private val maskPath = Path()
    /**
     * At the default 0, which has zero alpha, the path erases nothing and the whole view stays in
     * the background colour.
     */
    private var maskColor : Int = 0

    private var topLeftRadius : Int = 0
    private var topRightRadius : Int = 0
    private var bottomLeftRadius : Int = 0
    private var bottomRightRadius : Int = 0
    private var cornerRadius : Int = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr : Int) : super(context, attributeSet, defStyleAttr) {
        paint.isAntiAlias = true
        paint.isDither = true
        paint.style = Paint.Style.FILL

        attributeSet?.run {
            val ta = context.obtainStyledAttributes(attributeSet, R.styleable.MyMask)
            maskColor = ta.getColor(R.styleable.MyMask_maskColor, maskColor)
            backgroundColor = ta.getColor(R.styleable.MyMask_maskBackgroundColor, backgroundColor)
            topLeftRadius = ta.getDimensionPixelSize(R.styleable.MyMask_masktopLeftRadius, topLeftRadius)
            topRightRadius = ta.getDimensionPixelSize(R.styleable.MyMask_masktopRightRadius, topRightRadius)
            bottomLeftRadius = ta.getDimensionPixelSize(R.styleable.MyMask_maskbottomLeftRadius, bottomLeftRadius)
            bottomRightRadius = ta.getDimensionPixelSize(R.styleable.MyMask_maskBottomRightRadius, bottomRightRadius)
            cornerRadius = ta.getDimensionPixelSize(R.styleable.MyMask_maskCornerRadius, cornerRadius)
            ta.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 绘制背景
        paint.color = backgroundColor
        // The xfermode is cleared before the background fill because the previous draw left
        // DST_OUT on the shared paint.
        paint.xfermode = null
        // An offscreen layer keeps the erase confined to this view's own pixels; restoreToCount
        // then composites the result over whatever lies beneath.
        val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)

        // 首先绘制遮罩区域
        paint.color = maskColor
        paint.xfermode = clearXfermode

        // The path is rebuilt on every draw so it follows the current width and height.
        maskPath.reset()

        // Each corner is a quadratic curve whose control point is the corner itself; for example,
        // radius 20 bends from (0, 20) to (20, 0) around (0, 0).
        if (cornerRadius > 0) {
            maskPath.moveTo(0f, cornerRadius.toFloat())
            maskPath.quadTo(0f, 0f, cornerRadius.toFloat(), 0f)
            maskPath.lineTo(width.toFloat() - cornerRadius, 0f)
            maskPath.quadTo(width.toFloat(), 0f, width.toFloat(), cornerRadius.toFloat())
            maskPath.lineTo(width.toFloat(), height.toFloat() - cornerRadius)
            maskPath.quadTo(width.toFloat(), height.toFloat(), (width - cornerRadius).toFloat(), height.toFloat())
            maskPath.lineTo(cornerRadius.toFloat(), height.toFloat())
            maskPath.quadTo(0f, height.toFloat(), 0f, (height - cornerRadius).toFloat())
        } else {
            // 绘制左上到右上
            if (topLeftRadius > 0) {
                maskPath.moveTo(0f, topLeftRadius.toFloat())
                maskPath.quadTo(0f, 0f, topLeftRadius.toFloat(), 0f)
            } else {
                maskPath.moveTo(0f, 0f)
            }

            if (topRightRadius > 0) {
                maskPath.lineTo(width.toFloat() - topRightRadius, 0f)
                maskPath.quadTo(width.toFloat(), 0f, width.toFloat(), topRightRadius.toFloat())
            } else {
                maskPath.lineTo(width.toFloat(), 0f)
            }

            if (bottomRightRadius > 0) {
                maskPath.lineTo(width.toFloat(), height.toFloat() - bottomRightRadius)
                maskPath.quadTo(width.toFloat(), height.toFloat(), (width - bottomRightRadius).toFloat(), height.toFloat())
            } else {
                maskPath.lineTo(width.toFloat(), height.toFloat())
            }

            if (bottomLeftRadius > 0) {
                maskPath.lineTo(bottomLeftRadius.toFloat(), height.toFloat())
                maskPath.quadTo(0f, height.toFloat(), 0f, (height - bottomLeftRadius).toFloat())
            } else {
                maskPath.lineTo(0f, height.toFloat())
            }
        }

        // Closing draws the left edge back to the starting point, whatever shape the top-left
        // corner took.
        maskPath.close()
        canvas.drawPath(maskPath, paint)
        canvas.restoreToCount(layer)
    }

}
