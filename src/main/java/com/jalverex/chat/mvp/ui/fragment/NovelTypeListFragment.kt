/*
 * Shows a refreshable, pageable list of novels of one NovelType and opens a novel's detail screen
 * when an item is tapped. Every request goes through initData(Boolean) to
 * presenter.loadTypeNovels, with true for the first load and pull-to-refresh and false for
 * load-more. The presenter replies through showNovelList with the same flag. That flag decides
 * whether the adapter's contents are replaced or appended and which refresh indicator is finished.
 */
package com.jalverex.chat.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.component2.DaggerNovelTypeListComponent
import app.di.factory.NovelTypeListModule
import app.mvp.contract.NovelListView2
import com.jalverex.chat.mvp.model.entry.Novel
import com.jalverex.chat.mvp.model.entry.NovelType
import com.jalverex.chat.mvp.presenter.NovelTypeListPresenter
import com.jalverex.chat.mvp.ui.activity.NovelDetailActivity
import com.jalverex.chat.mvp.ui.adapter.NovelAdapter
import com.jalverex.chat.mvp.ui.fragment.base.BaseLazyLoadFragment
import com.jalverex.love.R
import com.chad.library.adapter.base.BaseQuickAdapter
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_novel_type_list.*
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 类型文章列表
 */
class NovelTypeListFragment : BaseLazyLoadFragment<NovelTypeListPresenter>(), NovelListView2, OnRefreshLoadMoreListener,
    OnItemClickListener {



    /**
     * 注入对象
     */
    @Inject
    lateinit var adapter: NovelAdapter

    /**
     * 类型
     */
    private var novelType: NovelType? = null

    /**
     * Requests dereference novelType with !!, so the fragment needs a type set by newInstance or
     * restored from its arguments.
     */
    companion object {
        /**
         * 帮助生成对象
         */
        fun newInstance(novelType: NovelType): NovelTypeListFragment {
            val fragment = NovelTypeListFragment()
            fragment.novelType = novelType
            // Kept in the arguments too, so a fragment the system rebuilds keeps its type.
            fragment.arguments = Bundle().apply { putParcelable("novelType", novelType) }
            return fragment
        }
    }

    override fun initData(bundle: Bundle?) {
        // A recreated fragment gets its type back from the arguments here, because the field set
        // in newInstance exists only on the instance it was set on.
        arguments?.getParcelable<NovelType>("novelType")?.let { novelType = it }
        // The list, the item clicks and the refresh and load-more gestures are wired here, and
        // data is requested only later.
        com.jess.arms.utils.ArmsUtils.configRecyclerView(rv_novel, LinearLayoutManager(context))
        rv_novel.adapter = adapter
        adapter.setOnItemClickListener(this)
        refresh_layout.setOnRefreshLoadMoreListener(this)
    }

    /**
     * The first load counts as a refresh, so the first page replaces the adapter contents instead
     * of being appended.
     */
    override fun loadData() {
        initData(true)
    }

    /**
     * 加载更多
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        initData(false)
    }

    /**
     * isRefresh is the flag that was passed to loadTypeNovels. With true, the refresh animation
     * ends and setList replaces the rows; with false, the load-more animation ends and addData
     * appends. For example, if 30 novels are shown, a refresh returning 10 leaves 10 rows, while a
     * load-more returning 10 leaves 40.
     */
    override fun showNovelList(data: List<Novel>, isRefresh: Boolean) {
        if (isRefresh) {
            refresh_layout?.finishRefresh()
            adapter.setList(data)
        } else {
            refresh_layout?.finishLoadMore()
            adapter.addData(data)
        }
    }

    override fun setupFragmentComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        DaggerNovelTypeListComponent.builder()
            .appComponent(appComponent)
            .novelTypeListModule(NovelTypeListModule(this))
            .build()
            .inject(this)
    }

    /**
     * 请求数据
     */
    fun initData(isChange: Boolean) {
        // Overloads the lifecycle initData(Bundle?), and this version only requests data.
        presenter?.loadTypeNovels(novelType!!, isChange)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_novel_type_list, container, false)
    }


    override fun setData(data: Any?) {

    }

    override fun showLoading() {
        if (loadingDialog != null) {
            loadingDialog!!.show()
        }
    }

    override fun hideLoading() {
        if (loadingDialog != null) {
            loadingDialog!!.dismiss()
        }
    }

    override fun showMessage(message: String) {
        if (activity != null) {
            val toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT)
            toast.show()
        }
    }

    override fun killMyself() {

    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The adapter holds Novel entries, and only the tapped novel's id is passed to the detail
        // screen.
        val novel = adapter.getItem(position) as Novel
        startActivity(NovelDetailActivity.createIntent(
            view.context,
            novel.id
        ))
    }

    /**
     * 刷新
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A pull-to-refresh makes the same request as the first load.
        initData(true)
    }
}
