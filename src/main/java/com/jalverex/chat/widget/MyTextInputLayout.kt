package com.jalverex.chat.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.jalverex.love.R

/**
 * 点击时 hint移动到上方文本框可以输入
 */
class MyTextInputLayout(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    LinearLayout(context, attrs, defStyleAttr), View.OnFocusChangeListener {

    // 未获取焦点时 hint 的上下外边距
    private var unfocusedTopMargin: Int = 0
    private var unfocusedBottomMargin: Int = 0
    // 获取焦点时 hint 的上下外边距
    private var focusedTopMargin: Int = 0
    private var focusedBottomMargin: Int = 0
    // 真正的输入框
    private var editText: EditText? = null
    // 模拟 hint 的 TextView
    private var hintView: TextView? = null

    // hint 的文本
    private var hint: CharSequence? = ""

    // 控制是否获取焦点显示正常 hint的文本
    private var focused: Boolean = false

    // 获取焦点时的文字颜色大小
    private var focusedColor = Color.BLACK
    private var focusedTextSize = 36
    // 未获取焦点时的文字颜色大小
    private var unfocusedColor = Color.BLACK
    private var unfocusedTextSize = 36

    private var animator: ValueAnimator? = null

    // 焦点监听
    var onFocusListener: FocusListener? = null

    /**
     * One LayoutParams instance is reused for every margin change. Reassigning it to hintView is
     * what makes the new margins take effect.
     */
    private val layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )

    /**
     * 判断布局中是否是 EditText
     */
    private val hasEnabledEditText: Boolean
        get() = childCount >= 2 && getChildAt(1) is EditText && getChildAt(1).isFocusable && getChildAt(1).isEnabled

    /**
     * 设置 hint 文本
     */
    fun setHint(hint: CharSequence) {
        this.hint = hint
        // Reapplies the unfocused margins and style on the next frame, and hides every child after
        // the hint again.
        setupEditText()
    }

    /**
     * 获取属性
     *
     * @param context
     * @param attrs
     */
    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        // 加载属性数据
        attrs?.let {
            // Numeric indexes are positions in R.styleable.MyTextInputLayout. Each falls back to
            // the field's current value when the attribute is absent.
            val typedArray = context.obtainStyledAttributes(it, R.styleable.MyTextInputLayout)
            // Null when the attribute is unset, so the hint view shows no text.
            hint = typedArray.getString(0)
            unfocusedColor = typedArray.getColor(
                6,
                unfocusedColor
            )
            unfocusedTextSize = typedArray.getDimensionPixelSize(
                7,
                unfocusedTextSize
            )
            focusedColor = typedArray.getColor(
                3,
                focusedColor
            )
            focusedTextSize = typedArray.getDimensionPixelSize(
                4,
                focusedTextSize
            )
            unfocusedTopMargin = typedArray.getDimensionPixelSize(
                8,
                unfocusedTopMargin
            )
            unfocusedBottomMargin = typedArray.getDimensionPixelSize(
                1,
                unfocusedBottomMargin
            )
            focusedTopMargin = typedArray.getDimensionPixelSize(
                5,
                focusedTopMargin
            )
            focusedBottomMargin = typedArray.getDimensionPixelSize(
                2,
                focusedBottomMargin
            )
            typedArray.recycle()
        }

        // 初始化模拟 Hint
        hintView = TextView(context).apply {
            setOnClickListener {
                if (!hasEnabledEditText) {
                    return@setOnClickListener
                }
                if (!focused) {
                    applyHintMargins(focusedTopMargin, focusedBottomMargin)
                    editText?.visibility = View.VISIBLE
                    // Gaining focus calls onFocusChange, which animates the hint from the
                    // unfocused size to the focused size.
                    editText?.requestFocus()
                }
            }
        }
        // Index 0 keeps the hint first, so children from XML land at index 1 and later.
        addView(hintView, 0)

        setupEditText()
    }

    /**
     * 进行 EditText 相关的设置
     * 需要放在 post 中执行
     */
    private fun setupEditText() {
        // Deferred because from init this runs before the XML children are added. After posting,
        // the child at index 1 exists.
        post {
            applyHintMargins(unfocusedTopMargin, unfocusedBottomMargin)
            applyHintStyle(unfocusedColor, unfocusedTextSize.toFloat())
            // 在需要的时候隐藏 EditText
            val childCount = childCount
            if (childCount <= 1) {
                return@post
            }

            // 处理多余的控件
            for (i in 1 until childCount) {
                // Every child after the hint is hidden, including the EditText. The EditText shows
                // again only when the hint is clicked.
                getChildAt(i).visibility = View.GONE
            }

            // 绑定依赖 hint 的 EditText
            if (getChildAt(1) is EditText && getChildAt(1).isFocusable && getChildAt(1).isEnabled) {
                editText = getChildAt(1) as EditText
                editText?.onFocusChangeListener = this@MyTextInputLayout
            }
        }
    }

    /**
     * 设置 hint 样式
     *
     * @param color
     * @param textSize
     */
    private fun applyHintStyle(color: Int, textSize: Float) {
        hintView?.text = hint
        hintView?.setTextColor(color)
        // Sizes are in pixels, matching getDimensionPixelSize, so they are not scaled a second
        // time.
        hintView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    /**
     * 设置 hint 的外边距
     *
     * @param topMargin
     * @param bottomMargin
     */
    private fun applyHintMargins(topMargin: Int, bottomMargin: Int) {
        layoutParams.topMargin = topMargin
        layoutParams.bottomMargin = bottomMargin
        hintView?.layoutParams = layoutParams
    }

    /**
     * 设置hint的大小、颜色、分别为 大->小 小->大
     */
    private fun animateHint(startSize: Float, endSize: Float, isFocusing: Boolean) {
        // cancel() still calls the previous onAnimationEnd, so its margins are applied before the
        // new animation begins.
        cancelAnimation()
        animator = ValueAnimator.ofFloat(startSize, endSize)
        animator?.addUpdateListener { animation ->
            val textSize = animation.animatedValue as Float
            if (isFocusing) {
                applyHintStyle(focusedColor, textSize)
            } else {
                applyHintStyle(unfocusedColor, textSize)
            }
        }
        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {

            }

            // Margins switch only after the 100 ms size change has finished.
            override fun onAnimationEnd(animation: Animator?) {
                if (isFocusing) {
                    applyHintMargins(focusedTopMargin, focusedBottomMargin)
                } else {
                    applyHintMargins(unfocusedTopMargin, unfocusedBottomMargin)
                }
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationRepeat(animation: Animator?) {

            }
        })

        animator?.duration = 100
        animator?.interpolator = LinearInterpolator()
        animator?.start()
    }

    /**
     * 取消所有动画
     */
    private fun cancelAnimation() {
        if (null != animator) {
            animator!!.removeAllUpdateListeners()
            animator!!.cancel()
            animator = null
        }
    }

    /**
     * 焦点监听接口
     */
    interface FocusListener {
        fun onFocusChange(v: View, isFocus: Boolean)
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        // 加载样式
        initAttributes(context, attrs)
    }

    /**
     * 焦点变化监听
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            focused = true
            animateHint(unfocusedTextSize.toFloat(), focusedTextSize.toFloat(), true)
        } else if (TextUtils.isEmpty((v as TextView).text)) {
            focused = false
            // Margins change immediately when collapsing, and the end listener applies them again
            // after the shrink.
            applyHintMargins(unfocusedTopMargin, unfocusedBottomMargin)
            animateHint(focusedTextSize.toFloat(), unfocusedTextSize.toFloat(), focused)
            editText?.visibility = View.GONE
        }
        // Called on every focus change, including loss of focus while text is present.
        onFocusListener?.onFocusChange(v, hasFocus)
    }

}
