package com.jalverex.chat.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.jalverex.chat.di.module.ShippingAddressModule
import com.jalverex.chat.mvp.model.entry.ShippingAddress
import com.jalverex.chat.mvp.presenter.ShippingAddressPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import javax.inject.Inject

import app.di.component2.ShippingAddressComponent
import app.common.AppUtils
import app.mvp.contract.ShippingAddressView
import com.jess.arms.di.component.AppComponent

import kotlinx.android.synthetic.main.activity_shipping_address.*

import org.jetbrains.anko.startActivityForResult

class ShippingAddressActivity : BaseActivity<ShippingAddressPresenter>(), ShippingAddressView {


    /**
     * 1 : 选取地址并返回  其他: 编辑地址
     *
     */
    override var status = 0
    //<editor-fold desc="Injects">
    @Inject
    lateinit var adapter: BaseSuperAdapter<ShippingAddress, BaseViewHolder>

    @Inject
    lateinit var layoutManager: LinearLayoutManager
    //</editor-fold>


    override fun setupActivityComponent(appComponent: AppComponent) {
        ShippingAddressComponent.builder()
            .appComponent(appComponent)
            .shippingAddressModule(ShippingAddressModule(this))
            .build()
            .inject(this)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int =
            R.layout.activity_shipping_address


    override fun initData(savedInstanceState: Bundle?) {

        // A missing "STATUS" extra gives 0, which opens the edit behaviour rather than selection.
        status = intent.getIntExtra("STATUS", 0)

        initRecycler()

        tvSumit.setOnClickListener {
            startActivityForResult<AddOrEditAddressActivity>(108, "TITLE" to resources.getString(R.string.add_address_title))
        }
        // The first load passes true. The callback registered on smart passes false.
        presenter.loadAddresses(true)

    }

    private fun initRecycler() {


        AppUtils.setupRecyclerView(rv, layoutManager)
        rv.adapter = adapter

        adapter.setEmptyView(R.layout.layout_shipping_address_empty)
        adapter.setOnItemClickListener { _, _, position ->
            if (status == 1) {
                val intent = Intent()
                intent.putExtra("DATA", adapter.data[position])
                setResult(101, intent)
                finish()
            } else {
                // Editing uses request code 108, the same as adding, so a single branch in
                // onActivityResult reloads after either.
                startActivityForResult<AddOrEditAddressActivity>(108,
                        "TITLE" to resources.getString(R.string.edit_address_title),
                        "address" to adapter.data[position])
            }
        }
        smart.apply {
            setEnableLoadMore(false)

            setOnRefreshListener {
                presenter.loadAddresses(false)
            }
        }

    }

    override fun showShippingAddresses(addresses: MutableList<ShippingAddress>) {
        smart.finishRefresh()

        adapter.setList(addresses)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK return from the add or edit screen reloads the list. A cancelled return
        // keeps the current data.
        if (resultCode == Activity.RESULT_OK && requestCode == 108) {

            presenter.loadAddresses(true)
        }

    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun killMyself() {
        finish()
    }

    override fun showLoading() {
        progressDialog?.show()
    }

    override fun hideLoading() {
        progressDialog?.dismiss()
    }

    /**
     * Returns this same instance through asActivity.
     */
    override fun getActivity(): Activity = asActivity()

    fun asActivity(): ShippingAddressActivity = this

}
