package com.jalverex.chat.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import app.di.component.GuideComponentImpl
import app.di.module.GuideModule
import app.chat.mvp.contract.StubView
import logging.core.Logger
import app.user.AppSetPrefs
import app.user.UserPrefs
import app.image.ImageLoader
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils

import com.jalverex.chat.mvp.presenter.GuidePresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.love.R

import kotlinx.android.synthetic.main.activity_guide.*

class GuideActivity : BaseActivity<GuidePresenter>(), StubView {

    // Selects which of the four guide pages is shown: 1 to 3 form the first-run sequence, and 4 is
    // a standalone final page.
    private var progress = 1

    companion object {
        fun createGuideIntent(context: Context): Intent {
            return createIntent(context, 1)
        }

        /**
         * Opens directly on page 4, which hides the skip button and records setGuideNotice rather
         * than setGuideSet.
         */
        fun createFinalGuideIntent(context: Context): Intent {
            return createIntent(context, 4)
        }

        private fun createIntent(context: Context, progress: Int): Intent {
            val intent = Intent(context, GuideActivity::class.java)
            intent.putExtra("progress", progress)
            return intent
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        val builder = GuideComponentImpl.builder()
        builder.setAppComponent(appComponent)
        builder.setGuideModule(GuideModule(this))
        builder.build().inject(this)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_guide
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A launch without the "progress" extra reads -1 and closes at once, before any listener
        // is attached.
        progress = intent.getIntExtra("progress", -1)
        if (progress == -1) {
            Logger.log("progress == -1")
            finish()
            return
        }
        overridePendingTransition(R.anim.set_scale_alpha_from_0_to_1, R.anim.set_scale_alpha_from_1_to_0)

        // Assigning window.attributes back to itself is what applies the full-screen size;
        // changing the fields alone does not update the window.
        window.attributes.width = ArmsUtils.getScreenWidth(this)
        window.attributes.height = ArmsUtils.getScreenHeight(this)
        window.attributes = window.attributes
        tv_ignore.setOnClickListener {
            val userId = UserPrefs(this).getUserId() ?: ""
            AppSetPrefs(this).setGuideSet(userId)
            finish()
        }
        guide_page1.findViewById<TextView>(R.id.tv_next).setOnClickListener {
            progress = 2
            refreshPageState()
        }
        guide_page2.findViewById<TextView>(R.id.tv_next).setOnClickListener {
            progress = 3
            refreshPageState()
        }
        // Finishing page 3 ends the sequence and records it as done, exactly as skipping does.
        guide_page3.findViewById<TextView>(R.id.tv_next).setOnClickListener {
            val userId = UserPrefs(this).getUserId() ?: ""
            AppSetPrefs(this).setGuideSet(userId)
            finish()
        }
        guide_page4.findViewById<TextView>(R.id.tv_next).setOnClickListener {
            val userId = UserPrefs(this).getUserId() ?: ""
            AppSetPrefs(this).setGuideNotice(userId)
            finish()
        }
        refreshPageState()
    }

    // For progress 1 to 4 exactly one page is visible, and the skip button is hidden only on page
    // 4.
    private fun refreshPageState() {
        tv_ignore.visibility = if (progress == 4) View.GONE else View.VISIBLE
        guide_page1.visibility = if (progress == 1) View.VISIBLE else View.GONE
        guide_page2.visibility = if (progress == 2) View.VISIBLE else View.GONE
        guide_page3.visibility = if (progress == 3) View.VISIBLE else View.GONE
        guide_page4.visibility = if (progress == 4) View.VISIBLE else View.GONE
        // The background is loaded only on the visible page, and the other page's drawable is
        // cleared so only one copy is held.
        val ivBg3 = guide_page3.findViewById<ImageView>(R.id.iv_bg)
        if (guide_page3.visibility == View.VISIBLE) {
            ImageLoader.loadImage(ivBg3, R.mipmap.guide_bg, 10)
        } else {
            ivBg3.setImageResource(0)
        }
        val ivBg4 = guide_page4.findViewById<ImageView>(R.id.iv_bg)
        if (guide_page4.visibility == View.VISIBLE) {
            ImageLoader.loadImage(ivBg4, R.mipmap.guide_bg, 10)
        } else {
            ivBg4.setImageResource(0)
        }
    }

    // Uses the same animation pair as on open, so entry and exit look alike.
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.set_scale_alpha_from_0_to_1, R.anim.set_scale_alpha_from_1_to_0)
    }

    // Back navigation is disabled while the guide is shown
    override fun onBackPressed() {
    }

    override fun showMessage(message: String) {
        val toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
        toast.show()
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
