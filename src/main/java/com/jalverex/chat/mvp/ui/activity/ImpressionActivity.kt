/*
 * Shows a profile header for the user passed in the launching intent, a scrolling barrage of that
 * user's labels loaded page by page, and a flexbox grid of tags the viewer can toggle and submit.
 * initData wires both lists first, then asks the presenter for the tags and the first label page.
 * The presenter answers through showTagList, showLabelPage, onRefreshComplete and showLabelList.
 * The fields page, hasMore and loading are shared by the scroll-end listener, loadPage and those
 * callbacks, so a scroll end starts no new request while one is pending. Launch it through
 * createIntent so the "chatInfo" extra is present.
 */
package com.jalverex.chat.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import app.chat.upload.FragmentHelper
import app.common.AppUtils
import app.di.component2.DaggerImpressionComponent
import app.di.factory.ImpressionModule
import app.mvp.contract.LabelView
import barrage.view.BarrageBinder
import barrage.view.BarrageView2
import com.jalverex.barragelibrary.ui.BarrageView
import com.jalverex.chat.mvp.model.entry.ChatInfo
import com.jalverex.chat.mvp.model.entry.Label
import com.jalverex.chat.mvp.model.entry.LabelBean
import com.jalverex.chat.mvp.model.entry.PageData
import com.jalverex.chat.mvp.model.entry.TagBean
import com.jalverex.chat.mvp.presenter.ImpressionPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter
import com.jalverex.love.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import kotlinx.android.synthetic.main.activity_impression.*
import com.chad.library.adapter.base.listener.OnItemClickListener

class ImpressionActivity : BaseActivity<ImpressionPresenter>(), LabelView {

    /**
     * Filled by showTagList; each item's choice flag is the selection state read when the tags are
     * submitted.
     */
    private var tagAdapter: BaseSuperAdapter<TagBean, BaseViewHolder>? = null
    /**
     * Feeds the barrage view; showLabelPage appends each label page to it.
     */
    private var barrageAdapter: BarrageView2<Label>? = null
    /**
     * Null when the intent lacked the extra; loadPage then requests nothing.
     */
    private var chatInfo: ChatInfo? = null
    /**
     * Set by loadPage when it sends a request and cleared by showLabelPage or onRefreshComplete;
     * the scroll-end listener loads nothing while it is true.
     */
    private var loading: Boolean = false
    /**
     * The barrage TextView toggled last, so a tap on another tag can deselect it and at most one
     * barrage tag stays selected.
     */
    private var selectedView: View? = null

    /**
     * Applies the barrage options, builds the adapter from a tap binder and a holder factory, and
     * hooks scroll end to paging.
     */
    private fun initBarrage() {

        val options = BarrageView.Options()
        options.setGravity(7)
        options.setInterval(50)
        options.setSpeed(150, 40)
        options.setModel(1)
        options.setRepeat(-1)
        options.setClickable(true)
        barrage.setOptions(options)
        barrageAdapter = object :BarrageView2<Label>(object:BarrageBinder<Label>{
            override fun bind(holder: BarrageView2.BarrageViewHolder<Label>?, data: Label?) {
            val tvTag = (holder as BarrageViewHolder).itemView.findViewById<TextView>(R.id.tvTag)
                // Tapping a different tag clears the previous one, while tapping the same tag
                // again just toggles it off on the next line.
                if (selectedView != tvTag) {
                    selectedView?.isSelected = false
                }
                tvTag.isSelected = !tvTag.isSelected
                selectedView = tvTag
            }
        },this) {
            // Every barrage item uses the same tag layout, whatever the label.
            override fun getLayoutRes(label: Label?): Int {
                return R.layout.item_barrage_tag
            }

            override fun createHolder(itemView: View?, it: Int): BarrageView2.BarrageViewHolder<Label> {

                return ImpressionActivity.BarrageViewHolder(itemView!!)
            }
        }

        barrageAdapter.apply {

            this!!.setScrollEndListener(object :BarrageView2.OnScrollEndListener{
                override fun onScrollEnd() {
                        // page is pre-incremented so the request names the next page: page 1
                        // becomes 2 and "2" is sent; onRefreshComplete steps it back by one.
                        if (hasMore && !loading)loadPage((++page).toString())
                }
            })
            barrage.setAdapter(barrageAdapter)
        }

    }

    /**
     * Number of the last label page requested, starting at 1 for the load in initData.
     */
    private var page = 1
    /**
     * Updated by showLabelPage; false once a page comes back shorter than pageSize.
     */
    private var hasMore = true
    private val pageSize = 20
    /**
     * Sets up the flexbox tag list, whose items flip their choice flag when tapped.
     */
    private fun initTags() {
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.apply {
            this.setJustifyContent(3)
            this.setFlexWrap(1)
        }
        AppUtils.setupRecyclerView(tags, layoutManager)
        tagAdapter = object: BaseSuperAdapter<TagBean, BaseViewHolder>(R.layout.item_barrage_tag){
            override fun convert(holder: BaseViewHolder, item: TagBean) {
                    holder.setText(R.id.tvTag, item.tagName)
                    val tvTag = holder.itemView.findViewById<TextView>(R.id.tvTag)
                    // The selected look follows the choice flag, so rebinding after
                    // notifyItemChanged shows the toggled state.
                    tvTag.isSelected = item.choice
                    holder.itemView.findViewById<TextView>(R.id.tvTag).setBackgroundResource(R.drawable.shape_bg_impressiontag)
                    val barrage = holder.itemView.findViewById<TextView>(R.id.tvTag)
                    val layoutParams = barrage.layoutParams  as ViewGroup.MarginLayoutParams
                    // 20dp top margin, converted to pixels for this screen's density.
                    layoutParams.topMargin = com.jess.arms.utils.ArmsUtils.dip2px(this@ImpressionActivity, 20f)

                }
            }

        tags.adapter = tagAdapter
        tagAdapter?.setOnItemClickListener(object :OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // A missing item counts as not chosen, so the toggle below sets it to true.
                var pass = tagAdapter?.getItem(position)?.choice ?: false

                tagAdapter?.apply {
                   this.getItem(position)?.choice = !pass
                }
                // Rebinds only this row, so convert redraws its selected state.
                tagAdapter?.notifyItemChanged(position)
            }
        })
    }

    override fun showTagList(datas: ArrayList<TagBean>) {
          tagAdapter?.setList(datas)
    }

    /**
     * The adapters are created before the presenter requests, so data delivered by the callbacks
     * has somewhere to go.
     */
    override fun initData(savedInstanceState: Bundle?) {
        chatInfo = intent?.getParcelableExtra("chatInfo")
        initBarrage()
        initTags()
        FragmentHelper.setHeaderImage(
            ivHead,
            riv_header_box,
            chatInfo?.headPortrait,
            chatInfo?.headFrame,true
        )
        // Shows 0 when chatInfo or its value is missing.
        tvHeart.text = (chatInfo?.beckonValue?:0).toString()
        presenter.loadTags("2")

        loadPage("1")
        back.setOnClickListener {

            finish()
        }
        // Builds one LabelBean per chosen tag for the shown user, with missing ids or names turned
        // into empty strings; nothing is submitted when no tag is chosen.
        tvPublic.setOnClickListener {

            if (tagAdapter != null) {
                val list = ArrayList<LabelBean>()

                tagAdapter?.apply {
                    this.data?.forEach {
                        if (it.choice)list.add(LabelBean( chatInfo?.userId?:"",it.tagId?:"",it.tagName?:""))
                    }

                }
                if (list.size > 0) {
                    (presenter as ImpressionPresenter).submitLabels(list)
                }
            }
        }
    }

    override fun showLabelPage(pageData: PageData<Label>) {
        this.loading = false
        // A full page means more may follow: 20 items keep paging on, while 13 items stop it.
        hasMore = pageData!!.data.size == pageSize
        barrageAdapter?.apply {
            this.addItems(pageData.data)
        }
    }

    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        DaggerImpressionComponent.builder()
            .appComponent(appComponent)
            .module(ImpressionModule(this))
            .build()
            .inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tears down the barrage view together with the activity.
        barrage.destroy()
    }
    override fun showMessage(message: String) {
        val snackBar = Toast.makeText(this, message, Toast.LENGTH_SHORT)
        snackBar.show()
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_impression
    }

    /**
     * Closes the screen when the presenter delivers the label list; the list itself is not used.
     */
    override fun showLabelList(datas: ArrayList<LabelBean>) {

        finish()
    }

    override fun showLoading() {
        progressDialog?.show()
    }

    override fun killMyself() {

        finish()
    }

    /**
     * Clears loading and undoes the pre-increment from the scroll-end listener, never below page
     * 1, so the next scroll end asks for the same page again.
     */
    override fun onRefreshComplete() {
        this.loading = false
        if (this.page > 1) {
            --this.page
        }
    }

    override fun hideLoading() {
        progressDialog?.dismiss()
    }

    /**
     * Requests one label page for chatInfo's user; with no chatInfo, loading stays unchanged.
     */
    private fun loadPage(page: String) {

        chatInfo?.let {
            this.loading = true

            this.presenter.loadLabels(page,pageSize.toString(), it.userId)
        }
    }

    /**
     * Shows a label's name and its isSelect flag, treating a missing label as unselected.
     */
    class BarrageViewHolder(itemView: View) : BarrageView2.BarrageViewHolder<Label>(itemView) {

        override fun onBindItem(label: Label?) {
            itemView.findViewById<TextView>(R.id.tvTag).text = label?.labelName
            itemView.findViewById<TextView>(R.id.tvTag).isSelected = label?.isSelect?:false
        }
    }
    companion object{
        /**
         * Stores chatInfo under the key that initData reads back.
         */
        fun createIntent(context: Context, chatInfo: ChatInfo): Intent {
            val intent = Intent(context, ImpressionActivity::class.java)
            intent.putExtra("chatInfo", chatInfo)
            return intent
        }
    }
}
