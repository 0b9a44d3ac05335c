/*
 * Lets a RecyclerView grow with its content up to a height read from the maxHeight attribute.
 */
package com.jalverex.chat.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.jalverex.love.R

class MyRecyclerView : RecyclerView {
    private var maxHeight : Int= 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        attrs?.run {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.MyRecyclerView)
            maxHeight = ta.getDimensionPixelSize(R.styleable.MyRecyclerView_maxHeight, maxHeight)
            ta.recycle()
        }
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        if (maxHeight > 0) {
            // The parent's height spec is replaced outright, so with maxHeight 300 the list
            // measures to at most 300 px even under an exact or larger parent spec; 0 leaves
            // measuring unchanged.
            super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST))
        } else {
            super.onMeasure(widthSpec, heightSpec)
        }
    }
}
