/*
 * Puts off a screen's data load until onResume finds the fragment not hidden, then calls loadData
 * once per view. onDestroyView clears the flag, so a recreated view loads again.
 */
package com.jalverex.chat.mvp.ui.fragment.base

import java.util.HashMap
import com.jess.arms.mvp.IPresenter

abstract class BaseLazyLoadFragment<P : IPresenter> : BaseFragment<P>() {

    protected var loaded = false
    private var lazyViewCache: HashMap<Any, Any>? = null
    override fun onDestroyView() {
        loaded = false
        super.onDestroyView()
        clearViewCache()
    }

    override fun onResume() {
        super.onResume()
        // Load only once, the first time the fragment becomes visible
        if (!loaded && !isHidden) {
            loaded = true
            loadData()
        }
    }

    protected abstract fun loadData()

    override fun clearViewCache() {
        lazyViewCache?.clear()
    }
}
