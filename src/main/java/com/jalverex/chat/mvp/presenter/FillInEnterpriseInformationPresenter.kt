/*
 * Fragment-scoped presenter that connects a LiveRoomService model with a StoryView through
 * BasePresenter and receives its helpers by field injection; it adds no calls or state of its own.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import app.mvp.contract.LiveRoomService
import app.mvp.contract.StoryView
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@FragmentScope
class FillInEnterpriseInformationPresenter @Inject constructor(model: LiveRoomService, rootView: StoryView)
    : BasePresenter<LiveRoomService, StoryView>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    /**
     * Injection resolves this field by its ImageLoader type, whatever the property is called.
     */
    @Inject
    lateinit var cacheManager: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }
}
