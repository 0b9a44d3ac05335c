/*
 * Plays one video through the Jzvd player view in the layout, taking its path and title from
 * intent extras. initData closes the page when there is no intent or no path; otherwise it
 * registers this activity as the player's listener and starts playback via FragmentHelper. Back
 * presses, pause and resume go to Jzvd's static handlers before the activity's own handling.
 */
package com.jalverex.chat.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import cn.jzvd.Jzvd

import com.jalverex.chat.mvp.presenter.PlayVideoPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.love.R

import app.di.component2.DaggerPlayVideoComponent
import app.di.factory.PlayVideoModule
import app.mvp.contract.BankView
import app.chat.upload.FragmentHelper
import kotlinx.android.synthetic.main.activity_play_video.*

/**
 * 播放视频
 */
class PlayVideoActivity : BaseActivity<PlayVideoPresenter>(), BankView, Jzvd.c_2 {

    private var title = ""

    private var path = ""

    override fun initData(savedInstanceState: Bundle?) {
        if (intent == null) {
            finish()
            return
        }
        // A missing title becomes empty and playback still starts; only the path is required.
        title = intent.getStringExtra("title") ?: ""
        path = intent.getStringExtra("path") ?: ""
        if (path.isEmpty()) {
            finish()
            return
        }
        jz_player?.setOnListener(this)
        FragmentHelper.playVideo(jz_player, path, title)
        jz_player?.o0?.visibility = View.GONE
    }

    // Callback from the listener registered in initData; it calls E0 when progres is greater than
    // duration and F0 otherwise, then clicks m.
    override fun O3(progres: Int, duration: Int) {
        if (progres > duration) jz_player.E0() else jz_player.F0()
        jz_player.m?.performClick()
    }

    companion object PlayVideoIntentFactory {
        /**
         * 创建播放视频页面的 Intent
         */
        fun createIntent(context: Context, title: String, path: String): Intent {
            // The keys "title" and "path" must match those read in initData.
            return Intent(context, PlayVideoActivity::class.java).apply {
                putExtra("title", title)
                putExtra("path", path)
            }
        }
    }

    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        DaggerPlayVideoComponent.builder()
            .setAppComponent(appComponent)
            .setPlayVideoModule(PlayVideoModule(this))
            .build()
            .inject(this)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_play_video
    }

    override fun onBackPressed() {
        // When Jzvd.backPress() returns true, the press is consumed and the activity stays open.
        if (Jzvd.backPress()) return
        super.onBackPressed()
    }

    override fun onPause() {
        // Jzvd is notified before the superclass call, and the same order holds in onResume.
        Jzvd.goOnPlayOnPause()
        super.onPause()
    }

    override fun onResume() {
        Jzvd.goOnPlayOnResume()
        super.onResume()
    }

    /**
     * 显示提示信息
     */
    override fun showMessage(message: String) {
        run {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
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
}
