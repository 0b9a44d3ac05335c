package com.jalverex.chat.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.jalverex.chat.mvp.model.entry.Topic
import com.jalverex.chat.mvp.presenter.TopicListPresenter
import com.jalverex.chat.mvp.ui.activity.MovementOtherDetailActivity
import com.jalverex.chat.mvp.ui.adapter.TopicAdapter
import com.jalverex.chat.mvp.ui.fragment.base.BaseLazyLoadFragment
import com.jalverex.love.R

import com.jalverex.chat.di.component.DaggerTopicListComponent
import app.di.factory.TopicListModule
import app.mvp.contract.TopicListView
import kotlinx.android.synthetic.main.fragment_topic_list.*
import com.jess.arms.di.component.AppComponent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class TopicListFragment : BaseLazyLoadFragment<TopicListPresenter>(), TopicListView {


    /**
     * Empty means no search term; loadData then makes no presenter call.
     */
    private var topicKey :String = ""


    /**
     * Only String data is handled. An empty string clears the adapter, and any other value starts
     * a new search through loadData.
     */
    override fun setData(data: Any?) {

        if (data is String){
            topicKey = data
            if (topicKey.length==0){
                rv_topic?.adapter?.let {
                    if (it is TopicAdapter) {
                        (it as TopicAdapter).setNewInstance(null)
                    }

                }
            }else{
                loadData()
            }

        }
    }


    /**
     * isSearch is true for calls from loadData and onRefresh, and false for calls from onLoadMore. Only the true
     * branch shows the empty-search layout, when the adapter data is null or empty afterwards.
     */
    override fun showTopics(data: List<Topic>, isSearch: Boolean) {
        rv_topic?.adapter?.let {
            if (it is TopicAdapter) {
                if (isSearch) {
                    refresh_layout?.finishRefresh()
                    (it as TopicAdapter).setNewInstance(data)
                    if ((it as TopicAdapter).data.isNullOrEmpty()) {
                        (it as TopicAdapter).setEmptyView(R.layout.layout_empty_search)
                    }
                } else {
                    refresh_layout?.finishLoadMore()
                    (it as TopicAdapter).addData(data)
                }
            }
        }
    }





    /**
     * With no context neither the refresh callbacks nor the adapter are set up. showTopics and
     * setData then find no adapter and do nothing.
     */
    override fun initData(savedInstanceState: Bundle?) {

        context?.let {

            refresh_layout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    presenter?.searchTopics(topicKey,true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    presenter?.searchTopics(topicKey,false)
                }
            })

            com.jess.arms.utils.ArmsUtils.configRecyclerView(rv_topic, LinearLayoutManager(context))
            val adapter =
                TopicAdapter(it)
            rv_topic.adapter = adapter
            // The clicked item is cast to Topic. Its content, subjectId and count go into the
            // detail intent.
            adapter.setOnItemClickListener { _, _, position ->
                var item = adapter.getItem(position) as Topic
                var intent = MovementOtherDetailActivity.newTopicIntent(it, item.content, item.subjectId, item.count)
                startActivity(intent)
            }

        }

    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerTopicListComponent
            .builder()
            .appComponent(appComponent)
            .topicListModule(TopicListModule(this))
            .build()
            .inject(this)
    }


    override fun initListener() {

    }

    override fun loadData() {
        if (topicKey.length>0){
            presenter?.searchTopics(topicKey,true)
        }

    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_topic_list, container, false)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun showMessage(message: String) {
        this.activity?.let {
            var toast = Toast.makeText(it, message, Toast.LENGTH_SHORT);
            toast.show()
        }

    }

    override fun showLoading() {
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    companion object Factory {

        /**
         * The key is held only in the field, not in arguments. A fragment the system recreates
         * starts again with an empty key.
         */
        fun newInstance(key: String): TopicListFragment {
            val fragment = TopicListFragment()

            fragment.topicKey = key
            return fragment
        }
    }

}
