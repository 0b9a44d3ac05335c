/*
 * Binds MyGood entries to item_goods_status rows in one of two modes fixed at creation: 1 from
 * createSeller, 2 from createBuyer. Labels are read once from the constructor's context. Small
 * helpers turn the item's approval and stock flags plus the mode into label texts and hide-flags.
 * convert then applies them in one chained call on the holder. The chain ends by fetching ivIcon,
 * which receives the picture.
 */
package com.jalverex.chat.mvp.ui.adapter

import android.content.Context
import android.widget.ImageView
import com.jalverex.chat.mvp.model.entry.MyGood
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.image.ImageLoader

class MyGoodAdapter private constructor(context: Context, private val mode: Int) : BaseSuperAdapter<MyGood, BaseViewHolder>(R.layout.item_goods_status) {

    companion object Factory {
        fun createSeller(context: Context) = MyGoodAdapter(context, 1)
        fun createBuyer(context: Context) = MyGoodAdapter(context, 2)
    }

    private val todaySalesLabel = context.getString(R.string.good_manager_label_today_sales)
    private val monthSalesLabel = context.getString(R.string.good_manager_label_month_sales)
    private val stockLabel = context.getString(R.string.good_manager_label_stock)
    private val downLabel = context.getString(R.string.good_manager_label_down)
    private val upLabel = context.getString(R.string.good_manager_label_up)
    private val approvalWaitLabel = context.getString(R.string.good_manager_label_approval_wait)
    private val approvalFailLabel = context.getString(R.string.good_manager_label_approval_fail)
    private val soldOutLabel = context.getString(R.string.good_manager_label_sold_out)
    private val againLabel = context.getString(R.string.good_manager_label_again)

    /**
     * Only counts strictly above 10000 are shortened, using integer division. So 25000 gives "2W+"
     * and 10000 stays "10000".
     */
    private fun formatCount(count: Int): String = if (count > 10000) "${count / 10000}W+" else "$count"

    private fun formatTodaySales(count: Int) = "$todaySalesLabel ${formatCount(count)}"

    private fun formatMonthSales(count: Int) = "$monthSalesLabel ${formatCount(count)}"

    private fun formatStock(count: Int) = "$stockLabel ${formatCount(count)}"

    private fun noticeText(good: MyGood) = when {
        good.isApprovalWait -> approvalWaitLabel
        good.isApprovalFail -> approvalFailLabel
        good.isSoldOut -> soldOutLabel
        else -> ""
    }

    /**
     * Mode 2 always shows upLabel. Mode 1 shows downLabel for approved goods, againLabel for
     * failed ones, and nothing for any other state.
     */
    private fun upDownText(good: MyGood) = if (mode == 1) when {
        good.isApprovalSuccess -> downLabel
        good.isApprovalFail -> againLabel
        else -> ""
    } else upLabel

    /**
     * The result feeds setGone, so true hides tv_notice. It is hidden in mode 2, and in mode 1 for
     * approved goods that are not sold out; && binds before ||.
     */
    private fun isNoticeVisible(good: MyGood) = mode != 1 || good.isApprovalSuccess && !good.isSoldOut

    /**
     * When true, both the divider and tvUpOrDown are hidden, which happens only in mode 1 for
     * goods not yet approved or awaiting approval.
     */
    private fun isPendingReview(good: MyGood) = mode == 1 && (good.isApprovalNot || good.isApprovalWait)

    override fun convert(holder: BaseViewHolder, item: MyGood) {
        val good = item
        // Every setter returns the holder, so the whole chain runs before loadImage gets the icon
        // view. In mode 1, slDelete and tvEditGoods are always hidden.
        ImageLoader.loadImage(holder.setText(R.id.tvName, good.productName)
                               .setText(R.id.tvTodaySalesVolume, formatTodaySales(good.todaySales))
                               .setText(R.id.tvMouthSalesVolume, formatMonthSales(good.monthSales))
                               .setText(R.id.tvInventory, formatStock(good.stock))
                               .setText(R.id.tv_money, good.discountPrice)
                               .setText(R.id.tv_notice, noticeText(good))
                               .setText(R.id.tv_approve_fail_reason, good.reasonRejection)
                               .setGone(R.id.tv_notice, isNoticeVisible(good))
                               .setGone(R.id.tv_approve_fail_reason, !good.isApprovalFail)
                               .setGone(R.id.line, isPendingReview(good))
                               .setGone(R.id.tvUpOrDown, isPendingReview(good))
                               .setGone(R.id.slDelete, mode == 1)
                               .setGone(R.id.tvEditGoods, mode == 1)
                               .setText(R.id.tvUpOrDown, upDownText(good))
                               .getView<ImageView>(R.id.ivIcon), good.picture)
    }
}
