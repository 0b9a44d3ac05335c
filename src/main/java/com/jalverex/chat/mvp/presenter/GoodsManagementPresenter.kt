/*
 * Activity-scoped presenter that ties FollowModel to ActivityView for the goods management screen.
 * It defines no requests beyond what BasePresenter provides.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.mvp.contract.ActivityView
import app.mvp.contract.FollowModel
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * 商品管理
 */
@ActivityScope
class GoodsManagementPresenter @Inject constructor(model: FollowModel, rootView: ActivityView) : BasePresenter<FollowModel, ActivityView>(model, rootView) {

    /**
     * Set by injection after construction and unused by this class's own code.
     */
    @Inject
    lateinit var errorHandler : RxErrorHandler
    @Inject
    lateinit var application : Application
    @Inject
    lateinit var imageLoader : ImageLoader
    @Inject
    lateinit var appManager : AppManager


    override fun onDestroy() {
        super.onDestroy()
    }
}
