package com.jalverex.chat.widget.dialog

import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jalverex.chat.mvp.model.entry.ConfigurationBean
import com.jalverex.love.R
import kotlinx.android.synthetic.main.dialog_bottom_operation.*
import com.jess.arms.utils.ArmsUtils

/**
 * A bottom sheet with one text row per item and a cancel view. A row click dismisses the dialog,
 * then reports the item's index.
 */
class BottomOperationDialog : MyBaseDialogFragment
{
    private val operations: MutableList<BottomOperationItem> = mutableListOf()
    private var listener: OnOperationListener? = null
    private var showDivider = true

    constructor(
        operationItems: MutableList<BottomOperationItem>,
        showDivider: Boolean,
        onListener: OnOperationListener
    ) : this(operationItems, showDivider)
    {
        this.listener = onListener
    }

    // The items are copied into this dialog's own list, so later changes to the caller's list do
    // not reach it.
    constructor(operationItems: MutableList<BottomOperationItem>, showDivider: Boolean) : this()
    {
        operations.clear()
        operations.addAll(operationItems)
        this.showDivider = showDivider
    }

    // When the framework recreates the fragment, only this constructor runs: no items, no
    // listener, divider on.
    constructor()

    override fun getLayoutId(): Int
    {
        return R.layout.dialog_bottom_operation
    }

    override fun isFullScreen(): Boolean
    {
        return true
    }

    override fun initViews()
    {
        val ctx = context
        // Without a context, no rows are added and the cancel view gets no click handler.
        if (ctx != null)
        {
            val dividerColor = ContextCompat.getColor(ctx, R.color.cl_EDEFF4)
            // The divider colour, height and margin are computed once and shared by every divider.
            val dividerHeight = ArmsUtils.dip2px(ctx, 0.5f)
            val dividerPadding = ArmsUtils.dip2px(ctx, 16f)
            operations.forEachIndexed { index, operationItem ->
                ll_dialog_operation.addView(createOperationView(ctx, operationItem, index))
                // Dividers go only between rows, never after the last one, so a single item gets
                // none.
                if (showDivider && index != operations.lastIndex)
                {
                    ll_dialog_operation.addView(
                        createDivider(ctx, dividerHeight, dividerColor, dividerPadding)
                    )
                }
            }
            tv_dialog_operation.setOnClickListener { dismiss() }
        }
    }

    override fun onDestroyView()
    {
        // This is cleared before the view goes away, so the dialog keeps no reference to the
        // caller's listener.
        listener = null
        super.onDestroyView()
    }

    override fun onStart()
    {
        super.onStart()
        setWindowAnimation(R.style.public_bottom_dialog)
        setWindowGravity(Gravity.BOTTOM, 0, 0)
        setWindowSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    fun createDivider(ctx: Context, height: Int, color: Int, leftRightMargin: Int): View
    {
        val divider = View(ctx)
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            height
        )
        // The same margin on both sides indents the divider from each edge.
        lp.leftMargin = leftRightMargin
        lp.rightMargin = leftRightMargin
        divider.layoutParams = lp
        divider.setBackgroundColor(color)
        return divider
    }

    fun createOperationView(
        ctx: Context, operationItem: BottomOperationItem, index: Int
    ): View
    {
        val textView = TextView(ctx)
        val lp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            operationItem.height
        )
        textView.layoutParams = lp
        textView.text = operationItem.operation
        // The first matching state wins: a row that is not pressed shows normalColor, and a
        // pressed row shows selectColor.
        textView.setTextColor(
            ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_pressed),
                    intArrayOf(android.R.attr.state_pressed)
                ),
                intArrayOf(operationItem.normalColor, operationItem.selectColor)
            )
        )
        textView.gravity = Gravity.CENTER
        textView.setOnClickListener {
            // This replaces the state list with a fixed colour, so the chosen row stays
            // highlighted while the dialog closes.
            textView.setTextColor(operationItem.selectColor)
            dismiss()
            // The index is the position in operations, not in ll_dialog_operation, whose children
            // also include dividers.
            listener?.onItemClick(it, index)
        }
        return textView
    }

    // height goes straight into LayoutParams, so it is in pixels.
    data class BottomOperationItem(
        /** 显示的文本*/
        val operation: String,
        /** 未选中文本颜色*/
        val normalColor: Int,
        /** 选中的颜色*/
        val selectColor: Int,
        /** 选项高度*/
        val height: Int
    )

    interface OnOperationListener
    {
        fun onItemClick(view: View, index: Int)
    }

    companion object
    {

        /**
         * 代表，不感兴趣和举报
         */
        fun createNotInterestedAndReport(context: Context, onListener: OnOperationListener): BottomOperationDialog
        {
            val operations = mutableListOf<BottomOperationItem>()

            operations.add(
                BottomOperationItem(
                    context.getString(R.string.not_interested),
                    ContextCompat.getColor(context, R.color.cl_333333),
                    ContextCompat.getColor(context, R.color.cl_a420ff),
                    ArmsUtils.dip2px(context, 47f)
                )
            )
            operations.add(
                BottomOperationItem(
                    context.getString(R.string.report),
                    ContextCompat.getColor(context, R.color.cl_333333),
                    ContextCompat.getColor(context, R.color.cl_a420ff),
                    ArmsUtils.dip2px(context, 47f)
                )
            )
            return BottomOperationDialog(operations, true, onListener)
        }

        fun createFromConfig(context: Context, config: MutableList<ConfigurationBean>, onListener: OnOperationListener): BottomOperationDialog
        {
            val operations = mutableListOf<BottomOperationItem>()

            // For an empty config, 0..-1 is an empty range and only the cancel view shows. The
            // first row is 49f tall and the others 44f.
            for (i in 0..config.lastIndex)
            {
                operations.add(
                    BottomOperationItem(
                        config[i].label,
                        ContextCompat.getColor(context, R.color.cl_333333),
                        ContextCompat.getColor(context, R.color.cl_a420ff),
                        ArmsUtils.dip2px(context, if (i == 0) 49f else 44f)
                    )
                )
            }

            return BottomOperationDialog(operations, true, onListener)
        }

        /**
         * 自己时为删除，否则为不感兴趣和举报
         */
        fun createForOwner(context: Context, isMe: Boolean, onListener: OnOperationListener): BottomOperationDialog
        {
            val operations = mutableListOf<BottomOperationItem>()

            if (!isMe)
            {
                operations.add(
                    BottomOperationItem(
                        context.getString(R.string.not_interested),
                        ContextCompat.getColor(context, R.color.cl_333333),
                        ContextCompat.getColor(context, R.color.cl_a420ff),
                        ArmsUtils.dip2px(context, 47f)
                    )
                )
            }
            operations.add(
                BottomOperationItem(
                    if (isMe) context.getString(R.string.delete) else context.getString(R.string.report),
                    ContextCompat.getColor(context, R.color.cl_333333),
                    ContextCompat.getColor(context, R.color.cl_a420ff),
                    ArmsUtils.dip2px(context, 47f)
                )
            )
            return BottomOperationDialog(operations, true, onListener)
        }

        // Index 0 is chat or person_detail_operation3 depending on isFriend. Report is always
        // index 1.
        fun createForFriend(context: Context, isFriend: Boolean, onListener: OnOperationListener): BottomOperationDialog
        {
            val operations = mutableListOf<BottomOperationItem>()

            operations.add(
                BottomOperationItem(
                    if (!isFriend) context.getString(R.string.person_detail_operation3) else context.getString(R.string.to_chat),
                    ContextCompat.getColor(context, R.color.cl_333333),
                    ContextCompat.getColor(context, R.color.cl_a420ff),
                    ArmsUtils.dip2px(context, 49f)
                )
            )
            operations.add(
                BottomOperationItem(
                    context.getString(R.string.report),
                    ContextCompat.getColor(context, R.color.cl_333333),
                    ContextCompat.getColor(context, R.color.cl_a420ff),
                    ArmsUtils.dip2px(context, 44f)
                )
            )
            return BottomOperationDialog(operations, true, onListener)
        }

        /**
         * 单独的一项，可设置文本
         */
        fun createSingleOperation(context: Context, saveOperation: String, onListener: OnOperationListener): BottomOperationDialog
        {
            val operations = mutableListOf<BottomOperationItem>()

            operations.add(
                BottomOperationItem(
                    saveOperation,
                    ContextCompat.getColor(context, R.color.cl_333333),
                    ContextCompat.getColor(context, R.color.cl_a420ff),
                    ArmsUtils.dip2px(context, 45f)
                )
            )
            return BottomOperationDialog(operations, true, onListener)
        }

        /**
         * 举报选项
         */
        fun createReportOnly(context: Context, onListener: OnOperationListener): BottomOperationDialog
        {
            val operations = mutableListOf<BottomOperationItem>()

            operations.add(
                BottomOperationItem(
                    context.getString(R.string.report),
                    ContextCompat.getColor(context, R.color.cl_333333),
                    ContextCompat.getColor(context, R.color.cl_a420ff),
                    ArmsUtils.dip2px(context, 44f)
                )
            )
            return BottomOperationDialog(operations, true, onListener)
        }

        // Indices shift with the flags. Delete is at index 2 when both flags are true, 1 when only
        // one is, and 0 when neither is.
        fun createImageWall(
            context: Context,
            hasAvatar: Boolean,
            firstPositionAvatar: Boolean,
            onListener: OnOperationListener
        ): BottomOperationDialog
        {
            val operations = mutableListOf<BottomOperationItem>()

            if (hasAvatar)
            {
                operations.add(
                    BottomOperationItem(
                        context.getString(R.string.image_wall_bottom_operation1),
                        ContextCompat.getColor(context, R.color.cl_333333),
                        ContextCompat.getColor(context, R.color.cl_a420ff),
                        ArmsUtils.dip2px(context, 47f)
                    )
                )
            }

            if (firstPositionAvatar)
            {
                operations.add(
                    BottomOperationItem(
                        context.getString(R.string.image_wall_bottom_operation2),
                        ContextCompat.getColor(context, R.color.cl_333333),
                        ContextCompat.getColor(context, R.color.cl_a420ff),
                        ArmsUtils.dip2px(context, 44f)
                    )
                )
            }

            operations.add(
                BottomOperationItem(
                    context.getString(R.string.delete),
                    ContextCompat.getColor(context, R.color.cl_333333),
                    ContextCompat.getColor(context, R.color.cl_a420ff),
                    ArmsUtils.dip2px(context, 44f)
                )
            )
            return BottomOperationDialog(operations, true, onListener)
        }
    }
}
