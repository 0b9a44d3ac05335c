package com.jalverex.chat.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalverex.chat.mvp.model.entry.Chapter
import com.jalverex.chat.mvp.presenter.NovelChapterListPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.adapter.ChapterAdapter
import com.jalverex.love.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import app.di.component2.DaggerNovelChapterListComponent
import app.di.factory.NovelChapterListModule
import app.mvp.contract.ChapterView
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jess.arms.utils.ArmsUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Lists the chapters of one book, identified by the "bookId" extra. Tapping a chapter opens its
 * url in CommonWebActivity.
 */
class NovelChapterListActivity : BaseActivity<NovelChapterListPresenter>(), ChapterView,
    OnItemClickListener , OnRefreshLoadMoreListener{
    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        startActivity(CommonWebActivity.createIntent(this,(adapter.getItem(position) as Chapter).url))
    }

    var bookId:Long = 0L

    companion object{
        /**
         * The "bookId" key must match the one read in initViews. A bookId of 0 is refused there.
         */
        fun createIntent(context: Context, bookId:Long):Intent{
            val intent = Intent(context,NovelChapterListActivity::class.java)
            intent.putExtra("bookId",bookId)
            return intent;
        }
    }

    override fun killMyself() {
        finish()
    }

    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        DaggerNovelChapterListComponent
            .builder()
            .appComponent(appComponent)
            .module(NovelChapterListModule(this))
            .build()
            .inject(this)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_novel_chapter_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        // 0 is both the default for a missing extra and the rejected value. The activity closes
        // before any view is set up, so the loaders below never run without a book.
        bookId = intent.getLongExtra("bookId",0);
        if (bookId == 0L) {
            timber.log.Timber.e("bookId = 0")
            finish()
            return
        }
        ArmsUtils.configRecyclerView(findViewById(R.id.rv_chapters),LinearLayoutManager(this))
        val margin = ArmsUtils.dip2px(this,16F)
        ChapterAdapter(margin,margin,true).apply {
            setOnItemClickListener(this@NovelChapterListActivity)
            findViewById<RecyclerView>(R.id.rv_chapters).adapter = this
        }
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).run {
            setOnRefreshLoadMoreListener(this@NovelChapterListActivity)
            autoRefresh()
        }
    }
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // This passes false and onRefresh passes true. The bookId is sent as text.
        presenter.loadChapters(bookId.toString(),false)
    }

    override fun showChapters(data: MutableList<Chapter>, refresh: Boolean) {
        // Each branch notifies the refresh layout before handing data to the adapter, one way for
        // a refresh and another otherwise.
        if (refresh) {
            findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh()
            (findViewById<RecyclerView>(R.id.rv_chapters).adapter as ChapterAdapter).setNewInstance(data)
        }else {
            findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishLoadMore()
            (findViewById<RecyclerView>(R.id.rv_chapters).adapter as ChapterAdapter).addData(data)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        presenter.loadChapters(bookId.toString(),true)
    }

    override fun showLoading() {
        progressDialog?.show()
    }

    override fun hideLoading() {
        progressDialog?.dismiss()
    }
}
