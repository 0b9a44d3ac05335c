/*
 * Shows a friend list with pull-to-refresh, a letter index column and a live nickname search. The
 * presenter delivers friends through showFriends, which rebuilds the shared friends list and the
 * index of distinct first letters. filterFriends swaps the adapter's data between friends and a
 * filtered copy. Scrolling the list moves the label and the selected index letter, and tapping a
 * letter scrolls the list to that letter's first friend. Event-bus handlers remove a deleted
 * friend or start a refresh after a friend is added.
 */
package com.jalverex.chat.mvp.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.mvp.contract.FriendView
import app.di.component.FriendListComponent
import app.di.module.FriendListModule
import app.image.content
import com.jalverex.love.R
import com.jalverex.chat.mvp.model.entry.Friend
import com.jalverex.chat.mvp.presenter.FriendListPresenter
import com.jalverex.chat.mvp.ui.activity.ChatActivity
import com.jalverex.chat.mvp.ui.adapter.FriendAdapter
import com.jalverex.chat.mvp.ui.adapter.PinYinAdapter
import com.jalverex.chat.mvp.ui.fragment.base.BaseLazyLoadFragment
import com.jalverex.chat.widget.ClearEditText
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.simple.eventbus.Subscriber

class FriendListFragment : BaseLazyLoadFragment<FriendListPresenter>(), FriendView {

    companion object {

        fun newInstance() = FriendListFragment()

    }

    /**
     * Full, unfiltered friend list: showFriends rewrites it, filterFriends reads it as the source,
     * and the adapter is given it as its initial data.
     */
    private val friends = mutableListOf<Friend>()


    override fun initData(savedInstanceState: Bundle?) {
        // Without a context the method returns before any listener or adapter is set, so the list,
        // index and search stay inert.
        val activity = context ?: return
        // Only pull-to-refresh is enabled, so the finishLoadMore branch in showFriends runs only
        // if the presenter reports a non-refresh load.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshListener {
            presenter?.loadFriendList(true)
        }
        val layoutManager = LinearLayoutManager(activity)
        com.jess.arms.utils.ArmsUtils.configRecyclerView(requireView().findViewById<RecyclerView>(R.id.rv_friend), layoutManager)

        val friendAdapter = FriendAdapter(activity)
        friendAdapter.setNewInstance(friends)
        requireView().findViewById<RecyclerView>(R.id.rv_friend).adapter = friendAdapter

        friendAdapter.setOnItemClickListener { _, view, position ->
            val friend = friendAdapter.getItem(position)
            val uau = friend.uau
            // Friends with a null or empty uau do nothing on tap; this check is what makes the !!
            // below hold.
            if (uau.isNullOrEmpty().not()) {
                this@FriendListFragment.activity?.startActivity(ChatActivity.factory.createIntent(view.context, friend.uau!!))
            }
        }

        requireView().findViewById<RecyclerView>(R.id.rv_friend)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // The label follows the first visible row only once scrolling settles; the
                    // size check guards against a position outside the adapter's current, possibly
                    // filtered, data.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                        if (firstVisiblePosition != RecyclerView.NO_POSITION && firstVisiblePosition < friendAdapter.data.size) {
                            val firstVisibleFriend = friendAdapter.getItem(firstVisiblePosition)
                            updateIndexLabel(firstVisibleFriend)
                        }
                    }
                }
            })
        val layoutManagerC = LinearLayoutManager(activity)
        com.jess.arms.utils.ArmsUtils.configRecyclerView(requireView().findViewById<RecyclerView>(R.id.rv_index), layoutManagerC)

        val pinYinAdapter = PinYinAdapter(activity)
        // Tapping an index letter hands it to scrollToLetter; the position argument is not used.
        pinYinAdapter.setSelectListener { item, position ->
            scrollToLetter(item)
        }
        requireView().findViewById<RecyclerView>(R.id.rv_index).adapter = pinYinAdapter
        requireView().findViewById<ClearEditText>(R.id.etSearch)
            .setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        filterFriends()
                    }
                    // Returning false leaves the editor's default action handling in place;
                    // filtering also runs on every edit through the watcher below.
                    return false
                }
            })

        requireView().findViewById<ClearEditText>(R.id.etSearch)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Filtering on each edit means clearing the box restores the full list without
                    // pressing search.
                    filterFriends()
                }
            })
    }

    /**
     * Builds the dependency component with a module created from this fragment and injects this
     * fragment's dependencies.
     */
    override fun setupFragmentComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        FriendListComponent
            .builder()
            .setAppComponent(appComponent)
            .setFriendListModule(FriendListModule(this))
            .build()
            .inject(this)
    }

    override fun loadData() {
        // Each lazy load asks for a refresh-mode load, which replaces the list rather than
        // appending.
        presenter?.loadFriendList(true)
    }

    override fun setData(data: Any?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showFriends(data: List<Friend>, refresh: Boolean) {
        view?.findViewById<RecyclerView>(R.id.rv_friend)?.let { recyclerView ->
            recyclerView.adapter?.let { adapter ->
                if (adapter is FriendAdapter) {
                    // Refresh mode replaces the list and rebuilds the index; otherwise data is
                    // appended after the existing friends.
                    if (refresh) {
                        view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.finishRefresh()

                        view?.findViewById<RecyclerView>(R.id.rv_index)?.let {
                            it.adapter?.let { ia ->
                                val indexes = mutableListOf<String>()
                                // Keeps each first letter once, in data order: letters A, A, B, C
                                // give the index A, B, C, so the index is alphabetical only if
                                // data is.
                                data.forEach { friend ->
                                    if (indexes.contains(friend.pinYinFirst).not()) {
                                        indexes.add(friend.pinYinFirst)
                                    }
                                }
                                if (ia is PinYinAdapter) {
                                    ia.setList(indexes)
                                }
                            }
                        }
                        // Cleared here and refilled at the addAll below, so a refresh replaces the
                        // list rather than adding to it.
                        friends.clear()
                        if (data.isNotEmpty()) {
                            // Label and selected index start at the first friend's letter; an
                            // empty result shows the empty-friend layout instead.
                            updateIndexLabel(data[0])
                        } else {
                            adapter.setEmptyView(com.jalverex.love.R.layout.layout_empty_friend)
                        }
                    } else {
                        view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.finishLoadMore()
                    }
                }
                // Runs in both modes; in non-refresh mode this is where the new page is appended.
                friends.addAll(data)
                adapter.notifyDataSetChanged()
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
        activity?.let {
            Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun killMyself() {

    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(com.jalverex.love.R.layout.fragment_friend_list, container, false)
    }


    /**
     * Handles a "deleteFriend" event by removing the first friend whose userId matches; an unknown
     * id changes nothing.
     */
    @Subscriber(tag = "deleteFriend")
    fun onDeleteFriend(userId: String) {
        view?.findViewById<RecyclerView>(R.id.rv_friend)?.let {
            it.adapter?.let {
                if (it is FriendAdapter) {
                    if (it.data.isNullOrEmpty().not()) {
                        val find = it.data.find { friend ->
                            friend.userId == userId
                        }
                        if (find != null) {
                            it.remove(find)
                            // The identity check covers both cases: if the adapter works on
                            // friends itself, the removal above already took it out; if it shows a
                            // filtered list, friends must drop the entry as well.
                            if (it.data !== friends) {
                                friends.remove(find)
                            }
                        }
                    }
                }
            }
        }
    }

    // 搜索框
    private fun filterFriends() {
        val text = requireView().findViewById<ClearEditText>(R.id.etSearch).content()

        // Matching is a case-sensitive substring test on nickName: "Li" matches "Xiao Li" but not
        // "li".
        if (text.isNotEmpty()) {
            val list = mutableListOf<Friend>()
            friends.forEach { friend ->
                if (friend.nickName.contains(text)) {
                    list.add(friend)
                }
            }
            view?.findViewById<RecyclerView>(R.id.rv_friend)?.let {
                it.adapter?.let {
                    if (it is FriendAdapter) {
                        // The adapter now holds a new list, so later deletions take the
                        // non-identical path in onDeleteFriend.
                        it.setNewInstance(list)
                    }
                }
            }

        } else {
            view?.findViewById<RecyclerView>(R.id.rv_friend)?.let {
                it.adapter?.let {
                    if (it is FriendAdapter) {
                        // Empty text points the adapter back at friends itself, restoring the full
                        // list.
                        it.setNewInstance(friends)
                    }
                }
            }
        }
    }

    /**
     * 更新索引标签
     */
    private fun updateIndexLabel(friend: Friend) {
        val firstLetter = friend.pinYinFirst
        view?.findViewById<TextView>(R.id.tv_label)?.let {
            it.text = firstLetter
        }
        view?.findViewById<RecyclerView>(R.id.rv_index)?.let {
            it.adapter?.let {
                if (it is PinYinAdapter) {
                    // A letter missing from the index gives -1 and leaves the current selection
                    // unchanged.
                    val indexOf = it.data.indexOf(firstLetter)
                    if (indexOf != -1) {
                        it.setSelectedPosition(indexOf)
                    }
                }

            }
        }
    }

    private fun scrollToLetter(letter: String) {
        view?.findViewById<TextView>(R.id.tv_label)?.let {
            it.text = letter
        }
        view?.findViewById<RecyclerView>(R.id.rv_friend)?.let {
            it.adapter?.let {
                if (it is FriendAdapter) {
                    val listIndex = it.data.size
                    // Linear scan over the adapter's current data: with letters A, A, B and letter
                    // B, index 2 is found and that row is scrolled to the top with offset 0.
                    for (index in 0 until listIndex) {
                        if (letter == it.data[index].pinYinFirst) {
                            (requireView().findViewById<RecyclerView>(R.id.rv_friend)
                                .layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)

                            // Stops at the first match; if no friend has the letter, for example
                            // under a search filter, the label still changes but the list stays
                            // put.
                            return
                        }
                    }
                }
            }
        }
    }

    @Subscriber(tag = "add_friend")
    fun refresh(id: String) {
        // autoRefresh fires the refresh listener set in initData, which reloads the list in
        // refresh mode.
        view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.autoRefresh()
    }
}
