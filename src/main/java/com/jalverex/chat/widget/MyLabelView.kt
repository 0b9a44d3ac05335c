/*
 * Lays out a list of text labels as padded, rounded chips that wrap across lines, then draws each
 * chip's background and centred text. onMeasure builds a LabelBounds for every text from its
 * measured width and the paddings, sets the measured height from the wrapped lines, and shifts the
 * last line so it is centred horizontally. onDraw then reads texts and labels in parallel by
 * index. One Paint serves both text and backgrounds, switching colour between the two.
 */
package com.jalverex.chat.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.jalverex.love.R
import logging.core.Logger
import kotlin.math.max

class MyLabelView : View {
    /**
     * Mutable box for one chip: its rectangle, the x of its centre, the text baseline and the
     * zero-based line it sits on.
     */
    class LabelBounds(
        private var left: Float,
        private var top: Float,
        private var right: Float,
        private var bottom: Float,
        private var centerX: Float,
        private var baseline: Float,
        private var line: Int
    ) {
        fun setCenterX(cx : Float) {
            this.centerX = cx
        }


        fun setLeft(l : Float) {
            this.left = l
        }

        fun setRight(r: Float) {
            this.right = r
        }

        fun getBottom(): Float {
            return this.bottom
        }

        fun getLeft(): Float {
            return this.left
        }

        fun getLine(): Int {
            return this.line
        }

        fun getRight(): Float {
            return this.right
        }

        fun getBaseline(): Float {
            return this.baseline
        }

        fun getTop(): Float {
            return this.top
        }

        fun getCenterX(): Float {
            return this.centerX
        }
    }

    private var padding = 0
    private var paddingLeft = 0
    private var paddingTop = 0
    private var paddingRight = 0
    private var paddingBottom = 0
    private var itemSpacing = 0
    private var lineSpacing = 0
    private var cornerRadius = 0


    private val paint = Paint()
    private var textColor : Int = Color.BLACK
    private var textSize : Int= 36

    private val texts = mutableListOf<CharSequence>()
    private var backgroundColor : Int = Color.WHITE
    private val bounds = RectF()

    private val labels = mutableListOf<LabelBounds>()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        readAttributes(context, attrs)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        attrs?.run {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.MyLabelView)
            // 文字颜色
            textColor = ta.getColor(R.styleable.MyLabelView_textColor, textColor)
            textSize = ta.getDimensionPixelSize(R.styleable.MyLabelView_textSize, textSize)
            val textArray = ta.getTextArray(R.styleable.MyLabelView_texts)
            if (null != textArray && textArray.isNotEmpty()) {
                texts.addAll(textArray.toList())
            }
            // itemPadding is a fallback: each side below takes it only when that side's own value
            // is zero or negative.
            padding = ta.getDimensionPixelSize(R.styleable.MyLabelView_itemPadding, padding)
            paddingLeft = ta.getDimensionPixelSize(R.styleable.MyLabelView_paddingLeft, paddingLeft)
            if (paddingLeft <= 0 && padding > 0) {
                paddingLeft = padding
            }
            paddingTop = ta.getDimensionPixelSize(R.styleable.MyLabelView_paddingTop, paddingTop)
            if (paddingTop <= 0 && padding > 0) {
                paddingTop = padding
            }
            paddingRight = ta.getDimensionPixelSize(R.styleable.MyLabelView_paddingRight, paddingRight)
            if (paddingRight <= 0 && padding > 0) {
                paddingRight = padding
            }
            paddingBottom = ta.getDimensionPixelSize(R.styleable.MyLabelView_paddingBottom, paddingBottom)
            if (paddingBottom <= 0 && padding > 0) {
                paddingBottom = padding
            }
            itemSpacing = ta.getDimensionPixelSize(R.styleable.MyLabelView_itemSpacing, itemSpacing)
            lineSpacing = ta.getDimensionPixelSize(R.styleable.MyLabelView_lineSpacing, lineSpacing)
            cornerRadius = ta.getDimensionPixelSize(R.styleable.MyLabelView_cornerRadius, cornerRadius)
            backgroundColor = ta.getColor(R.styleable.MyLabelView_backgroundColor, backgroundColor)

            ta.recycle()
        }

        // 初始化画笔
        initPaint()
    }

    /**
     * Centre alignment makes the x passed to drawText the middle of the string, which is why
     * LabelBounds stores centerX.
     */
    private fun initPaint() {
        paint.isAntiAlias = true
        paint.textAlign = Paint.Align.CENTER
        paint.textSize = textSize.toFloat()
        paint.color = textColor
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Relies on onMeasure having run first, so that labels holds one entry for every text.
        texts.indices.forEach {
            drawLabelBackground(canvas, labels[it])
            drawLabelText(canvas, texts[it], labels[it])
        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The requested width is used whatever the spec mode, and layoutLabels replaces the height
        // that super measured.
        layoutLabels(MeasureSpec.getSize(widthMeasureSpec))
    }

    private fun layoutLabels(width: Int) {
        labels.clear()

        var lineHeight = 0f // 当前行最大高度
        var currentLine = 0 // 当前行数
        var totalHeight = 0f // 累计布局的高度

        var currentX = 0f // 当前X坐标

        val fm = paint.fontMetrics
        // Distance from the vertical centre of the font box down to the baseline; for example, top
        // -40 and bottom 10 give 50 / 2 - 10 = 15.
        val fontHalf = (fm.bottom - fm.top) / 2 - fm.bottom

        texts.forEachIndexed { index, sequence ->
            Logger.log("index :$index")
            val label = sequence.toString()
            Logger.log("label :$label")

            val textWidth = paint.measureText(label)
            val textHeight = paint.fontSpacing

            val itemWidth = textWidth + paddingLeft + paddingRight
            val itemHeight = textHeight + paddingTop + paddingBottom
            // A chip that would reach or pass the right edge starts a new line. With width 500,
            // chips 200 wide and spacing 20, chips go at 0 and 220, but a third at 440 would end
            // at 640, so it wraps.
            if (currentX + itemWidth >= width) {
                currentLine ++
                totalHeight += (lineHeight + lineSpacing)
                currentX = 0f
                lineHeight = itemHeight
            } else {
                lineHeight = max(lineHeight, itemHeight)
            }

            // The baseline sits fontHalf below the chip's vertical middle, so the font box is
            // centred on the chip.
            val bounds = LabelBounds(
                currentX,
                totalHeight,
                currentX + itemWidth,
                totalHeight + itemHeight,
                currentX + itemWidth / 2,
                totalHeight + fontHalf + itemHeight / 2,
                currentLine
            )

            // Spacing is added after every chip, including the last one on a line; centerLine
            // counts it only between chips.
            currentX += itemWidth + itemSpacing
            Logger.log(bounds.toString())
            labels.add(bounds)
        }

        // The height covers all finished lines plus the last line's tallest chip, and only the
        // last line is passed to centerLine.
        setMeasuredDimension(width, (totalHeight + lineHeight).toInt())
        centerLine(currentLine, width)
    }

    /**
     * 居中行内容
     */
    private fun centerLine(line: Int, width: Int) {
        // Gathers the chips of the given line, totals their widths plus the gaps between them, and
        // shifts each chip right by half the leftover space. For example, two 200-wide chips with
        // spacing 20 in width 500 total 420 and move 40.
        val lineLabels = mutableListOf<LabelBounds>()
        labels.forEach {
            if (it.getLine() == line) {
                lineLabels.add(it)
            }
        }

        Logger.log(lineLabels.toString())

        var widthCount = 0f
        lineLabels.forEach {
            widthCount += it.getRight() - it.getLeft()
        }

        widthCount += (lineLabels.size - 1) * itemSpacing

        Logger.log("widthCount:" + widthCount)

        val offset = (width - widthCount) / 2
        Logger.log("offset:" + offset)

        // Only the horizontal fields move; top and baseline stay as they are.
        lineLabels.forEach {
            it.setLeft(it.getLeft() + offset)
            it.setRight(it.getRight() + offset)
            it.setCenterX(it.getCenterX() + offset)
        }
    }

    private fun drawLabelText(canvas: Canvas, label: CharSequence, lb: LabelBounds) {
        canvas.drawText(label.toString(), lb.getCenterX(), lb.getBaseline(), paint)
    }

    /**
     * Fills the chip in the background colour, then restores the text colour so that the
     * drawLabelText call following it in onDraw draws in that colour.
     */
    private fun drawLabelBackground(canvas: Canvas, lb: LabelBounds) {
        bounds.left = lb.getLeft()
        bounds.top = lb.getTop()
        bounds.right = lb.getRight()
        bounds.bottom = lb.getBottom()
        paint.color = backgroundColor
        canvas.drawRoundRect(bounds, cornerRadius.toFloat(), cornerRadius.toFloat(), paint)
        paint.color = textColor
    }

}
