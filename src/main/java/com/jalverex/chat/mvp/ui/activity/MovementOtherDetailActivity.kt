/*
 * Shows a list of movement pictures either for a topic or for an area, with the mode picked in
 * initData from the intent extras. Topic mode needs topicName and topicId, and it hides the
 * address row. Area mode needs the area, and a tap on the address row offers the installed map
 * apps as navigation targets. The header is filled later by two event-bus subscribers, which set
 * the cover picture only once, guarded by pictureKey. The map chooser is held in operationDialog
 * and closed before a new one opens and again on destroy.
 */
package com.jalverex.chat.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.jalverex.love.R.id
import com.jalverex.chat.mvp.model.entry.AreaMovementPage
import com.jalverex.chat.mvp.presenter.MovementOtherDetailPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.fragment.SquareMovementPictureListFragment
import com.jalverex.chat.widget.dialog.BottomOperationDialog
import com.jalverex.love.R
import app.di.component2.MovementOtherDetailComponent2
import app.di.factory.MovementOtherDetailModule
import app.mvp.contract.ScheduleView
import app.chat.upload.AppUtils
import app.image.ImageLoader
import app.chat.upload.TextFormatter
import app.chat.upload.FragmentHelper
import org.simple.eventbus.Subscriber

class MovementOtherDetailActivity : BaseActivity<MovementOtherDetailPresenter>(), ScheduleView {

    /**
     * Set by the first subscriber event that carries a picture. Once it is non-empty, later events
     * no longer change the cover image.
     */
    private var pictureKey: String? = null
    private var area: String ?= null
    private var lat: String ?= null
    private var lng: String ?= null
    private var topicName: String ?= null
    private var topicId: String ?= null
    /**
     * Defaults to 0 when the extra is absent. newAreaIntent never sets it, so only topic mode uses
     * it.
     */
    private var count: Int = 0

    /**
     * The chooser that is open now, or null. It is kept so that dismissOperationDialog and
     * onDestroy can close it.
     */
    private var operationDialog: BottomOperationDialog ?= null

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_movement_area
    }

    override fun initData(savedInstanceState: Bundle?) {
        area = intent.getStringExtra("area")
        lat = intent.getStringExtra("lat")
        lng = intent.getStringExtra("lng")
        topicName = intent.getStringExtra("topicName")
        topicId = intent.getStringExtra("topicId")
        count = intent.getIntExtra("count", 0)
        // The mode depends only on area. A null or empty area means topic mode, so an area intent
        // built with an empty area string ends up here and then finishes, because it has no
        // topicName.
        if (area.isNullOrEmpty()) {
            // Each check finishes and returns, so no fragment or header is set up for an activity
            // that is closing.
            if (topicName.isNullOrEmpty()) {
                timber.log.Timber.e("data is null")
                finish()
                return
            }

            if (topicId.isNullOrEmpty()) {
                timber.log.Timber.e("data is null")
                finish()
                return
            }
            findViewById<TextView>(id.tv_area).text = topicName
            val countStr = TextFormatter.formatWanWithUnit(count.toString(), 0, "w")
            // Every '0' character in the total_works string is replaced with the formatted count,
            // not just a placeholder.
            findViewById<TextView>(id.tv_count).text = getString(R.string.total_works).replace("0", countStr)
            // Topic mode has no coordinates, so the address row is hidden and never gets a click
            // listener.
            findViewById<RelativeLayout>(id.rl_address).visibility = View.GONE
            // fragment
            FragmentHelper.removeAllFragments(supportFragmentManager)
            // The existing fragments are removed just before this, so showing the list again does
            // not stack a second list fragment in the container.
            FragmentHelper.showFragmentInContainer(
                supportFragmentManager,
                SquareMovementPictureListFragment.FACTORY.newForTopic(topicId!!)
            )
        } else {
            if (area.isNullOrEmpty()) {
                timber.log.Timber.e("area is null")
                finish()
                return
            }
            // fragment
            FragmentHelper.removeAllFragments(supportFragmentManager)
            FragmentHelper.showFragmentInContainer(
                supportFragmentManager,
                SquareMovementPictureListFragment.FACTORY.newForAddress(area!!)
            )

            // The destination name is read from tv_area when the tap happens, and refreshAreaInfo
            // fills that text from event data. The tap is silently ignored if the text is empty, a
            // coordinate is missing or can't be parsed, both are 0.0, or no map app is installed.
            findViewById<RelativeLayout>(id.rl_address).setOnClickListener {
                val tvArea = findViewById<TextView>(id.tv_area)
                val areaStr = tvArea.text.toString()
                if (areaStr.isNullOrEmpty()) return@setOnClickListener
                if (lat.isNullOrEmpty()) return@setOnClickListener
                if (lng.isNullOrEmpty()) return@setOnClickListener

                val destCoords = try {
                    lat!!.toDouble() to lng!!.toDouble()
                } catch (e: Exception) {
                    e.printStackTrace()
                    return@setOnClickListener
                }

                // 获取终点坐标
                val destLatitude = destCoords.first   // 目标纬度
                val destLongitude = destCoords.second // 目标经度

                // The point (0.0, 0.0) is treated as having no location, but a single zero
                // coordinate is still accepted.
                if (destLatitude == 0.0 && destLongitude == 0.0) {
                    return@setOnClickListener
                }

                // This check means the chooser is only built when at least one map app is
                // available.
                val isInstalled = AppUtils.isAnyMapInstalled(this)
                if (!isInstalled) {
                    return@setOnClickListener
                }

                val tvArea2 = findViewById<TextView>(id.tv_area)
                val areaStr2 = tvArea2.text.toString()

                showMapChooserDialog(areaStr2, destLatitude, destLongitude)
            }
        }
    }

    /**
     * Builds the component from the app component and a module that wraps this view, then injects
     * dependencies into this activity.
     */
    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        MovementOtherDetailComponent2
            .builder()
            .appComponent(appComponent)
            .module(MovementOtherDetailModule(this))
            .build()
            .inject(this)
    }

    /**
     * dismissAllowingStateLoss also works after the state has been saved, and clearing the field
     * makes repeated calls do nothing.
     */
    fun dismissOperationDialog() {
        operationDialog?.dismissAllowingStateLoss()
        operationDialog = null
    }

    /**
     * Forwards a tapped item to the listener at the same index. It relies on the listener list
     * being in the same order as the options, and a position past the end throws.
     */
    class OperationClickListener(val list: MutableList<View.OnClickListener>) :
        BottomOperationDialog.OnOperationListener {
        override fun onItemClick(view: View, position: Int) {
            list[position].onClick(view)
        }
    }

    /**
     * Adds one option per installed app, in a fixed order: Amap, Baidu, Tencent, Google. Each
     * option and its listener are added in the same step, so their indices stay aligned. For
     * example, with only Baidu and Google installed, position 0 opens Baidu and position 1 opens
     * Google.
     */
    private fun showMapChooserDialog(destAddress: String, targetLat: Double, targetLng: Double) {
        // 关闭之前的弹窗
        dismissOperationDialog()

        // 初始化地址选择弹窗
        val normalTextColor = ContextCompat.getColor(this, R.color.cl_333333)
        val disableTextColor = ContextCompat.getColor(this, R.color.cl_a420ff)
        // The item height of 45 dp is converted to pixels for the current screen density.
        val itemHeight = com.jess.arms.utils.ArmsUtils.dip2px(this, 45f)

        val optionList = mutableListOf<BottomOperationDialog.BottomOperationItem>()
        val clickListList = mutableListOf<View.OnClickListener>()

        if (AppUtils.isAmapInstalled(this)) {
            optionList.add(BottomOperationDialog.BottomOperationItem(
                getString(R.string.amap),
                normalTextColor,
                disableTextColor,
                itemHeight
            ))
            clickListList.add(View.OnClickListener {
                AppUtils.openAmap(this, destAddress, targetLat, targetLng)
            })
        }

        if (AppUtils.isBaiduMapInstalled(this)) {
            optionList.add(BottomOperationDialog.BottomOperationItem(
                getString(R.string.bmap),
                normalTextColor,
                disableTextColor,
                itemHeight
            ))
            clickListList.add(View.OnClickListener {
                AppUtils.openBaiduMap(this, destAddress, targetLat, targetLng)
            })
        }

        if (AppUtils.isTencentMapInstalled(this)) {
            optionList.add(BottomOperationDialog.BottomOperationItem(
                getString(R.string.tmap),
                normalTextColor,
                disableTextColor,
                itemHeight
            ))
            clickListList.add(View.OnClickListener {
                AppUtils.openTencentMap(this, destAddress, targetLat, targetLng)
            })
        }

        if (AppUtils.isGoogleMapsInstalled(this)) {
            optionList.add(BottomOperationDialog.BottomOperationItem(
                getString(R.string.gmap),
                normalTextColor,
                disableTextColor,
                itemHeight
            ))
            clickListList.add(View.OnClickListener {
                AppUtils.openGoogleMaps(this, destAddress, targetLat, targetLng)
            })
        }

        val listener = OperationClickListener(clickListList)
        // The dialog is kept in the field so a later chooser or onDestroy can close it.
        operationDialog = BottomOperationDialog(
            optionList,
            true,
            listener
        )
        operationDialog?.showDialog(supportFragmentManager)
    }

    /**
     * The dialog is closed before super.onDestroy, so it does not outlive the activity.
     */
    override fun onDestroy() {
        dismissOperationDialog()
        super.onDestroy()
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Handles area page data from the event bus. The cover is taken from the first appendix of the
     * first trend, and only while pictureKey is empty. The name, count, detail address and
     * distance are overwritten on every event.
     */
    @Subscriber(tag = "REFRESH_AREA_MOVEMENT_INFO")
    fun refreshAreaInfo(data: AreaMovementPage) {
        if (pictureKey.isNullOrEmpty()) {
            // 展示一张图片
            val pics = if (data.trendsViewList.isNullOrEmpty()) null else data.trendsViewList?.get(0)?.trendsAppendixList
            // A non-empty pics list means index 0 exists in both lists, which the !! chains below
            // rely on.
            if (!pics.isNullOrEmpty()) {
                pictureKey = data.trendsViewList!![0].trendsAppendixList!![0].appendixKey
                ImageLoader.loadImage(findViewById<ImageView>(id.iv_picture), data.trendsViewList!![0].trendsAppendixList!![0].appendixKey!!, 5)
            }
        }

        // 地址
        findViewById<TextView>(id.tv_area).text = data.addressName
        // 总作品数
        val countStr = TextFormatter.formatWanWithUnit(data.count.toString(), 0, "w")
        // This uses the same '0' replacement as topic mode, so both modes show the count in one
        // format.
        findViewById<TextView>(id.tv_count).text = getString(R.string.total_works).replace("0", countStr)
        // 详细地址
        findViewById<TextView>(id.tv_address).text = data.detailAddress
        // 距离
        findViewById<TextView>(id.tv_distance).text = getString(R.string.from_your_current_location) + data.distance + "Km"
    }

    /**
     * In topic mode the cover comes from this URL, and only the first URL received is shown.
     */
    @Subscriber(tag = "REFRESH_TOPIC_MOVEMENT_INFO")
    fun refreshTopicInfo(url: String) {
        if (pictureKey.isNullOrEmpty()) {
            // 展示一张图片
            pictureKey = url
            ImageLoader.loadImage(findViewById<ImageView>(id.iv_picture), url, 5)
        }
    }

    override fun killMyself() = finish()

    /**
     * Does nothing when progressDialog is null.
     */
    override fun showLoading() {
        progressDialog?.show()
    }

    override fun hideLoading() {
        progressDialog?.dismiss()
    }

    /**
     * The extra keys here must match the ones read in initData. A topic intent has no area, so
     * initData takes the topic branch.
     */
    companion object intentFactory {
        /**
         * The topic intent under the name the search page calls it by.
         */
        fun createIntent(context: Context, topicName: String, topicId: String, count: Int) = newTopicIntent(context, topicName, topicId, count)

        fun newTopicIntent(context: Context, topicName: String, topicId: String, count: Int): Intent {
            return Intent(context, MovementOtherDetailActivity::class.java).apply {
                putExtra("topicName", topicName)
                putExtra("topicId", topicId)
                putExtra("count", count)
            }
        }

        /**
         * This intent has no count extra, so count stays 0. The area must be non-empty, or
         * initData takes the topic branch and finishes.
         */
        fun newAreaIntent(context: Context, area: String, lat: String, lng: String): Intent {
            return Intent(context, MovementOtherDetailActivity::class.java).apply {
                putExtra("area", area)
                putExtra("lat", lat)
                putExtra("lng", lng)
            }
        }
    }

}
