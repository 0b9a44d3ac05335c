/*
 * Shows a single movement in a one-row list, built either from a Movement parcel carried by the
 * intent or, when only a trends id is given, from a movement the presenter loads. initData picks
 * the path, and both paths end in bindMovement, which installs a fresh adapter and routes each
 * child click to a presenter call, another screen, the gift dialog or the comment bar. The
 * presenter answers through the MovementView callbacks: showMovement binds the loaded data and
 * showCount redraws one row. Each dialog show method dismisses and clears the previous dialog
 * before creating a new one, and onDestroy dismisses all three. clickedPosition is shared between
 * the click handler and onSend.
 */
package com.jalverex.chat.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.component2.DaggerMovementVideoComponent
import app.di.factory.MovementVideoModule
import app.mvp.contract.MovementView
import app.user.UserPrefs
import app.chat.upload.FragmentHelper
import com.jalverex.chat.mvp.model.entry.ChoiceTabBean
import com.jalverex.chat.mvp.model.entry.Gift
import com.jalverex.chat.mvp.model.entry.Movement
import com.jalverex.chat.mvp.presenter.MovementVideoPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.adapter.MovementVideoTextAdapter
import com.jalverex.chat.mvp.ui.fragment.CommentBarFragment
import com.jalverex.chat.widget.dialog.BottomOperationDialog
import com.jalverex.chat.widget.dialog.CommonDialog
import com.jalverex.chat.widget.dialog.GiftBoxDialog
import com.jalverex.love.R
import kotlinx.android.synthetic.main.activity_movement_video.*
import com.jess.arms.di.component.AppComponent
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import com.jalverex.chat.mvp.model.entry.isOpenStore

class MovementVideoActivity : BaseActivity<MovementVideoPresenter>(), MovementView, CommentBarFragment.CommentListener {

    /**
     * Set from the intent extra or by bindMovement; onSend and showOperationDialog read it
     * afterwards.
     */
    private var movement: Movement? = null
    /**
     * Only drives loading when no movement parcel was passed.
     */
    private var trendsId: String? = null
    private var bottomDialog: BottomOperationDialog? = null
    var deleteDialog: CommonDialog? = null
    private var giftDialog: GiftBoxDialog? = null
    private var commentBarFragment: CommentBarFragment? = null
    /**
     * Adapter position of the last child click, or -1 if none has happened yet; onSend passes it
     * unchanged to publishComment.
     */
    private var clickedPosition = -1

    /**
     * dismissAllowingStateLoss lets this run from onDestroy after state has been saved; clearing
     * the field makes a repeat call do nothing.
     */
    private fun dismissBottomDialog() {
        bottomDialog?.let {
            it.dismissAllowingStateLoss()
            bottomDialog = null
        }
    }

    private fun dismissDeleteDialog() {
        deleteDialog?.let {
            it.dismissAllowingStateLoss()
            deleteDialog = null
        }
    }

    private fun dismissGiftDialog() {
        giftDialog?.let {
            it.dismissAllowingStateLoss()
            giftDialog = null
        }
    }

    /**
     * The intent carries a whole Movement under "data" or only an id under "trendsId"; initData
     * reads both keys.
     */
    companion object {
        /**
         * The movement intent under the name the movement page calls it by.
         */
        fun newMovementIntent(context: Context, data: Movement) = createIntent(context, data)

        fun createIntent(context: Context, data: Movement): Intent {
            val intent = Intent(context, MovementVideoActivity::class.java)
            intent.putExtra("data", data)
            return intent
        }

        fun createIntentForTrendsId(context: Context, trendsId: String): Intent {
            val intent = Intent(context, MovementVideoActivity::class.java)
            intent.putExtra("trendsId", trendsId)
            return intent
        }
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_movement_video
    }

    override fun initData(savedInstanceState: Bundle?) {
        trendsId = intent.getStringExtra("trendsId")
        movement = intent.getParcelableExtra("data")
        // An empty id counts as missing, so the screen closes unless there is a parcel or a
        // non-empty id.
        if (movement == null && trendsId.isNullOrEmpty()) {
            timber.log.Timber.e("data is null")
            finish()
            return
        }

        // Removes any fragments already attached, such as ones the fragment manager restored, so
        // the comment bar created below is the only one.
        FragmentHelper.removeAllFragments(supportFragmentManager)

        // Created once here, then shown by showCommentBarFragment and hidden by onCancel; the
        // activity itself is its CommentListener.
        commentBarFragment = CommentBarFragment.newInstance(this)
        com.jess.arms.utils.ArmsUtils.configRecyclerView(rv_movement, LinearLayoutManager(this))
        iv_exit.setOnClickListener { finish() }
        // With only an id, binding waits until the presenter calls showMovement; with a parcel the
        // row binds at once, and only this path calls recordTrendsView.
        if (movement == null){
            presenter.loadMovement(trendsId!!)
        } else {
            bindMovement(movement!!)
            presenter.recordTrendsView(movement!!.trendsId)
        }
    }

    /**
     * Confirming dismisses the dialog and asks the presenter to delete the given id; cancelling
     * only dismisses.
     */
    fun showDeleteDialog(trendsId: String) {
        dismissDeleteDialog()
        deleteDialog = CommonDialog()
        deleteDialog!!.setContent(getString(R.string.my_movement_delete_dialog_content))
        deleteDialog!!.setClickListener(object : CommonDialog.OnDialogClickListener{
            override fun onConfirm() {
                // Dismisses through the field rather than dismissDeleteDialog, so the reference
                // stays until the next show or onDestroy.
                deleteDialog?.dismiss()
                presenter.deleteMovement(trendsId)
            }

            override fun onCancel() {
                deleteDialog?.dismiss()
            }

        })
        deleteDialog!!.isCancelable = true
        deleteDialog!!.showFromActivity(this)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMovementVideoComponent.builder().appComponent(appComponent).movementVideoModule(MovementVideoModule(this)).build().inject(this)
    }

    override fun showMovement(data: Movement) {
        bindMovement(data)
    }

    /**
     * Every call builds a new adapter and registers its listeners again, so a second showMovement
     * replaces the whole list; the list holds just this movement.
     */
    private fun bindMovement(data: Movement) {
        movement = data
        val adapter = MovementVideoTextAdapter(this)
        rv_movement.adapter = adapter
        adapter.collapseExpanded()
        adapter.setList(mutableListOf(data))
        adapter.addChildClickViewIds(R.id.riv_header, R.id.iv_follow, R.id.ll_like, R.id.ll_comment, R.id.ll_gift, R.id.ll_store, R.id.ll_start_comment)
        adapter.setOnItemChildClickListener { _, view, position ->
            val clickData = adapter.getItem(position)
            clickedPosition = position
            when (view.id) {
                R.id.riv_header -> {
                    // Tapping one's own avatar posts a ChoiceTabBean on the "main_set_choice" tag
                    // instead of opening a profile page.
                    if (UserPrefs(this).userId == clickData.userId){
                        EventBus.getDefault().post(ChoiceTabBean(3, 3), "main_set_choice")
                    } else {
                        startActivity(PersonDetailActivity.createIntent(this, clickData.userId))
                    }
                }

                R.id.ll_store -> {
                    // 跳转到个人商铺
                    if (clickData.userId == UserPrefs(this).userId) {
                        org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(this, MyShopActivity::class.java, arrayOf())
                    } else {
                        // For another user the shop opens only when isOpenStore is true, and
                        // storeId must then be non-null or the call throws.
                        clickData.trendsUserView?.let {
                            if (it.isOpenStore) startActivity(TAShopActivity.newIntent(this, it.storeId!!))
                        }
                    }
                }

                R.id.ll_like -> {
                    // The current fabulous flag decides between unlike and like; the item and its
                    // position go to the presenter.
                    if (clickData.fabulous) {
                        presenter.dislikeMovement(clickData, position)
                    } else {
                        presenter.likeMovement(clickData, position)
                    }
                }

                R.id.iv_follow -> {
                    // trendsUserView must be non-null here or the click throws; hadFollowed picks
                    // unfollow or follow.
                    val isAttention = clickData.trendsUserView!!.hadFollowed()
                    if (isAttention) {
                        presenter.unfollowUser(clickData, position)
                    } else {
                        presenter.followUser(clickData, position)
                    }
                }

                R.id.ll_gift -> {
                    showGiftDialog(clickData, position)
                }
                R.id.tv_content -> {
                    startActivity(MovementTextActivity.createIntent(this, clickData))
                }
                R.id.ll_comment -> {
                    startActivity(MoreReplayActivity.createIntent(this, clickData.trendsId, clickData.commentCount))
                }
                R.id.ll_start_comment -> {
                    showCommentBarFragment()
                }
            }
        }
        // The more button gets its listener only here, so it does nothing until a movement is
        // bound.
        iv_more.setOnClickListener { showOperationDialog() }
    }

    /**
     * Does nothing until bindMovement has installed a MovementVideoTextAdapter.
     */
    override fun showCount(pos: Int) {
        val adapter = rv_movement.adapter
        if (adapter != null && adapter is MovementVideoTextAdapter) {
            adapter.notifyItemChanged(pos)
        }
    }

    /**
     * Shows the bar in its container and opens its emoji panel straight away; onCancel hides it
     * again.
     */
    private fun showCommentBarFragment() {
        commentBarFragment?.let {
            FragmentHelper.showFragmentInContainer(supportFragmentManager, it)
            it.showEmojiPanel()
        }
    }

    override fun onCancel() {
        commentBarFragment?.let {
            FragmentHelper.hideFragment(supportFragmentManager, it)
        }
    }

    /**
     * Hides the bar first, then publishes only if a movement is bound, tagging the comment with
     * the last clicked position.
     */
    override fun onSend(content: String, emojiPaths: List<String>) {
        onCancel()
        movement?.let {
            presenter.publishComment(content, emojiPaths, "", it, clickedPosition)
        }

    }


    /**
     * All three dialogs are dismissed before super.onDestroy runs.
     */
    override fun onDestroy() {
        dismissBottomDialog()
        dismissDeleteDialog()
        dismissGiftDialog()
        super.onDestroy()
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun killMyself() {
        finish()
    }

    override fun showLoading() {
        progressDialog?.show()
    }

    override fun hideLoading() {
        progressDialog?.dismiss()
    }

    /**
     * Each gift selection calls sendGift with this movement and position, through a null-safe
     * presenter call.
     */
    fun showGiftDialog(movement:Movement, pos: Int) {
        dismissGiftDialog()
        giftDialog = GiftBoxDialog.newInstance(1)
        giftDialog!!.setListener(object : GiftBoxDialog.GiftSelectListener {
            override fun onGiftSelected(gift: Gift) {
                presenter?.sendGift(gift.giftId, movement, pos)
            }
        })
        giftDialog?.show(supportFragmentManager, "gift_box_dialog")
    }

    /**
     * Must only run after a movement is bound, since movement is asserted non-null. isOwn is fixed
     * when the menu opens: for one's own movement any item opens the delete confirmation;
     * otherwise item 0 calls reportTrends, item 1 opens ReportActivity and any other position does
     * nothing.
     */
    fun showOperationDialog() {
        dismissBottomDialog()
        val isOwn = UserPrefs(this).userId == movement!!.userId
        val listener: BottomOperationDialog.OnOperationListener = object : BottomOperationDialog.OnOperationListener {
            override fun onItemClick(view: View, itemPosition: Int) {
                if (isOwn) {
                    showDeleteDialog(movement!!.trendsId)
                } else
                    when (itemPosition) {
                        0 -> {
                            presenter.reportTrends(movement!!.trendsId)
                        }
                        1 -> {
                            val intent = ReportActivity.createReportIntentType4(this@MovementVideoActivity, movement!!.userId, movement!!.trendsId)
                            startActivity(intent)
                        }
                    }
            }
        }
        bottomDialog = BottomOperationDialog.newInstance(this, isOwn, listener)
        bottomDialog?.showDialog(supportFragmentManager)
    }

    /**
     * EventBus subscriber on the "SHRINK" tag; only the value 101 collapses expanded text, and
     * rv_movement is read null-safely.
     */
    @Subscriber(tag = "SHRINK")
    fun shrink(tag: Int) {
        when (tag) {
            101 -> {
                val adapter = rv_movement?.adapter
                if (adapter != null && adapter is MovementVideoTextAdapter) {
                    adapter.collapseExpanded()
                }
            }
        }
    }
}
