/*
 * Reads and changes one permission setting for the friend given by friendId. loadPermission
 * fetches the setting and passes it to the view. updatePermission sends a value derived from a
 * CheckBox and moves that CheckBox only after the server agrees. Both requests go through the
 * loading transformer and the injected RxErrorHandler.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import android.widget.CheckBox
import app.chat.mvp.contract.PermissionService
import app.chat.mvp.contract.PermissionView
import app.common.RxUtils
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.PersonalPermission
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * des TA 的个人权限
 */
@ActivityScope
class TAPermissionPresenter @Inject constructor(model: PermissionService, rootView: PermissionView) :
        BasePresenter<PermissionService, PermissionView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager


    /**
     * Both failure paths end in killMyself, so the screen closes whether the reply fails or the
     * call errors.
     */
    fun loadPermission(friendId: String) {
        mModel.fetchPermission(friendId)
                .compose(RxUtils.loadingTransformer(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<PersonalPermission>>(mErrorHandler) {
                    override fun onNext(response: BaseJson<PersonalPermission>) {
                        if (response.isSuccess) {
                            mRootView.showPermission(response.obj)
                        } else {
                            // killMyself runs before showMessage, so the message is requested
                            // while the screen is already being closed.
                            mRootView.killMyself()
                            mRootView.showMessage(response.message)
                        }
                    }

                    override fun onError(t: Throwable) {
                        // super.onError comes first so that RxErrorHandler still handles the error
                        // before the screen is closed.
                        super.onError(t)
                        mRootView.killMyself()
                    }
                })
    }

    fun updatePermission(friendId: String, checkBox: CheckBox) {
        // The value sent is the inverse of the box's current state: a checked box sends "0" and an
        // unchecked one sends "1". The box itself is not changed when the request is made.
        mModel.changePermission(friendId, if (checkBox.isChecked) "0" else "1")
                .compose(RxUtils.loadingTransformer(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(response: BaseJson<Any>) {
                        if (response.isSuccess) {
                            // On success the box is flipped to match what was sent; for example, a
                            // checked box sends "0" and then becomes unchecked. After a failed
                            // reply or a stream error it keeps its old state.
                            checkBox.isChecked = !checkBox.isChecked
                        }
                        mRootView.showMessage(response.message)
                    }

                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
