/*
 * Shows one user's movements as a list that refreshes from the top and pages at the bottom, laid
 * out either as a single column or as a two-column grid. The pull-to-refresh and load-more
 * listeners call the private initData(refresh), which asks the presenter for the logged-in user's
 * own list or for another user's list, and pages come back through showMovementPage. After each
 * refresh, the upload held by UploadManager2 is put back at the top of the adapter. Item taps open
 * a detail screen, and child taps like or unlike a movement or open the delete/report popup. Event
 * bus tags remove or reload single items in the same adapter.
 */
package com.jalverex.chat.mvp.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalverex.love.R as ChatR
import com.jalverex.chat.mvp.model.entry.Movement
import com.jalverex.chat.mvp.model.entry.UploadMovementInfo
import com.jalverex.chat.mvp.presenter.MovementPictureVideoListPresenter
import com.jalverex.chat.mvp.ui.activity.MovementPictureActivity
import com.jalverex.chat.mvp.ui.activity.MovementVideoActivity
import com.jalverex.chat.mvp.ui.activity.PersonDetailActivity
import com.jalverex.chat.mvp.ui.activity.ShowMediaActivity
import com.jalverex.chat.mvp.ui.adapter.MovementAdapter
import com.jalverex.chat.mvp.ui.fragment.base.BaseLazyLoadFragment
import com.jalverex.chat.widget.dialog.CommonDialog
import com.jalverex.love.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.di.component2.MovementPictureVideoListComponent2
import app.di.factory.MovementPictureVideoListModule
import app.mvp.contract.MovementDetailView
import app.user.UserPrefs
import app.chat.upload.UploadManager2
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import logging.core.Logger

import org.simple.eventbus.Subscriber
import com.jalverex.chat.mvp.model.entry.isEffective

/**
 * 我的照片视频
 */
class MovementPictureVideoListFragment : BaseLazyLoadFragment<MovementPictureVideoListPresenter>(), MovementDetailView, OnItemChildClickListener, OnItemClickListener {
    /**
     * Picks both the layout and the loading calls: 1 gives a linear list and 2 gives a two-column
     * grid. Any other value sets no layout manager and loads no list.
     */
    private var layoutType = 1

    /**
     * Compared with the logged-in id from UserPrefs to choose between own-profile and
     * other-profile behavior. It is internal so OperationClickListener can put it in the report
     * intent.
     */
    internal var userId = ""

    /**
     * At most one popup is held, because showOperationMenu dismisses the previous one before it
     * builds a new one.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * Stays null until initData(savedInstanceState) runs with a context, so later callbacks and
     * event handlers return early while it is null.
     */
    private var adapter: MovementAdapter? = null

    private var dialog: CommonDialog? = null

    companion object Factory {
        /**
         * Kept private so instances come only from the two factories below, which fix layoutType
         * to 1 or 2 and set userId directly on the new fragment.
         */
        private fun newInstance(id: String, type: Int): MovementPictureVideoListFragment {
            val fragment = MovementPictureVideoListFragment()
            fragment.userId = id
            fragment.layoutType = type

            return fragment
        }

        fun newPictureInstance(id: String) = newInstance(id, 1)

        fun newVideoInstance(id: String) = newInstance(id, 2)
    }


    /**
     * A Boolean of either value triggers a full refresh. A successful UploadMovementInfo also
     * refreshes, while an unsuccessful one only re-inserts the current upload at the top. Any
     * other type is ignored.
     */
    override fun setData(data: Any?) {
        if (data == null) {
            return
        }
        if (data is Boolean) {
            loadData()
        }
        if (data is UploadMovementInfo) {
            if (data.isSuccess()) {
                loadData()
            } else {
                insertUploadedMovement()
            }
        }
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_movement_picture_video_list, container, false)
    }


    /**
     * Returns before building anything when there is no context, which leaves adapter null. Type 2
     * adds 5dp of horizontal padding around the grid.
     */
    override fun initData(savedInstanceState: Bundle?) {
        val context = context ?: return

        when (layoutType) {
            1 -> {
                val rvMovement = requireView().findViewById<RecyclerView>(ChatR.id.rv_movement)
                ArmsUtils.configRecyclerView(rvMovement, LinearLayoutManager(context))
            }
            2 -> {
                val padding = ArmsUtils.dip2px(context, 5.0f)
                requireView().findViewById<RecyclerView>(ChatR.id.rv_movement).setPadding(padding, 0, padding, 0)
                val rvMovement = requireView().findViewById<RecyclerView>(ChatR.id.rv_movement)
                ArmsUtils.configRecyclerView(rvMovement, GridLayoutManager(context, 2))
            }
        }
        // Refresh reloads from the first page with initData(true), and load more appends with
        // initData(false). showMovementPage later receives the same flag.
        requireView().findViewById<SmartRefreshLayout>(ChatR.id.refresh_layout).setOnRefreshListener { _ -> initData(true) }

        requireView().findViewById<SmartRefreshLayout>(ChatR.id.refresh_layout).setOnLoadMoreListener { _ -> initData(false) }
        adapter = MovementAdapter(context)
        val rvMovement = requireView().findViewById<RecyclerView>(ChatR.id.rv_movement)
        rvMovement.adapter = adapter

        // Registers the more button and the like area so their taps reach onItemChildClick.
        adapter?.addChildClickViewIds(R.id.iv_more, R.id.rl_like)

        adapter?.setOnItemChildClickListener(this)

        adapter?.setOnItemClickListener(this)

        adapter?.setEmptyView(createEmptyView(context))
    }

    /**
     * On refresh, the whole list is replaced, so the pending upload is inserted again to keep it
     * on top. On load more, the page is only appended. An empty refresh leaves the adapter empty,
     * and the empty view is shown.
     */
    override fun showMovementPage(refresh: Boolean, data: List<Movement>, message: String) {
        if (refresh) {
            requireView().findViewById<SmartRefreshLayout>(ChatR.id.refresh_layout).finishRefresh()
            adapter?.setList(data)

            insertUploadedMovement()
        } else {
            requireView().findViewById<SmartRefreshLayout>(ChatR.id.refresh_layout).finishLoadMore()
            adapter?.addData(data)
        }
    }

    /**
     * The message depends on whether userId belongs to the logged-in user.
     */
    private fun createEmptyView(context: Context): View {
        val view = View.inflate(context, R.layout.empty_dynamic, null)
        val tvNothing = view.findViewById<TextView>(R.id.tv_nothing)
        tvNothing.text = getString(if (UserPrefs(context).userId == userId) R.string.my_movement_nothing else R.string.my_movement_nothing_other)
        return view
    }


    /**
     * Puts the upload currently held by UploadManager2 at index 0. Does nothing when there is none
     * or the adapter was never created.
     */
    private fun insertUploadedMovement() {
        val movementInfo = UploadManager2.getCurrentMovement()
        val movementAdapter = adapter ?: return
        if (movementInfo != null) {
            val movement = movementInfo.convertToMovement()
            // When the list is empty, a plain append also lands at index 0.
            if (movementAdapter.data.isEmpty()) {
                movementAdapter.addData(movement)
            } else {
                movementAdapter.addData(0, movement)
            }
        }
    }

    /**
     * Reads from the adapter passed in. Items whose itemType is 7 ignore taps, video-text
     * movements open the video screen, and all other movements open the picture screen.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val movement = adapter.data[position] as Movement
        if (movement.itemType == 7) {
            return
        }
        if (movement.isVideoTextMovement()) {
            startActivity(MovementVideoActivity.createIntent(view.context, movement))
        } else {
            startActivity(MovementPictureActivity.newMovementIntent(view.context, movement))
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val movement = adapter.getItem(position) as Movement
        if (!movement.isEffective()) {
            // 该动态已被删除
            return
        }
        when (view.id) {
            R.id.rl_like -> {
                // If fabulous is set, the tap unlikes the movement, otherwise it likes it. The row
                // position is passed along with the movement.
                if (!movement.fabulous) {
                    presenter!!.likeMovement(movement, position)
                } else {
                    presenter!!.dislikeMovement(movement, position)
                }
            }
            R.id.iv_more -> {
                context ?: return

                // Own movements get menu type 1 (delete), and other users' movements get type 2
                // (report). OperationClickListener acts on this value.
                val isSelf = UserPrefs(context!!).userId == userId

                // findViewById returns the view itself when its id matches, so the anchor is the
                // tapped button.
                val moreView = view.findViewById<View>(R.id.iv_more)

                showOperationMenu(moreView, movement, if (isSelf) 1 else 2)

            }
            R.id.rv_picture, R.id.riv_picture -> {
                // A null or empty attachment list opens nothing. The list is copied into an
                // ArrayList for the intent.
                val appendixList = movement.trendsAppendixList ?: return
                if (appendixList.isNotEmpty()) {
                    startActivity(ShowMediaActivity.createTrendsIntent(view.context, ArrayList(appendixList)))
                }
            }

            else -> {
            }
        }

    }


    override fun showLoading() {
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun showMessage(message: String) {
        activity ?: return
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Own profiles call the presenter without userId. Other profiles pass userId and also check
     * the follow state on every load, including load more. Type 1 uses the video calls and type 2
     * the picture calls.
     */
    private fun initData(refresh: Boolean) {
        val context = context ?: return
        val isSelf = UserPrefs(context).userId == userId
        if (isSelf) {
            when (layoutType) {
                1 -> {
                    presenter?.loadVideoList(refresh)
                }
                2 -> {
                    presenter?.loadPictureList(refresh)
                }
            }
        } else {
            when (layoutType) {
                1 -> {
                    presenter?.loadUserVideoList(userId, refresh)
                }
                2 -> {
                    presenter?.loadUserPictureList(userId, refresh)
                }
            }
            presenter?.checkFollowState(userId)
        }

    }

    override fun loadData() {
        initData(true)
    }

    private fun showOperationMenu(anchor: View, movement: Movement, type: Int) {

        // Closes any open menu first so repeated taps don't stack popups.
        dismissPopup()

        val context = activity

        context ?: return

        // The popup has a fixed size of 126 by 54 dp, converted to pixels.
        val width = ArmsUtils.dip2px(context, 126.0f)
        val height = ArmsUtils.dip2px(context, 54.0f)
        val contentView = View.inflate(context, R.layout.popup_widow_movement_operation, null)
        val tvDelete = contentView.findViewById<TextView>(ChatR.id.tv_delete)
        // Callers in this class pass only 1 or 2.
        tvDelete.text = when (type) {
            1 -> getString(R.string.delete_movement)
            2 -> getString(R.string.report)
            else -> ""
        }
        contentView.findViewById<TextView>(ChatR.id.tv_delete).setOnClickListener(OperationClickListener(context, this, type, movement, anchor))

        popupWindow = PopupWindow(context)
        popupWindow?.width = width
        popupWindow?.height = height
        popupWindow?.contentView = contentView
        popupWindow?.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.shape_ffffff_bg_5dp_radius))
        popupWindow?.elevation = ArmsUtils.dip2px(context, 5.0F).toFloat()
        // Focusable plus outside-touchable lets a tap outside the popup close it. Turning clipping
        // off lets it extend past the screen edges.
        popupWindow?.isOutsideTouchable = true
        popupWindow?.isFocusable = true
        popupWindow?.isClippingEnabled = false
        popupWindow?.update()
        // The x offset of -width puts the popup's right edge at the anchor's left edge. For y, an
        // anchor that is 40px tall with 10px of top padding gives an offset of -30, so the popup's
        // top sits 10px below the anchor's top.
        popupWindow?.showAsDropDown(anchor, -width, -anchor.height + anchor.paddingTop)
    }

    /**
     * Closes any earlier dialog first. Confirm closes the dialog and asks the presenter to delete
     * the movement, while cancel only closes it.
     */
    fun showDeleteConfirm(trendsId: String) {
        dismissDialog()
        dialog = CommonDialog()
        dialog?.setContent(getString(R.string.my_movement_delete_dialog_content))
        dialog?.setClickListener(object : CommonDialog.OnDialogClickListener {
            override fun onConfirm() {
                dialog?.dismiss()
                presenter!!.deleteMovement(trendsId)
            }

            override fun onCancel() {
                dialog?.dismiss()
            }
        })
        dialog?.isCancelable = true
        dialog?.showFromFragment(this)
    }

    /**
     * Removes every entry with this id, using the iterator so removal during traversal doesn't
     * throw, then redraws the whole list.
     */
    override fun onMovementDeleted(trendsId: String) {
        val movementAdapter = adapter ?: return
        val iterator = movementAdapter.data.iterator()
        while (iterator.hasNext()) {
            val movement = iterator.next()
            if (movement.trendsId == trendsId) {
                iterator.remove()
            }
        }
        movementAdapter.notifyDataSetChanged()
    }

    /**
     * Internal so OperationClickListener can close the menu before acting. Clearing the field lets
     * the next menu start fresh.
     */
    internal fun dismissPopup() {
        popupWindow?.dismiss()
        popupWindow = null
    }

    /**
     * dismissAllowingStateLoss still closes the dialog after state has been saved, such as during
     * onDestroy.
     */
    private fun dismissDialog() {
        dialog?.dismissAllowingStateLoss()
        dialog = null
    }

    /**
     * Closes the popup and the dialog before super so neither outlives the fragment.
     */
    override fun onDestroy() {
        dismissPopup()
        dismissDialog()
        super.onDestroy()
    }

    /**
     * Passes "1" for true and "0" for false, and only when the host is PersonDetailActivity; other
     * hosts get nothing.
     */
    override fun showRefreshing(refresh: Boolean) {
        val fragmentActivity = activity
        if (fragmentActivity is PersonDetailActivity) {
            fragmentActivity.updateFans(if (refresh) "1" else "0")
        }
    }

    /**
     * Replaces the first entry with the same trendsId in place, keeping its position. A movement
     * not in the list is ignored.
     */
    override fun showMovementDetail(movement: Movement) {
        val movementAdapter = adapter ?: return
        val find = movementAdapter.data.find { it.trendsId == movement.trendsId }
        if (find != null) {
            movementAdapter.setData(movementAdapter.data.indexOf(find), movement)
        }
    }

    /**
     * Redraws only the row at position.
     */
    override fun showPosition(position: Int) {
        notifyItemChanged(position)
    }

    /**
     * Redraws only the row at position, the same as showPosition.
     */
    override fun showTotal(position: Int) {
        notifyItemChanged(position)
    }


    private fun notifyItemChanged(position: Int) {
        adapter?.notifyItemChanged(position)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun killMyself() {
    }


    /**
     * Builds the component with this fragment passed to the module and injects the fragment.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        MovementPictureVideoListComponent2.newBuilder()
                .appComponent(appComponent)
                .movementMsgListModule(MovementPictureVideoListModule(this))
                .build()
                .inject(this)
    }

    /**
     * 接受删除动态事件
     *
     * @param trendsId
     */
    @Subscriber(tag = "DELETE_MOVEMENT")
    fun deleteMovement(trendsId: String) {
        Logger.debug("trendsId:$trendsId")
        // Removes only the first entry with this id, unlike onMovementDeleted, which removes every
        // match.
        val movementAdapter = adapter ?: return
        val find = movementAdapter.data.find { it.trendsId == trendsId }
        if (find != null) {
            movementAdapter.remove(find)
        }
    }


    /**
     * 接受更新动态事件
     *
     * @param trendsId
     */
    @Subscriber(tag = "REFRESH_MOVEMENT")
    fun updateMovement(trendsId: String) {
        Logger.debug("trendsId:$trendsId")
        val movementAdapter = adapter ?: return
        val find = movementAdapter.data.find { it.trendsId == trendsId }
        Logger.debug("find:$find")
        // Reloads only when the movement is in this list, so events for other lists are ignored.
        // showMovementDetail is the callback that swaps a loaded movement into place.
        find ?: return
        presenter?.loadMovementDetail(trendsId)
    }
}
