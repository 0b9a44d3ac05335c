/*
 * Hosts two tabbed pages in a ViewPager: a video list for the current user and a picture list,
 * with tab titles taken from a string array. initData wires TabLayout, the pager and the adapter,
 * and makes tv_right open MyAttentionActivity. Presenter loading callbacks show or dismiss
 * progress_dialog.
 */
package com.jalverex.chat.mvp.ui.activity

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.di.component2.DaggerSquareAttentionMovementComponent
import app.di.factory.SquareAttentionMovementModule
import app.mvp.contract.QuizView
import app.user.UserPrefs
import com.jalverex.chat.mvp.presenter.SquareAttentionMovementPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.fragment.MovementVideoListFragment
import com.jalverex.chat.mvp.ui.fragment.SquareMovementPictureListFragment
import com.jalverex.love.R
import kotlinx.android.synthetic.main.activity_square_attention_movement.*
import com.jess.arms.di.component.AppComponent
import org.jetbrains.anko.internals.AnkoInternals
import com.jalverex.chat.mvp.ui.activity.base.progress_dialog

/**
 * 广场关注动态 [Activity]，包含视频和图片两个标签页
 */
class SquareAttentionMovementActivity : BaseActivity<SquareAttentionMovementPresenter>(), QuizView {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSquareAttentionMovementComponent.builder()
                .setAppComponent(appComponent)
                .setSquareAttentionMovementModule(SquareAttentionMovementModule(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {

        // The right-hand title view doubles as the button that opens MyAttentionActivity.
        tv_right.text = getString(R.string.my_attention)

        // 标签数组
        val labels = resources.getStringArray(R.array.square_attention_movement_labels)

        // Fragment 数组
        val fragments = arrayOf<Fragment>(
                MovementVideoListFragment.newInstance(UserPrefs(this).userId!!),
                SquareMovementPictureListFragment.FACTORY.newInstance()
        )

        // When linked this way before the adapter exists, TabLayout listens for the adapter being
        // set, so tab titles fill in once the next statement runs.
        tl_labels.setupWithViewPager(viewpager)
        // With this behaviour only the visible page reaches RESUMED, and the other page stays
        // STARTED.
        viewpager.adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            override fun getPageTitle(position: Int) = labels[position]

            // The count comes from labels while getItem indexes fragments, so the string array
            // must hold exactly two entries to match the fragment array.
            override fun getCount() = labels.size

            // FragmentPagerAdapter calls getItem only when the manager has no fragment for that
            // position yet, so these prebuilt instances can be replaced by restored ones.
            override fun getItem(position: Int) = fragments[position]

        }
        // A limit of 2 exceeds the page count, so both pages stay alive while swiping.
        viewpager.offscreenPageLimit = 2

        // 设置我的关注的点击跳转逻辑
        tv_right.setOnClickListener { AnkoInternals.internalStartActivity(this, MyAttentionActivity::class.java, arrayOf()) }
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.activity_square_attention_movement

    override fun killMyself() {
        finish()
    }

    override fun showLoading() {
        progress_dialog?.show()
    }

    override fun hideLoading() {
        progress_dialog?.dismiss()
    }
}
