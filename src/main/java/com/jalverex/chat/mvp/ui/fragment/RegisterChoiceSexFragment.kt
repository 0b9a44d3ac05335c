/*
 * Lets the user pick one of two options by tapping one of two background views. The chosen view
 * gets the outlined drawable and the other gets the plain one. The first tap also enables tv_next,
 * and tv_next then reports the choice to the listener given to newInstance. The choice lives in
 * male, which stays null until a view is tapped. onDestroy drops the listener reference.
 */
package com.jalverex.chat.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.di.component2.DaggerRegisterChoiceSexComponent
import app.di.factory.RegisterChoiceSexModule
import app.mvp.contract.FeedbackView
import logging.core.Logger
import com.jalverex.chat.mvp.presenter.RegisterChoiceSexPresenter
import com.jalverex.chat.mvp.ui.fragment.base.BaseFragment
import com.jalverex.love.R
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.fragment_register_choice_sex.*

class RegisterChoiceSexFragment : BaseFragment<RegisterChoiceSexPresenter>(), FeedbackView {

    // Set only through newInstance. Cleared in onDestroy so the fragment no longer holds the
    // caller once it is destroyed.
    var choiceSexListener: OnChoiceSexListener? = null

    override fun initData(view: Bundle?) {
        // Tapping v_man_bg passes true and tapping v_woman_bg passes false. selectSex stores the
        // value and repaints both views.
        v_man_bg.setOnClickListener {
            selectSex(true)
        }
        v_woman_bg.setOnClickListener {
            selectSex(false)
        }
        tv_next.setOnClickListener {
            // Nothing happens until a sex has been chosen
            male?.run {
                Logger.log("$male")
                // Inside run, this is the non-null value of male, so the listener gets true for
                // the man view and false for the woman view.
                choiceSexListener?.onChoice(this)
            }
        }
    }

    // Null means no choice yet, and the tv_next click ignores that state.
    private var male: Boolean? = null

    // Both views are repainted on every call. For example, selectSex(false) gives v_man_bg the
    // plain shape and v_woman_bg the stroked shape. Enabling tv_next again on later taps changes
    // nothing.
    private fun selectSex(sex: Boolean) {
        male = sex
        v_man_bg.setBackgroundResource(getBackgroundRes(sex))
        v_woman_bg.setBackgroundResource(getBackgroundRes(!sex))
        tv_next.isEnabled = true
    }

    // True yields the stroked drawable that marks the selected view, and false yields the plain
    // one.
    private fun getBackgroundRes(sex: Boolean) = if (sex) {
        R.drawable.shape_f9f9fc_bg_5dp_radius_1dp_a420ff_stoke
    } else
        R.drawable.shape_f9f9fc_bg_5dp_radius

    override fun onDestroy() {
        // The listener is cleared before super.onDestroy runs.
        choiceSexListener = null
        super.onDestroy()
    }

    // The module receives this fragment as its FeedbackView, and the built component injects the
    // presenter into it.
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerRegisterChoiceSexComponent
            .builder()
            .appComponent(appComponent)
            .registerChoiceSexModule(RegisterChoiceSexModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View =
         inflater.inflate(R.layout.fragment_register_choice_sex, container, false)

    override fun setData(data: Any?) {
    }

    override fun showMessage(message: String) {
       // If the fragment has no activity, no toast is shown.
       activity?.also {
           Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
       }
    }

    override fun showLoading() {
        // When loadingDialog is null, the safe call turns this into a no-op.
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun killMyself() {
    }

    companion object {
        /**
         * This is the only place the listener is assigned.
         */
        fun newInstance(onChoiceSexListener: OnChoiceSexListener): RegisterChoiceSexFragment =
            RegisterChoiceSexFragment().also {
                it.choiceSexListener = onChoiceSexListener
            }
    }

    interface OnChoiceSexListener {
        fun onChoice(isMale: Boolean)
    }
}
