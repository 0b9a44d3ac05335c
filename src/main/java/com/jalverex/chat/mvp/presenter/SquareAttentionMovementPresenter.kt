package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.mvp.contract.QuizView
import app.mvp.contract.TaskService
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import m.m.a.c.e.b_2
import m.m.a.d.f
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * Only injected fields live here. There are no requests of its own, so the view gets nothing from
 * this presenter beyond BasePresenter behaviour.
 */
@ActivityScope
class SquareAttentionMovementPresenter @Inject constructor(model: TaskService, rootView: QuizView) :
    BasePresenter<TaskService, QuizView>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: b_2

    @Inject
    lateinit var appManager: f

    override fun onDestroy() {
        super.onDestroy()
    }
}
