package com.jalverex.chat.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import app.di.component2.DaggerSetLocationComponent
import app.di.factory.SetLocationModule
import app.mvp.contract.ReplyView2
import app.map.location.MapLocationSearcher
import app.chat.upload.AppUtils

import com.jalverex.chat.mvp.model.entry.LocationAddress
import com.jalverex.chat.mvp.presenter.SetLocationPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.adapter.LocationAddressAdapter
import com.jalverex.love.R

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_set_location.*

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import org.jetbrains.anko.startActivityForResult

class SetLocationActivity : BaseActivity<SetLocationPresenter>(), ReplyView2, LocationAddressAdapter.LocationAddressListener, MapLocationSearcher.AddressListener, View.OnClickListener {

    @Inject
    lateinit var rxErrorHandler: RxErrorHandler
    @Inject
    lateinit  var adapter: LocationAddressAdapter

    private var mapController: MapLocationSearcher? = null
    private var selectedAddress: LocationAddress? = null

    /**
     * -1 marks a missing "type" extra.
     */
    private var type = -1

    /** 首次回调时把地图移动到传入的地址 */
    private var needsInitialLocate = true

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_set_location
    }

    private fun showAddress(address: LocationAddress) {
        tv_city.text = address.cityName
        tv_address.text = address.title
        tv_detail.text = address.detail
        selectedAddress = address
    }

    override fun initData(savedInstanceState: Bundle?) {
        type = intent.getIntExtra("type", -1)

        // A missing "type" extra reads as -1. Returning stops the map and views from being set up
        // for an activity that is already finishing.
        if (type == -1) {
            timber.log.Timber.e("type is -1")
            finish()
            return
        }

        // Type 3 must carry a "data" address, which is shown and used to centre the map.
        if (type == 3) {
            selectedAddress = intent.getParcelableExtra("data")
            if (selectedAddress == null) {
                timber.log.Timber.e("data is null")
                finish()
                return
            }
        }


        mapController = MapLocationSearcher()

        mapController!!.initMap(this, rxErrorHandler, mv_map, savedInstanceState)
        // Gestures stay off until the first address callback turns them back on.
        mapController!!.setGesturesEnabled(false)
        mapController!!.setAddressListener(this)

        // Title search button - visible only for type 2
        rl_title_search.visibility = if (type == 2) View.VISIBLE else View.GONE
        // Bottom search/location area - hidden for types 2 and 3
        rl_search.visibility = if (type == 2 || type == 3) View.GONE else View.VISIBLE

        iv_exit.setOnClickListener { finish() }

        tv_title.text = when (type) {
            1 -> getString(R.string.activity_set_location_title1)
            2 -> getString(R.string.activity_set_location_title2)
            3 -> getString(R.string.activity_set_location_title3)
            else -> getString(R.string.activity_set_location_title1)
        }

        tv_operation.visibility = if (type == 2) View.VISIBLE else View.GONE
        tv_operation.setOnClickListener {
            // Picking is refused until an address has been found or chosen.
            if (selectedAddress == null) {
                showMessage(getString(R.string.wait_location_success))
                return@setOnClickListener
            }
            finishWithResult()
        }

        // City picker
        rl_city.setOnClickListener(this)

        // Address list
        rv_list.visibility = if (type==3) View.GONE else View.VISIBLE

        // Navigation button, shown only for type 3
        iv_navi.setOnClickListener { navigateToLocation() }
        rl_navi.visibility = if (type == 3) View.VISIBLE else View.GONE

        app.common.AppUtils.setupRecyclerView(rv_list, LinearLayoutManager(this))
        rv_list.setAdapter(adapter)
        adapter.setAddressListener(this)

        rl_location.setOnClickListener {
            this@SetLocationActivity.startActivityForResult<SearAddressListActivity>(111)
        }

        rl_title_search.setOnClickListener {
            this@SetLocationActivity.startActivityForResult<SearAddressListActivity>(111)
        }
    }

    private fun finishWithResult() {
        val intent = Intent()
        // Callers read the chosen address from the "address" extra.
        intent.putExtra("address", selectedAddress)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun navigateToLocation() {
        if (selectedAddress == null) {
            showMessage(getString(R.string.wait_location_success))
            return
        }
        if (AppUtils.isAmapInstalled(this)) {
            val address = selectedAddress!!
            AppUtils.openAmap(this, address.title,
                address.latitude, address.longitude)
        } else {
            showMessage(getString(R.string.amap_not_install))
        }
    }

    override fun onAddressesFound(addresses: List<LocationAddress>) {
        // Address callbacks may arrive off the main thread, so all view updates are posted to the
        // UI thread.
        runOnUiThread {
            // For type 3 the first result is ignored so the passed-in address stays shown. Later
            // results replace it and let the user move the map.
            if (type == 3) {
                // Center the map on the given address only on the first callback
                if (needsInitialLocate) {
                    needsInitialLocate = false
                    // selectedAddress cannot be null here, because initViews finishes type 3 when
                    // "data" is missing. Gestures stay off until a later callback arrives.
                    mapController?.moveToLatLng(selectedAddress!!.latitude, selectedAddress!!.longitude)
                } else {
                    mapController?.setGesturesEnabled(true)
                    if (addresses.isNotEmpty()) {
                        showAddress(addresses[0])
                    }
                }
            } else {
                mapController?.setGesturesEnabled(true)
                if (addresses.isNotEmpty()) {
                    showAddress(addresses[0])
                }
                // Only types other than 3 fill the list, matching the list being hidden for type
                // 3.
                adapter.setNewData(addresses)
            }
        }
    }

    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        DaggerSetLocationComponent.builder()
                .appComponent(appComponent)
                .setLocationModule(SetLocationModule(this))
                .build()
                .inject(this)
    }

    override fun onAddressSelected(address: LocationAddress, position: Int) {
        selectedAddress = address
        // Types 1 and 2 return as soon as a row is picked. Other types only record the selection.
        if (type == 1 || type == 2) {
            finishWithResult()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results leave the current selection and city unchanged.
        if (resultCode != Activity.RESULT_OK) return
        // Both search entries use request code 111. The returned address is handed straight back
        // to the caller.
        if (requestCode == 111) {
            // Address list result
            selectedAddress = data?.getParcelableExtra("address")
            finishWithResult()
        } else if (requestCode == 222) {
            // City picker result
            val cityName = data?.getStringExtra("cityName") ?: return
            if (cityName.isNotEmpty()) {
                tv_city.text = cityName
                // The city name is passed as both arguments.
                mapController?.geocodeAddress(cityName, cityName)
            }
        }
    }

    override fun onClick(view: View?) {
        when (view) {
            rl_city -> {
                startActivityForResult<ChoiceCityActivity>(222)
            }
        }
    }

    /**
     * The map is released before super. Nulling the field turns later callbacks that use ?. into
     * no-ops.
     */
    override fun onDestroy() {
        mapController?.onDestroy()
        mapController = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mapController?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapController?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapController?.onSaveInstanceState(outState)
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun killMyself() {
        finish()
    }

    override fun showLoading() {
        progressDialog?.show()
    }

    override fun hideLoading() {
        progressDialog?.dismiss()
    }

    companion object {
        fun createPickIntent(context: Context): Intent =
            createIntent(context, 2)

        fun createViewIntent(context: Context): Intent =
            createIntent(context, 2)

        fun createLocateIntent(context: Context): Intent =
            createIntent(context, 1)

        fun createDataIntent(context: Context, address: LocationAddress): Intent {
            val intent = createIntent(context, 3)
            intent.putExtra("data", address)
            return intent
        }

        /**
         * Each factory sets "type", which initViews reads to choose title, visible areas and
         * finishing behaviour.
         */
        private fun createIntent(context: Context, type: Int): Intent {
            val intent = Intent(context, SetLocationActivity::class.java)
            intent.putExtra("type", type)
            return intent
        }
    }
}
