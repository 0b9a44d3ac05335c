/*
 * Binds a TaskService model to a QuizView under activity scope and takes an error handler, the
 * Application, an image loader and the app manager by field injection, but issues no requests of
 * its own; onDestroy only passes through to BasePresenter.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.mvp.contract.QuizView
import app.mvp.contract.TaskService
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class SquareAttentionMovementPresenter @Inject constructor(model: TaskService, rootView: QuizView) :
    BasePresenter<TaskService, QuizView>(model, rootView) {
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
