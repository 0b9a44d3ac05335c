/*
 * Shows one string, supplied when the fragment is created, in the text view textfg2, and shows
 * presenter messages as toasts. newInstance puts the string into the arguments bundle under
 * "name", and initData reads it back after the layout from initView has been inflated.
 * setupFragmentComponent builds the injection graph with a module that holds this fragment, so the
 * presenter can reach this view. The listener, data and loading hooks are left empty.
 */
package com.jalverex.chat.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.jalverex.chat.mvp.presenter.Test2Presenter
import com.jalverex.chat.mvp.ui.fragment.base.BaseFragment
import com.jalverex.love.R

import app.di.component2.Test2Component
import app.di.factory.Test2Module
import app.mvp.contract.TopicView
import kotlinx.android.synthetic.main.fragment_test2.*
import com.jess.arms.di.component.AppComponent

class Test2Fragment : BaseFragment<Test2Presenter>(), TopicView {



    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initListener() {

    }

    override fun setData(any: Any?) {

    }

    override fun initData(savedInstanceState: Bundle?) {

        // The value comes from the arguments bundle, not from a field, so it is still there when
        // the system recreates the fragment. It is null when there is no bundle or no "name"
        // entry.
        val name = arguments?.getString("name")


        textfg2.setText(name)
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        Test2Component
            .builder()
            .appComponent(appComponent)
            .module(Test2Module(this))
            .build()
            .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_test2, container, false)
    }

    /**
     * The toast is only shown while the fragment is attached to an activity; otherwise the message
     * is dropped.
     */
    override fun showMessage(message: String) {
        this.activity?.let {
            var toast = Toast.makeText(it, message, Toast.LENGTH_SHORT);
            toast.show()
        }


    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }







    companion object Factory {

        fun newInstance(name:String): Test2Fragment {
            val fragment = Test2Fragment()
            // This key must match the one that initData reads.
            fragment.arguments = Bundle().apply {
                putString("name", name)
            }
            return fragment
        }
    }


}
