/*
 * Bottom-sheet ranking dialog over the anchors list: the first three entries fill fixed podium
 * slots, and any further entries go into a vertical list numbered from 4. anchors must be set
 * before initViews runs, because initViews and bindVipItem read it and nothing rebinds the views
 * later. Each slot and row shows a nickname, a recipientArrivalPrice value and a head image with
 * frame drawn by FragmentHelper.setHeaderImage. The close button is the only click handled, and it
 * passes through ClickFilter first.
 */
package com.jalverex.chat.widget.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader
import app.common.ClickFilter
import app.chat.upload.FragmentHelper
import com.jalverex.love.R.id
import com.jalverex.chat.mvp.model.entry.AnchorInfo
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.utils.ArmsUtils

class VipDialog : BaseDialogFragment(), View.OnClickListener {
    /**
     * The list is read in place for the podium slots and copied before the first three entries are
     * dropped for the rows.
     */
    var anchors: MutableList<AnchorInfo>? = null
    private var adapter: BaseSuperAdapter<AnchorInfo, BaseViewHolder>? = null


    override fun getLayoutResId(): Int = R.layout.dialog_vip

    override fun initViews(view: View?) {

        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener(this)

        // With null or empty anchors, the method returns before any slot or list binding.
        if (anchors.isNullOrEmpty()) {
            return
        }


        val ivVipOneIcon = requireView().findViewById<RoundedImageView>(R.id.ivVipOneIcon)
        val ivVipOneName = requireView().findViewById<TextView>(R.id.ivVipOneName)
        val ivVipOneml = requireView().findViewById<TextView>(R.id.ivVipOneml)

        val riv_header_box_one = requireView().findViewById<ImageView>(R.id.riv_header_box_one)

        // Indexes 0, 1 and 2 map to the one, two and three views; bindVipItem skips an index past
        // the list end, so with two anchors the third slot is left as laid out.
        bindVipItem(0, ivVipOneIcon, ivVipOneName, ivVipOneml,riv_header_box_one)

        val ivVipTwoIcon = requireView().findViewById<RoundedImageView>(R.id.ivVipTwoIcon)
        val ivVipTwoName = requireView().findViewById<TextView>(R.id.ivVipTwoName)
        val ivVipTwoml = requireView().findViewById<TextView>(R.id.ivVipTwoml)
        val riv_header_box_two = requireView().findViewById<ImageView>(R.id.riv_header_box_two)

        bindVipItem(1, ivVipTwoIcon, ivVipTwoName, ivVipTwoml,riv_header_box_two)

        val ivVipThreeIcon = requireView().findViewById<RoundedImageView>(R.id.ivVipThreeIcon)
        val ivVipThreeName = requireView().findViewById<TextView>(R.id.ivVipThreeName)
        val ivVipThreeml = requireView().findViewById<TextView>(R.id.ivVipThreeml)
        val riv_header_box_three = requireView().findViewById<ImageView>(R.id.riv_header_box_three)

        bindVipItem(2, ivVipThreeIcon, ivVipThreeName, ivVipThreeml,riv_header_box_three)


        // Only when there are more than three anchors, the first three are removed from a copy
        // of the anchors list. Afterwards the copy holds just the list rows.
        if (anchors!!.size > 3) {
            val rows = anchors!!.toMutableList()
            rows.removeAt(0)
            rows.removeAt(0)
            rows.removeAt(0)
            adapter = object : BaseSuperAdapter<AnchorInfo, BaseViewHolder>(R.layout.item_vip, rows) {
                override fun convert(holder: BaseViewHolder, item: AnchorInfo) {
                    holder.itemView.findViewById<TextView>(R.id.tvPosition).text =
                        (holder.adapterPosition + 4).toString()

                    // sex "1" is passed as true, and any other value, including null, as false.
                    FragmentHelper.setHeaderImage(holder.itemView.findViewById<RoundedImageView>(R.id.rivIcon),holder.itemView.findViewById<ImageView>(R.id.riv_header_box),item.headPortrait,item.headFrame, item.sex == "1")


                    holder.itemView.findViewById<TextView>(R.id.tvName).text =
                        item.nickname
                    // Unlike the podium slots, rows show the raw value without the contribution
                    // suffix.
                    holder.itemView.findViewById<TextView>(R.id.tvValue).text =
                        item.recipientArrivalPrice
                }
            }

            ArmsUtils.configRecyclerView(
                requireView().findViewById<RecyclerView>(R.id.rvVips),
                LinearLayoutManager(
                    context, LinearLayoutManager.VERTICAL, false
                )
            )

            // The adapter is attached only in this branch, so with three or fewer anchors rvVips
            // gets no adapter.
            requireView().findViewById<RecyclerView>(R.id.rvVips).adapter = adapter
        }

    }

    override fun onClick(v: View?) {
        if (v != null) {
            // Only clicks for which ClickFilter.isNotDoubleClick returns true reach the dismiss
            // below.
            if (ClickFilter.isNotDoubleClick(v)) {
                when (v) {
                    requireView().findViewById<ImageView>(R.id.ivClose) -> {
                        dismiss()
                    }
                }
            }
        }

    }

    override fun onStart() {
        super.onStart()
        // Bottom gravity, the public_bottom_dialog animation style, full width and wrapped height
        // are applied each time the dialog starts.
        dialogWindow?.setGravity(Gravity.BOTTOM)
        dialogWindow?.setWindowAnimations(R.style.public_bottom_dialog)
        dialogWindow?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )

    }

    override fun initStatusBar() {
        super.initStatusBar()
        val bar = ImmersionBar.with(this)
        bar.statusBarColor(R.color.color_bg)
        bar.init()
    }

    fun bindVipItem(index: Int, icon: ImageView, nameView: TextView, valueView: TextView,frameView: ImageView) {
        // The empty check is repeated so the method can be called on its own without indexing an
        // empty list.
        if (anchors.isNullOrEmpty()) {
            return
        }

        if (anchors!!.size > index) {
            nameView.text = anchors!![index].nickname
            // The podium value is the price followed by the contribution string, so a price of
            // "120" shows "120" with the suffix appended.
            valueView.text = "${anchors!![index].recipientArrivalPrice}${getString(R.string.contribution)}"

             val headportrail = anchors!![index].headPortrait

            val headFrame = anchors!![index].headFrame

            FragmentHelper.setHeaderImage(icon, frameView, headportrail, headFrame, anchors!![index].sex == "1")

            // Only slots two and three have groups to reveal; index 0 has no case, so the first
            // slot's visibility comes from the layout alone.
            when (index) {
                1 -> {
                    ImageLoader.setVisible(requireView().findViewById<Group>(R.id.groupVipTwo), true)
                }
                2 -> {
                    ImageLoader.setVisible(requireView().findViewById<Group>(R.id.groupVipThree), true)
                }

            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
