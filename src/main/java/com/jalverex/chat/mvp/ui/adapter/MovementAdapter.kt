/*
 * Binds a list of Movement posts into seven registered row types, and the base adapter picks each
 * item's layout from its itemType. Every entry point that puts items into the adapter (setList,
 * the three addData overloads and setData) first runs resolveItemType. That way the itemType read
 * by the base adapter and by convert already reflects the post's attachments and type. Text,
 * picture and grid rows share bindBaseContent for the date, visibility, approval and like fields,
 * while video rows fill those views themselves. Localized strings are read once at construction
 * and reused on every bind.
 */
package com.jalverex.chat.mvp.ui.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader
import app.chat.upload.MediaStorage
import com.jalverex.chat.mvp.model.entry.Movement
import com.jalverex.love.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jess.arms.utils.ArmsUtils
import java.util.ArrayList
import java.util.Calendar

class MovementAdapter(context: Context) : BaseMultiItemQuickAdapter<Movement, BaseViewHolder>(null) {

    /**
     * These strings are resolved once from the constructor's context in init and then read by the
     * bind methods for every row.
     */
    val mAllWatch: String
    val mMeWatch: String
    val mApprovalSuccess: String
    val mApprovalFail: String
    val mApprovalIn: String
    val mUploading: String
    val mYesterday: String
    val mBeforeYesterday: String
    val mMonth: String

    init {
        /**
         * 0：文字  1 文字2 ：横版图片  3：竖版图片  4：九宫格图片  5：横版视频  6：竖版视频
         */
        addItemType(0, R.layout.item_movement_content)
        // Types 0 and 1 register the same text layout, and 5 and 6 the same video layout, so each
        // pair differs only in how resolveItemType and convert treat it.
        addItemType(1, R.layout.item_movement_content)
        addItemType(2, R.layout.item_movement_content_picture_horizontal)
        addItemType(3, R.layout.item_movement_content_picture_vertical)
        addItemType(4, R.layout.item_movement_content_picture_list)
        addItemType(5, R.layout.item_movement_content_video)
        addItemType(6, R.layout.item_movement_content_video)
        mAllWatch = context.getString(R.string.all_watch)
        mMeWatch = context.getString(R.string.me_watch)
        mApprovalSuccess = context.getString(R.string.approval_success)
        mApprovalFail = context.getString(R.string.approval_fail)
        mApprovalIn = context.getString(R.string.approval_in)
        mUploading = context.getString(R.string.uploading)
        mYesterday = context.getString(R.string.yesterday)
        mBeforeYesterday = context.getString(R.string.before_yesterday)
        mMonth = context.getString(R.string.month)
    }

    /**
     * Types are set on the items before super.setList, so the base adapter never builds a view
     * from an unresolved itemType.
     */
    override fun setList(list: Collection<Movement>?) {
        resolveItemTypes(list)
        super.setList(list)
    }

    override fun addData(newData: Collection<Movement>) {
        resolveItemTypes(newData)
        super.addData(newData)
    }

    override fun addData(position: Int, newData: Movement) {
        resolveItemType(newData)
        super.addData(position, newData)
    }

    override fun addData(newData: Movement) {
        resolveItemType(newData)
        super.addData(newData)
    }

    override fun setData(position: Int, newData: Movement) {
        resolveItemType(newData)
        super.setData(position, newData)
    }

    /**
     * resolveItemType only produces the values 1 to 6, so every item added through this adapter's
     * overrides lands in one of these branches.
     */
    override fun convert(holder: BaseViewHolder, item: Movement) {
        when (item.itemType) {
            1 -> bindBaseContent(holder, item)
            2 -> bindImageItem(holder, item)
            3 -> bindPictureWithFlag(holder, item)
            4 -> bindGridPictures(holder, item)
            5, 6 -> bindVideoItem(holder, item)
        }
    }

    fun bindBaseContent(holder: BaseViewHolder, item: Movement) {
        val day = item.publishDate ?: ""
        // publishDate is read as month-day, with split[0] as the month and split[1] as the day.
        // Only the day of the month is compared: "03-15" on the 16th gives a difference of 1 and
        // shows mYesterday with an empty month, and on the 17th it shows mBeforeYesterday. On the
        // 20th it shows "15/" and "03" plus mMonth. "03-31" on the 1st gives -30 and also falls
        // through to the plain date.
        if (day.contains("-")) {
            try {
                val split = day.split("-")
                val dateDay = split[1].toInt()
                val calendar = Calendar.getInstance()
                val currentDay = calendar[Calendar.DAY_OF_MONTH]
                if (currentDay - dateDay == 1) {
                    holder.setText(R.id.tv_day, mYesterday)
                    holder.setText(R.id.tv_month, "")
                } else if (currentDay - dateDay == 2) {
                    holder.setText(R.id.tv_day, mBeforeYesterday)
                    holder.setText(R.id.tv_month, "")
                } else {
                    holder.setText(R.id.tv_day, split[1] + "/")
                    holder.setText(R.id.tv_month, split[0] + mMonth)
                }
            } catch (e: Exception) {
                // A day part that is missing or not a number throws here, and the raw publishDate
                // is shown instead. For example, "03-" splits into "03" and an empty string.
                e.printStackTrace()
                holder.setText(R.id.tv_day, day)
            }
        } else {
            holder.setText(R.id.tv_day, day)
        }

        holder.setText(R.id.tv_content, item.content)
        val status = item.selfVisible
        // A null selfVisible counts as visible to everyone.
        holder.setText(R.id.tv_type, if (status != null && status) mMeWatch else mAllWatch)
        // The failure label appears only when status is exactly 2, and the waiting spinner stays
        // until isEffective is true.
        holder.setGone(R.id.tv_approve_fail, item.status != 2)
        holder.setGone(R.id.pb_wait, item.isEffective)
        holder.setText(R.id.tv_comment_num, item.commentCount.toString())
        holder.setImageResource(R.id.iv_like, likeIconRes(item.fabulous))
        holder.setText(R.id.tv_like_num, item.fabulousCount.toString())
    }

    /**
     * A null like state is treated as not liked.
     */
    fun likeIconRes(fabulous: Boolean?): Int {
        return if (fabulous == true) {
            R.mipmap.icon_like
        } else {
            R.mipmap.movement_un_like
        }
    }

    /**
     * Shows only the first attachment's image, after the shared text fields.
     */
    fun bindImageItem(holder: BaseViewHolder, item: Movement) {
        bindBaseContent(holder, item)
        val appendices = item.trendsAppendixList
        if (!appendices.isNullOrEmpty()) {
            val imageView: ImageView = holder.getView(R.id.riv_picture)
            ImageLoader.loadImage(imageView, appendices[0].appendixKey, 5)
        }


    }

    /**
     * This works like bindImageItem, except that PictureLoadCallback shows tv_flag when the loaded
     * image's intrinsic height exceeds the screen height. It hides the flag otherwise, or when the
     * load fails.
     */
    fun bindPictureWithFlag(holder: BaseViewHolder, item: Movement) {
        bindBaseContent(holder, item)
        val trendsAppendixList = item.trendsAppendixList
        if (!trendsAppendixList.isNullOrEmpty()) {
            val imageView: ImageView = holder.getView(R.id.riv_picture)
            ImageLoader.loadWithCallback(
                imageView,
                trendsAppendixList[0].appendixKey,
                5,
                PictureLoadCallback(holder, imageView)
            )
        }
    }


    fun bindGridPictures(holder: BaseViewHolder, item: Movement) {
        bindBaseContent(holder, item)
        // A new grid layout manager and a new PicturePreviewAdapter are attached on every bind, so
        // a recycled row never keeps the previous post's cells. Scrolling is turned off in both
        // directions, so the three-column grid does not scroll apart from the outer list.
        val rv: RecyclerView = holder.getView(R.id.rv_picture)
        ArmsUtils.configRecyclerView(rv,
            object : GridLayoutManager(context, 3) {
                override fun canScrollHorizontally(): Boolean {
                    return false
                }

                override fun canScrollVertically(): Boolean {
                    return false
                }
            })
        val adapter = PicturePreviewAdapter(R.layout.item_movement_picture_item)
        rv.adapter = adapter
        val trendsAppendixList = item.trendsAppendixList
        if (!trendsAppendixList.isNullOrEmpty()) {
            // Each attachment's appendixKey becomes one cell. For example, five attachments fill
            // one row of three and one row of two.
            val data = ArrayList<String>()
            for (appendix in trendsAppendixList) {
                data.add(appendix.appendixKey)
            }
            adapter.setList(data)
        }
        adapter.setOnItemClickListener(object : OnItemClickListener {
            // A tap on any cell is passed on as a click on this row, using the listener returned
            // by getOnItemClickListener(), with the grid as the view and the row's layout position. The cell index is
            // not passed on.
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val childAdapterListener: OnItemClickListener? = getOnItemClickListener()
                childAdapterListener?.onItemClick(this@MovementAdapter, rv, holder.layoutPosition)
            }
        })
    }

    fun bindVideoItem(holder: BaseViewHolder, item: Movement) {

        // Video rows skip bindBaseContent and set the date, status and counters themselves on
        // views of the video layout.
        val imageView: ImageView = holder.getView(R.id.riv_picture)
        val trendsAppendixList = item.trendsAppendixList
        if (trendsAppendixList.isNullOrEmpty()) {
            // Resource 0 clears any preview left over from a recycled row.
            imageView.setImageResource(0)
        } else {
            val videoUrl = trendsAppendixList[0].appendixKey
            // 先检查本地是否有对应的视频文件
            val localFile = MediaStorage.getVideoFileForUrl(holder.itemView.context, videoUrl)
            if (localFile.exists()) {
                // 优先加载本地文件作为预览图
                ImageLoader.loadImage(imageView, localFile.absolutePath, 5)
            } else {
                // 没有本地文件，直接用原地址加载预览图
                ImageLoader.loadImage(imageView, videoUrl, 5)
            }
        }

        // 发布日期，将 - 替换为 /
        item.publishDate?.let {
            // For example, "03-15" is shown as "03/15".
            holder.setText(R.id.tv_date, it.replace("-", "/"))
        }

        // 发布成功时显示文本内容, 否状态信息
        holder.setGone(R.id.cl_content, !item.approvalSuccess())
        // Exactly one of cl_content and cl_status is visible, chosen by approvalSuccess. The
        // failure icon appears only when approvalFail is true.
        holder.setGone(R.id.cl_status, item.approvalSuccess())
        holder.setGone(R.id.iv_approval_status, !item.approvalFail())
        holder.setText(
            R.id.tv_approval_status,
            when {
                // Order matters here. An item that is not yet effective shows mUploading even if
                // it also reports failure or review. Any remaining case, such as an approved item,
                // gets an empty string.
                !item.isEffective -> {
                    mUploading
                }
                item.approvalFail() -> {
                    mApprovalFail
                }
                item.approvalIn() -> {
                    mApprovalIn
                }
                else -> ""
            }
        )

        holder.setText(R.id.tv_content, item.content)
        holder.setText(R.id.tv_comment_num, item.commentCount.toString())
        holder.setImageResource(R.id.iv_like, likeIconRes(item.fabulous))
        holder.setText(R.id.tv_like_num, item.fabulousCount.toString())

    }

    /**
     * 0：文字  1 文字2 ：横版图片  3：竖版图片  4：九宫格图片  5：横版视频  6：竖版视频
     */
    fun resolveItemType(item: Movement) {
        // Any item without attachments becomes a text row (1), whatever its type.
        if (item.trendsAppendixList.isNullOrEmpty()) {
            item.itemType = 1
            return
        }

        // Otherwise type n maps to itemType n + 2 for types 0 to 4; for example, type 2 with three
        // attachments becomes grid row 4. Unknown types fall back to 1.
        when (item.type) {
            0 -> item.itemType = 2
            1 -> item.itemType = 3
            2 -> item.itemType = 4
            3 -> item.itemType = 5
            4 -> item.itemType = 6
            else -> item.itemType = 1
        }

    }


    fun resolveItemTypes(list: Collection<Movement>?) {
        // A null list is skipped. Items are changed in place, so the same objects handed to the
        // base adapter carry the new itemType.
        list?.let {
            for (item in list) {
                resolveItemType(item)
            }
        }
    }
}
