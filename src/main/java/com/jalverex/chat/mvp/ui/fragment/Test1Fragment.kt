/*
 * Shows the name given to newInstance in a text view, above a sliding tab strip bound to a view
 * pager. The pager holds one Test2Fragment for each of seven fixed titles. The name travels in the
 * arguments bundle under "name" and is read back in initData. Injection builds the component
 * through Test1ComponentImpl; among the view callbacks only showMessage does anything.
 */
package com.jalverex.chat.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.di.component2.Test1ComponentImpl
import app.di.factory.Test1Module
import app.mvp.contract.StatisticsView
import com.jalverex.chat.mvp.presenter.Test1Presenter
import com.jalverex.chat.mvp.ui.fragment.base.BaseFragment
import com.jalverex.love.R
import kotlinx.android.synthetic.main.fragment_test1.*

class Test1Fragment : BaseFragment<Test1Presenter>(), StatisticsView {

    companion object {
        fun newInstance(name: String): Test1Fragment {
            val fragment = Test1Fragment()
            val args = Bundle()
            args.putString("name", name)
            // Keeping the name in the arguments lets a recreated fragment read it again in
            // initData.
            fragment.arguments = args

            return fragment
        }
    }

    override fun setData(data: Any?) {

    }

    override fun setupFragmentComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        Test1ComponentImpl
            .builder()
            .appComponent(appComponent)
            .test1Module(Test1Module(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_test1, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val fragments: ArrayList<Fragment> = ArrayList()
        val titles = arrayOf("热门", "iOS", "Android", "前端", "后端", "设计", "工具资源")
        // Without arguments this is null, and tvTest is given null text.
        val name = arguments?.getString("name")
        tvTest.text = name
        // One Test2Fragment per title, built in the same order as titles, so both go to
        // slidingTab.setViewPager aligned.
        for (title in titles) {
            fragments.add(Test2Fragment.newInstance(title))
        }
        // Binds the pager to the strip with the titles, the host activity and the fragment list,
        // which has the same length and order as the titles.
        slidingTab.setViewPager(vp, titles, activity, fragments)
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun showMessage(message: String) {
        // Goes through ArmsUtils rather than the fragment's activity, so no activity check is made
        // here.
        com.jess.arms.utils.ArmsUtils.showToast(message)
    }

    override fun killMyself() {

    }
}
