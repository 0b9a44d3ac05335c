package com.jalverex.chat.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalverex.love.R
import com.jalverex.chat.database.table.NormalMessage
import com.jalverex.chat.mvp.model.entry.Movement
import com.jalverex.chat.mvp.presenter.MovementMessageListPresenter
import com.jalverex.chat.mvp.ui.activity.GoodsManagementActivity
import com.jalverex.chat.mvp.ui.activity.MovementPictureActivity
import com.jalverex.chat.mvp.ui.activity.MovementVideoActivity
import com.jalverex.chat.mvp.ui.activity.MyFansActivity
import com.jalverex.chat.mvp.ui.adapter.MovementMessageAdapter
import com.jalverex.chat.mvp.ui.adapter.TextMessageAdapter
import com.jalverex.chat.mvp.ui.fragment.base.BaseLazyLoadFragment
import com.jalverex.love.R as LoveR
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.di.component2.DaggerMovementMessageListComponent
import app.di.factory.MovementMessageListModule
import app.mvp.contract.MessageView
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener

class MovementMessageListFragment : BaseLazyLoadFragment<MovementMessageListPresenter>(), MessageView {

    companion object Factory {
        fun newMovementList(sceneTypes: String, onListener: OnActionListener): MovementMessageListFragment {
            return createWithType(sceneTypes, 1, onListener)
        }

        fun newSecondaryList(sceneTypes: String, onListener: OnActionListener): MovementMessageListFragment {
            return createWithType(sceneTypes, 2, onListener)
        }

        /**
         * Settings are assigned to fields on the new instance, not placed in a Bundle.
         */
        private fun createWithType(sceneTypes: String, listType: Int, listener: OnActionListener): MovementMessageListFragment {
            return MovementMessageListFragment().also { fragment ->
                fragment.sceneTypes = sceneTypes
                fragment.listType = listType
                fragment.listener = listener
            }
        }
    }

    private var sceneTypes = ""
    private var listener: OnActionListener? = null

    // 1: movement message list, 2 and 3: text message lists
    private var listType = -1

    override fun setupFragmentComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        DaggerMovementMessageListComponent.builder()
            .appComponent(appComponent)
            .module(MovementMessageListModule(this))
            .build()
            .inject(this)
    }

    override fun loadData() {
        initData(true)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val c = context
        // Without a context nothing is wired up: no refresh callbacks, layout manager or adapter.
        if (c != null) {
            // Pull-to-refresh reloads from the start; the second callback passes false so the next
            // page is appended.
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                .setOnRefreshListener { initData(true) }
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                .setOnLoadMoreListener { initData(false) }

            com.jess.arms.utils.ArmsUtils.configRecyclerView(requireView().findViewById<RecyclerView>(R.id.rv_message), LinearLayoutManager(c))

            // Any listType other than 1, 2 or 3 (including the default -1) leaves the list without
            // an adapter, so showMessages and resetMessages then do nothing.
            when (listType) {
                1 -> {
                    requireView().findViewById<RecyclerView>(R.id.rv_message).also {
                        it.adapter = MovementMessageAdapter(c).also { a->
                            a.addChildClickViewIds(LoveR.id.tv_operation)
                            a.setOnItemChildClickListener(ChildClickListener(a))
                            a.setOnItemClickListener(ItemClickListener(a, this))
                        }
                    }
                }
                2 -> {
                    requireView().findViewById<RecyclerView>(R.id.rv_message).also {
                        // Type 2 text lists get no item click handling; only type 3 opens goods
                        // management.
                        it.adapter = TextMessageAdapter()
                    }
                }
                3 -> {
                    requireView().findViewById<RecyclerView>(R.id.rv_message).also {
                        it.adapter = TextMessageAdapter().also { a ->
                            a.setOnItemClickListener(TextItemClickListener(a, this))
                        }
                    }
                }
            }

        }
    }

    fun initData(refresh: Boolean) {
        // The refresh indicators are stopped before each request and again in showMessages when
        // results arrive.
        finishRefresh()
        // With no injected presenter the request is silently dropped.
        presenter?.loadMessages(sceneTypes, refresh)
    }

    fun loadMessages() {
        presenter?.loadSceneTypes(sceneTypes)
    }

    override fun showMovement(movement: Movement) {
        context?.let { c ->
            val intent = if (movement.isVideoTextMovement) {
                MovementVideoActivity.createIntent(c, movement)
            } else {
                MovementPictureActivity.newMovementIntent(c, movement)
            }
            startActivity(intent)
        }
    }

    override fun resetMessages() {
        view?.findViewById<RecyclerView>(R.id.rv_message)?.also { rv ->
            rv.adapter?.also { a ->
                if (a is MovementMessageAdapter) {
                    // Clearing the data is followed by the same empty check, so a reset list
                    // always ends on the empty layout.
                    a.setNewInstance(null)
                    if (a.data.isNullOrEmpty()) {
                        a.setEmptyView(LoveR.layout.layout_empty_message)
                    }
                }
                if (a is TextMessageAdapter) {
                    a.setNewInstance(null)
                    if (a.data.isNullOrEmpty()) {
                        a.setEmptyView(LoveR.layout.layout_empty_message)
                    }
                }
            }
        }
        // The listener is told about the reset even when the view is already gone.
        listener?.onReset()
    }

    override fun showMessages(list: List<NormalMessage>, refresh: Boolean) {
        finishRefresh()
        view?.findViewById<RecyclerView>(R.id.rv_message)?.also { rv ->
            rv.adapter?.also { a ->
                if (a is MovementMessageAdapter) {
                    if (refresh) {
                        // A refresh replaces the data with a new list copied from the result; a
                        // later page is appended instead.
                        a.setNewInstance(list.toMutableList())
                    } else {
                        a.addData(list)
                    }
                    // Checked after the update, so a refresh with zero items or an already empty
                    // list shows the empty layout.
                    if (a.data.isNullOrEmpty()) {
                        a.setEmptyView(LoveR.layout.layout_empty_message)
                    }
                }
                if (a is TextMessageAdapter) {
                    if (refresh) {
                        a.setNewInstance(list.toMutableList())
                    } else {
                        a.addData(list)
                    }
                    if (a.data.isNullOrEmpty()) {
                        a.setEmptyView(LoveR.layout.layout_empty_message)
                    }
                }
            }
        }
    }

    override fun killMyself() {
    }

    override fun onDestroy() {
        // Cleared so the destroyed fragment no longer holds the caller's listener; later resets
        // notify no one.
        listener = null
        super.onDestroy()
    }

    override fun showMessage(message: String) {
        activity?.also { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    fun finishRefresh() {
        view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.finishRefresh()
        view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.finishLoadMore()
    }

    /**
     * The passed data is ignored; any call simply reloads from the first page.
     */
    override fun setData(data: Any?) {
        loadData()
    }

    override fun showLoading() {
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(LoveR.layout.fragment_movement_message_list, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private class ChildClickListener(private val adapter: MovementMessageAdapter) : OnItemChildClickListener {
        override fun onItemChildClick(baseAdapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
            // Every item is cast to NormalMessage; any other item type throws ClassCastException.
            val message = adapter.getItem(position) as NormalMessage
            when(view.id){
                LoveR.id.tv_operation -> {
                }
            }
        }
    }

    private class TextItemClickListener(private val adapter: TextMessageAdapter, private val fragment: MovementMessageListFragment) : OnItemClickListener {
        override fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
            val message = adapter.getItem(position) as NormalMessage
            when(message.sceneType) {
                // Only these scene types navigate; all others are ignored on click.
                1010,8001,8005,8006-> {
                    v.context.also { c ->
                        fragment.startActivity(GoodsManagementActivity.createIntent(c, message.target))
                    }
                }
            }
        }
    }

    private class ItemClickListener(private val adapter: MovementMessageAdapter, private val fragment: MovementMessageListFragment) : OnItemClickListener {
        override fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
            val message = adapter.getItem(position) as NormalMessage
            // Details are loaded only for movement messages that are likes or comments.
            if (message.isMovementMessage && (message.isMovementLikeMessage || message.isMovementCommentMessage)) {
                fragment.presenter?.loadMovementDetail(message.target)
            }
            // Checked independently of the movement branch, so a message matching both triggers
            // both actions.
            if (message.isFansMessage) {
                fragment.activity?.also {
                    org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(it, MyFansActivity::class.java, emptyArray())
                }
            }
        }
    }

    interface OnActionListener {
        fun onReset()
    }
}
