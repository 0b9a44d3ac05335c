/*
 * Shows the end-of-live summary for another user's broadcast and lets the viewer act on the follow
 * and friend state it reports. initData reads userId and liveBroadcastId from the intent, asks the
 * presenter for the summary and wires the three buttons. showLiveSummary then caches the returned
 * LiveEndBean and fills the header, nickname, end label and both button texts. Clicks branch on
 * the cached isFollow and isFriends flags, so the two action buttons do nothing until a summary
 * has arrived. The two state callbacks flip isFollow locally, relabel the buttons at once and
 * reload the summary.
 */
package com.jalverex.chat.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.chat.upload.FragmentHelper
import app.common.ClickFilter
import app.di.component2.DaggerOtherLiveEndComponent
import app.di.factory.OtherLiveEndModule
import app.mvp.contract.LiveEndView2
import com.jalverex.chat.mvp.model.entry.LiveEndBean
import com.jalverex.chat.mvp.presenter.OtherLiveEndPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.love.R
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.activity_other_live_end.*

/**
 * 结束直播
 */
class OtherLiveEndActivity: BaseActivity<OtherLiveEndPresenter>(), LiveEndView2, View.OnClickListener {

    // Set once in initData and reused by every presenter call and reload on this screen.
    var userId = ""
    var liveBroadcastId = ""
    // Stays null until showLiveSummary runs; both action buttons check it first and do nothing
    // while it is null.
    var liveEndBean:LiveEndBean? = null

    // Builds the Dagger component with this activity as the view handed to the module, then
    // injects the presenter that initData uses.
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerOtherLiveEndComponent
            .builder()
            .appComponent(appComponent)
            .otherLiveEndModule(OtherLiveEndModule(this))
            .build()
            .inject(this)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_other_live_end
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing intent or extra becomes an empty string, so the ids passed to the presenter
        // are never null.
        userId = intent?.getStringExtra("userId") ?: ""
        liveBroadcastId = intent?.getStringExtra("liveBroadcastId") ?: ""
        presenter.loadLiveEndInfo(userId,liveBroadcastId)
        tv_follow.setOnClickListener(this)
        tvFollowOrChat.setOnClickListener(this)
        back.setOnClickListener(this)
    }

    override fun showMessage(message: String) {
        Toast.makeText(this,message,Toast.LENGTH_SHORT).show()
    }

    override fun showLoading() {
        progressDialog?.show()
    }

    override fun hideLoading() {
        progressDialog?.dismiss()
    }

    override fun showLiveSummary(liveEndBean: LiveEndBean) {
        this.liveEndBean = liveEndBean
        FragmentHelper.setHeaderImage(user_pic, iv_header_box, liveEndBean.headPortrait, liveEndBean.headFrame, true)
        // The flags are compared as strings: only exactly "1" counts as set, and any other value,
        // including null, falls to the else branch.
        if (liveEndBean.isFollow == "1") {
            tv_follow.text = getString(R.string.person_detail_not_follow)
            tvFollowOrChat.text = getString(if(liveEndBean.isFriends == "1") R.string.private_chat else R.string.apply_friend)
        } else {
            tv_follow.text = getString(R.string.to_follow)
            tvFollowOrChat.text = getString(R.string.follow_friend)
        }
        tv_nickName.text = liveEndBean.nickname
        // A status of "1" picks the plain ended label; any other status shows the banned variant.
        lv_end_lab.text = getString(if(liveEndBean.status == "1") R.string.cur_live_end else R.string.cur_live_end_banned)
    }

    override fun killMyself() {
        finish()
    }

    override fun showLiveEndedEmpty() {
        // 取关成功
        liveEndBean?.isFollow = "0"
        tv_follow.text = getString(R.string.to_follow)
        // The reload is requested after the local flag change, so the buttons show the new state
        // before a refreshed summary replaces liveEndBean.
        presenter.loadLiveEndInfo(userId,liveBroadcastId)
        tvFollowOrChat.text = getString(R.string.follow_friend)
    }

    override fun showLiveEndError() {
        // 关注成功
        liveEndBean?.isFollow = "1"
        tv_follow.text = getString(R.string.person_detail_not_follow)
        presenter.loadLiveEndInfo(userId,liveBroadcastId)
        // isFriends is read from the cached bean, which may still be null; a null bean makes the
        // comparison false and shows the apply-friend text.
        tvFollowOrChat.text = getString(if(liveEndBean?.isFriends == "1") R.string.private_chat else R.string.apply_friend)
    }

    override fun onClick(v: View?) {
        if (v != null) {
            // Every click is passed to ClickFilter.isNotDoubleClick first, and a false result
            // drops it before any branch runs.
            if (ClickFilter.isNotDoubleClick(v)) {
                when(v) {
                    back -> {
                        finish()
                    }
                    tv_follow -> {
                        // 关注
                        if (liveEndBean != null) {
                            // An isFollow of "1" sends blockUser; any other value sends
                            // deleteFriend. Both use the userId from the intent.
                            if (liveEndBean!!.isFollow == "1") {
                                presenter.blockUser(userId)
                            } else {
                                presenter.deleteFriend(userId)
                            }
                        }
                    }
                    tvFollowOrChat -> {
                        // 关注或者私聊
                        if (liveEndBean == null) {
                            // Returning leaves onClick entirely; nothing follows the when, so this
                            // has the same effect as the null check in the tv_follow branch.
                            return
                        }
                        // When not following, this button sends the same deleteFriend call as
                        // tv_follow. When following, it opens a chat if isFriends is "1" and
                        // otherwise sends requestFriend.
                        if (liveEndBean!!.isFollow != "1") {
                            presenter.deleteFriend(userId)
                        } else {
                            if (liveEndBean?.isFriends == "1") {
                                // 私聊
                                startActivity(ChatActivity.factory.createIntent(this,liveEndBean?.uau ?: ""))
                            } else {
                                // 申请好友
                                presenter.requestFriend(userId)
                            }
                        }
                    }
                }
            }
        }
    }

}
