/*
 * Wraps RxJava chains for MVP views: work runs on background schedulers and results arrive on the
 * main thread. The loading variant can also toggle the view's loading indicator and ties the chain
 * to the view's lifecycle. subscribeIoMain and subscribeComputation return a Disposable that the
 * caller must dispose. subscribeWithErrorHandling instead hands errors and disposal to the
 * ErrorHandleSubscriber.
 */
package app.common

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import com.jess.arms.mvp.IView
import com.jess.arms.utils.RxLifecycleUtils
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

object RxUtils {

    /**
     * 线程调度 & 自动关闭/显示 Loading
     */
    fun <T> loadingTransformer(view: IView, showLoading: Boolean = true): ObservableTransformer<T, T> {
        return LoadingTransformer(showLoading, view)
    }

    private class LoadingTransformer<T>(
        private val showLoading: Boolean,
        private val view: IView
    ) : ObservableTransformer<T, T> {

        /**
         * The inner subscribeOn(io) moves the upstream work to io. The later
         * subscribeOn(mainThread) only affects where subscription starts, so showLoading runs on
         * the main thread. doFinally hides the indicator after completion, error or disposal.
         * bindToLifecycle ends the chain when the view's lifecycle ends.
         */
        override fun apply(observable: Observable<T>): ObservableSource<T> {
            return observable
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(Consumer {
                    if (showLoading) view.showLoading()
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action {
                    if (showLoading) view.hideLoading()
                })
                .compose<T>(RxLifecycleUtils.bindToLifecycle(view))
        }
    }

    /**
     * 通用 IO->UI 链路
     */
    fun <A, B> subscribeIoMain(
        source: A,
        mapper: Function<A, B>,
        onNext: Consumer<B>,
        onError: Consumer<Throwable>
    ): Disposable {
        // The mapper runs on an io thread. An exception it throws is delivered to onError on the
        // main thread.
        return Observable.just(source)
            .map(mapper)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext, onError)
    }

    /**
     * 带错误处理的订阅封装
     */
    fun <A, B> subscribeWithErrorHandling(
        source: A,
        mapper: Function<A, B>,
        view: IView,
        showLoading: Boolean,
        subscriber: ErrorHandleSubscriber<B>
    ) {
        // The loading transformer applies the thread switching, the optional indicator and the
        // lifecycle binding.
        Observable.just(source)
            .map(mapper)
            .compose<B>(loadingTransformer(view, showLoading))
            .subscribe(subscriber)
    }

    /**
     * 计算/解析类链路，指定 Computation 线程
     */
    fun <A, B> subscribeComputation(
        source: A,
        mapper: Function<A, B>,
        onNext: Consumer<B>,
        onError: Consumer<Throwable>
    ): Disposable {
        // The computation scheduler is sized to the CPU cores, which suits CPU-bound mapping
        // rather than blocking I/O.
        return Observable.just(source)
            .map(mapper)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext, onError)
    }
}
