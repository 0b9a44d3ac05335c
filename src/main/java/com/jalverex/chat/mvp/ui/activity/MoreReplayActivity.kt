package com.jalverex.chat.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.upload.FragmentHelper
import app.di.component2.MoreReplayComponent
import app.di.factory.MoreReplayModule
import app.mvp.contract.CommentView
import com.jalverex.chat.mvp.model.entry.CommentBean
import com.jalverex.chat.mvp.model.entry.EventBusMsgRefreshComment
import com.jalverex.chat.mvp.model.entry.ReplyView
import com.jalverex.chat.mvp.presenter.MoreReplayPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.adapter.MovementCommentAdapter
import com.jalverex.chat.mvp.ui.fragment.CommentBarFragment
import com.jalverex.love.R
import com.chad.library.adapter.base.BaseQuickAdapter
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_more_replay.*
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.simple.eventbus.EventBus

/**
 * 评论回复列表
 */
class MoreReplayActivity : BaseActivity<MoreReplayPresenter>(), CommentView, OnItemClickListener,
    OnItemChildClickListener, MovementCommentAdapter.OnReplyClickListener, CommentBarFragment.CommentListener {

    /**
     * Row clicks reach onItemChildClick and reply-row clicks reach onReplyClick, both through the listeners
     * registered in initView.
     */
    @Inject
    lateinit var commentAdapter: MovementCommentAdapter


    private var commentBarFragment: CommentBarFragment? = null

    private var trendsId: String? = null
    private var commentCount = 0

    private var selectedComment: CommentBean? = null
    private var selectedReply: ReplyView? = null

    /**
     * 1-评论
     * 2-评论的回复
     * 3-回复的回复
     */
    private var replyTarget = -1

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_more_replay
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

    companion object {
        /**
         * The extra keys must match the ones read in initView and written back in saveResult.
         */
        fun createIntent(context: Context, trendsId: String, commentCount: Int): Intent {
            return Intent(context, MoreReplayActivity::class.java).apply {
                putExtra("trendsId", trendsId)
                putExtra("commentCount", commentCount)
            }
        }
    }

    /**
     * The position is passed on so the presenter can report back through showCommentCount and
     * refresh only that row. Liking sends trendsId; unliking does not need it.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val comment = commentAdapter.getItem(position) as CommentBean
        when (view.id) {
            R.id.tv_reply -> {
                replyTarget = 2
                selectedComment = comment
                showReplyBar(false)
            }
            R.id.ll_like -> {
                if (comment.fabulous) {
                    presenter.dislikeComment(comment, position)
                } else {
                    presenter.likeComment(trendsId!!, comment, position)
                }
            }
        }
    }

    override fun shouldReleaseVideoOnStop(): Boolean {
        return false
    }

    override fun initData(savedInstanceState: Bundle?) {
        trendsId = intent.getStringExtra("trendsId")
        commentCount = intent.getIntExtra("commentCount", commentCount)

        // Leaves before any setup. Every later trendsId!! relies on this check, so a missing or
        // empty id never gets past it.
        if (trendsId.isNullOrEmpty()) {
            timber.log.Timber.e("trendsId is null")
            finish()
            return
        }

        overridePendingTransition(R.anim.set_translate_alpha_from_0_to_1, R.anim.set_translate_alpha_from_1_to_0)


        val dw = window
        dw.attributes.width = com.jess.arms.utils.ArmsUtils.getScreenWidth(this)
        dw.attributes.height = com.jess.arms.utils.ArmsUtils.getScreenHeight(this)
        // Assigning the attributes back is what applies the new width and height; changing the
        // returned object alone does not.
        dw.attributes = dw.attributes
        with(ImmersionBar.with(this)) {
            statusBarDarkFont(false, 0.2f)
            statusBarColor(R.color.color_bg)
            init()
        }


        tv_comment_count.text="(${commentCount})"
        FragmentHelper.removeAllFragments(supportFragmentManager)
        commentBarFragment = CommentBarFragment.newInstance(this)

        // onLoadMore asks for refresh=false and onRefresh for refresh=true. showComments receives the same flag
        // and uses it to pick which adapter call and which layout finish to apply.
        refresh_layout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadComments(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadComments(true)
            }
        })

        com.jess.arms.utils.ArmsUtils.configRecyclerView(rv_comment, LinearLayoutManager(this))
        rv_comment.adapter = commentAdapter
        commentAdapter.setOnItemClickListener(this)
        commentAdapter.setOnItemChildClickListener(this)
        commentAdapter.addChildClickViewIds(R.id.riv_header, R.id.ll_like, R.id.tv_reply)

        commentAdapter.setReplyClickListener(this)
        iv_emoji.setOnClickListener {
            replyTarget = 1
            showCommentBar()
        }
        rl_bottom.setOnClickListener {
            replyTarget = 1
            showReplyBar(true)
        }
        v_interval.setOnClickListener {
            finish()
        }


        refresh_layout.autoRefresh()
    }

    /**
     * overridePendingTransition has to come right after super.finish() for the exit animation to
     * apply.
     */
    override fun finish() {
        saveResult()
        super.finish()
        overridePendingTransition(R.anim.set_translate_alpha_from_0_to_1, R.anim.set_translate_alpha_from_1_to_0)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        MoreReplayComponent.builder().appComponent(appComponent).module(MoreReplayModule(this)).build()
            .inject(this)
    }

    /**
     * Each call counts one new comment. For example, opened with commentCount 5, the first call
     * shows "(6)" and posts 6 with this trendsId, so other screens can update their count.
     */
    override fun finishRefresh() {
        tv_comment_count.text="(${++commentCount})"
        EventBus.getDefault()
            .post(
                EventBusMsgRefreshComment(commentCount, trendsId!!),
                "REFRESH_MOVEMENT_COMMENT_COUNT"
            )
    }

    /**
     * Returns the possibly increased count to the caller. It runs from both finish and
     * onBackPressed, so every way out sets the result.
     */
    private fun saveResult() {
        val intent = Intent()
        intent.putExtra("trendsId", trendsId)
        intent.putExtra("commentCount", commentCount)
        setResult(Activity.RESULT_OK, intent)
    }

    override fun showCommentCount(position: Int) {
        commentAdapter.notifyItemChanged(position)
    }

    override fun onBackPressed() {
        saveResult()
        super.onBackPressed()
    }

    private fun loadComments(refresh: Boolean) {
        presenter.loadComments(trendsId!!, refresh)
    }


    private fun showCommentBar() {
        commentBarFragment?.apply {
            FragmentHelper.showFragmentInContainer(supportFragmentManager, this)
            setSwitchVisible(true)
            showInputPanel()
        }
    }

    /**
     * Replies to a comment or a reply pass false and hide the switch. The bottom bar passes true.
     */
    private fun showReplyBar(switchVisible: Boolean) {
        commentBarFragment?.apply {
            FragmentHelper.showFragmentInContainer(supportFragmentManager, this)
            setSwitchVisible(switchVisible)
            showEmojiPanel()
        }
    }

    override fun onCancel() {
        commentBarFragment?.apply {
            FragmentHelper.hideFragment(supportFragmentManager, this)
        }
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }


    override fun onReplyClick(view: View, commentBean: CommentBean, item: ReplyView, position: Int) {
        when(view.id) {
            R.id.tv_reply -> {
                replyTarget = 3
                selectedComment = commentBean
                selectedReply = item
                showReplyBar(false)
            }

            R.id.ll_like -> {
                if (item.fabulous) {
                    presenter.dislikeReply(commentBean, item, position)
                } else {
                    presenter.likeReply(commentBean, item, position)
                }
            }
        }
    }

    override fun showComments(data: List<CommentBean>, refresh: Boolean) {
        if (refresh) {
            refresh_layout?.finishRefresh()
            commentAdapter.setNewInstance(data)
        } else {
            refresh_layout?.finishLoadMore()
            commentAdapter.addData(data)
        }
    }

    override fun killMyself() {
        finish()
    }

    override fun showLoading() {
        progressDialog?.show()
    }

    override fun getActivity(): MoreReplayActivity {
        return this
    }

    override fun hideLoading() {
        progressDialog?.dismiss()
    }

    /**
     * 发送评论、回复或回复的回复
     */
    override fun onSend(content: String, emojis: List<String>) {
        onCancel()
        when (replyTarget) {
            1 -> {
                presenter.publishComment(content, emojis, "", trendsId!!)
            }
            2 -> {
                presenter.addComment(content, "", selectedComment!!.commentId, trendsId!!)
            }
            3 -> {
                presenter.addReply(content, "", selectedReply!!.replyId, selectedComment!!.commentId, trendsId!!)
            }
        }
    }
}
