package com.jalverex.chat.mvp.ui.fragment.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.dialog.ProgressDialog
import com.jalverex.love.R
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.util.HashMap
import javax.inject.Inject
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.base.delegate.IFragment
import com.jess.arms.integration.cache.Cache
import com.jess.arms.integration.lifecycle.FragmentLifecycleable
import com.jess.arms.mvp.IPresenter

abstract class BaseFragment<P : IPresenter> : Fragment(), IFragment, FragmentLifecycleable {
    @Inject
    lateinit var presenter: P
    protected var mContext: Context? = null

    var loadingDialog: ProgressDialog? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (loadingDialog == null) {
            loadingDialog = mContext?.let { ProgressDialog(it) }
        }
        return initView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
        loadingDialog?.let {
            it.dismiss()
            loadingDialog = null
        }
    }

    override fun onDetach() {
        super.onDetach()
        this.mContext = null
    }

    /**
     * Empty hooks that some screens override (a retry of a failed load, listener set-up, resource
     * release); the base calls none of them.
     */
    open fun onRetry() {}

    open fun initListener() {}

    open fun onReleaseResources() {}

    open fun initData() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.isClickable = true
        view.isFocusable = true
        val bar = ImmersionBar.with(this)
        bar.statusBarDarkFont(true, 0.2f)
        // Pad below the status bar when the layout has a placeholder view, otherwise tint the bar
        val statusBarView = view.findViewById<View>(R.id.status_bar_view)
        statusBarView?.let {
            bar.statusBarView(statusBarView)
        } ?: bar.statusBarColor(R.color.colorWhite)

        bar.init()
    }

    protected open fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }


    private var viewCache: HashMap<Any, Any>? = null
    private var cache: Cache<String, Any>? = null
    val simpleName: String = this.javaClass.simpleName
    val lifecycleSubject: BehaviorSubject<FragmentEvent> = BehaviorSubject.create<FragmentEvent>()

    override fun provideLifecycleSubject(): Subject<FragmentEvent> {
        return lifecycleSubject
    }

    @Synchronized
    override fun provideCache(): Cache<String, Any> {
        if (cache == null) {
            cache = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(activity).cacheFactory().build(com.jess.arms.integration.cache.CacheType.FRAGMENT_CACHE) as Cache<String, Any>
        }
        return cache!!
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Empty hooks that some screens override; neither the base nor the framework calls them.
     */
    open fun onLazyInit() {}

    open fun onLazyLoadResume() {}

    open fun onLazyDestroy() {}

}

/**
 * The presenter and the loading dialog under the accessor names some screens call them by.
 */
fun <P : IPresenter> BaseFragment<P>.getPresenter(): P = presenter

fun BaseFragment<*>.getLoadingDialog(): ProgressDialog? = loadingDialog

/**
 * The loading dialog under the name some screens read it by, as on an activity.
 */
val BaseFragment<*>.progressDialog: ProgressDialog? get() = loadingDialog
