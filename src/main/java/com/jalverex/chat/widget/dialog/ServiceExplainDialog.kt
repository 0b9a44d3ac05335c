/*
 * Shows a bottom dialog with the delivery time, once as a bare number and once inside a formatted
 * sentence, plus a close button. It stays full width, including after configuration changes.
 */
package com.jalverex.chat.widget.dialog

import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jalverex.love.R
import com.gyf.immersionbar.ImmersionBar

/**
 * deliveryTime is passed through the constructor and shown both as a bare number and in a
 * formatted string.
 * It is kept in the arguments, so the framework can rebuild a shown dialog through the
 * no-argument constructor.
 */
class ServiceExplainDialog() : BaseDialogFragment() {
    /**
     * Read from the arguments on every access. requireArguments throws if no arguments were set,
     * and the key must match the one written by the secondary constructor.
     */
    private val deliveryTime get() = requireArguments().getInt("deliveryTime")

    constructor(deliveryTime: Int) : this() {
        arguments = Bundle().apply { putInt("deliveryTime", deliveryTime) }
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_service_explain
    }

    override fun initStatusBar() {
        super.initStatusBar()
        val barConfig = ImmersionBar.with(this)
        barConfig.statusBarColor(R.color.color_bg)
        barConfig.init()
    }

    override fun initViews(view: View?) {
        requireView().findViewById<TextView>(R.id.tvDeliveryTimeTag).apply {
            this.text = deliveryTime.toString()
        }
        requireView().findViewById<TextView>(R.id.tvDeliveryTime).apply {
            this.text = getString(R.string.shipments_time_format, deliveryTime.toString())
        }
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-applies full width (-1) and wrapped height (-2) after a configuration change, as
        // onStart does.
        dialogWindow?.setLayout(-1, -2)
    }

    override fun onStart() {
        super.onStart()
        // Anchored to the bottom, using the public_bottom_dialog window animations.
        dialogWindow?.setGravity(Gravity.BOTTOM)
        dialogWindow?.setWindowAnimations(R.style.public_bottom_dialog)
        dialogWindow?.setLayout(-1, -2)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun create(deliveryTime: Int): ServiceExplainDialog {
            return ServiceExplainDialog(deliveryTime)
        }
    }
}
