package com.jalverex.chat.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.jalverex.love.R
import app.chat.upload.ClipboardUtils
import com.jess.arms.utils.ArmsUtils

class MyTopImageView : AppCompatImageView {

    // 屏幕宽度
    private val screenWidth: Int
    private val extraHeight: Int

    var surplusHeight = 0
        set(value) {
            field = value
            // invalidate() only redraws; a new height is used at the next measure pass.
            invalidate()
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        screenWidth = ArmsUtils.getScreenWidth(context)
        extraHeight = ClipboardUtils.getExtraHeight(context)
        // 加载属性配置信息
        attrs?.let {
            val attr =  context.obtainStyledAttributes(attrs, R.styleable.MyTopImageView)
            surplusHeight = attr.getDimensionPixelSize(0, 0)
            attr.recycle()
        }
    }

    /**
     * 设置测量的宽/高
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The measured result is replaced. Width is always the screen width and height is
        // extraHeight + surplusHeight, whatever the specs say.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // 设置保存的宽/高的真实数据
        setMeasuredDimension(screenWidth, extraHeight + surplusHeight)
    }
}
