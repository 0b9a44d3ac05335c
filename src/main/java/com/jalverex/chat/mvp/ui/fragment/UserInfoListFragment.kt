/*
 * Shows either the friend-request list or a user search, chosen once by isSearch when initData
 * builds the adapter: ApplyUserInfoAdapter for requests, SearchUserInfoAdapter for search. Every
 * load goes through loadUsers, which picks the presenter call by mode, and UserInfoListPresenter
 * answers through showUserList or showSearchResult, each of which acts only when the matching
 * adapter is installed. Row actions go back to the presenter with the item and its position, and
 * showTotal redraws that position afterwards. The request list also reloads when an EventBus event
 * tagged rollBackFriendApply arrives.
 */
package com.jalverex.chat.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.jalverex.chat.mvp.model.entry.SearchUser
import com.jalverex.chat.mvp.model.entry.UserInfo3
import com.jalverex.chat.mvp.presenter.UserInfoListPresenter
import com.jalverex.chat.mvp.ui.activity.ChatActivity
import com.jalverex.chat.mvp.ui.activity.ConfirmMakeFriendActivity
import com.jalverex.chat.mvp.ui.activity.PersonDetailActivity
import com.jalverex.chat.mvp.ui.adapter.ApplyUserInfoAdapter
import com.jalverex.chat.mvp.ui.adapter.SearchUserInfoAdapter
import com.jalverex.chat.mvp.ui.fragment.base.BaseLazyLoadFragment
import com.jalverex.love.R

import app.di.component2.UserInfoListComponentImpl
import app.di.factory.UserInfoListModule
import app.mvp.contract.UserListView
import kotlinx.android.synthetic.main.fragment_user_info_list.*
import com.jess.arms.di.component.AppComponent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.simple.eventbus.Subscriber

/**
 * Two lists in one screen: the friend requests sent to and by me (newInstance), and the users
 * found for a search key (newSearchFragment).
 */
class UserInfoListFragment : BaseLazyLoadFragment<UserInfoListPresenter>(), UserListView {

    /**
     * Empty for the request list; a search fragment loads nothing while it is empty.
     */
    private var searchKey: String = ""
    /**
     * Set only by newSearchFragment and read when initData builds the adapter, so it must be set
     * before the view is created.
     */
    private var isSearch = false

    /**
     * Only String data is handled, as SearchListActivity sends it. An empty key clears the list,
     * any other key starts a new search.
     */
    override fun setData(data: Any?) {
        // Data of any other type is ignored; if the view is not built yet, the adapter lookup
        // yields null and the clear does nothing.
        if (data is String) {
            searchKey = data
            if (searchKey.isEmpty()) {
                rv_user?.adapter?.let {
                    if (it is SearchUserInfoAdapter) {
                        // Only a search adapter is emptied; the request list never is.
                        it.setList(null)
                    }
                }
            } else {
                // loadData always asks for the first page of the new key.
                loadData()
            }
        }
    }

    override fun showUserList(userList: List<UserInfo3>, isNextData: Boolean) {
        rv_user?.adapter?.let {
            // In search mode the adapter is the other type, so a request page arriving then is
            // dropped.
            if (it is ApplyUserInfoAdapter) {
                // isNextData true replaces the rows and ends the refresh; false appends them and
                // ends load-more.
                if (isNextData) {
                    refresh_layout?.finishRefresh()
                    it.setList(userList)
                    if (it.data.isNullOrEmpty()) {
                        it.setEmptyView(R.layout.layout_empty_message)
                    }
                } else {
                    refresh_layout?.finishLoadMore()
                    it.addData(userList)
                }
            }
        }
    }

    override fun showSearchResult(userList: List<SearchUser>, isNextData: Boolean) {
        rv_user?.adapter?.let {
            // Same flow as showUserList, but with the empty-search layout when no user matched.
            if (it is SearchUserInfoAdapter) {
                if (isNextData) {
                    refresh_layout?.finishRefresh()
                    it.setList(userList)
                    if (it.data.isNullOrEmpty()) {
                        it.setEmptyView(R.layout.layout_empty_search)
                    }
                } else {
                    refresh_layout?.finishLoadMore()
                    it.addData(userList)
                }
            }
        }
    }

    /**
     * The presenter hands back the position it was given with a request, so only that row is
     * redrawn.
     */
    override fun showTotal(count: Int) {
        // e.g. a count of 3 rebinds the fourth row only, leaving the scroll position and the other
        // rows as they are.
        rv_user?.adapter?.notifyItemChanged(count)
    }

    override fun initData(savedInstanceState: Bundle?) {
        context?.let { ctx ->
            refresh_layout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Both gestures go through loadUsers, so the mode and the key are checked the
                    // same way.
                    loadUsers(true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadUsers(false)
                }
            })
            com.jess.arms.utils.ArmsUtils.configRecyclerView(rv_user, LinearLayoutManager(ctx))
            if (isSearch) {
                val adapter = SearchUserInfoAdapter(ctx)
                rv_user.adapter = adapter
                // Any search row opens that user's profile.
                adapter.setOnItemClickListener { _, _, position ->
                    startActivity(PersonDetailActivity.createUserIntent(ctx, adapter.getItem(position).userId))
                }
                // Friends open a chat, a pending request does nothing more, anyone else gets a
                // friend request.
                adapter.addChildClickViewIds(R.id.tv_operation)
                adapter.setOnItemChildClickListener { _, _, position ->
                    val item = adapter.getItem(position)
                    // isFriend2 is checked first; a null uau opens the chat with an empty id.
                    if (item.isFriend2()) {
                        startActivity(ChatActivity.createIntent(ctx, item.uau ?: ""))
                    } else if (!item.isWaitConfirm()) {
                        // The position goes along so the presenter can report it back through
                        // showTotal.
                        presenter.applyFriend(item, position)
                    }
                }
            } else {
                val adapter = ApplyUserInfoAdapter(ctx)
                rv_user.adapter = adapter
                // A request waiting for me opens its card (ConfirmMakeFriendActivity: the sender's
                // userId and the request id), which answers it and posts rollBackFriendApply.
                adapter.setOnItemClickListener { _, _, position ->
                    val item = adapter.getItem(position)
                    if (item.isWaitMeConfirm()) {
                        startActivity(Intent(ctx, ConfirmMakeFriendActivity::class.java).putExtra("userId", item.userId).putExtra("id", item.id))
                    } else {
                        startActivity(PersonDetailActivity.createUserIntent(ctx, item.userId))
                    }
                }
                // Both answers go to the presenter with the item, its position and the adapter.
                adapter.addChildClickViewIds(R.id.tv_confirm, R.id.tv_refuse)
                adapter.setOnItemChildClickListener { _, view, position ->
                    val item = adapter.getItem(position)
                    when (view.id) {
                        R.id.tv_confirm -> presenter.confirmFriend(item, position, adapter)
                        R.id.tv_refuse -> presenter.refuseFriend(item, position, adapter)
                    }
                }
            }
        }
    }

    /**
     * Always a fresh first page; setData also calls it for a new key.
     */
    override fun loadData() {
        loadUsers(true)
    }

    private fun loadUsers(refresh: Boolean) {
        if (isSearch) {
            // An empty key sends no request at all.
            if (searchKey.isNotEmpty()) {
                presenter.searchUsers(searchKey, refresh)
            }
        } else {
            // refresh true asks for the first page, false for the next.
            presenter.loadUserInfos(refresh)
        }
    }

    /**
     * A request answered on the confirm card changes its row here too.
     */
    @Subscriber(tag = "rollBackFriendApply")
    fun onFriendApplyAnswered(id: String) {
        // A search fragment ignores the event; the request list reloads from the first page, and
        // the id is not used.
        if (!isSearch) {
            loadUsers(true)
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Wires UserInfoListModule with this fragment as its UserListView and injects this
        // fragment.
        UserInfoListComponentImpl.builder()
            .appComponent(appComponent)
            .module(UserInfoListModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_user_info_list, container, false)
    }

    override fun showMessage(message: String) {
        activity?.let {
            Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun showLoading() {
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    companion object {
        /**
         * The friend requests list.
         */
        fun newInstance(): UserInfoListFragment {
            // The fields keep their defaults: isSearch false and an empty key.
            return UserInfoListFragment()
        }

        /**
         * The key is held only in the field, as in the other search lists.
         */
        fun newSearchFragment(key: String): UserInfoListFragment {
            val fragment = UserInfoListFragment()
            // Set right after construction and before the fragment is returned, so initData sees
            // search mode.
            fragment.isSearch = true
            fragment.searchKey = key
            return fragment
        }
    }
}
