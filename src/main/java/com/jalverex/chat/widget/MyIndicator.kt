/*
 * Draws a horizontal row of equal filled circles, centred in the view, with one circle in the
 * selected colour, as a page indicator would. Radius, gap, count, colours and selection come from
 * XML attributes in the constructor. setCount and setSelected can change them later, and each of
 * those calls triggers a redraw.
 */
package com.jalverex.chat.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.jalverex.love.R

class MyIndicator : View {
    /**
     * Both colours start as the same opaque grey, so the selected dot only stands out once an
     * attribute sets a different colour.
     */
    private var selectedColor: Int = (0xFF888888).toInt()
    private var normalColor: Int = (0xFF888888).toInt()

    private val paint = Paint()

    private var radius : Int = 0
    private var spacing : Int = 0
    private var count : Int = 0
    private var selectedIndex : Int = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr : Int) : super(context, attributeSet, defStyleAttr) {
        paint.isAntiAlias = true
        paint.isDither = true

        attributeSet?.run {
            val ta = context.obtainStyledAttributes(attributeSet, R.styleable.MyIndicator)
            radius = ta.getDimensionPixelSize(R.styleable.MyIndicator_radius, radius)
            normalColor = ta.getColor(R.styleable.MyIndicator_normalColor, normalColor)
            selectedColor = ta.getColor(R.styleable.MyIndicator_selectedColor, selectedColor)
            spacing = ta.getDimensionPixelSize(R.styleable.MyIndicator_spacing, spacing)
            count = ta.getInt(R.styleable.MyIndicator_count, count)
            selectedIndex = ta.getInt(R.styleable.MyIndicator_selected, selectedIndex)
            ta.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (radius <= 0 || count <= 0) {
            return
        }

        // Worked example: radius 10, spacing 20, count 3 and width 200 give interval 40,
        // spaceWidth 100 and startX 60, so the centres fall at 60, 100 and 140.
        val interval = radius * 2.0f + spacing
        val spaceWidth = interval * (count - 1) + radius * 2.0f
        val startX =(width - spaceWidth) / 2 + radius


        // Positions are counted from 1, so selectedIndex 1 marks the first dot and 0 marks none.
        for (i in 1 .. count) {
            paint.color = if (i == selectedIndex) selectedColor else normalColor
            canvas.drawCircle(startX + interval * (i-1), height / 2.0f, radius.toFloat(), paint)
        }
    }

    fun setCount(count : Int) {
        this.count = count
        invalidate()
    }

    fun setSelected(selected: Int) {
        this.selectedIndex = selected
        invalidate()
    }
}
