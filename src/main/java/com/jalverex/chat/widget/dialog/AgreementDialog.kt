/*
 * Centered agreement prompt that reports the user's choice through AgreementListener: the close
 * icon calls close() and the operation button calls confirm(), each after dismissing. The two
 * agreement links open CommonWebActivity on the privacy and user-service URLs from AgreementUrls
 * and leave the dialog open. Instances should come from Factory.create so the listener is set,
 * because one built with the plain constructor reports nothing.
 */
package com.jalverex.chat.widget.dialog

import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.jalverex.chat.mvp.ui.activity.CommonWebActivity
import com.jalverex.love.R
import app.common.util.AgreementUrls
import com.jess.arms.utils.ArmsUtils

class AgreementDialog : MyBaseDialogFragment() {

    interface AgreementListener {
        fun confirm()
        fun close()
    }

    /**
     * Set only by Factory.create and cleared in onDestroy; because of the safe calls, both buttons
     * still dismiss when it is null.
     */
    private var listener: AgreementListener? = null

    companion object Factory {
        fun create(onListener: AgreementListener): AgreementDialog = AgreementDialog().apply {
            listener = onListener
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_agreement

    override fun isFullScreen(): Boolean {
        return true;
    }

    override fun initViews() {
        requireView().findViewById<ImageView>(R.id.iv_dialog_close).setOnClickListener {
            // Dismiss runs before the callback, so a listener that opens another screen does so
            // after this dialog has started closing.
            dismiss()
            listener?.close()
        }
        requireView().findViewById<TextView>(R.id.tv_dialog_agreement1).setOnClickListener {view ->
            startActivity(CommonWebActivity.createIntent(view.context, AgreementUrls.getPrivacyUrl(view.context)))
        }
        requireView().findViewById<TextView>(R.id.tv_dialog_agreement2).setOnClickListener {view ->
            startActivity(CommonWebActivity.createIntent(view.context, AgreementUrls.getUserServiceUrl(view.context)))
        }
        requireView().findViewById<TextView>(R.id.tv_dialog_operation).setOnClickListener {
            dismiss()
            listener?.confirm()
        }
    }

    override fun onDestroy() {
        listener = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()

        // Window setup is skipped when detached. Width comes from ArmsUtils.dip2px applied to 295F.
        context?.let {
            setWindowAnimation(R.style.public_bottom_dialog)
            setWindowSize(ArmsUtils.dip2px(it, 295F), ViewGroup.LayoutParams.WRAP_CONTENT)
            setWindowGravity(Gravity.CENTER, 0, 0)
        }
    }
}
