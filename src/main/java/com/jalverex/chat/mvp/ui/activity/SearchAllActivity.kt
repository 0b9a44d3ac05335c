/*
 * Runs a combined search over five result kinds (users, movements, topics, live broadcasts and
 * stores) and shows each kind in its own section of one screen. Submitting text from the keyboard
 * hands it to the presenter, and the results come back through showSearchResult. That method
 * either fills or clears each section. Every section shares the same header and list views, which
 * setupSection fills and hideSection clears. Some item taps open a screen directly; others go
 * through the presenter, such as requestLiveStatus, whose answer lands in showLiveStatus.
 */
package com.jalverex.chat.mvp.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalverex.chat.mvp.model.entry.LiveBroadcast
import com.jalverex.chat.mvp.model.entry.LiveIsLineBean
import com.jalverex.chat.mvp.model.entry.Movement
import com.jalverex.chat.mvp.model.entry.SearchAllResult
import com.jalverex.chat.mvp.model.entry.SearchResult
import com.jalverex.chat.mvp.model.entry.SearchUser
import com.jalverex.chat.mvp.model.entry.Store
import com.jalverex.chat.mvp.model.entry.Topic
import com.jalverex.chat.mvp.presenter.SearchAllPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.adapter.LiveBroadcastAdapter
import com.jalverex.chat.mvp.ui.adapter.MovementPictureTextAdapter2
import com.jalverex.chat.mvp.ui.adapter.SearchUserInfoAdapter
import com.jalverex.chat.mvp.ui.adapter.StoreAdapter
import com.jalverex.chat.mvp.ui.adapter.TopicAdapter
import com.jalverex.love.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import kotlinx.android.synthetic.main.activity_search_all.*
import kotlinx.android.synthetic.main.activity_search_all.view.*

import app.di.component2.SearchAllComponentImpl
import app.di.factory.SearchAllModule
import app.mvp.contract.LiveSearchView
import app.chat.upload.FragmentHelper
import app.user.UserPrefs
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jalverex.chat.mvp.model.entry.isEffective
import com.jalverex.chat.mvp.model.entry.hide
import com.jalverex.chat.mvp.model.entry.store
import com.jalverex.chat.mvp.model.entry.isWaitConfirm

/**
 * Acts as the LiveSearchView for a SearchAllPresenter, so the presenter drives it only through the
 * overridden view callbacks below.
 */
class SearchAllActivity : BaseActivity<SearchAllPresenter>(), LiveSearchView {
    /**
     * Only wires up the input controls; nothing is searched until the user submits from the
     * keyboard.
     */
    override fun initData(savedInstanceState: Bundle?) {
        iv_exit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })
        iv_clear_input.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Setting empty text fires afterTextChanged below, which hides this clear button
                // again.
                et_search.setText("")
            }
        })
        et_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The clear button shows only while there is text; for example, typing "a" makes
                // it VISIBLE and deleting back to "" makes it GONE.
                iv_clear_input.visibility = if (s == null || s?.length == 0) View.GONE else View.VISIBLE
            }

        })
        et_search.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Only zero-length text is rejected with the hint toast; text made of spaces
                    // is not empty and still goes to the presenter.
                    if (et_search.text == null || et_search.text.isEmpty()) {
                        showMessage(getString(R.string.hint_search))
                        return false
                    }
                }
                // The keyboard is hidden first, then the raw text is passed on unchanged with no
                // trimming.
                if (actionId== EditorInfo.IME_ACTION_SEARCH) {
                    FragmentHelper.hideSoftInput(this@SearchAllActivity);
                    presenter.search(et_search.text.toString())
                }
                // Returning false in every branch leaves the editor action unconsumed, so the
                // platform's default handling still runs.
                return false
            }

        })
    }

    /**
     * Each of the five sections is decided on its own: a non-null, effective list shows the
     * section, and anything else clears it, so a section from an earlier search never survives a
     * new result.
     */
    override fun showSearchResult(searchKey: String, data: SearchAllResult) {
        if (data.searchUserListView != null && data.searchUserListView.isEffective) {
            showUserSection(searchKey, data.searchUserListView)
        } else {
            hideSection(ll_user)
        }
        if (data.searchTrendsListView != null && data.searchTrendsListView.isEffective) {
            showMovementSection(searchKey, data.searchTrendsListView)
        } else {
            hideSection(ll_movement)
        }
        if (data.searchSubjectListView != null && data.searchSubjectListView.isEffective) {
            showTopicSection(searchKey, data.searchSubjectListView)
        } else {
            hideSection(ll_topic)
        }
        if (data.searchIbListView != null && data.searchIbListView.isEffective) {
            showLiveSection(searchKey, data.searchIbListView)
        } else {
            hideSection(ll_live_broadcast)
        }
        if (data.searchShopListView != null && data.searchShopListView.isEffective) {
            showStoreSection(searchKey, data.searchShopListView)
        } else {
            hideSection(ll_store)
        }
        // The empty view depends only on the whole result's isEffective, not on how many sections
        // were shown above.
        empty_view.visibility = if (data.isEffective) View.GONE else View.VISIBLE
    }

    /**
     * Receives a broadcast's current status after a tap that called requestLiveStatus. While the
     * broadcast is live, the fresh viewer count, hide and store flags and storeId are copied onto
     * the broadcast before LivingActivity is opened with it.
     */
    override fun showLiveStatus(liveIsLineBean: LiveIsLineBean, liveBroadcast: LiveBroadcast) {
        if (liveIsLineBean.inLiving()) {
            liveBroadcast.peopleNumber = liveIsLineBean.viewers
            liveBroadcast.hide = liveIsLineBean.isHide
            liveBroadcast.store = liveIsLineBean.isStore

            liveBroadcast.storeId = liveIsLineBean.storeId
            startActivity(LivingActivity.factory.createIntent(this, liveBroadcast))
        } else {
            // Not live: opens the ended-live screen, passing userId and liveBroadcastId as intent
            // extras.
            org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(this, OtherLiveEndActivity::class.java, arrayOf("userId" to liveBroadcast.userId, "liveBroadcastId" to liveBroadcast.liveBroadcastId))
        }
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_search_all
    }

    /**
     * Builds the component with a module bound to this activity and injects it, which supplies the
     * presenter used by every handler here.
     */
    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        SearchAllComponentImpl.builder().appComponent(appComponent).searchAllModule(
                SearchAllModule(this)
        ).build().inject(this)
    }

    // Hides a result section and clears its header, click target and list.
    fun hideSection(parent: View) {
        parent.visibility = View.GONE
        parent.tv_title.text = ""
        parent.tv_detail.text = ""
        // Dropping the header listener stops a cleared section from opening the "more" list for an
        // old search word.
        parent.rl_title_content.setOnClickListener(null)
        if (parent.rv_list.childCount > 0) {
            parent.rv_list.removeAllViews()
        }
        // Detaching the adapter also releases the click listeners that were set for the previous
        // result.
        parent.rv_list.adapter = null
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Shared by every show*Section method: it makes the section visible, sets the header texts and
     * "more" click, and attaches the layout manager and adapter; callers fill the data only
     * afterwards.
     */
    fun setupSection(parent: View, title: String, detail: String, listener: View.OnClickListener, manager: RecyclerView.LayoutManager, adapter: RecyclerView.Adapter<*>) {
        parent.visibility = View.VISIBLE
        parent.tv_title.text = title
        parent.tv_detail.text = detail
        parent.rl_title_content.setOnClickListener(listener)
        // ArmsUtils sets the given layout manager on rv_list, so each section can choose a grid or
        // a vertical list.
        com.jess.arms.utils.ArmsUtils.configRecyclerView(parent.rv_list, manager)
        parent.rv_list.adapter = adapter

    }

    override fun killMyself() {
        finish()
    }

    /**
     * The header opens the full live results for the same word, and tapping a broadcast asks the
     * presenter for its status instead of opening it directly.
     */
    fun showLiveSection(searchword: String, pagedResult: SearchResult<LiveBroadcast>) {
        val title = getString(R.string.live)
        // The detail text is the "more" string followed by the title string, so it reads like
        // "more" + "live".
        val detail = getString(R.string.more) + title
        val listener = object : View.OnClickListener {
            override fun onClick(v: View) {
                startActivity(SearchListActivity.createLiveIntent(this@SearchAllActivity, searchword))
            }

        }
        val adapter = LiveBroadcastAdapter.FACTORY.create()
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val liveBroadcast = adapter.getItem(position)
                presenter.requestLiveStatus(liveBroadcast)
            }

        })
        // Two-column grid, also used by the movement and store sections.
        val manager = GridLayoutManager(this, 2)
        val sectionV = ll_live_broadcast
        setupSection(sectionV, title, detail, listener, manager, adapter)
        adapter.setList((pagedResult.data))
    }

    override fun showLoading() {
        progressDialog?.show()
    }

    fun showMovementSection(searchword: String, pagedResult: SearchResult<Movement>) {
        val title = getString(R.string.movement)
        val detail = getString(R.string.more) + title
        val listener = object : View.OnClickListener {
            override fun onClick(v: View) {
                startActivity(SearchListActivity.createMovementIntent(this@SearchAllActivity, searchword))
            }
        }
        // The adapter is created for this activity, switched to distance mode, and listens only
        // for child clicks on ll_operation.
        val adapter = MovementPictureTextAdapter2.likeAdapter(this)
        adapter.switchToDistanceMode()
        adapter.addChildClickViewIds(R.id.ll_operation)
        // Only taps on ll_operation reach this listener, because it is the only child view
        // registered above.
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val movementData = adapter.getItem(position)
                when (view.id) {
                    R.id.ll_operation -> {
                        // The fabulous flag picks likeMovement when false and dislikeMovement when
                        // true; the row position and adapter go along with it.
                        if (!movementData.fabulous) {
                            presenter.likeMovement(movementData, position, adapter)
                        } else {
                            presenter.dislikeMovement(movementData, position, adapter)
                        }
                    }
                }
            }
        })
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = adapter.getItem(position)
                // Tapping the rest of a movement opens its detail screen with the whole item.
                val intent = MovementPictureActivity.createIntent(this@SearchAllActivity, item)
                startActivity(intent)
            }
        })
        val manager = GridLayoutManager(this, 2)
        val sectionV = ll_movement
        setupSection(sectionV, title, detail, listener, manager, adapter)
        adapter.setList((pagedResult.data))
    }

    override fun hideLoading() {
        progressDialog?.dismiss()
    }

    /**
     * Store cards come in a two-column grid; the avatar and the card body lead to different
     * places.
     */
    fun showStoreSection(searchword: String, pagedResult: SearchResult<Store>) {
        val title = getString(R.string.small_store)
        val detail = getString(R.string.more) + title
        val listener = object : View.OnClickListener {
            override fun onClick(v: View) {
                startActivity(SearchListActivity.createStoreIntent(this@SearchAllActivity, searchword))
            }
        }
        val adapter = StoreAdapter(this)
        adapter.addChildClickViewIds(R.id.riv_header)
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = adapter.getItem(position)
                when (view.id) {
                    R.id.riv_header -> {
                        // A store that is live hands its broadcast to requestLiveStatus, which
                        // ends in showLiveStatus like a tap in the live section.
                        if (item.inLiving()) {
                            presenter.requestLiveStatus(item.liveBroadcasVo!!)
                        } else {
                            // Not live: behave like a tap on the whole item
                            adapter.getOnItemClickListener()?.onItemClick(adapter, view, position)
                        }
                    }
                }
            }
        })
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = adapter.getItem(position)
                // The store owner is compared with the logged-in user's id: one's own store opens
                // MyShopActivity with no extras, and any other opens TAShopActivity by shopId.
                if (item.userId == UserPrefs(this@SearchAllActivity).userId) {
                    org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(this@SearchAllActivity, MyShopActivity::class.java, arrayOf())
                } else {
                    val intent = TAShopActivity.createIntent(this@SearchAllActivity, item.shopId)
                    startActivity(intent)
                }
            }
        })
        val manager = GridLayoutManager(this, 2)
        val sectionV = ll_store
        setupSection(sectionV, title, detail, listener, manager, adapter)
        adapter.setList((pagedResult.data))
        // Only the store section hides its divider, and setupSection never resets it, so it stays
        // hidden across later searches.
        sectionV.v_line.visibility = View.GONE
    }

    /**
     * Topics use a vertical list, and tapping one opens the detail screen with its content,
     * subjectId and count.
     */
    fun showTopicSection(searchword: String, pagedResult: SearchResult<Topic>) {
        val title = getString(R.string.topic)
        val detail = getString(R.string.more) + title
        val listener = object : View.OnClickListener {
            override fun onClick(v: View) {
                startActivity(SearchListActivity.createTopicIntent(this@SearchAllActivity, searchword))
            }
        }
        // This adapter registers no child click views, so a tap anywhere on a topic row counts as
        // an item tap.
        val adapter = TopicAdapter(this)
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = adapter.getItem(position)
                val intent=MovementOtherDetailActivity.intentFactory.createIntent(this@SearchAllActivity,item.content,item.subjectId,item.count)
                startActivity(intent)
            }
        })
        val manager = LinearLayoutManager(this)
        val sectionV = ll_topic
        setupSection(sectionV, title, detail, listener, manager, adapter)
        adapter.setList((pagedResult.data))
    }

    /**
     * Users use a vertical list; the row's action button and the row itself lead to different
     * places.
     */
    fun showUserSection(searchword: String, pagedResult: SearchResult<SearchUser>) {
        val title = getString(R.string.user)
        val detail = getString(R.string.more) + title
        val listener = object : View.OnClickListener {
            override fun onClick(v: View) {
                startActivity(SearchListActivity.createUserIntent(this@SearchAllActivity, searchword))
            }
        }
        val adapter = SearchUserInfoAdapter(this)
        adapter.addChildClickViewIds(R.id.tv_operation)
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = adapter.getItem(position)
                when (view.id) {
                    R.id.tv_operation -> {
                        // The action button has three outcomes. A friend opens a chat using the
                        // item's uau, a pending request falls back to the profile, and anyone else
                        // gets an add-friend request that carries the row position and adapter.
                        if (item.isFriend2()) {
                            val intent = ChatActivity.factory.createIntent(this@SearchAllActivity, item.uau!!)
                            startActivity(intent)
                        } else if (item.isWaitConfirm) {
                            // Request pending: behave like a tap on the whole item
                            adapter.getOnItemClickListener()?.onItemClick(adapter, view, position)
                        } else {
                            presenter.addFriend(item, position, adapter)
                        }
                    }
                }
            }
        })
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = adapter.getItem(position)
                // Opens the person's profile by userId.
                val intent = PersonDetailActivity.navigator.createIntent(this@SearchAllActivity, item.userId)
                startActivity(intent)
            }
        })
        val manager = LinearLayoutManager(this)
        val sectionV = ll_user
        setupSection(sectionV, title, detail, listener, manager, adapter)
        // As in the other sections, the data is set only after setupSection has attached this
        // adapter to the list.
        adapter.setList((pagedResult.data))
    }
}
