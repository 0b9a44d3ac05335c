package com.jalverex.chat.mvp.ui.activity.base

import android.os.Bundle
import android.view.InflateException
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ui.dialog.ProgressDialog
import cn.jzvd.Jzvd
import com.jalverex.love.R
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.base.delegate.IActivity
import com.jess.arms.integration.cache.Cache
import com.jess.arms.integration.lifecycle.ActivityLifecycleable
import com.jess.arms.mvp.IPresenter

abstract class BaseActivity<P : IPresenter> : AppCompatActivity(), IActivity,
    ActivityLifecycleable {
    @Inject
    lateinit var presenter: P

    val className: String = javaClass.simpleName

    /**
     * 请使用 [provideCache]
     */
    private var cache: Cache<String, Any>? = null

    /**
     * Looked up once and kept; synchronized so concurrent first calls store a single instance.
     */
    @Synchronized
    override fun provideCache(): Cache<String, Any> = cache ?: (com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this).cacheFactory()
        .build(com.jess.arms.integration.cache.CacheType.ACTIVITY_CACHE) as Cache<String, Any>).also { cache = it }

    var progressDialog: ProgressDialog? = null
        private set

    private val lifecycleSubject: BehaviorSubject<ActivityEvent> = BehaviorSubject.create()

    override fun provideLifecycleSubject(): Subject<ActivityEvent> {
        return lifecycleSubject
    }

    override fun useFragment(): Boolean {
        return true
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //入口方法
        if (progressDialog == null) {
            progressDialog = ProgressDialog(this)
        }

        try {
            val layoutResID = getLayoutId(savedInstanceState)
            //如果布局 id 为 0,则不调用 setContentView()
            if (layoutResID != 0) {
                setContentView(layoutResID)
            }
        } catch (e: Exception) {
            // A broken layout still crashes here; any other exception from getLayoutId or setContentView is
            // only printed, and onCreate carries on without content.
            if (e is InflateException) throw e
            e.printStackTrace()
        }
        val bar = ImmersionBar.with(this)
        bar.statusBarDarkFont(true, 0.2f)

        // Layouts that contain status_bar_view pass it to the bar; all others fall back to
        // color_bg.
        val statusBarView = findViewById<View>(R.id.status_bar_view)
        if (statusBarView != null) {
            bar.statusBarView(statusBarView)
        } else {
            bar.statusBarColor(R.color.color_bg)
        }
        bar.init()
        // Runs last, after the content view is set, so views from the layout can be looked up in
        // initData.
        initData(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Requires injection to have set presenter; otherwise this throws.
        presenter.onDestroy()
        progressDialog?.dismiss()
        // progressDialog is null from here on, so later callers must null-check it.
        progressDialog = null
    }

    override fun onStop() {
        super.onStop()
        if (shouldReleaseVideoOnStop()) {
            Jzvd.goOnPlayOnPause()
        }
    }

    /**
     * 页面停止时是否释放视频资源。
     */
    open fun shouldReleaseVideoOnStop(): Boolean = true
}
