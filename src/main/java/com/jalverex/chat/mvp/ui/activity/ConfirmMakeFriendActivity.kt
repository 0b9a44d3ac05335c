/*
 * Shows a confirm-friend card for one user and lets the viewer answer it with gift, like or close
 * buttons. initData reads the "userId" and "id" extras and closes the page if either is missing or
 * empty; otherwise it wires the buttons to the presenter and asks it to load the user.
 * showUserInfo fills the card and shows either the gift button or the like button, depending on
 * whether the user's giftList has entries. The presenter's callbacks then end the page:
 * setFollowState(true) opens a gift-effect dialog built from the stored userInfo, so showUserInfo
 * must have run before it.
 */
package com.jalverex.chat.mvp.ui.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat

import app.di.component.DaggerConfirmMakeFriendComponent
import app.di.factory.ConfirmMakeFriendModule
import app.image.ImageLoader
import app.mvp.contract.UserInfoView
import app.chat.upload.TextFormatter

import timber.log.Timber

import com.jalverex.chat.mvp.model.entry.UserInfo3
import com.jalverex.chat.mvp.presenter.ConfirmMakeFriendPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.widget.dialog.GiftShowDialog
import com.jalverex.love.R

import kotlinx.android.synthetic.main.activity_confirm_make_friend.*

import com.jess.arms.di.component.AppComponent

import org.simple.eventbus.EventBus
import com.jalverex.chat.mvp.model.entry.getConstellationName
import com.jalverex.chat.mvp.ui.activity.base.loadingDialog

/**
 * 确认交友页面
 */
class ConfirmMakeFriendActivity : BaseActivity<ConfirmMakeFriendPresenter>(), UserInfoView,
    GiftShowDialog.GiftShowListener {
    /**
     * At most one dialog is held; dismissGiftDialog clears it before a new one is made and again
     * in onDestroy.
     */
    private var giftDialog: GiftShowDialog? = null
    var userId: String? = null
    var friendId: String? = null
    /**
     * Set only by showUserInfo; showGiftDialog dereferences it with !!, so it must be filled
     * before the presenter reports a follow.
     */
    private var userInfo: UserInfo3? = null
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_confirm_make_friend
    }

    override fun onBackPressed() {
        // back navigation is disabled on this page
    }

    override fun initData(savedInstanceState: Bundle?) {
        val userId = getIntent().getStringExtra("userId")
        this.userId = userId
        // finish() followed by return stops the rest of setup, so no listener is bound and no load
        // starts; an empty string counts as missing.
        if (userId == null || userId.isEmpty()) {
            Timber.e("userId is null")
            finish()
            return
        }
        val friendId = getIntent().getStringExtra("id")
        this.friendId = friendId
        if (friendId == null || friendId.isEmpty()) {
            Timber.e("id is null")
            finish()
            return
        }

        //设置当前页面全屏显示
        val w = getWindow()
        // Stretches the window to the full display size in pixels and anchors it to the bottom.
        val params_w = w.getAttributes()
        params_w.height = getResources().getDisplayMetrics().heightPixels
        params_w.width = getResources().getDisplayMetrics().widthPixels
        params_w.gravity = Gravity.BOTTOM
        w.setAttributes(params_w)
        // The !! assertions rely on the early return above for a null or empty id; the second
        // addFriend argument is true for the gift button and false for the like button.
        iv_gift.setOnClickListener { presenter.addFriend(this.friendId!!, true) }
        iv_close.setOnClickListener { presenter.deleteFriend(this.friendId!!) }
        iv_like.setOnClickListener { presenter.addFriend(this.friendId!!, false) }
        presenter.loadUserInfo(userId)
    }

    override fun onDestroy() {
        dismissGiftDialog()
        super.onDestroy()
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun killMyself() {
        finish()
    }

    override fun onFinished() {
        finish()
    }

    override fun showUserInfo(data: UserInfo3) {
        this.userInfo = data
        ImageLoader.loadImage(
            riv_picture,
            data.photoKey
        )
        tv_name.text = data.nickname
        // Without a rankModel there is no title icon, so the label view is hidden instead of
        // loaded.
        if (data.rankModel != null) {
            ImageLoader.loadImage(
                iv_label,
                data.rankModel.headTitleIconKey
            )
        } else {
            iv_label.visibility = View.GONE
        }
        rl_sex_age.setBackgroundResource(if (data.isMan()) R.drawable.shape_59a4ff_bg_5dp_radius else R.drawable.shape_fe98a9_bg_5dp_radius)
        iv_sex.setImageResource(if (data.isMan()) R.mipmap.icon_man else R.mipmap.icon_woman)
        tv_age.text = data.age
        tv_constellation.text = data.getConstellationName()
        val purple = ContextCompat.getColor(this, R.color.cl_A425FD)
        val message: CharSequence
        // With a null or empty giftList, the like button and the notice icon are shown and the
        // notice is coloured from offset 5; with any gift present, only the gift button shows and
        // the offset is 6.
        if (data.giftList == null || data.giftList.isEmpty()) {
            iv_gift.visibility = View.GONE
            iv_notice.visibility = View.VISIBLE
            iv_like.visibility = View.VISIBLE
            message =
                TextFormatter
                    .setColorFrom(
                        getString(R.string.confirm_make_friend_notice),
                        5,
                        purple
                    )
        } else {
            iv_notice.visibility = View.GONE
            iv_gift.visibility = View.VISIBLE
            iv_like.visibility = View.GONE
            message =
                TextFormatter
                    .setColorFrom(
                        getString(R.string.confirm_make_friend_notice_gift),
                        6,
                        purple
                    )
        }
        tv_notice.text = message
    }

    override fun showLoading() {
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    /**
     * The follow result decides the exit: true plays the gift effect, false closes the page at
     * once.
     */
    override fun setFollowState(isFollowed: Boolean) {
        if (isFollowed) {
            showGiftDialog()
        } else {
            finish()
        }
    }

    override fun showFollowSuccess() {
        // Subscribers registered for the "rollBackFriendApply" tag receive the friend id before
        // the page closes.
        EventBus.getDefault().post(friendId, "rollBackFriendApply")
        finish()
    }

    /**
     * Hides the loading dialog first so it is not left showing while the toast appears and the
     * page finishes.
     */
    override fun onFailed() {
        hideLoading()
        showMessage(getString(R.string.download_fail))
        finish()
    }

    fun showGiftDialog() {
        dismissGiftDialog()
        // Requires a loaded user whose giftList has at least one entry; only the first gift's
        // effect and file name are handed to the dialog, with this activity as listener.
        val gift = userInfo!!.giftList?.get(0)!!
        giftDialog = GiftShowDialog.newInstance(
            gift.giftEffects,
            gift.giftEffectsFileName, this
        )
        if (giftDialog != null) {
            giftDialog!!.showDialog(supportFragmentManager)
        }
    }

    fun dismissGiftDialog() {
        if (giftDialog != null) {
            giftDialog!!.dismissAllowingStateLoss()
        }
        // Reset to null so that repeated calls, including the one in onDestroy, do nothing.
        giftDialog = null
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the component from the app component and a module holding this view, then injects
        // the presenter.
        DaggerConfirmMakeFriendComponent
            .builder()
            .appComponent(appComponent)
            .confirmMakeFriendModule(ConfirmMakeFriendModule(this))
            .build()
            .inject(this)
    }
}
