/*
 * Fragment-scoped presenter injected with an AuxModel model and an EmptyGiftView view. It makes no
 * requests of its own and only holds the injected helpers.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.mvp.contract.AuxModel
import app.mvp.contract.EmptyGiftView
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@FragmentScope
class CommentBarPresenter @Inject
constructor(model: AuxModel, rootView: EmptyGiftView) : BasePresenter<AuxModel, EmptyGiftView>(model, rootView) {
    // These are set by field injection after construction. Reading any of these lateinit fields
    // earlier throws UninitializedPropertyAccessException.
    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }
}
