/*
 * Lets the user search for places around their current city and hands the chosen address back to
 * the calling screen as an activity result. initData(Bundle) sets up the injected adapter, the
 * listeners and the two map helpers, then asks for location permissions. onLocationReceived
 * records the city and coordinates. A search key press, pull-to-refresh or load-more then goes
 * through initData(Boolean), which sets the page and asks MapLocationSearcher for results.
 * onAddressesFound adds distance labels and either replaces or extends the list, so city,
 * latitude, longitude and page are state shared across these callbacks.
 */
package com.jalverex.chat.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.component2.SearAddressListComponent
import app.image.ImageLoader
import app.mvp.contract.LiveRoomView
import app.map.location.LocationHelper
import app.map.location.MapLocationSearcher
import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.jalverex.chat.di.module.SearAddressListModule
import com.jalverex.chat.mvp.model.entry.LocationAddress
import com.jalverex.chat.mvp.presenter.SearAddressListPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter
import com.jalverex.love.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_sear_address_list.*
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import me.jessyan.rxerrorhandler.core.RxErrorHandler

class SearAddressListActivity : BaseActivity<SearAddressListPresenter>(),
    LiveRoomView, MapLocationSearcher.AddressListener,
    LocationHelper.LocationCallback {
    private var searchPresenter: MapLocationSearcher? = null
    private var locationClient: LocationHelper? = null

    /**
     * A value of 0.0 means no location fix yet; calculateDistances leaves distance labels unset
     * while either coordinate is 0.0.
     */
    private var latitude = 0.0
    private var longitude = 0.0

    @Inject
    lateinit var rxErrorHandler:RxErrorHandler
    @Inject
    lateinit  var adapter:BaseSuperAdapter<LocationAddress,BaseViewHolder>


    /**
     * Builds the component with a module bound to this view and injects rxErrorHandler and
     * adapter; this has to happen before initData touches either field.
     */
    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        SearAddressListComponent.builder().appComponent(appComponent)
            .module(SearAddressListModule(this)).build().inject(this)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_sear_address_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        searchPresenter = MapLocationSearcher()
        locationClient = LocationHelper(this,rxErrorHandler)
        com.jess.arms.utils.ArmsUtils.configRecyclerView(rv!!, LinearLayoutManager(this))
        rv!!.adapter = adapter
        // A tap returns the tapped LocationAddress under the "address" extra with RESULT_OK and
        // closes the screen.
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(parent: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val intent = Intent()
                intent.putExtra("address", adapter.getItem(position))
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })

        searchPresenter?.setAddressListener(this)
        locationClient?.setCallback(this)
        smart!!.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                initData(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                initData(true)
            }
        })
        etSearch!!.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The city is only filled in by onLocationReceived, so a search before the first
                // fix shows a wait message and consumes the key press.
                if (city.isEmpty()) {
                    showMessage(getString(R.string.wait_location_success))
                    return@setOnEditorActionListener true
                }
                initData(true)
                return@setOnEditorActionListener false
            }
            false
        }
        // Locating starts from here, and fixes arrive in onLocationReceived.
        locationClient?.requestPermissions()
    }

    /**
     * A refresh resets page to 1 and a load-more increments it; for example, a refresh followed by
     * two load-mores searches page 3. onAddressesFound reads page to choose between replacing and
     * appending the list.
     */
    fun initData(refer: Boolean) {
        ImageLoader.hideKeyboard(this)
        etSearch!!.clearFocus()
        if (refer) {
            page = 1
        } else {
            page++
        }
        if (searchPresenter != null) {
            searchPresenter!!.searchPois(ImageLoader.getText(etSearch), city, this, page)
        }
    }


    var page = 1

    private var city: String = ""
    /**
     * Updates stop only once a fix carries a non-empty city; otherwise locating continues and
     * searching stays blocked. If text was typed before the fix, the search runs here
     * automatically.
     */
    override fun onLocationReceived(location: AMapLocation) {
        if (location.city.length > 0) {
            locationClient?.stopLocation()
        }

        city = location.city
        latitude = location.latitude
        longitude = location.longitude
        if (city.isNotEmpty() && etSearch.text.isNullOrEmpty().not()) {
            initData(true)
        }
    }

    /**
     * Releases both helpers and clears the references before the base teardown.
     */
    override fun onDestroy() {
        locationClient?.destroy()
        locationClient = null
        searchPresenter?.onDestroy()
        searchPresenter = null
        super.onDestroy()
    }

    /**
     * The same callback serves both refresh and load-more, so both spinners are finished here.
     */
    override fun onAddressesFound(addresses: List<LocationAddress>) {
        smart!!.finishRefresh()
        smart!!.finishLoadMore()
        calculateDistances(addresses)
        if (page == 1) {
            adapter.setList(addresses)
        } else {
            adapter.addData(addresses)
        }
    }

    /**
     * Distances are straight-line metres as a Float: 1534.2 becomes "1.5km", and 850.0 becomes
     * "850.0m" because the raw float is printed directly. An empty list or a missing fix leaves
     * every label untouched.
     */
    fun calculateDistances(addresses: List<LocationAddress>) {
            if (latitude!= 0.0 && longitude != 0.0) {
            if (addresses.isEmpty())
                return
            for (address in addresses) {
                val distance = AMapUtils.calculateLineDistance(
                    LatLng(
                        latitude!!,
                        longitude!!
                    ), LatLng(address.latitude, address.longitude)
                )
                val distanceString: String
                distanceString = if (distance >= 1000) {
                    (distance / 1000.0).let { String.format("%.1f", it) } + "km"
                } else {
                    "$distance" + "m"
                }
                address.distance = distanceString
            }
        }
    }

    override fun showMessage(message: String) {
        val toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
        toast.show()
    }

    override fun showLoading() {
        progressDialog?.show()
    }

    override fun hideLoading() {
        progressDialog?.dismiss()
    }

    override fun killMyself() {
        finish()
    }
}
