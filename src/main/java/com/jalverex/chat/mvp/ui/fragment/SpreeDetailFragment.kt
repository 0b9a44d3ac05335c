package com.jalverex.chat.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import app.image.ImageLoader
import app.di.component2.SpreeDetailComponent2
import app.di.factory.SpreeDetailModule
import app.mvp.contract.SettingsView
import com.jalverex.chat.mvp.model.entry.SpreeDetail
import com.jalverex.chat.mvp.presenter.SpreeDetailPresenter
import com.jalverex.chat.mvp.ui.adapter.SpreeDetailAdapter
import com.jalverex.chat.mvp.ui.fragment.base.BaseFragment
import com.jalverex.love.R
import javax.inject.Inject
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import kotlinx.android.synthetic.main.fragment_spree_detail.*

class SpreeDetailFragment : BaseFragment<SpreeDetailPresenter>(), SettingsView {

    @Inject
    lateinit var adapter: SpreeDetailAdapter

    private var spreeDetails: List<SpreeDetail>? = null

    private var picture: String = ""

    private var notice: String = ""

    override fun initData(view: Bundle?) {
        // Without a picture the empty view is shown instead of the content
        if (picture.isNotEmpty()) {
            empty_view.visibility = View.GONE
            cl_content.visibility = View.VISIBLE
            ImageLoader.loadImage(iv_picture, picture)
            tv_notice.text = notice
            ArmsUtils.configRecyclerView(rv_spree_detail, GridLayoutManager(context, 3))

            rv_spree_detail.adapter = adapter
            adapter.setNewInstance(spreeDetails)
        } else {
            empty_view.visibility = View.VISIBLE
            cl_content.visibility = View.GONE
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        SpreeDetailComponent2.builder()
            .appComponent(appComponent)
            .componentModule(SpreeDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): View = inflater.inflate(R.layout.fragment_spree_detail, container, false)

    override fun setData(data: Any?) {

    }

    override fun showMessage(message: String) {
        activity?.also {
            Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun showLoading() {
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun killMyself() {
    }

    companion object {

        fun newInstance(
            picture: String,
            notice: String,
            data: List<SpreeDetail>
        ): SpreeDetailFragment = SpreeDetailFragment().also {
            it.picture = picture
            it.notice = notice
            it.spreeDetails = data
        }
    }
}
