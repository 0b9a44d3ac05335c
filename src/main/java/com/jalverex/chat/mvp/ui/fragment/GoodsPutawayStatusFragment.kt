/*
 * Lists the user's goods for one status, 1 (on shelf) or 2 (off shelf), which create sets and
 * initData restores from the arguments. initData wires the refresh layout, picks the adapter by
 * status and sets up the list. loadData, pull-to-refresh, load-more and the "goodRefresh" event
 * all go through loadGoods to the presenter, which hands pages back through showGoods. Row buttons
 * either open a confirm dialog or call the presenter directly, and the single-good callbacks post
 * "goodRefresh" and drop the row. Views come from a lazily filled id-to-View cache that is cleared
 * once the view is destroyed.
 */
package com.jalverex.chat.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalverex.love.R.id as ChatId
import com.jalverex.chat.mvp.model.entry.MyGood
import com.jalverex.chat.mvp.presenter.GoodsPutawayStatusPresenter
import com.jalverex.chat.mvp.ui.activity.ReleaseGoodsActivity
import com.jalverex.chat.mvp.ui.adapter.MyGoodAdapter
import com.jalverex.chat.mvp.ui.fragment.base.BaseLazyLoadFragment
import com.jalverex.chat.widget.dialog.CommonDialog
import com.jalverex.love.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import app.mvp.contract.MyGoodView
import app.di.component2.GoodsPutawayStatusComponent2
import app.di.factory.GoodsPutawayStatusModule
import app.common.AppUtils
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jess.arms.di.component.AppComponent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import com.jalverex.chat.mvp.ui.fragment.base.getLoadingDialog
import com.jalverex.chat.mvp.ui.fragment.base.getPresenter

/**
 * 已发布展示类
 */
class GoodsPutawayStatusFragment : BaseLazyLoadFragment<GoodsPutawayStatusPresenter>(), MyGoodView, OnRefreshLoadMoreListener, OnItemChildClickListener, OnItemClickListener {
    /**
     * Stays null when status is neither 1 nor 2 or context is null in initData; every adapter?.
     * call is then a no-op.
     */
    private var adapter: MyGoodAdapter? = null
    /** 数据状态分类(上架、下架) */
    private var status = 1
    /** 通用提示框 */
    private var dialog: CommonDialog? = null

    /** View缓存 */
    private var viewCache: java.util.HashMap<Int, View>? = null

    /**
     * 帮助构建商品管理的fragment对象
     */
    companion object {
        /**
         * 创建fragment对象
         */
        fun create(type: Int): GoodsPutawayStatusFragment {
            val fragment = GoodsPutawayStatusFragment()
            fragment.status = type
            // Kept in the arguments too, so a fragment the system rebuilds reads its status back in initData.
            fragment.arguments = Bundle().apply { putInt("status", type) }
            return fragment
        }

        /**
         * 构建上架fragment对象
         */
        fun newOnShelf() = create(1)

        /**
         * 构建下架fragment对象
         */
        fun newOffShelf() = create(2)
    }

    /**
     * 创建视图
     */
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_goods_putaway_status, container, false)
        return root
    }

    /**
     * 初始化view相关
     */
    override fun initData(savedInstanceState: Bundle?) {
        // The argument wins, and the field's current value is only the fallback, so a fragment
        // built without create keeps status 1.
        arguments?.let { status = it.getInt("status", status) }
        //初始化其他参数
        (getCachedView(ChatId.smart) as SmartRefreshLayout).setOnRefreshLoadMoreListener(this)
        //初始化adapter
        context?.let {
            // Status 1 gets the seller adapter and status 2 the buyer adapter. Any other value
            // leaves adapter null, so the RecyclerView gets no adapter.
            when (status) {
                1 -> adapter = MyGoodAdapter.createSeller(it)
                2 -> adapter = MyGoodAdapter.createBuyer(it)
            }
        }
        //额外处理
        initRecyclerView()
    }

    /**
     * 加载数据
     */
    override fun loadData() {
        loadGoods(true, true)
    }

    /**
     * 加载商品数据
     */
    private fun loadGoods(isLoadMore: Boolean, isShowDialog: Boolean) {
        //加载商品
        when (status) {
            // The first flag is true from loadData, onRefresh and setData and false only from
            // onLoadMore. The second flag is false for both pull gestures. Other statuses load
            // nothing, and a null presenter skips the call.
            1 -> getPresenter()?.loadOnShelfGoods(isLoadMore, isShowDialog)
            2 -> getPresenter()?.loadOffShelfGoods(isLoadMore, isShowDialog)
        }
    }

    /**
     * 依赖注入
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        // The module receives this fragment, so the injected presenter is tied to the MyGoodView
        // callbacks below.
        GoodsPutawayStatusComponent2.builder()
                .appComponent(appComponent)
                .module(GoodsPutawayStatusModule(this))
                .build()
                .inject(this)
    }

    /**
     * 显示消息
     */
    override fun showMessage(message: String) {
        // Once the fragment is detached, activity is null and the message is dropped.
        activity?.let {
            val toast = Toast.makeText(it, message, Toast.LENGTH_SHORT)
            toast.show()
        }
    }

    /**
     * 显示加载
     */
    override fun showLoading() {
        getLoadingDialog()?.show()
    }

    /**
     * 隐藏加载
     */
    override fun hideLoading() {
        getLoadingDialog()?.dismiss()
    }

    /**
     * 商品子项被点击了
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        //取出数据
        val data = adapter.data[position] as MyGood
        // The row is read straight from adapter.data by position, and the cast assumes every row
        // is a MyGood.
        when (view.id) {
            //上架、审批详情
            R.id.slUp -> {
                when (status) {
                    //处于上架状态
                    1 -> {
                        // An approved on-shelf good needs confirmation before it is taken down. A
                        // rejected one calls updateGoodFlag(data, true) with no dialog, and a good
                        // with neither flag does nothing.
                        if (data.isApprovalSuccess) {
                            //弹出下架提示框
                            showConfirmDialog(data, 1)
                        }
                        if (data.isApprovalFail) {
                            getPresenter()!!.updateGoodFlag(data, true)
                        }
                    }
                    //处于下架状态
                    2 -> {
                        // An off-shelf good is put back up with no confirmation. The !! throws if
                        // the presenter is missing.
                        getPresenter()!!.putUpGood(data)
                    }
                }
            }
            //编辑商品
            R.id.tvEditGoods -> {
                context?.let {
                    // The release screen opens with this good's productId, and the list itself is
                    // not changed here.
                    val intent = ReleaseGoodsActivity.newProductIntent(it, data.productId)
                    startActivity(intent)
                }
            }
            //删除
            R.id.slDelete -> {
                //弹出删除提示框
                showConfirmDialog(data, 2)
            }
        }
    }

    /**
     * 子项被点击了
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

    /**
     * 修改商品返回
     */
    override fun showGoodUpdate(good: MyGood, isNewProduct: Boolean) {
        // The post reaches any subscriber on the tag. Removing the row shows the change at once,
        // before any reload arrives.
        EventBus.getDefault().post(true, "goodRefresh")
        adapter?.remove(good)
        //需要编辑时跳转到编辑页
        if (isNewProduct) {
            // Only when isNewProduct is set does it jump to the editor, after the row has already
            // been removed.
            context?.let {
                val intent = ReleaseGoodsActivity.newProductIntent(it, good.productId)
                startActivity(intent)
            }
        }
    }

    /**
     * 商品更新返回
     */
    override fun showGood(good: MyGood) {
        EventBus.getDefault().post(true, "goodRefresh")
        adapter?.remove(good)
    }

    /**
     * 商品更新返回
     */
    override fun showGoodDetail(good: MyGood) {
        EventBus.getDefault().post(true, "goodRefresh")
        adapter?.remove(good)
    }

    /**
     * 展示商品数据
     */
    override fun showGoods(data: List<MyGood>, isRefresh: Boolean) {
        // A refresh replaces the whole list and ends the refresh animation. Otherwise the page is
        // appended and load-more ends. The cast is nullable because the view may be gone when a
        // response arrives.
        if (isRefresh) {
            (getCachedView(ChatId.smart) as SmartRefreshLayout?)?.finishRefresh()
            adapter?.setList(data)
        } else {
            (getCachedView(ChatId.smart) as SmartRefreshLayout?)?.finishLoadMore()
            adapter?.addData(data)
        }
    }

    /**
     * 下拉刷新
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh reloads without the loading dialog.
        loadGoods(true, false)
    }

    /**
     * 加载更多数据
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Passing false asks the presenter for the next page, which showGoods appends.
        loadGoods(false, false)
    }

    /**
     * 收到刷新通知后重新加载
     */
    @Subscriber(tag = "goodRefresh")
    override fun setData(data: Any?) {
        //通知刷新
        loadGoods(true, true)
    }

    /**
     * 销毁View
     */
    override fun onDestroyView() {
        // The dialog is closed and the listeners are detached before super runs, so no callback
        // reaches a torn-down view.
        dismissDialog()
        (getCachedView(ChatId.smart) as SmartRefreshLayout).setOnRefreshLoadMoreListener(null)
        adapter?.setOnItemChildClickListener(null)
        adapter?.setOnItemClickListener(null)
        // The cache is cleared only after super, so lookups made during teardown still hit it. A
        // later view is then looked up fresh.
        super.onDestroyView()
        //销毁映射表
        clearViewCache()
    }

    /**
     * Nothing is released here; teardown happens in onDestroyView.
     */
    override fun onLazyDestroy() {
    }

    /**
     * 初始化适配器
     */
    private fun initRecyclerView() {
        // The non-null casts throw if the layout has no rv view.
        AppUtils.setupRecyclerView(getCachedView(ChatId.rv) as RecyclerView, LinearLayoutManager(activity))
        //设置适配器
        (getCachedView(ChatId.rv) as RecyclerView).adapter = adapter
        adapter?.setEmptyView(R.layout.layout_nothing_good_manager)
        // Only these three ids reach onItemChildClick; taps on other child views go nowhere.
        adapter?.addChildClickViewIds(R.id.slUp, R.id.tvEditGoods, R.id.slDelete)
        adapter?.setOnItemChildClickListener(this)
        adapter?.setOnItemClickListener(this)
    }

    /**
     * 显示确认框
     */
    private fun showConfirmDialog(data: MyGood, type: Int) {
        //关闭当前的dialog
        dismissDialog()
        //创建新的dialog
        dialog = CommonDialog()
        //获取内容
        val content = when (type) {
            // Type 1 is take-down and type 2 is delete. Any other type gives empty text, and
            // onConfirm then does nothing.
            1 -> getString(R.string.good_manager_down_dialog_notice)
            2 -> getString(R.string.good_manager_delete_dialog_notice)
            else -> ""
        }
        //传入内容
        dialog?.setContent(content)
        //设置按钮点击监听
        dialog?.setClickListener(object : CommonDialog.OnDialogClickListener {
            /**
             * 点击确定
             */
            override fun onConfirm() {
                //取消弹出框
                dialog?.dismiss()
                //判断类型
                when (type) {
                    // The dialog is closed before the presenter call. Take-down passes false,
                    // while the rejected-good path passes true.
                    1 -> getPresenter()!!.updateGoodFlag(data, false)
                    2 -> getPresenter()!!.deleteGood(data)
                }
            }

            /**
             * 点击取消
             */
            override fun onCancel() {
                //取消弹出框
                dialog?.dismiss()
            }
        })
        dialog?.showFromFragment(this)
    }

    /**
     * 关闭对话框
     */
    private fun dismissDialog() {
        // dismissAllowingStateLoss still closes the dialog after the state has been saved.
        // Clearing the field makes each showConfirmDialog build a new dialog.
        dialog?.dismissAllowingStateLoss()
        dialog = null
    }

    override fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * 取出一个缓存的View 没有就创建一个
     */
    private fun getCachedView(viewId: Int): View? {
        // The map is created on first use, so clearViewCache on a never-used cache is a no-op.
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache?.get(viewId)
        if (view == null) {
            // On a miss, the id is searched in the current root view. For example, the first
            // ChatId.rv call finds and stores it, and later calls skip findViewById.
            view = getView()?.findViewById(viewId)
            if (view == null) {
                // A missing view, such as one before onCreateView or after destroy, is not cached,
                // so it is searched for again next time.
                return null
            }
            viewCache?.put(viewId, view)
        }
        return view
    }
}
