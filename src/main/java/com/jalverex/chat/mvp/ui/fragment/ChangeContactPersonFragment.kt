/*
 * Shows a form with name and mobile fields; type picks one of two string sets for its label, hints
 * and button text. initData looks for the confirm listener on the parent fragment and then on the
 * activity, fills the texts and wires the button. If the mobile field is empty, a toast names the
 * missing field. Otherwise the mobile text goes to onConfirm with an empty name. The GiftView
 * methods only show toasts or the loading dialog.
 */
package com.jalverex.chat.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.di.component2.ChangeContactPersonComponent
import app.di.factory.ChangeContactPersonModule
import app.mvp.contract.GiftView
import com.jalverex.chat.mvp.presenter.ChangeContactPersonPresenter
import com.jalverex.chat.mvp.ui.fragment.base.BaseFragment
import com.jalverex.love.R
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.fragment_change_contact_person.*

class ChangeContactPersonFragment : BaseFragment<ChangeContactPersonPresenter>(), GiftView {

    // Picks the string set, 1 or 2. Any other value keeps the layout's own texts and makes the
    // empty-mobile check silent.
    private var type = 1
    private var listener: OnContactConfirmListener? = null

    override fun initData(savedInstanceState: Bundle?) {
        // A parent fragment that implements the interface takes precedence over the activity. If
        // neither implements it, listener stays null and confirming does nothing.
        listener = parentFragment as? OnContactConfirmListener ?: activity as? OnContactConfirmListener
        when (type) {
            1 -> {
                val label = getString(R.string.change_contact_person_label1)
                val name = getString(R.string.change_contact_person_name_hint1)
                val mobile = getString(R.string.change_contact_person_mobile_hint1)
                val operation = getString(R.string.change_contact_person_operation1)
                setLabels(label, name, mobile, operation)
            }
            2 -> {
                val label = getString(R.string.change_contact_person_label2)
                val name = getString(R.string.change_contact_person_name_hint2)
                val mobile = getString(R.string.change_contact_person_mobile_hint2)
                val operation = getString(R.string.change_contact_person_operation2)
                setLabels(label, name, mobile, operation)
            }
        }

        tv_operation.setOnClickListener {

            val s = et_mobile.text
            // An empty field shows the notice prefix followed by the same mobile hint the field
            // uses (the second hint for type 2), then returns before the listener is called.
            if (null == s || s.isEmpty()) {
                when (type) {
                    1 -> showMessage(getString(R.string.verification_notice2) + getString(R.string.change_contact_person_mobile_hint1))
                    2 -> showMessage(getString(R.string.verification_notice2) + getString(R.string.change_contact_person_mobile_hint2))
                }
                return@setOnClickListener
            }

            // Focus is dropped from the mobile field before the host is told about the
            // confirmation.
            et_mobile.clearFocus()

            listener?.onConfirm("", et_mobile.text.toString())
        }

    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        ChangeContactPersonComponent.builder()
                .appComponent(appComponent)
                .changeContactPersonModule(ChangeContactPersonModule(this))
                .build().inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_change_contact_person, container, false)
    }

    // Writes to the inflated views directly, so it may only be called once the view has been
    // created.
    fun setLabels(label: CharSequence, name: CharSequence, mobile: CharSequence, operation: CharSequence) {
        tv_label.text = label
        mtil_name.setHint(name)
        mtil_mobile.setHint(mobile)
        tv_operation.text = operation
    }

    override fun setData(data: Any?) {
    }

    override fun showLoading() {
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun showMessage(message: String) {
        activity?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    override fun killMyself() {}

    interface OnContactConfirmListener {
        fun onConfirm(name: String, mobile: String)
    }
}
