/*
 * Provides an order list fragment's view, model and row adapter through Dagger, each
 * fragment-scoped. The adapter fills item_order_status rows from Order entries. The adapter and
 * every helper below read isSell from the view, so the provided view must be an
 * OrderStatusFragment or the cast throws. The string status codes "0" to "4" map to different
 * texts, colors and visible buttons in seller and buyer mode.
 */
package com.jalverex.chat.di.module

import android.content.Context
import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.image.ImageLoader
import app.mvp.contract.OrderModel2
import app.mvp.contract.OrderView2
import app.chat.upload.TextFormatter
import com.jalverex.chat.mvp.model.OrderStatusModel
import com.jalverex.chat.mvp.model.entry.Order
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter
import com.jalverex.chat.mvp.ui.fragment.OrderStatusFragment
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class OrderStatusModule(private val view: OrderView2) {
    @FragmentScope
    @Provides
    fun provideView(): OrderView2 = view

    @FragmentScope
    @Provides
    fun provideModel(model: OrderStatusModel): OrderModel2 = model

    @FragmentScope
    @Provides
    fun provideAdapter(): BaseSuperAdapter<Order, BaseViewHolder> {
        return object : BaseSuperAdapter<Order, BaseViewHolder>(R.layout.item_order_status) {
            override fun convert(holder: BaseViewHolder, item: Order) {
                val context = holder.itemView.context
                val actionText = getActionText(item.orderStatus, context)
                val isSellerMode = (view as OrderStatusFragment).isSell
                // Null productName and originalTotalMoney show as empty, null payMoney as "0",
                // null totalNum as "x1". tvReason holds closeReason only for a buyer on "4". The
                // delete slot stays visible for a seller only on "3" and for a buyer on "3" or
                // "4"; the cancel slot for a seller only on "2" and for a buyer only on "0".
                holder.setText(R.id.tvName, item.productName ?: "")
                    .setText(R.id.tvStatus, getStatusText(item, context))
                    .setText(R.id.tvSize, "x" + (item.totalNum?.toString() ?: "1"))
                    .setText(R.id.tvPay, actionText)
                    .setText(R.id.tvMoney, item.payMoney ?: "0")
                    .setText(R.id.tvTime, getTimeText(item, context))
                    .setText(R.id.tvOutMoney, item.originalTotalMoney ?: "")
                    .setText(R.id.tvReason, if (isSellerMode || item.orderStatus != "4") "" else item.closeReason)
                    .setGone(R.id.tvPay, actionText.isEmpty())
                    .setGone(
                        R.id.slDelete,
                        if (isSellerMode) item.orderStatus != "3" else item.orderStatus != "4" && item.orderStatus != "3"
                    )
                    .setGone(
                        R.id.slCancel,
                        if (isSellerMode) !(item.orderStatus == "2") else !(item.orderStatus == "0")
                    )
                    .setTextColor(R.id.tvStatus, getStatusColor(item, context))
                    .setTextColor(R.id.tvTime, getTimeColor(item, context))
                    .setGone(R.id.tvOutMoney, isSellerMode)
                    .setGone(R.id.view, isSellerMode && (item.orderStatus == "0" || item.orderStatus == "4"))
                    .getView<ImageView>(R.id.ivIcon).let {
                        ImageLoader.loadImage(it, item.productPicture)
                    }

                // For a seller on status "2" the visible cancel slot is relabelled with
                // change_info.
                if (isSellerMode && item.orderStatus == "2")
                    holder.setText(R.id.tv_cancel, R.string.change_info)

                // setFlags replaces every paint flag with STRIKE_THRU_TEXT_FLAG alone, so
                // anti-aliasing has to be switched back on afterwards.
                holder.getView<TextView>(R.id.tvOutMoney).let {
                    it.paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG)
                    it.paint.isAntiAlias = true
                }
            }
        }
    }

    /**
     * For status "1", a predictDeliveryTime under 43200 seconds (12*60*60) picks cl_F63F33: "3600"
     * yields cl_F63F33, "50000" yields cl_FE8008. The string must parse as a Long, or toLong
     * throws.
     */
    private fun getStatusColor(order: Order, context: Context): Int {
        val colorId: Int =
            when (val isSellerMode = (view as OrderStatusFragment).isSell) {
                true -> {
                    // Seller colors: a close with closeSource "3" gets cl_F63F33, other closes
                    // cl_999999.
                    when (order.orderStatus) {
                        "2" -> R.color.cl_30c0b1
                        "3" -> R.color.cl_999999
                        "4" -> if (order.closeSource == "3") R.color.cl_F63F33 else R.color.cl_999999
                        "0" -> R.color.cl_FE8008
                        "1" -> if (!order.predictDeliveryTime.isNullOrEmpty()
                                && order.predictDeliveryTime!!.toLong() < 12 * 60 * 60
                            ) R.color.cl_F63F33 else R.color.cl_FE8008

                        else -> R.color.cl_950ef0
                    }
                }

                else -> {
                    when (order.orderStatus) {
                        "0" -> R.color.cl_FE8008
                        "1" -> if (!order.predictDeliveryTime.isNullOrEmpty()
                                && order.predictDeliveryTime!!.toLong() < 12 * 60 * 60
                            ) R.color.cl_F63F33 else R.color.cl_FE8008

                        "2" -> R.color.cl_FE8008
                        "3" -> R.color.cl_950ef0
                        "4" -> R.color.cl_999999
                        else -> R.color.cl_950ef0
                    }
                }
            }
        return ContextCompat.getColor(context, colorId)
    }

    private fun getStatusText(order: Order, context: Context): String {
        val isSell = (view as OrderStatusFragment).isSell
        val res: Int = when (order.orderStatus) {
            "0" -> R.string.wait_payment
            "1" -> if (!order.predictDeliveryTime.isNullOrEmpty() && order.predictDeliveryTime!!.toLong() < 12 * 60 * 60) R.string.beabout_timeout else R.string.wait_deliver_goods
            "2" -> {
                if (isSell) {
                    // Sellers on status "2" get a fixed Chinese label returned directly, skipping
                    // the resource lookup at the end.
                    return "已发货"
                }
                R.string.wait_recive_goods
            }

            "3" -> if (isSell) R.string.order_status_finish2 else R.string.order_status_finish
            "4" -> if (isSell) {
                // Seller closes are told apart by closeSource: "1", "2" and "3" map to their own
                // strings, anything else to the generic cancel label.
                when (order.closeSource) {
                    "1" -> R.string.pay_cancel
                    "2" -> R.string.pay_timeout
                    "3" -> R.string.timeout
                    else -> R.string.order_status_cancel
                }
            } else R.string.order_status_cancel

            else -> return ""
        }
        return context.getString(res)
    }

    /**
     * 时效颜色
     */
    private fun getTimeColor(order: Order, context: Context): Int {
        // Only statuses "0" and "1" get a distinct time color, using the same 12-hour rule as
        // getStatusColor; all other statuses use cl_999999.
        return ContextCompat.getColor(
            context,
            if (order.orderStatus == "0") R.color.cl_FE8008
            else if (order.orderStatus == "1") {
                if (!order.predictDeliveryTime.isNullOrEmpty() && order.predictDeliveryTime!!.toLong() < 12 * 60 * 60) R.color.cl_F63F33
                else R.color.cl_FE8008
            }
            else R.color.cl_999999
        )
    }

    /**
     * 时效文案
     */
    private fun getTimeText(order: Order, context: Context): String {
        // Durations are stored in seconds and multiplied by 1000 before formatting, so "90"
        // becomes 90000 ms. Status "0" needs a non-null numeric estimatedPaymentTime, since it is
        // force-unwrapped.
        val isSell = (view as OrderStatusFragment).isSell
        // A "1" order with no predictDeliveryTime, and a seller on "2", return nothing here and
        // fall through to the empty string at the end.
        when (order.orderStatus) {
            "0" -> return context.getString(R.string.order_pay_time_format, TextFormatter.formatDurationWithDays(order.estimatedPaymentTime!!.toLong() * 1000, false, false))
            "1" -> if (!order.predictDeliveryTime.isNullOrEmpty()) return context.getString(R.string.order_send_format, TextFormatter.formatDurationWithDays(order.predictDeliveryTime!!.toLong() * 1000, true, false))
            "2" -> if (!isSell) return context.getString(R.string.order_time) + order.createTime
            "3" -> return context.getString(R.string.order_finish_time_format, order.endTime)
            "4" -> {
                // A seller sees the close reason for closeSource "1" and a system-close message
                // for "2"; other sources and all buyers get the close time.
                if (isSell) {
                    when (order.closeSource) {
                        "1" -> return "取消原因：${order.closeReason}"
                        "2" -> return context.getString(R.string.system_close_order)
                    }
                }
                return context.getString(R.string.order_cancel_time_format, order.closeTime)
            }
        }
        return ""
    }

    /**
     * Buyers can pay on "0" and confirm on "2", and sellers ship on "1". Every other case returns
     * empty text, which hides tvPay in the adapter.
     */
    private fun getActionText(orderStatus: String?, context: Context): String {
        val isSell = (view as OrderStatusFragment).isSell
        return when (orderStatus) {
            "0" -> if (isSell) "" else context.getString(R.string.immediately_pay) // 未付款
            "1" -> if (isSell) context.getString(R.string.activity_shipments_title) else "" // 待发货
            "2" -> if (isSell) "" else context.getString(R.string.affirm_order) // 待收货
            "3" -> "" // 已完成
            else -> ""
        }
    }

}
