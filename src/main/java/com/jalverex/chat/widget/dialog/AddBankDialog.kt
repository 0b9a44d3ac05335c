/*
 * Shows a bottom-anchored bank picker: a WheelView lists bankList, and each selection is stored,
 * writes a balance line into tv_balance and is passed on through OnBankSelectedListener. The
 * showControls flag decides whether the exit row, divider lines, balance text and add-card row are
 * shown at all, and it bolds the title when they are. initViews, called through
 * MyBaseDialogFragment, wires the views, onStart positions and sizes the window, and onDestroy
 * drops the listener so the dialog no longer holds the caller.
 */
package com.jalverex.chat.widget.dialog

import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.chat.upload.TextFormatter
import com.jalverex.chat.mvp.model.entry.Bank
import com.jalverex.chat.mvp.ui.activity.AddBankCardActivity
import com.jalverex.love.R
import com.contrarywind.view.WheelView
import com.contrarywind.listener.OnItemSelectedListener

class AddBankDialog(
    private val showControls: Boolean = false,
    private val dialogHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    private val bankList: MutableList<Bank> = mutableListOf(),
    private var bankSelectListener: OnBankSelectedListener? = null
) : MyBaseDialogFragment() {

    override fun getLayoutId(): Int = R.layout.dialog_add_bank

    /**
     * Zero-based position of the last wheel item reported by onItemSelected; it stays 0 until the
     * wheel reports a selection.
     */
    private var selectedIndex = 0

    override fun isFullScreen(): Boolean {
        return true;
    }

    override fun initViews() {
        // If the fragment is detached there is no context for the wheel colours, so the whole
        // setup, including the click handlers, is skipped.
        val context = context ?: return
        // One value drives all six views below, so they appear or vanish together, and GONE also
        // removes the space they take.
        val visibility = if (showControls) View.VISIBLE else View.GONE

       requireView().findViewById<RelativeLayout>(R.id.rl_dialog_exit).visibility = visibility
       requireView().findViewById<View>(R.id.v_line1).visibility = visibility
       requireView().findViewById<View>(R.id.v_line2).visibility = visibility
       requireView().findViewById<View>(R.id.v_line4).visibility = visibility
       requireView().findViewById<TextView>(R.id.tv_balance).visibility = visibility
       requireView().findViewById<RelativeLayout>(R.id.rl_dialog_operation).visibility = visibility


        if(showControls){
            requireView().findViewById<TextView>(R.id.tv_dialog_title).typeface = Typeface.DEFAULT_BOLD
        }
        setupWheelView(context)
        requireView().findViewById<RelativeLayout>(R.id.rl_dialog_exit).setOnClickListener {
            dismiss()
        }
        // The add-card row opens AddBankCardActivity with no extras, then dismisses this dialog
        // whether or not an activity was available to start it.
        requireView().findViewById<RelativeLayout>(R.id.rl_dialog_operation).setOnClickListener {
            activity?.let {
                org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(it, AddBankCardActivity::class.java, arrayOf())
            }
            dismiss()
        }
    }

    override fun onDestroy() {
        // Releases the caller's listener so the destroyed dialog no longer keeps it reachable.
        bankSelectListener = null
        super.onDestroy()
    }

    interface OnBankSelectedListener {
        fun onBankSelected(bank: Bank)
    }

    override fun onStart() {
        super.onStart()
        setWindowGravity(Gravity.BOTTOM, 0, 0)
        dialog?.window?.setWindowAnimations(R.style.public_bottom_dialog)

        // 宽度铺满，高度使用传入的值（默认为WRAP_CONTENT）
        setWindowSize(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight)
    }

    /**
     * Must run after the view exists because it calls requireView(). The wheel shows three rows
     * and is not cyclic, so scrolling stops at the first and last bank.
     */
    fun setupWheelView(context: android.content.Context) {
        requireView().findViewById<WheelView>(R.id.wheelview).apply {
            setCyclic(false)
            setItemsVisibleCount(3)
            setDividerType(WheelView.DividerType.FILL)
            setTextSize(18f)
            setTextColorOut(ContextCompat.getColor(context, R.color.cl_333333))
            setTextColorCenter(ContextCompat.getColor(context, R.color.cl_a420ff))
            setLineSpacingMultiplier(3f)
            setOnItemSelectedListener(object : OnItemSelectedListener {
                override fun onItemSelected(index: Int) {
                    selectedIndex = index

                    var balanceStr = TextFormatter.makeBoldFrom("余额：¥50.00", 3)
                    this@AddBankDialog.view?.findViewById<TextView>(R.id.tv_balance)?.text = balanceStr

                    // The index comes from a wheel built over this same bankList, so it stays in
                    // range only while the list is not changed after the adapter is set.
                    bankSelectListener?.onBankSelected(bankList[index])
                }
            })
            adapter = com.bigkoo.pickerview.adapter.ArrayWheelAdapter(bankList)
        }
    }
}
