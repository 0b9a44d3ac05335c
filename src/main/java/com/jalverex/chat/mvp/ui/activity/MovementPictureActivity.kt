/*
 * Shows one movement with its picture banner, topic tags, location, like, comment and gift counts,
 * and a paged comment list, and passes every user action to the presenter. The movement arrives
 * either whole under the "data" extra or as an id under "trendsId", which the presenter then
 * loads. bindListeners wires the click, page and refresh listeners and ends in bindMovement, which
 * fills the views and calls autoRefresh; that fires onRefresh, which asks the presenter for
 * comments, and the results come back through showComments. commentMode, selectedComment and
 * selectedReply are set when the comment bar opens and read in onSend, so they must be set before
 * the bar sends.
 */
package com.jalverex.chat.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import app.di.component2.MovementPictureComponentImpl
import app.di.factory.MovementCommentModule
import app.image.ImageLoader
import app.mvp.contract.MovementListView
import app.chat.upload.TextFormatter
import app.chat.upload.FragmentHelper
import com.jalverex.chat.mvp.model.entry.CommentBean
import com.jalverex.chat.mvp.model.entry.Gift
import com.jalverex.chat.mvp.model.entry.Movement
import com.jalverex.chat.mvp.model.entry.ReplyView
import com.jalverex.chat.mvp.presenter.MovementPicturePresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.adapter.MovementCommentAdapter
import com.jalverex.chat.mvp.ui.adapter.TargetAdapter
import com.jalverex.chat.mvp.ui.adapter.TrendsAppendixAdapter
import com.jalverex.chat.mvp.ui.fragment.CommentBarFragment
import com.jalverex.chat.widget.dialog.BottomOperationDialog
import com.jalverex.chat.widget.dialog.GiftBoxDialog
import com.jalverex.love.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_movement_picture.*
import com.jalverex.chat.mvp.model.entry.isMan

/**
 * Acts as the presenter's view and also receives comment-bar sends, comment row clicks and reply
 * clicks from the comment adapter.
 */
class MovementPictureActivity : BaseActivity<MovementPicturePresenter>(), MovementListView,
        CommentBarFragment.CommentListener, OnItemClickListener, OnItemChildClickListener,
        MovementCommentAdapter.OnReplyClickListener {

    /**
     * Feeds the banner pages from movement.trendsAppendixList.
     */
    @Inject
    lateinit var adapter: TrendsAppendixAdapter

    /**
     * Shows movement.subjectList in a flexbox layout that lays items out in rows and wraps them.
     */
    @Inject
    lateinit var targetAdapter: TargetAdapter

    /**
     * Comment rows; clicks on its child views reach onItemChildClick, and clicks inside reply rows
     * reach onReplyClick.
     */
    @Inject
    lateinit var commentAdapter: MovementCommentAdapter

    /**
     * Created once in initData, then shown and hidden through FragmentHelper rather than being
     * created again.
     */
    private var commentBarFragment: CommentBarFragment? = null
    private var operationDialog: BottomOperationDialog? = null
    private var giftBoxDialog: GiftBoxDialog? = null

    /**
     * Most handlers dereference this with !!, so it must be set by bindListeners or bindMovement
     * before they run.
     */
    private var movement: Movement? = null
    /**
     * The comment being answered, stored by the reply handlers and read by onSend.
     */
    private var selectedComment: CommentBean? = null
    private var selectedReply: ReplyView? = null

    private var trendsId: String? = null

    /**
     * Stays -1 until a comment bar is opened; onSend ignores any value that matches none of the
     * three mode constants.
     */
    private var commentMode = -1

    override fun setupActivityComponent(appComponent: AppComponent) {
        MovementPictureComponentImpl.builder()
                .appComponent(appComponent)
                .movementCommentModule(MovementCommentModule(this))
                .build()
                .inject(this)
    }


    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.activity_movement_picture

    /**
     * Reads the extras, sets up the banner and lists, and binds either right away or after the
     * presenter loads the movement.
     */
    override fun initData(savedInstanceState: Bundle?) {

        trendsId = intent.getStringExtra("trendsId")
        movement = intent.getParcelableExtra("data")

        // At least one extra is needed; with only "trendsId" set, movement stays null and the id
        // path further down is taken.
        if (movement == null && trendsId.isNullOrEmpty()) {
            timber.log.Timber.e("data is null")
            finish()
            return
        }

        // Clears the fragments already held by supportFragmentManager before the comment bar is
        // created.
        FragmentHelper.removeAllFragments(supportFragmentManager)

        commentBarFragment = CommentBarFragment.newInstance(this)

        // The banner starts on page 0 and is tied to this activity's lifecycle through the
        // observer.
        banner.setStartPosition(0)
        banner.addBannerLifecycleObserver(this)
        banner.setAdapter(adapter)

        ArmsUtils.configRecyclerView(rv_target, FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP))
        rv_target.adapter = targetAdapter


        // post runs after layout, so the heights are known; for example, a 1800 px scroll view
        // with the label bottom at 600 px gives the refresh area a minimum height of 1200 px.
        refresh_layout.post {
            refresh_layout.minimumHeight = scrollView.height - tv_label_comment_count.bottom
        }

        ArmsUtils.configRecyclerView(rv_comment, LinearLayoutManager(this))
        rv_comment.adapter = commentAdapter

        iv_exit.setOnClickListener {
            finish()
        }


        // Only the id is known here, so loading is left to the presenter and no listeners are
        // bound yet.
        if (movement == null) {
            presenter.loadMovement(trendsId!!)
            return
        }

        // bindListeners also calls bindMovement, so the views are filled and comments start
        // loading here.
        bindListeners(movement!!)
        presenter.markTrendsRead(movement!!.trendsId)
    }


    /**
     * Binds again with the movement the presenter returns, so the listeners capture this new
     * object.
     */
    override fun onMovementLiked(data: Movement) {
        bindListeners(data)
    }

    /**
     * Fills the views with the new data, but the listeners keep the movement captured by the last
     * bindListeners call.
     */
    override fun onMovementSaved(movement: Movement) {
        bindMovement(movement)
    }

    override fun killMyself() {
        finish()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    override fun onItemChildClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
    ) {

        // The row is always read from commentAdapter, whatever adapter the callback passes in.
        val commentBean = commentAdapter.getItem(position)

        when (view.id) {

            R.id.ll_like -> {
                // Toggles the like: a liked comment is unliked, otherwise the like is sent along
                // with the movement id.
                if (commentBean.fabulous) {
                    presenter.dislikeComment(commentBean, position)
                } else {
                    presenter.likeComment(movement!!.trendsId, commentBean, position)
                }
            }

            R.id.tv_reply -> {
                // Sets up a reply to a comment and opens the bar with its switch hidden.
                commentMode = COMMENT_MODE_REPLY
                selectedComment = commentBean
                showCommentBar(false)
            }
        }
    }

    /**
     * Handles the like and reply buttons inside a reply row; position is the row of the parent
     * comment.
     */
    override fun onReplyClick(view: View, commentBean: CommentBean, replyView: ReplyView, position: Int) {

        when (view.id) {
            R.id.ll_like -> {
                if (replyView.fabulous) {
                    presenter.dislikeReply(commentBean, replyView, position)
                } else {
                    presenter.likeReply(commentBean, replyView, position)
                }
            }

            R.id.tv_reply -> {
                // A reply to a reply needs both ids, so the comment and the reply are both stored.
                commentMode = COMMENT_MODE_REPLY_ON_REPLY
                selectedComment = commentBean
                selectedReply = replyView
                showCommentBar(false)
            }
        }

    }

    override fun showComments(comments: List<CommentBean>, isRefresh: Boolean) {

        // A refresh hands the list to commentAdapter.setList, and a load-more hands it to
        // commentAdapter.addData. Each branch also calls its own refresh_layout method.
        if (isRefresh) {
            refresh_layout?.finishRefresh()
            commentAdapter.setList(comments)
        } else {
            refresh_layout?.finishLoadMore()
            commentAdapter.addData(comments)
        }


    }

    override fun showLoading() {
        progressDialog?.show()
    }

    override fun hideLoading() {
        progressDialog?.dismiss()
    }

    override fun showMessage(message: String) {
        Toast.makeText(
                this, message, Toast.LENGTH_SHORT
        ).show()
    }


    /**
     * Redraws just the one comment row at position, not the whole list.
     */
    override fun showCommentCount(position: Int) {
        commentAdapter.notifyItemChanged(position)
    }

    /**
     * Hides the bar first, then sends the text according to commentMode. For example, mode 3
     * passes the reply id, the comment id and the movement id.
     */
    override fun onSend(content: String, emojis: List<String>) {
        onCancel()

        when (commentMode) {

            COMMENT_MODE_COMMENT -> {
                presenter.publishMovement(content, emojis, "", movement!!.trendsId)
            }

            COMMENT_MODE_REPLY -> {
                presenter.replyToComment(content, "", selectedComment!!.commentId, movement!!.trendsId)
            }

            COMMENT_MODE_REPLY_ON_REPLY -> {
                presenter.replyToReply(content, "",
                        selectedReply!!.replyId,
                        selectedComment!!.commentId,
                        movement!!.trendsId)
            }

        }

    }

    /**
     * Only hides the fragment, so showCommentBar can show the same instance again.
     */
    override fun onCancel() {
        commentBarFragment?.let {
            FragmentHelper.hideFragment(supportFragmentManager, it)
        }
    }

    override fun getActivity(): MovementPictureActivity {
        return this
    }

    /**
     * true reloads comments from the start, and false fetches the next page; showComments handles
     * the results.
     */
    private fun loadComments(isRefresh: Boolean) {
        presenter.loadComments(movement!!.trendsId, isRefresh)
    }

    /**
     * trendsUserView and trendsAppendixList are forced with !!, so the movement must carry both.
     */
    private fun bindMovement(movement: Movement) {

        this.movement = movement

        val trendsUserView = movement.trendsUserView!!

        FragmentHelper.setHeaderImage(
                riv_header,
                iv_header_box,
                trendsUserView.headPortrait,
                trendsUserView.headFrame,
                trendsUserView.isMan
        )

        tv_name.text = trendsUserView.nickName
        tv_date.text = movement.publishDate


        // The follow button's text, colour and background depend on whether the poster is already
        // followed.
        if (trendsUserView.hadFollowed()) {
            tv_title_operation.text = getString(R.string.attention_cancel)
            tv_title_operation.setTextColor(ContextCompat.getColor(this, R.color.cl_a320ff))
            tv_title_operation.setBackgroundResource(R.drawable.shape_a320ff_1dp_stoke_20dp_radius)
        } else {
            tv_title_operation.text = getString(R.string.attention)
            tv_title_operation.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
            tv_title_operation.setBackgroundResource(R.drawable.shape_f611dd_a320ff_bg_25dp_radius)
        }

        adapter.setDatas(movement.trendsAppendixList)

        banner.setIndicator(indicator, false)

        // The page counter starts on the first page, for example "1/4".
        updateCountIndicator(0, movement.trendsAppendixList!!.size)

        tv_content.text = movement.content ?: ""
        tv_content.visibility = if (movement.content.isNullOrEmpty()) View.GONE else View.VISIBLE

        targetAdapter.setList(movement.subjectList)
        rv_target.visibility = if (movement.subjectList.isNullOrEmpty()) View.GONE else View.VISIBLE

        tv_location.text = movement.detailAddress ?: ""
        ll_location.visibility = if (movement.detailAddress.isNullOrEmpty()) View.GONE else View.VISIBLE

        // Each "*" in the comment_count string is replaced by the count, so a count of 12 puts
        // "12" where the "*" was.
        tv_label_comment_count.text = getString(R.string.comment_count)
            .replace("*", movement.commentCount.toString())

        // The like, comment and gift counts all go through TextFormatter.formatWanWithUnit with 1
        // and the unit "w"; a null giftAmount is passed as an empty string.
        tv_like_count.text = TextFormatter.formatWanWithUnit(movement.fabulousCount.toString(), 1, "w")

        iv_like_count.setImageResource(if (movement.fabulous) {
            R.mipmap.icon_like
        } else {
            R.mipmap.movement_black_like
        })

        tv_comment_count.text = TextFormatter.formatWanWithUnit(movement.commentCount.toString(), 1, "w")

        tv_gift_count.text = TextFormatter.formatWanWithUnit(movement.giftAmount ?: "", 1, "w")

        // autoRefresh fires the onRefresh listener set in bindListeners, which loads the first
        // page of comments.
        refresh_layout.autoRefresh()

    }

    /**
     * Every listener here closes over the movement parameter, not the field, so it sees the object
     * passed to the latest call.
     */
    private fun bindListeners(movement: Movement) {

        this.movement = movement

        // Keeps the counter in step with the visible page; selecting position 2 of 5 shows "3/5".
        banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                updateCountIndicator(position, movement.trendsAppendixList!!.size)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                    position: Int, positionOffset: Float,
                    positionOffsetPixels: Int
            ) {

            }
        })


        // Opens the full-screen media view with a copy of the appendix list; a null or empty list
        // does nothing.
        banner.setOnBannerListener(object : OnBannerListener<Any?> {
            override fun OnBannerClick(data: Any?, position: Int) {

                val appendixList = movement.trendsAppendixList ?: return

                if (appendixList.isEmpty()) {
                    return
                }

                startActivity(
                        ShowMediaActivity.createTrendsIntent(
                                this@MovementPictureActivity, ArrayList(appendixList)
                        )
                )

            }

        })

        // Pulling down reloads the comment list, and reaching the bottom appends the next page.
        refresh_layout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadComments(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadComments(false)
            }

        })

        commentAdapter.setOnItemClickListener(this)
        commentAdapter.setOnItemChildClickListener(this)
        // Only the views listed here report clicks through onItemChildClick.
        commentAdapter.addChildClickViewIds(
                R.id.riv_header, R.id.ll_like, R.id.tv_reply
        )
        commentAdapter.replyClickListener = this

        iv_more.setOnClickListener {
            showOperationDialog()
        }

        // Follows or unfollows depending on the follow state of the movement this listener
        // captured.
        tv_title_operation.setOnClickListener {
            val trendsUserView = movement.trendsUserView!!

            if (trendsUserView.hadFollowed()) {
                presenter.unfollowUser(movement)
            } else {
                presenter.followUser(movement)
            }
        }

        // The bottom bar starts a top-level comment and shows the bar with its switch visible.
        rl_bottom.setOnClickListener {
            commentMode = COMMENT_MODE_COMMENT
            showCommentBar(true)
        }

        // Likes or unlikes depending on the captured movement's fabulous flag.
        ll_like.setOnClickListener {
            if (movement.fabulous) {
                presenter.dislikeMovement(movement)
            } else {
                presenter.likeMovement(movement)
            }
        }

        ll_gift.setOnClickListener {
            showGiftBox()
        }

        // Called last so that the refresh listener is already registered when bindMovement calls
        // autoRefresh.
        bindMovement(movement)
    }

    /**
     * Shows the page as one-based, for example current 0 of 5 gives "1/5", and passes it to
     * setRelativeSizeFrom with 2 and 0.75f.
     */
    private fun updateCountIndicator(current: Int, total: Int) {
        tv_count.text = TextFormatter.setRelativeSizeFrom("${current + 1}/$total", 2, 0.75f)
    }

    /**
     * Dismisses any open dialog first, so at most one operation dialog is held. Item 0 deletes the
     * movement, and item 1 opens a report for its user and id.
     */
    private fun showOperationDialog() {
        dismissOperationDialog()
        operationDialog = BottomOperationDialog.newInstance(this,
                object : BottomOperationDialog.OnOperationListener {
                    override fun onItemClick(view: View, position: Int) {
                        when (position) {
                            0 -> {
                                presenter.deleteMovement(movement!!.trendsId)
                            }

                            1 -> {
                                startActivity(
                                        ReportActivity.createReportIntentType4(
                                                this@MovementPictureActivity,
                                                movement!!.userId,
                                                movement!!.trendsId
                                        )
                                )
                            }
                        }
                    }
                })
        operationDialog?.showDialog(supportFragmentManager)
    }

    /**
     * Replaces any previous gift box; choosing a gift sends it for the current movement.
     */
    private fun showGiftBox() {
        dismissGiftBox()
        giftBoxDialog = GiftBoxDialog.newInstance(1)
        giftBoxDialog!!.setOnGiftSelectListener(object : GiftBoxDialog.GiftSelectListener {
            override fun onGiftSelected(gift: Gift) {
                presenter.sendGift(gift.giftId, movement!!)
            }
        })
        ImageLoader.showDialog(this, giftBoxDialog!!)
    }

    /**
     * Shows the bar, sets whether its switch is visible, and opens the input panel.
     */
    private fun showCommentBar(visible: Boolean) {
        commentBarFragment?.run {

            FragmentHelper.showFragmentInContainer(
                    this@MovementPictureActivity.supportFragmentManager,
                    this
            )

            setSwitchVisible(visible)

            showInputPanel()
        }
    }

    /**
     * dismissAllowingStateLoss avoids a failure when the state is already saved; the field is then
     * cleared so the dialog is not dismissed twice.
     */
    private fun dismissOperationDialog() {
        if (operationDialog != null) {
            operationDialog!!.dismissAllowingStateLoss()
            operationDialog = null
        }
    }

    private fun dismissGiftBox() {
        if (giftBoxDialog != null) {
            giftBoxDialog!!.dismissAllowingStateLoss()
            giftBoxDialog = null
        }
    }

    /**
     * Both dialogs are dismissed before the base class is destroyed.
     */
    override fun onDestroy() {
        dismissGiftBox()
        dismissOperationDialog()
        super.onDestroy()
    }

    companion object {
        /**
         * The movement intent under the name the search page calls it by.
         */
        fun createIntent(context: Context, movement: Movement) = newMovementIntent(context, movement)


        /**
         * The values stored in commentMode: a top-level comment, a reply to a comment, or a reply
         * to a reply.
         */
        private const val COMMENT_MODE_COMMENT = 1
        private const val COMMENT_MODE_REPLY = 2
        private const val COMMENT_MODE_REPLY_ON_REPLY = 3

        /**
         * The movement goes under "data", the key initData reads first.
         */
        fun newMovementIntent(
                context: Context,
                movement: Movement
        ): Intent {
            val intent = Intent(context, MovementPictureActivity::class.java)
            intent.putExtra("data", movement)
            return intent
        }

        /**
         * Only the id goes under "trendsId", so initData asks the presenter to load the movement.
         */
        fun newTrendsIntent(
                context: Context,
                id: String
        ): Intent {
            val intent = Intent(context, MovementPictureActivity::class.java)
            intent.putExtra("trendsId", id)
            return intent
        }
    }
}
