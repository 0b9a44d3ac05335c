/*
 * Runs an Alipay payment as an RxJava chain and reports a boolean outcome. The content string is
 * emitted once and mapped through PayTask.payV2 on the io scheduler. The result map is then
 * handled on the main thread, where a toast is shown, the outcome is logged and the caller's
 * Consumer receives true or false. The returned Disposable lets the caller cancel the chain.
 */
package app.chat.upload

import android.widget.Toast
import logging.core.Logger
import com.alipay.sdk.app.PayTask
import com.jalverex.love.R
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

/**
 * 支付辅助工具
 * 封装支付宝支付的 RxJava 流程，对外提供简洁的支付调用接口
 */
object PaymentHelper {

    /**
     * 发起支付请求
     * @param activity Fragment 所属的 Activity（支付宝支付需要）
     * @param rawContent 支付宝签名内容
     * @param resultCallback 支付结果回调（true=成功，false=失败）
     * @return 可管理生命周期的 Disposable
     */
    fun subscribePayment(
        activity: androidx.fragment.app.FragmentActivity,
        rawContent: String,
        resultCallback: Consumer<Boolean>
    ): Disposable {
        // subscribeOn moves both the emission and the payV2 call off the main thread, and
        // observeOn brings the result back for the toast and the callback.
        return Observable
            .create(ContentEmitter(rawContent))
            .map(PayTaskFunction(activity, rawContent))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PayResultConsumer(activity, resultCallback), ErrorPrinter)
    }

    // ===================== 内部实现 =====================

    /**
     * 发射支付内容的发射器
     */
    private class ContentEmitter(
        private val paymentContent: String
    ) : ObservableOnSubscribe<String> {
        override fun subscribe(emitter: ObservableEmitter<String>) {
            // The emitter sends one item and then completes, so the map step runs once per
            // subscription.
            emitter.onNext(paymentContent)
            emitter.onComplete()
        }
    }

    /**
     * 调用支付宝 SDK 支付
     */
    private class PayTaskFunction(
        private val activity: androidx.fragment.app.FragmentActivity,
        private val rawContent: String
    ) : Function<String, MutableMap<String, String>> {
        override fun apply(content: String): MutableMap<String, String> {
            val payTask = PayTask(activity)
            // The SDK is given rawContent, which equals the emitted content because both come from
            // the same subscribePayment argument.
            return payTask.payV2(rawContent, true)
        }
    }

    /**
     * 处理支付结果
     */
    private class PayResultConsumer(
        private val activity: androidx.fragment.app.FragmentActivity,
        private val resultCallback: Consumer<Boolean>
    ) : Consumer<MutableMap<String, String>> {
        override fun accept(payResult: MutableMap<String, String>?) {
            val paymentResult = PayResult(payResult)
            val resultStatus = paymentResult.resultStatus

            // Only the status string "9000" counts as success; any other value takes the failure
            // branch.
            if (resultStatus == "9000") {
                val successMsg = activity.getString(R.string.pay_success)
                Logger.log(successMsg)
                Toast.makeText(activity, successMsg, Toast.LENGTH_SHORT).show()
                resultCallback.accept(true)
            } else {
                val failMsg = activity.getString(R.string.pay_fail)
                // The SDK memo is preferred as the toast text, with the generic failure string
                // used when the memo is null.
                val detailMsg = paymentResult.memo ?: failMsg
                Toast.makeText(activity, detailMsg, Toast.LENGTH_SHORT).show()
                Logger.log("" + failMsg + "：" + paymentResult.memo)
                resultCallback.accept(false)
            }
        }
    }

    /**
     * 打印错误堆栈
     */
    private object ErrorPrinter : Consumer<Throwable> {
        /**
         * On an error resultCallback is never called; the stack trace is only printed.
         */
        override fun accept(t: Throwable) {
            t.printStackTrace()
        }
    }
}
