package com.jalverex.chat.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalverex.chat.mvp.model.entry.Book
import com.jalverex.chat.mvp.model.entry.Chapter
import com.jalverex.chat.mvp.model.entry.NovelReadHistory
import com.jalverex.chat.mvp.presenter.NovelDetailPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.adapter.ChapterAdapter
import com.jalverex.love.R
import com.chad.library.adapter.base.BaseQuickAdapter
import app.image.ImageLoader
import app.chat.upload.TextFormatter
import app.di.component2.NovelDetailComponentImpl
import app.di.factory.NovelDetailModule
import app.mvp.contract.BookView
import kotlinx.android.synthetic.main.activity_novel_detail.*
import com.chad.library.adapter.base.listener.OnItemClickListener

class NovelDetailActivity: BaseActivity<NovelDetailPresenter>(), BookView, OnItemClickListener {

    /** 小说主键 ID **/
    private var bookId: Long = 0L

    /**
     * For both chapter lists, the tapped item is cast to Chapter and its url opens in
     * CommonWebActivity, so each adapter must hold only Chapter items.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as Chapter
        startActivity(CommonWebActivity.createIntent(this, item.url))
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The extra defaults to 0 when missing, and 0 is treated as no book; the early return
        // keeps loadBookDetail from running with it.
        bookId = intent.getLongExtra("bookId", 0);
        if (bookId == 0L) {
            timber.log.Timber.e("bookId = 0")
            finish()
            return
        }
        // 初始化适配器
        rv_new_chapters.setupRecyclerView()
        rv_chapters.setupRecyclerView()
        // 设置点击事件
        tv_book_operation.setOnClickListener {
            // The tag is set only in bindBook, so taps before the first detail arrives do nothing.
            if (it.tag != null && it.tag is Book) {
                val book = it.tag as Book
                // This uses the same isAdded flag as the label below, so the button text always
                // matches the action it runs.
                if (book.isAdded) {
                    presenter.removeFromBookshelf(book)
                } else {
                    presenter.addToBookshelf(book)
                }
            }
        }
        tv_read.setOnClickListener {
            // Read history is requested on every tap. The page opens only when showReadHistory
            // receives the result.
            presenter.loadReadHistory(bookId)
        }
        rl_directory_more.setOnClickListener {
            val intent = NovelChapterListActivity.createIntent(this, bookId)
            startActivity(intent)
        }
        presenter.loadBookDetail(bookId)
    }

    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        NovelDetailComponentImpl.builder()
            .appComponent(appComponent)
            .module(NovelDetailModule(this))
            .build()
            .inject(this)
    }

    /**
     * Both callbacks rebind the whole view, so a bookshelf change also refreshes the button's tag
     * and text from the returned book.
     */
    override fun showBookDetail(book: Book) = bindBook(book)

    override fun showBookAdded(book: Book) = bindBook(book)

    override fun showReadHistory(data: NovelReadHistory) {
        startActivity(CommonWebActivity.createIntent(this, data.data.url))
    }

    override fun showMessage(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

    override fun showLoading() {
        progressDialog?.show()
    }

    override fun hideLoading() {
        progressDialog?.dismiss()
    }

    override fun killMyself() {
        finish()
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_novel_detail

    /**
     * 绑定小说详情
     */
    fun bindBook(book: Book) {
        ImageLoader.loadImage(iv_picture, book.book.picUrl ?: "", 10)
        tv_name.text = book.book.bookName
        tv_author.text = book.book.authorName
        tv_detail.text = book.book.bookDesc
        // 收起
        val colorPrimary = ContextCompat.getColor(this, R.color.cl_950ef0)
        TextFormatter.toggleEllipsis(tv_detail, 58, getString(R.string.detail), colorPrimary, getString(R.string.shrink), colorPrimary)
        // 判断是否完结
        if (book.book.isFinish) {
            rl_new_chapters.visibility = View.GONE
            tv_flag.visibility = View.VISIBLE
        } else {
            rl_new_chapters.visibility = View.VISIBLE
            // 最新章节的更新时间
            tv_label_time.text = book.nearUpdate?.takeIf { it.isNotEmpty() }?.let {
                val time = TextFormatter.formatDatetimeToDate(it[0].createTime)
                val updateText = getString(R.string.novel_update_time)
                updateText.replace("*", time)
            } ?: ""
            // 渲染最新章节
            (rv_new_chapters.adapter as ChapterAdapter).setNewInstance(book.nearUpdate)
            tv_flag.visibility = View.GONE
        }
        // 渲染章节列表
        (rv_chapters.adapter as ChapterAdapter).setNewInstance(book.directory)
        // 操作按钮
        tv_book_operation.tag = book
        tv_book_operation.text = if (book.isAdded) { getString(R.string.remove_book) } else { getString(R.string.add_book) }
    }

    /**
     * 适配器
     */
    fun RecyclerView.setupRecyclerView() {
        com.jess.arms.utils.ArmsUtils.configRecyclerView(this, LinearLayoutManager(this@NovelDetailActivity))
        val space = com.jess.arms.utils.ArmsUtils.dip2px(this@NovelDetailActivity, 6F)
        // The same spacing value goes into both ChapterAdapter arguments.
        val adapter = ChapterAdapter(space, space, false)
        // Both lists register this activity, so taps from either reach onItemClick.
        adapter.setOnItemClickListener(this@NovelDetailActivity)
        this.adapter = adapter
    }

    companion object {
        /**
         * The extra key must match the one read in initViews.
         */
        fun createIntent(context: Context, bookId: Long): Intent = Intent(context, NovelDetailActivity::class.java).apply {
            putExtra("bookId", bookId)
        }
    }

}
