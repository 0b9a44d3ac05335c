package com.jalverex.chat.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import app.di.component2.GoodsSortComponentImpl
import app.common.AppUtils
import app.mvp.contract.PurchaserView
import com.jalverex.chat.di.module.GoodsSortModule
import com.jalverex.chat.mvp.model.entry.PurchaserShope
import com.jalverex.chat.mvp.presenter.GoodsSortPresenter
import com.jalverex.chat.mvp.ui.activity.GoodsDetailsActivity
import com.jalverex.chat.mvp.ui.activity.PlaceOrderActivity
import com.jalverex.chat.mvp.ui.activity.TAShopActivity
import com.jalverex.chat.mvp.ui.adapter.GoodAdapter
import com.jalverex.chat.mvp.ui.fragment.base.BaseFragment
import com.jalverex.love.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.android.synthetic.main.fragment_goods_sort.*
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Lists one shop's goods in a two-column grid, five per page, sorted by the field that status
 * selects and in the direction held by orderSort.
 */
class GoodsSortFragment : BaseFragment<GoodsSortPresenter>(),PurchaserView {
    var status = 0
    var pageIndex = 1
    var shopId= ""
    private var orderSort="DESC"
    companion object {
        /**
         * status picks the sort field in loadGoods: 0 pageViews, 1 discountPrice, 2 currentSales,
         * any other value updateTime.
         */
        fun newInstance(status: Int,shopeId:String): GoodsSortFragment {
            val fragment = GoodsSortFragment()
            val bundle = Bundle()
            bundle.putInt("STATUS", status)
            bundle.putString("shopId", shopeId)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun setupFragmentComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        GoodsSortComponentImpl.builder()
                .appComponent(appComponent)
                .goodsSortModule(GoodsSortModule(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // getInt falls back to 0 for a missing key, but the !! throws when the fragment has no
        // arguments at all, so create it through newInstance.
        status = arguments?.getInt("STATUS",0)!!
        shopId = arguments?.getString("shopId")?:""
        initRecyclerView()
        loadGoods(1,true)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_goods_sort, container, false)
    }

    override fun showSuccess() {
        smart.finishRefresh()
        smart.finishLoadMore()
    }

    override fun showPurchaser(pShop: PurchaserShope) {
        showSuccess()
        if(rv != null){
            val adapter = rv.adapter
            val result = pShop.pageResult
            if (adapter != null && result != null){
                if (adapter is GoodAdapter){
                    val pi = result.pageIndex
                    // pageIndex follows the page the server reports, so the next load-more asks
                    // for the page after it; a missing index counts as page 1.
                    pageIndex = pi?:1
                    val list = result.data
                    // An empty or missing page leaves the current list unchanged.
                    if (list.isNullOrEmpty()){

                    }else{
                        if (pageIndex == 1){
                            adapter.setList(list)
                        }else{
                            adapter.addData(list)
                        }
                        // The flag is true once the list holds totalRow items, OnRefreshLoadMoreListener.g. pages of 5, 5
                        // and 2 against a totalRow of 12.
                        smart.setNoMoreData(adapter.data.size == result.totalRow)
                    }
                }
            }
        }
        (activity as? TAShopActivity)?.showShopInfo(pShop.shopLogo?:"",
            pShop.shopName?:"",pShop.shopPhone?:"",
        pShop.currentShopSales?:0L,pShop.pageResult?.totalRow?:0)
    }

    override fun showPurchaserError(stock: String,goodsId:String) {
        // Stock arrives as text: an empty string or "0" means out of stock, and any other value
        // opens the order screen.
        if (stock.length > 0 && stock != "0"){
            activity?.let {
                it.startActivity(PlaceOrderActivity.createIntent(it,goodsId))
            }
        }else{
            activity?.let {
                Toast.makeText(it,R.string.goods_no_stock,Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun loadGoods(index:Int,isShowLoadingDialog:Boolean){
        // Without a shop id no request is sent; the refresh layout is released and an error is
        // shown instead.
        if(shopId.length > 0){
            var data = HashMap<String,String>()
            data.put("pageIndex",index.toString())
            data.put("pageSize","5")
            data.put("shopId",shopId)
            data.put("order",orderSort)
            // updateTime only remains as the sort field when status is not 0, 1 or 2.
            data.put("sort","updateTime")
            if (status == 1){
                data.put("sort","discountPrice")
            }else if (status == 2){
                data.put("sort","currentSales")
            }else if (status == 0){
                data.put("sort","pageViews")
            }

            presenter.loadPurchaserShop(data,isShowLoadingDialog)
        }else{
            smart.finishLoadMore()
            smart.finishRefresh()
            activity?.let {
                Toast.makeText(it,getString(R.string.shop_data_error),Toast.LENGTH_SHORT).show()
            }
            timber.log.Timber.e("shopId error")
        }

    }

    /**
     * A new order always restarts at page 1 with the loading dialog.
     */
    fun setOrderSort(orderSort:String){
        this.orderSort = orderSort
        loadGoods(1,true)
    }

    fun initRecyclerView(){
        // Without a context no adapter or refresh listener is set, and showPurchaser then finds no
        // adapter to fill.
        context?.let {
            AppUtils.setupRecyclerView(rv, GridLayoutManager(it,2))
            val goodAdapter = GoodAdapter(it)
            rv.adapter = goodAdapter
            goodAdapter.setEmptyView(R.layout.layout_goods_empty)
            goodAdapter.addChildClickViewIds(R.id.tvPay)
            goodAdapter.setOnItemChildClickListener(PayClickListener(goodAdapter,this))
            goodAdapter.setOnItemClickListener(ItemClickListener(goodAdapter,this))

            smart.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Asks for the page after the last one received; the other callback restarts
                    // at page 1. Neither shows the dialog.
                    loadGoods(pageIndex + 1,false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    loadGoods(1,false)
                }
            })
        }
    }

    override fun onEmpty() {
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
        activity?.let {
            Toast.makeText(it,message,Toast.LENGTH_SHORT).show()
        }
    }

    class PayClickListener(val goodAdapter: GoodAdapter,val fragment:GoodsSortFragment):OnItemChildClickListener{
        override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
            // Positions past the end of the list and items without a productId are ignored.
            if (position < goodAdapter.data.size){
                var  goodsId = goodAdapter.data[position].productId ?:""
                if (goodsId.length > 0){
                    fragment.presenter.loadGoodsById(goodsId)
                }
            }
        }

    }

    class ItemClickListener(val goodAdapter: GoodAdapter,val fragment:GoodsSortFragment):OnItemClickListener{
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            if (position < goodAdapter.data.size){
                val goodsId = goodAdapter.data[position].productId
                if (goodsId != null && goodsId!!.length > 0){
                    fragment.activity?.let {
                        it.startActivity(GoodsDetailsActivity.createIntent(it,goodsId))
                    }
                }
            }
        }
    }
}
