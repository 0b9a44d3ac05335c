package com.jalverex.chat.mvp.ui.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalverex.chat.mvp.model.entry.Novel
import com.jalverex.chat.mvp.model.entry.NovelReadRecord
import com.jalverex.chat.mvp.presenter.NovelPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.adapter.NovelAdapter
import com.jalverex.love.R
import com.chad.library.adapter.base.BaseQuickAdapter

import app.di.component2.NovelComponent
import app.di.factory.NovelModule
import app.mvp.contract.NovelListView
import app.chat.upload.FragmentHelper
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jess.arms.utils.ArmsUtils

/**
 * Screen with a search box, the latest read progress and two novel lists. Both lists use
 * NovelAdapter with this activity as listener, so each item is a Novel.
 */
class NovelActivity : BaseActivity<NovelPresenter>(), NovelListView, OnItemClickListener {

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast holds for both lists because each of them is backed by a NovelAdapter.
        this.startActivity(NovelDetailActivity.createIntent(this,(adapter.getItem(position) as Novel).id))
    }

    override fun killMyself() {
        finish()
    }

    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        NovelComponent
            .builder()
            .appComponent(appComponent)
            .module(NovelModule(this))
            .build()
            .inject(this)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_novel
    }

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_right).text = getString(com.jalverex.love.R.string.novel_my_book)
        ArmsUtils.configRecyclerView(findViewById(R.id.rv_hot_novel),LinearLayoutManager(this))
        ArmsUtils.configRecyclerView(findViewById(R.id.rv_recent_novel),LinearLayoutManager(this))
        NovelAdapter().apply {
            setOnItemClickListener(this@NovelActivity)
            findViewById<RecyclerView>(R.id.rv_hot_novel).adapter = this
        }
        NovelAdapter().apply {
            setOnItemClickListener(this@NovelActivity)
            findViewById<RecyclerView>(R.id.rv_recent_novel).adapter = this
        }
        findViewById<EditText>(R.id.et_search).setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // An empty query shows a hint and returns before the second check, so no search
                // screen opens with blank text.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    if (findViewById<EditText>(R.id.et_search).text.isNullOrEmpty()) {
                        showMessage(getString(com.jalverex.love.R.string.novel_hint_search))
                        return false
                    }
                }
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyboard is hidden before leaving so it does not stay open over the next
                    // screen.
                    FragmentHelper.hideSoftInput(this@NovelActivity)
                    startActivity(NovelSearchListActivity.createIntent(
                        this@NovelActivity,
                        findViewById<EditText>(R.id.et_search).text.toString())
                    )
                }
                // Returning false in every case leaves the editor action to the default handling
                // as well.
                return false
            }

        })
        findViewById<ImageView>(R.id.iv_clear_input).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                findViewById<EditText>(R.id.et_search).setText("")
            }

        })
        findViewById<TextView>(R.id.tv_right).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(this@NovelActivity, MyBookActivity::class.java, arrayOf())
            }

        })
        findViewById<TextView>(R.id.tv_operation).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(this@NovelActivity, NovelListActivity::class.java, arrayOf())
            }

        })
        findViewById<TextView>(R.id.tv_progress).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                // The tag holds the read record set in showReadRecord
                val record = view.tag
                // The type check also covers the case before any record has arrived, when the tag
                // is still null.
                if (record is NovelReadRecord) {
                    startActivity(CommonWebActivity.createIntent(this@NovelActivity, record.url))
                }
            }

        })
        findViewById<RelativeLayout>(R.id.rl_hot_novel).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                presenter.loadNextPage()
            }

        })
        findViewById<RelativeLayout>(R.id.rl_recent_novel).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                presenter.loadPrevPage()
            }

        })
        // Both lists are requested once at creation. The read record is loaded in onStart instead.
        presenter.loadNextPage()
        presenter.loadPrevPage()
    }

    override fun showNovels(data: MutableList<Novel>) {
        (findViewById<RecyclerView>(R.id.rv_recent_novel).adapter as NovelAdapter).setNewInstance(data)
    }


    override fun onStart() {
        super.onStart()
        // This runs on every start, so the progress is refreshed each time the screen returns to
        // the foreground.
        presenter.loadLatestRecord()
    }

    override fun showLoading() {
        progressDialog?.show()
    }

    override fun hideLoading() {
        progressDialog?.dismiss()
    }

    override fun showReadRecord(data: NovelReadRecord) {
        // The tag is set here so the tv_progress click handler can open this record's url.
        findViewById<TextView>(R.id.tv_progress).tag = data
        findViewById<TextView>(R.id.tv_progress).apply {
            // Every "*" in the string is replaced by indexName. For example, "Read to *" with
            // "Chapter 3" gives "Read to Chapter 3".
            text = getString(com.jalverex.love.R.string.novel_progress).
                replace("*",data.indexName)
        }
    }

    override fun showNovelsAppended(data: MutableList<Novel>) {
        (findViewById<RecyclerView>(R.id.rv_hot_novel).adapter as NovelAdapter).setNewInstance(data)
    }
}
