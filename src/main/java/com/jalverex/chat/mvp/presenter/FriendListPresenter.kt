/*
 * Fragment-scoped presenter that loads the friend list, tags each friend with an upper-case pinyin
 * string and sorts the list before the FriendView sees it. loadFriendList maps the model's
 * response through the PinyinMapper singleton before applying the loading transformer. The view
 * gets one showFriends call for each response and for an error, with an empty list whenever there
 * is nothing usable.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.chat.mvp.contract.FriendService
import app.chat.mvp.contract.FriendView
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Friend
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import app.common.RxUtils
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import io.reactivex.functions.Function
import util.pinyin.PinyinHelper
import java.util.ArrayList
import java.util.Collections
import javax.inject.Inject

@FragmentScope
class FriendListPresenter @Inject constructor(model: FriendService, rootView: FriendView)
    : BasePresenter<FriendService, FriendView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    fun loadFriendList(refresh: Boolean) {
        mModel.fetchFriends()
                .map(PinyinMapper)
                .compose(RxUtils.loadingTransformer(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<List<Friend>>>(mErrorHandler) {
                    override fun onNext(result: BaseJson<List<Friend>>) {
                        val list: List<Friend>
                        if (result.isSuccess) {
                            // A null or empty payload becomes a fresh ArrayList, so showFriends
                            // never receives null.
                            list = if (result.obj.isNullOrEmpty()) ArrayList() else result.obj
                        } else {
                            mRootView.showMessage(result.message)
                            list = ArrayList()
                        }
                        mRootView.showFriends(list, refresh)
                    }

                    // After the error handler reports the failure, the view still gets an empty
                    // list with the same refresh flag, so it is updated on errors as well as on
                    // responses.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.showFriends(ArrayList(), refresh)
                    }

                })
    }

    object PinyinMapper : Function<BaseJson<List<Friend>>, BaseJson<List<Friend>>> {
        override fun apply(oriData: BaseJson<List<Friend>>): BaseJson<List<Friend>> {
            return sortByPinyin(oriData)
        }

        // Sets each friend's upper-case pinyin ("#" when there is none) and sorts the list by it
        private fun sortByPinyin(it: BaseJson<List<Friend>>): BaseJson<List<Friend>> {
            // Failed or empty responses pass through unchanged.
            if (it.isSuccess && !it.obj.isNullOrEmpty()) {
                for (friend in it.obj) {
                    var s: String? = PinyinHelper.toPinyin(friend.nickName)
                    if (s == null) {
                        s = "#"
                    }
                    // For example, a PinyinHelper result of "li" becomes "LI", and the "#"
                    // fallback stays "#".
                    friend.pinYin = s!!.toUpperCase()
                }
                // The list is sorted in place by PinyinComparator, which orders by pinYinFirst;
                // Collections.sort is stable, so friends with equal keys keep their response
                // order.
                Collections.sort(it.obj, PinyinComparator())
            }
            return it
        }
    }

    class PinyinComparator : Comparator<Friend> {

        override fun compare(friend: Friend?, friend1: Friend?): Int {
            // A null on either side counts as equal, leaving the pair where it is.
            if (friend == null || friend1 == null) return 0
            return friend.pinYinFirst.compareTo(friend1.pinYinFirst)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }

}
