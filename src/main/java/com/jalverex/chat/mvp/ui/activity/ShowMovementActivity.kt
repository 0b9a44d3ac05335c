/*
 * Shows one movement in detail: its attachments in a banner with a page counter, its content,
 * comment, like and gift counts, and buttons that lead to the presenter or to other screens.
 * initData reads the Parcelable "data" and the int "position" from the intent, then updateView
 * fills every view from the stored movement. The presenter, injected by Dagger, answers through
 * the MovementView2 callbacks: it redraws, opens the more menu, shows toasts or toggles the
 * progress dialog. All clicks meet in one onClick, and each of the three dialogs is held in a
 * field, replaced on every show and dismissed in onDestroy.
 */
package com.jalverex.chat.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import logging.core.Logger

import com.jalverex.love.R
import com.jalverex.chat.mvp.model.entry.Gift
import com.jalverex.chat.mvp.model.entry.Movement
import com.jalverex.chat.mvp.presenter.ShowMovementPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.adapter.MovementAppendixAdapter
import com.jalverex.chat.widget.dialog.ChoiceBottomNoCirDialog
import com.jalverex.chat.widget.dialog.GiftBoxDialog
import com.youth.banner.listener.OnPageChangeListener

import app.di.component2.DaggerShowMovementComponent
import app.di.factory.ShowMovementModule
import app.mvp.contract.MovementView2
import app.user.UserPrefs
import app.user.getUserId
import app.chat.upload.TextFormatter

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils

import org.simple.eventbus.EventBus
import com.jalverex.chat.mvp.ui.activity.base.mProgressDialog
import com.jalverex.chat.mvp.model.entry.isVideoTextMovement

/**
 * The banner as its lookups type it; its adapter is set through the typed setAdapter beside this
 * screen.
 */
private typealias Banner = com.youth.banner.Banner<*, *>

// 查看动态详情
class ShowMovementActivity : BaseActivity<ShowMovementPresenter>(), MovementView2 , View.OnClickListener{

    // Set only in initData. Every later method reads it with !!, relying on initData's early exit
    // when the extra is missing.
    private var movement : Movement? = null
    // Attachment index to open first. The title shows it plus one, so index 0 of 3 attachments
    // reads "1/3".
    private var position : Int = 0
    // updateView runs once from initData and again from every showMovement. This flag makes sure
    // the banner's lifecycle observer and page listener are added only the first time.
    private var bannerListenersAdded = false

    private var operationDialog: ChoiceBottomNoCirDialog? = null
    private var reportDialog: ChoiceBottomNoCirDialog? = null
    private var giftDialog: GiftBoxDialog? = null

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return com.jalverex.love.R.layout.activity_show_movement
    }
    override fun initData(savedInstanceState: Bundle?) {
        // finish() does not stop execution, so the return below is what keeps a null movement away
        // from updateView and the !! reads.
        movement = intent.getParcelableExtra<Movement>("data")
        if (movement==null){
            finish()
            Logger.log("data is null")
            return
        }
        position = intent.getIntExtra("position", 0)
        updateView()
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_more).setOnClickListener(this)
        findViewById<Banner>(R.id.banner).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_comment).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_comment).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_comment_count).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_comment_count).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_like_count).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_like_count).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_gift_count).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_gift_count).setOnClickListener(this)

    }

    // Builds the Dagger component with this activity handed to ShowMovementModule, then injects
    // the presenter field that every click handler uses.
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerShowMovementComponent
            .builder()
            .appComponent(appComponent)
            .showMovementModule(ShowMovementModule(this))
            .build()
            .inject(this)
    }

    override fun finishView() {
        finish()
    }

    override fun showMovement(movement: Movement) {
        // Posts the trendsId under the "REFRESH_MOVEMENT" tag on the default EventBus. updateView
        // then redraws from the stored field, not from this parameter.
        EventBus.getDefault().post(movement.trendsId,"REFRESH_MOVEMENT")
        updateView()
    }

    // The more menu opens only from here, after iv_more has called presenter.refreshFansCount.
    override fun showMovementDetail(movement: Movement) {
        showOperationDialog()
    }

    override fun showMessage(message: String) {
        val toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
        toast.show()
    }

    override fun showLoading() {
        // Both calls use safe calls, so they do nothing while mProgressDialog is null.
        mProgressDialog?.show()
    }

    override fun hideLoading() {
        mProgressDialog?.dismiss()
    }

    fun updateView(){
        // Hides the more button when the movement's userId matches the id stored in UserPrefs.
        findViewById<ImageView>(R.id.iv_more).visibility = if (movement!!.userId == UserPrefs(this).getUserId()) View.GONE else View.VISIBLE
        if (!bannerListenersAdded) {
        findViewById<Banner>(R.id.banner).addBannerLifecycleObserver(this)
        findViewById<Banner>(R.id.banner).removeIndicator()
        findViewById<Banner>(R.id.banner).isAutoLoop(false)
        findViewById<Banner>(R.id.banner).addOnPageChangeListener(object : OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // This position parameter shadows the field and is not saved, so a later updateView
            // still starts from the intent's index.
            override fun onPageSelected(position: Int) {
                findViewById<TextView>(R.id.tv_title).text = "${position+1}/${movement!!.trendsAppendixList!!.size}"
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
            bannerListenersAdded = true
        }
        // A null or empty list hides the title and leaves the banner without an adapter. A single
        // attachment also hides the counter.
        if (movement!!.trendsAppendixList.isNullOrEmpty()){
            findViewById<TextView>(R.id.tv_title).visibility = View.GONE
        }else{
            if (movement!!.trendsAppendixList!!.size == 1){
                findViewById<TextView>(R.id.tv_title).visibility = View.GONE
            }else{
                findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_title).text = "${position+1}/${movement!!.trendsAppendixList!!.size}"
            }

            // The banner receives the intent index plus one. Index 0 starts at 1, while the title
            // still reads "1/n".
            findViewById<Banner>(R.id.banner).setStartPosition(position + 1)
            findViewById<Banner>(R.id.banner).setAdapter(MovementAppendixAdapter(movement!!.trendsAppendixList!!))
        }
        findViewById<TextView>(R.id.tv_content).text = movement!!.content
        findViewById<TextView>(R.id.tv_comment_count).text = movement!!.commentCount.toString()
        findViewById<TextView>(R.id.tv_like_count).text = movement!!.fabulousCount.toString()
        // The fabulous flag picks icon_zan when set and icon_un_zan otherwise.
        findViewById<ImageView>(R.id.iv_like_count).setImageResource(if (movement!!.fabulous) com.jalverex.love.R.mipmap.icon_zan else com.jalverex.love.R.mipmap.icon_un_zan)
        // A null giftAmount is passed on as an empty string.
        findViewById<TextView>(R.id.tv_gift_count).text = TextFormatter.formatWanWithUnit(  movement!!.giftAmount ?: "", 1, "w")
    }

    override fun onClick(v: View) {
        // Each branch looks its views up by id and compares them with the clicked view. A view
        // that matches no branch does nothing.
        when{
            v==findViewById<ImageView>(R.id.iv_back)-> {
                finish()
            }
            v==findViewById<ImageView>(R.id.iv_more) -> { //更多
                presenter.refreshFansCount(movement!!)
            }
            // The banner has a click listener, but this branch is empty, so the click is consumed
            // without any effect.
            v==findViewById<Banner>(R.id.banner)-> {
                // banner clicks need no action here
            }
            v==findViewById<ImageView>(R.id.iv_comment) || v==findViewById<TextView>(R.id.tv_comment) || v==findViewById<ImageView>(R.id.iv_comment_count) || v==findViewById<TextView>(R.id.tv_comment_count)->{ //评论
                // isVideoTextMovement picks the detail screen that opens for comments.
                val intent: Intent = if (movement!!.isVideoTextMovement) {
                    MovementVideoActivity.newMovementIntent(this, movement!!)
                } else {
                    MovementPictureActivity.newMovementIntent(this, movement!!)
                }
                startActivity(intent)
            }
            v==findViewById<TextView>(R.id.tv_like_count)||v==findViewById<ImageView>(R.id.iv_like_count)->{
                movement!!.run {
                    // The current fabulous flag picks the call: unlikeMovement when it is set,
                    // likeMovement when it is not. The icon and count change only on a later
                    // updateView.
                    if (fabulous) {
                        //已经喜欢过此条动态
                        presenter.unlikeMovement(movement!!)
                    } else {
                        //还未喜欢此条动态
                        presenter.likeMovement(movement!!)
                    }
                }
            }
            v==findViewById<TextView>(R.id.tv_gift_count)||v==findViewById<ImageView>(R.id.iv_gift_count)->{ //礼物
                showGiftDialog()
            }
        }
    }

    // Dismisses any earlier gift dialog first, so only one is held at a time. A selected gift
    // sends its giftId together with the current movement.
    fun showGiftDialog(){
        dismissGiftDialog()
        giftDialog = GiftBoxDialog.newInstance(1)
        giftDialog?.setGiftSelectListener(object : GiftBoxDialog.GiftSelectListener{
            override fun onGiftSelected(gift: Gift) {
                presenter.sendGift(gift.giftId,movement!!)
            }
        })
        giftDialog?.showDialog(supportFragmentManager)
    }

    // dismissAllowingStateLoss lets this run after the activity's state is saved, as it can in
    // onDestroy.
    fun dismissGiftDialog(){
        giftDialog?.dismissAllowingStateLoss()
        giftDialog = null
    }

    fun showOperationDialog(){
        dismissOperationDialog()
        // Converts 289 dp to pixels for the dialog width.
        val dialogWidth = ArmsUtils.dip2px(this@ShowMovementActivity, 289f)
        // Read once while the menu is built. Choice 0 then follows or unfollows based on this
        // captured value, even if the state changes before a choice is made.
        val hadFollowed = movement!!.trendsUserView!!.hadFollowed()
        val operations = if (!hadFollowed) {
            resources.getStringArray(com.jalverex.love.R.array.movement_operation1).toMutableList()
        } else {
            resources.getStringArray(com.jalverex.love.R.array.movement_operation2).toMutableList()
        }
        operationDialog = ChoiceBottomNoCirDialog(dialogWidth, operations, getString(com.jalverex.love.R.string.more), getString(com.jalverex.love.R.string.confirm))
        operationDialog?.setListener(object : ChoiceBottomNoCirDialog.OnSelectListener{
            override fun onSelect(position: Int) {
                // The choices are by index: 0 toggles follow, 1 deletes the friend by userId, 2
                // deletes the movement by trendsId, and 3 opens the report dialog. Any other index
                // does nothing.
                when(position){
                    0 ->{
                        if (!hadFollowed){
                            presenter?.followUser(movement!!)
                        }else{
                            presenter?.unfollowUser(movement!!)
                        }
                    }
                    1 ->{
                        presenter?.deleteFriend(movement!!.userId)
                    }
                    2 ->{
                        //动态-删除
                        presenter?.deleteMovement(movement!!.trendsId)
                    }
                    3 ->{
                        //举报
                        showReportDialog(movement!!.userId,movement!!.trendsId)
                    }
                }
            }
        })
        operationDialog?.showDialog(supportFragmentManager)
    }

    fun showReportDialog(userId : String, trendsId: String){
        dismissReportDialog()
        // The report dialog is 336 dp wide, wider than the 289 dp operation menu.
        val dialogWidth = ArmsUtils.dip2px(this@ShowMovementActivity, 336f)
        val operations = resources.getStringArray(com.jalverex.love.R.array.report_operation).toMutableList()
        reportDialog = ChoiceBottomNoCirDialog(dialogWidth, operations, getString(com.jalverex.love.R.string.movement_report_title), getString(com.jalverex.love.R.string.confirm))
        reportDialog?.setListener(object : ChoiceBottomNoCirDialog.OnSelectListener{
            override fun onSelect(position: Int) {
                // Sends the label of the chosen entry from report_operation as the report text,
                // along with the fixed "4" argument.
                presenter?.reportMovement(userId,"4",trendsId,operations[position])
            }

        })
        reportDialog?.showDialog(supportFragmentManager)
    }

    fun dismissOperationDialog(){
        operationDialog?.dismissAllowingStateLoss()
        operationDialog = null
    }

    fun dismissReportDialog(){
        reportDialog?.dismissAllowingStateLoss()
        reportDialog = null
    }

    // All three dialogs are dismissed and their fields cleared before super.onDestroy().
    override fun onDestroy() {
        dismissOperationDialog()
        dismissReportDialog()
        dismissGiftDialog()
        super.onDestroy()
    }

}
