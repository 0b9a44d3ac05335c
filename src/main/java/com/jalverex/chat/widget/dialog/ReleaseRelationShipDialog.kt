package com.jalverex.chat.widget.dialog

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jalverex.chat.mvp.model.entry.ChatInfo
import com.jalverex.love.R
import app.chat.upload.FragmentHelper
import app.common.ClickFilter
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.utils.ArmsUtils

/**
 * Shows the pair's acquaintance time, both avatars and beckonValue. Confirming dismisses and then
 * notifies confirmListener.
 */
class ReleaseRelationShipDialog : BaseDialogFragment(), View.OnClickListener {
    var chatInfo: ChatInfo? = null
    var confirmListener: ConfirmListener? = null

    override fun getLayoutResId(): Int {
        return R.layout.dialog_release_relationship
    }

    override fun initStatusBar() {
        super.initStatusBar()
        val barConfig = ImmersionBar.with(this)
        barConfig.statusBarColor(R.color.color_bg)
        barConfig.init()
    }

    override fun initViews(view: View?) {
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvCancel).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvSure).setOnClickListener(this)
        // chatInfo must be set before the views are built. If it is null, the views keep their
        // layout defaults.
        chatInfo?.let {
            requireView().findViewById<TextView>(R.id.tvAcquaintanceTime).apply {
                this.text = highlightAcquaintance(
                    getString(
                        R.string.acquaintance_time_format,
                        it.acquaintanceHours
                    ),
                    it.acquaintanceHours.length
                )
            }
            FragmentHelper.setHeaderImage(
                requireView().findViewById(R.id.ivLeftHead),
                requireView().findViewById(R.id.leftHeaderBox),
                it.myHeadPortrait,
                it.myHeadFrame,
                true
            )
            FragmentHelper.setHeaderImage(
                requireView().findViewById(R.id.ivRightHead),
                requireView().findViewById(R.id.rightHeaderBox),
                it.headPortrait,
                it.headFrame,
                true
            )
            requireView().findViewById<TextView>(R.id.tvHeart).apply {
                this.text = it.beckonValue.toString()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
        v?.let {
            // Filtered repeat clicks are ignored.
            if (!ClickFilter.isNotDoubleClick(it)) {
                return
            }
            when (v) {
                requireView().findViewById<ImageView>(R.id.ivClose),
                requireView().findViewById<TextView>(R.id.tvCancel),
                -> {
                    dismiss()
                }

                requireView().findViewById<TextView>(R.id.tvSure) -> {
                    // Dismiss first so the listener runs after the dialog has closed.
                    dismiss()
                    confirmListener?.onConfirm()
                }
            }
        }

    }

    override fun onStart() {
        super.onStart()
        dialogWindow?.setGravity(Gravity.CENTER)
        dialogWindow?.setLayout(
            (ArmsUtils.getScreenWidth(context) - ArmsUtils.dip2px(
                requireContext(),
                32f
            )), ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Colours characters 2 to 4 and the range from n + 3 characters before the last two up to
     * them. With length 20 and n = 3, that range is 14 to 18. A shorter content makes setSpan
     * throw.
     */
    fun highlightAcquaintance(content: String, n: Int): SpannableStringBuilder {
        val spanStr = SpannableStringBuilder(content)
        spanStr.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.cl_E6C2FF)),
            2,
            4,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )//前景
        spanStr.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.cl_E6C2FF)),
            content.length - n - 3,
            content.length - 2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )//前景
        return spanStr
    }

    interface ConfirmListener {
        fun onConfirm()
    }
}
