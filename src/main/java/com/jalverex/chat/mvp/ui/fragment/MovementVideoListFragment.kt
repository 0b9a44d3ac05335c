/*
 * Shows a two-column grid of movements in MovementVideoTextAdapter2. It loads pages through the
 * injected presenter and renders what the presenter calls back with. listType picks the source: 1
 * loads the logged-in user's or another user's movements, and 2 first gets a location fix through
 * LocationHelper and then asks for nearby movements, caching latitude and longitude so later pages
 * skip the lookup. Pull-to-refresh and load-more go through the same type switch. The popup menu
 * and the delete dialog are kept in fields, so the old one is dismissed before a new one opens and
 * both close when the view is destroyed.
 */
package com.jalverex.chat.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.di.component2.MovementVideoListComponent2
import app.di.factory.MovementVideoListModule
import app.mvp.contract.MovementListView2
import app.map.location.LocationHelper
import app.user.UserPrefs
import app.user.getUserId
import com.amap.api.location.AMapLocation
import com.jalverex.chat.mvp.model.entry.ChoiceTabBean
import com.jalverex.chat.mvp.model.entry.LiveBroadcast
import com.jalverex.chat.mvp.model.entry.LiveIsLineBean
import com.jalverex.chat.mvp.model.entry.Movement
import com.jalverex.chat.mvp.presenter.MovementVideoListPresenter
import com.jalverex.chat.mvp.ui.activity.LivingActivity
import com.jalverex.chat.mvp.ui.activity.MovementVideoActivity
import com.jalverex.chat.mvp.ui.activity.OtherLiveEndActivity
import com.jalverex.chat.mvp.ui.activity.PersonDetailActivity
import com.jalverex.chat.mvp.ui.activity.ReportActivity
import com.jalverex.chat.mvp.ui.adapter.MovementVideoTextAdapter2
import com.jalverex.chat.mvp.ui.fragment.base.BaseLazyLoadFragment
import com.jalverex.chat.widget.dialog.CommonDialog
import com.jalverex.love.R
import com.chad.library.adapter.base.BaseQuickAdapter
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_movement_video_list.refresh_layout
import kotlinx.android.synthetic.main.fragment_movement_video_list.rv_movement
import kotlinx.android.synthetic.main.popup_widow_movement_operation.view.tv_delete
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import com.jalverex.chat.mvp.model.entry.setPeopleNumber
import com.jalverex.chat.mvp.model.entry.setHide
import com.jalverex.chat.mvp.model.entry.setStore
import com.jalverex.chat.mvp.model.entry.setStoreId

class MovementVideoListFragment :
  BaseLazyLoadFragment<MovementVideoListPresenter>(),
  MovementListView2,
  com.chad.library.adapter.base.listener.OnItemChildClickListener,
  com.chad.library.adapter.base.listener.OnItemClickListener {

  @Inject
  lateinit var rxErrorHandler: RxErrorHandler

  /**
   * Id of the list owner, compared with the logged-in id to choose what to load and what the
   * header and menu clicks do; it stays empty unless createWithType sets it.
   */
  private var userId = ""
  /**
   * -1 matches no branch in initData or in the refresh and load-more handlers, so nothing loads
   * until a factory sets 1 or 2.
   */
  private var listType = -1
  private var locationHelper: LocationHelper? = null
  /**
   * While either coordinate is null or empty, locateAndLoad asks for a new location fix instead of
   * loading.
   */
  private var latitude: String? = null
  private var longitude: String? = null
  private var dialog: CommonDialog? = null
  private var popupWindow: PopupWindow? = null

  companion object {
    /**
     * Always uses type 2, so a fragment made here shows nearby movements.
     */
    fun newInstance(id: String): MovementVideoListFragment {
      return createWithType(id, 2)
    }

    fun createWithType(
      userId: String,
      type: Int
    ): MovementVideoListFragment {
      return MovementVideoListFragment().apply {
        this.userId = userId
        this.listType = type
      }
    }
  }

  /**
   * Entry point for the lazy first load, which is treated as a refresh.
   */
  override fun loadData() {
    this.initData(true)
  }

  fun initData(isRefresh: Boolean) {
    when (listType) {
      1 -> loadMovements(isRefresh)
      2 -> locateAndLoad(isRefresh)
    }
  }

  override fun initView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return inflater.inflate(R.layout.fragment_movement_video_list, container, false)
  }

  /**
   * Reads rv_movement and refresh_layout, so it needs the inflated view; with no context it
   * returns before any listener is wired.
   */
  override fun initData(savedInstanceState: Bundle?) {
    val ctx = context ?: return
    val rv = rv_movement
    com.jess.arms.utils.ArmsUtils.configRecyclerView(rv, GridLayoutManager(context, 2))
    // Example: another user's id with listType 2 gives true; the viewer's own id or listType 1
    // gives false.
    val showNumber = userId != UserPrefs(ctx).getUserId() && listType == 2
    val adapter = MovementVideoTextAdapter2(ctx, showNumber).apply {
      // Only these ids reach onItemChildClick; a tap anywhere else on a row goes to onItemClick.
      addChildClickViewIds(R.id.iv_header_box, R.id.iv_more, R.id.rl_like)
      setOnItemChildClickListener(this@MovementVideoListFragment)
      setOnItemClickListener(this@MovementVideoListFragment)
    }
    rv.adapter = adapter

    refresh_layout.setOnRefreshListener(object : com.scwang.smart.refresh.layout.listener.OnRefreshListener {
      override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        when (listType) {
          1 -> loadMovements(true)
          2 -> locateAndLoad(true)
        }
      }
    })
    // Passes false so that the results are appended rather than replacing the list.
    refresh_layout.setOnLoadMoreListener(object : com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
      override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        when (listType) {
          1 -> loadMovements(false)
          2 -> locateAndLoad(false)
        }
      }
    })
  }

  override fun setupFragmentComponent(appComponent: com.jess.arms.di.component.AppComponent) {
    MovementVideoListComponent2.builder()
      .appComponent(appComponent)
      .movementVideoListModule(MovementVideoListModule(this))
      .build()
      .inject(this)
  }

  /**
   * Does nothing with data passed in this way.
   */
  override fun setData(data: Any?) {}

  /**
   * A refresh replaces the adapter data and ends the refresh animation; otherwise the page is
   * appended and the load-more animation ends. Nothing happens if the adapter is of another type.
   */
  override fun showMovements(
    isRefresh: Boolean,
    movements: List<Movement>
  ) {
    val rv = rv_movement ?: return
    val adapter = rv.adapter
    if (adapter is MovementVideoTextAdapter2) {
      if (isRefresh) {
        refresh_layout?.finishRefresh()
        adapter.setList(movements)
      } else {
        refresh_layout?.finishLoadMore()
        adapter.addData(movements)
      }
    }
  }

  /**
   * Same as showMovements, except that a first page leaving the adapter empty installs
   * layout_empty_search; appended pages never set the empty view.
   */
  override fun appendMovements(
    movements: List<Movement>,
    isFirst: Boolean
  ) {
    val rv = rv_movement ?: return
    val adapter = rv.adapter
    if (adapter is MovementVideoTextAdapter2) {
      if (isFirst) {
        refresh_layout?.finishRefresh()
        adapter.setList(movements)
        if (adapter.data.isNullOrEmpty()) {
          adapter.setEmptyView(R.layout.layout_empty_search)
        }
      } else {
        refresh_layout?.finishLoadMore()
        adapter.addData(movements)
      }
    }
  }

  /**
   * Removes the given movement from the adapter, which locates it by equality with the items it
   * holds.
   */
  override fun showMovementAdded(movement: Movement) {
    val rv = rv_movement ?: return
    val adapter = rv.adapter
    if (adapter is MovementVideoTextAdapter2) {
      adapter.remove(movement)
    }
  }

  /**
   * Matches by trendsId and writes the passed instance into that row; returns without change if no
   * row has that id.
   */
  override fun removeMovement(movement: Movement) {
    val rv = rv_movement ?: return
    val adapter = rv.adapter
    if (adapter is MovementVideoTextAdapter2) {
      val find = adapter.data.find { it.trendsId == movement.trendsId } ?: return
      adapter.setData(adapter.data.indexOf(find), movement)
    }
  }

  /**
   * Uses total as an adapter position and redraws just that one row.
   */
  override fun showTotal(total: Int) {
    val rv = rv_movement ?: return
    val adapter = rv.adapter
    if (adapter is MovementVideoTextAdapter2) {
      adapter.notifyItemChanged(total)
    }
  }

  /**
   * Closes any earlier dialog first, so the field holds at most one; confirming dismisses it and
   * hands the movement to presenter.collectMovement.
   */
  private fun showDeleteDialog(data: Movement) {
    dismissDeleteDialog()
    dialog = CommonDialog()
    dialog?.let {
      it.setContent(getString(R.string.my_movement_delete_dialog_content))
      it.setClickListener(object : CommonDialog.OnDialogClickListener {
        override fun onConfirm() {
          dialog?.dismiss()
          presenter!!.collectMovement(data)
        }

        override fun onCancel() {
          dialog?.dismiss()
        }
      })
    }
    dialog?.isCancelable = true
    dialog?.showFromFragment(this)
  }

  /**
   * dismissAllowingStateLoss lets this also run from onDestroyView after state may already be
   * saved.
   */
  private fun dismissDeleteDialog() {
    dialog?.dismissAllowingStateLoss()
    dialog = null
  }

  /**
   * Header: on the owner's own list it posts ChoiceTabBean(3, 3) tagged "main_set_choice"; if the
   * item's user is live it checks the broadcast; otherwise it opens that user's profile.
   */
  override fun onItemChildClick(
    adapter: BaseQuickAdapter<*, *>,
    view: View,
    position: Int
  ) {
    val rv = rv_movement ?: return
    val listAdapter = rv.adapter
    if (listAdapter !is MovementVideoTextAdapter2) {
      return
    }
    val data = listAdapter.getItem(position)
    when (view.id) {
      R.id.iv_header_box -> if (UserPrefs(view.context).getUserId() == userId) {
        EventBus.getDefault().post(ChoiceTabBean(3, 3), "main_set_choice")
      } else if (data.inLiving()) {
        presenter!!.checkLiveBroadcast(data.liveBroadcasVo!!)
      } else {
        startActivity(PersonDetailActivity.navigator.createUserIntent(view.context, data.userId))
      }
      // The owner gets delete on a type 1 list and report on a type 2 list; other viewers always
      // get report.
      R.id.iv_more -> if (UserPrefs(view.context).getUserId() == userId) {
        when (listType) {
          1 -> showPopupMenu(view, data, 1)
          2 -> showPopupMenu(view, data, 2)
        }
      } else {
        showPopupMenu(view, data, 2)
      }
      // The current fabulous flag decides between like and dislike, and the row position goes with
      // it.
      R.id.rl_like -> if (!data.fabulous) {
        presenter!!.likeMovement(data, position)
      } else {
        presenter!!.dislikeMovement(data, position)
      }
    }
  }

  /**
   * Tapping the row outside the registered child views opens MovementVideoActivity for that item.
   */
  override fun onItemClick(
    adapter: BaseQuickAdapter<*, *>,
    view: View,
    position: Int
  ) {
    val rv = rv_movement ?: return
    val listAdapter = rv.adapter
    if (listAdapter !is MovementVideoTextAdapter2) {
      return
    }
    val data = listAdapter.getItem(position)
    startActivity(MovementVideoActivity.createIntent(view.context, data))
  }

  override fun killMyself() {}

  /**
   * The logged-in user's own list uses loadMovements; any other owner id goes to
   * loadUserMovements.
   */
  private fun loadMovements(isRefresh: Boolean) {
    val ctx = context ?: return
    if (UserPrefs(ctx).getUserId() == userId) {
      presenter?.loadMovements(isRefresh)
    } else {
      presenter?.loadUserMovements(userId, isRefresh)
    }
  }

  /**
   * Each lookup destroys the previous helper first, so only one is active. The callback saves both
   * coordinates and always loads with refresh true, so a load-more made before the first fix
   * arrives still returns the first page.
   */
  private fun locateAndLoad(isRefresh: Boolean) {
    if (latitude.isNullOrEmpty() || longitude.isNullOrEmpty()) {
      locationHelper?.destroy()
      locationHelper = LocationHelper(this, rxErrorHandler)
      locationHelper?.setCallback(object : LocationHelper.LocationCallback {
        override fun onLocationReceived(location: AMapLocation) {
          latitude = location.getLatitude().toString()
          longitude = location.getLongitude().toString()
          locationHelper?.destroy()
          loadOwnMovements(true)
        }
      })
      locationHelper?.requestPermissions()
    } else {
      loadOwnMovements(isRefresh)
    }
  }

  private fun loadOwnMovements(isRefresh: Boolean) {
    // Nearby movements load for whoever owns this list; without a context
    // nothing is requested here.
    context ?: return
    presenter?.loadNearbyMovements(getLatitude(), getLongitude(), 4, isRefresh)
  }

  /**
   * The helper is released here instead of in onDestroyView because its callback only writes
   * fields and calls the presenter.
   */
  override fun onDestroy() {
    locationHelper?.destroy()
    locationHelper = null
    super.onDestroy()
  }

  /**
   * The dialog and popup belong to the view, so they close before it is torn down.
   */
  override fun onDestroyView() {
    this.dismissDeleteDialog()
    this.dismissPopup()
    super.onDestroyView()
  }

  /**
   * loadingDialog comes from the base fragment and may be null, in which case nothing shows.
   */
  override fun showLoading() {
    loadingDialog?.show()
  }

  override fun hideLoading() {
    loadingDialog?.dismiss()
  }

  /**
   * With no attached activity the message is dropped.
   */
  override fun showMessage(message: String) {
    Toast.makeText(activity ?: return, message, Toast.LENGTH_SHORT).show()
  }

  /**
   * Runs when an EventBus post tagged "REFRESH_MOVEMENT" arrives, and fetches details only when
   * that trendsId is currently in the list.
   */
  @Subscriber(tag = "REFRESH_MOVEMENT")
  fun updateMovement(trendsId: String) {
    timber.log.Timber.d("trendsId:$trendsId")
    val rv = rv_movement ?: return
    val listAdapter = rv.adapter
    if (listAdapter !is MovementVideoTextAdapter2) {
      return
    }
    val find = listAdapter.data.find { it.trendsId == trendsId }
    timber.log.Timber.d("find:$find")
    if (find != null) {
      presenter?.loadMovementDetail(trendsId)
    }
  }

  /**
   * If the user is still live, the viewer count, hide, store flags and store id are copied onto
   * the broadcast before LivingActivity opens; otherwise OtherLiveEndActivity opens with the
   * userId and liveBroadcastId extras.
   */
  override fun showLiveBroadcast(
    liveIsLineBean: LiveIsLineBean,
    liveBroadcast: LiveBroadcast
  ) {
    val ctx = context ?: return
    if (liveIsLineBean.inLiving()) {
      liveBroadcast.setPeopleNumber(liveIsLineBean.viewers)
      liveBroadcast.setHide(liveIsLineBean.isHide)
      liveBroadcast.setStore(liveIsLineBean.isStore)
      liveBroadcast.setStoreId(liveIsLineBean.storeId)
      startActivity(LivingActivity.factory.intentForBroadcast(ctx, liveBroadcast))
    } else {
      org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(
        activity ?: return, OtherLiveEndActivity::class.java,
        arrayOf("userId" to liveBroadcast.userId, "liveBroadcastId" to liveBroadcast.liveBroadcastId)
      )
    }
  }

  /**
   * type 1 labels the item as delete and type 2 as report; any other value leaves the label empty
   * and the click does nothing.
   */
  private fun showPopupMenu(
    anchor: View,
    data: Movement,
    type: Int
  ) {
    this.dismissPopup()
    val act = this.activity ?: return
    // The popup is fixed at 126dp by 54dp, converted to pixels for this activity.
    val width = com.jess.arms.utils.ArmsUtils.dip2px(act, 126f)
    val height = com.jess.arms.utils.ArmsUtils.dip2px(act, 54f)
    val contentView = View.inflate(act, R.layout.popup_widow_movement_operation, null)
    val tvDelete = contentView.tv_delete
    tvDelete.text = if (type == 1) {
      getString(R.string.delete_movement)
    } else if (type == 2) {
      getString(R.string.report)
    } else {
      ""
    }
    val click = MenuClickListener(act, this, type, data, anchor)
    contentView.tv_delete.setOnClickListener(click)
    popupWindow = PopupWindow(act).apply {
      setWidth(width)
      setHeight(height)
      setContentView(contentView)
      setBackgroundDrawable(ContextCompat.getDrawable(act, R.drawable.shape_ffffff_bg_5dp_radius))
      elevation = com.jess.arms.utils.ArmsUtils.dip2px(act, 5f).toFloat()
      isOutsideTouchable = true
      isFocusable = true
      isClippingEnabled = false
      update()
      // showAsDropDown starts at the anchor's bottom-left; the x offset of -width moves the popup
      // one popup-width to the left, and -anchor.height + paddingTop lifts its top to the anchor's
      // top plus padding, e.g. a 40px anchor with 8px padding gives -32.
      showAsDropDown(anchor, -width, -anchor.height + anchor.paddingTop)
    }
  }

  private fun dismissPopup() {
    popupWindow?.dismiss()
    popupWindow = null
  }

  /**
   * 菜单点击事件
   */
  private class MenuClickListener(
    private val activity: FragmentActivity,
    private val fragment: MovementVideoListFragment,
    private val type: Int,
    private val movement: Movement,
    private val anchor: View,
  ) : View.OnClickListener {
    /**
     * The popup closes before acting, so a second tap can't fire again; type 1 opens the delete
     * dialog and type 2 opens the report screen with the movement's userId and trendsId.
     */
    override fun onClick(v: View) {
      fragment.dismissPopup()
      if (type == 1) {
        fragment.showDeleteDialog(movement)
      } else if (type == 2) {
        fragment.startActivity(
          ReportActivity.createReportIntentType4(
            activity,
            movement.userId,
            movement.trendsId
          )
        )
      }
    }
  }

  /**
   * Null becomes an empty string, which is what the presenter gets if no fix has arrived.
   */
  private fun getLatitude(): String = latitude ?: ""

  private fun getLongitude(): String = longitude ?: ""
}
