/*
 * A bottom sheet that shows one bank card's name, masked number and limit labels, with a button
 * that asks to unbind that card. newInstance pairs the Bank with an OnRemoveListener. initViews
 * fills the text views, and the remove click dismisses the dialog and then hands the same Bank to
 * the listener. The window sits at the bottom at full width in onStart and after configuration
 * changes, and the listener is dropped in onDestroy.
 */
package com.jalverex.chat.widget.dialog

import android.content.res.Configuration
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView
import app.chat.upload.TextFormatter
import com.jalverex.chat.mvp.model.entry.Bank
import com.jalverex.love.R
import com.gyf.immersionbar.ImmersionBar

class DeleteBankCardDialog(private val bank: Bank) : BaseDialogFragment() {
    private var removeListener: OnRemoveListener? = null

    /**
     * The no-argument form falls back to Bank.EMPTY and has no listener, so tapping remove only
     * dismisses.
     */
    constructor() : this(Bank.EMPTY)

    override fun getLayoutResId(): Int {
        return R.layout.dialog_delete_bank_card
    }

    override fun initViews(view: View?) {
        requireView().findViewById<TextView>(R.id.tvTitle).text = bank.bankName
        // cardNumber is asserted non-null with !!, so a Bank whose cardNumber is null throws here
        // while the views are built.
        requireView().findViewById<TextView>(R.id.tvCardNum).text =
            TextFormatter.maskBankCardNumber(bank.cardNumber!!, true)
        // Each limit line is built as label, two spaces, currency unit, then the amount. The
        // per-transaction amount is the fixed text 50000, while the daily amount comes from a
        // string resource.
        requireView().findViewById<TextView>(R.id.tvCardTimeLimit).text =
            getString(R.string.delete_bank_dialog_label_time_limit) + "  " +
                    getString(R.string.money_unit) + "50000"
        requireView().findViewById<TextView>(R.id.tvCardDayLimit).text =
            getString(R.string.delete_bank_dialog_label_day_limit) + "  " +
                    getString(R.string.money_unit) + getString(R.string.delete_bank_dialog_content_day_limit)
        requireView().findViewById<TextView>(R.id.tvRemoveBind).setOnClickListener {
            // The dialog is dismissed first and the listener is called afterwards with the same
            // Bank the dialog was built with.
            dismiss()
            removeListener?.onRemove(bank)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        dialogWindow?.setLayout(MATCH_PARENT, WRAP_CONTENT)
    }

    override fun onDestroy() {
        // Clearing the listener stops this dialog from keeping the caller referenced after
        // destruction.
        removeListener = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        //设置内容区域样式
        dialogWindow?.setGravity(Gravity.BOTTOM)
        dialogWindow?.setWindowAnimations(R.style.public_bottom_dialog)
        dialogWindow?.setLayout(MATCH_PARENT, WRAP_CONTENT)
    }

    override fun initStatusBar() {
        super.initStatusBar()
        ImmersionBar.with(this).run {
            statusBarColor(R.color.color_bg)
            init()
        }
    }

    interface OnRemoveListener {
        fun onRemove(bank: Bank)
    }

    companion object {
        fun newInstance(bank: Bank, onListener: OnRemoveListener): DeleteBankCardDialog {
            val dialog = DeleteBankCardDialog(bank)
            dialog.removeListener = onListener
            return dialog
        }
    }
}
