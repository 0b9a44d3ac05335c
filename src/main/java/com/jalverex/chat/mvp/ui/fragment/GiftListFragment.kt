/*
 * Shows one paged list of gift records, either received or sent, in a pull-to-refresh layout. The
 * kind comes from the "listType" argument and picks both the presenter call and how each row is
 * labelled. loadData fetches page 1 with a loading dialog, and the refresh layout's listeners
 * fetch page 1 again or the next page. showGiftRecords replaces or appends rows and ends the
 * refresh state.
 */
package com.jalverex.chat.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalverex.love.R.id
import com.jalverex.chat.mvp.model.entry.GiftRecord
import com.jalverex.chat.mvp.model.entry.PageData
import com.jalverex.chat.mvp.presenter.GiftListPresenter
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter
import com.jalverex.chat.mvp.ui.fragment.base.BaseLazyLoadFragment
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.image.ImageLoader
import app.di.component2.GiftListComponent
import app.di.factory.GiftListModule
import app.mvp.contract.GiftRecordView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class GiftListFragment(private val listType: Int) : BaseLazyLoadFragment<GiftListPresenter>(),
        GiftRecordView {
    // The framework rebuilds the page through this constructor; its kind then comes back from the
    // arguments it saved.
    constructor() : this(RECEIVED)

    init {
        arguments = Bundle().apply { putInt("listType", listType) }
    }

    /**
     * Read from the arguments on each use rather than from listType, so a rebuilt fragment follows
     * its saved kind.
     */
    private val kind get() = requireArguments().getInt("listType")

    /**
     * Built with the fragment, and its convert calls getString and reads kind, so rows can only be
     * bound while the fragment is attached.
     */
    private val adapter: BaseSuperAdapter<GiftRecord, BaseViewHolder> = object: BaseSuperAdapter<GiftRecord, BaseViewHolder>(R.layout.item_gift) {
        override fun convert(helper: BaseViewHolder, item: GiftRecord) {
            val imageView = helper.itemView.findViewById<ImageView>(R.id.iv_type)
            ImageLoader.loadImage(imageView, item.giftImage)
            helper.itemView.findViewById<TextView>(R.id.tv_name).text = item.giftName
            // RECEIVED rows name item.nickname and show the balance plus recipientArrivalPrice. Other
            // rows name recipientNickname and show giftPrice as a deduction.
            helper.itemView.findViewById<TextView>(R.id.tv_detail).text =  if (kind == RECEIVED) getString(R.string.person_send_format,item.nickname) else getString(R.string.send_to_person_format,item.recipientNickname)
            helper.itemView.findViewById<TextView>(R.id.tv_money).text =  if (kind == RECEIVED) getString(R.string.balance)+"+"+item.recipientArrivalPrice else getString(R.string.star_b)+"-"+ item.giftPrice
            helper.itemView.findViewById<TextView>(R.id.tv_date).text = item.createTime
        }
    }
    /**
     * The page last returned by the server; the next load-more request asks for pageIndex + 1.
     */
    private var pageIndex = 1

    companion object Factory {
        // Values of [listType]
        private const val RECEIVED = 0
        private const val SENT = 1

        fun newReceivedInstance(): GiftListFragment {
            return GiftListFragment(RECEIVED)
        }

        fun newSentInstance(): GiftListFragment {
            return GiftListFragment(SENT)
        }
    }

    override fun showGiftRecords(pageData: PageData<GiftRecord>) {
        onRefreshComplete()
        // A missing pageIndex in the response counts as page 1, which replaces the list instead of
        // appending to it.
        pageIndex = pageData.pageIndex ?: 1
        // An empty or null page leaves the rows as they are, so a refresh with no results keeps
        // the old list on screen.
        if (!pageData.data.isNullOrEmpty()) {
            if (pageIndex == 1) {
                adapter.setList(pageData.data)
            } else {
                adapter.addData(pageData.data)
            }
        }

        // No-more-data is set once the loaded rows equal totalRow: with totalRow 12 and pages of
        // 5, rows reach 5, 10, then 12 after page 3, and loading stops.
        requireView().findViewById<SmartRefreshLayout>(R.id.smart).setNoMoreData(adapter.data.size == pageData.totalRow)
    }

    override fun showMessage(message: String) {
        activity?.let {
            val toast = Toast.makeText(it, message, Toast.LENGTH_SHORT)
            toast.show()
        }
    }

    override fun showLoading() {
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    /**
     * The first lazy load shows the loading dialog; later refreshes and load-mores use the
     * layout's own indicators.
     */
    override fun loadData() {
        loadGiftRecords("1", true)
    }

    override fun initData(savedInstanceState: Bundle?) {
        ArmsUtils.configRecyclerView(requireView().findViewById(R.id.rv_gift),LinearLayoutManager(context))
        requireView().findViewById<RecyclerView>(R.id.rv_gift).adapter = adapter
        requireView().findViewById<SmartRefreshLayout>(R.id.smart).setOnRefreshLoadMoreListener(object: OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshlayout: RefreshLayout) {
                // The next page number is based on the last one the server returned, not on how
                // many requests were made.
                loadGiftRecords(requestPage = (pageIndex + 1).toString(), false)
            }

            override fun onRefresh(refreshlayout: RefreshLayout) {
                loadGiftRecords(requestPage = "1", false)
            }
        })
    }

    private fun loadGiftRecords(requestPage: String, showLoading: Boolean) {
        if (kind == RECEIVED) {
            // Received records use fetchGiftRecords and sent records fetchGiftRecordsPage, both
            // with a page size of 5 passed as a string.
            presenter!!.fetchGiftRecords(requestPage, 5.toString(), showLoading)
        } else {
            presenter!!.fetchGiftRecordsPage(requestPage, 5.toString(), showLoading)
        }
    }

    override fun initView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_gift_list,parent,false)
    }

    override fun killMyself() {
    }

    /**
     * Both finish calls are made each time, so whichever of refresh or load-more is running stops.
     */
    override fun onRefreshComplete() {
        requireView().findViewById<SmartRefreshLayout>(R.id.smart).finishLoadMore()
        requireView().findViewById<SmartRefreshLayout>(R.id.smart).finishRefresh()
    }
    override fun setData(data: Any?) {

    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        GiftListComponent.builder().appComponent(appComponent).rookieGiftModule(GiftListModule(this)).build().inject(this)
    }
}
