/*
 * Shows a city picker and feeds it the device's current city once a location fix arrives, then
 * returns the chosen city to the caller as an activity result. initData first builds and shows the
 * CityPicker held in locationClient. It then creates the LocationHelper held in cityPicker,
 * registers this activity as its callback and asks for permissions. A successful fix stops
 * location and hands a LocatedCity to the picker; picking, cancelling or a pick error each finish
 * the activity.
 */
package com.jalverex.chat.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import com.amap.api.location.AMapLocation
import com.jalverex.chat.mvp.presenter.ChoiceCityPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.love.R

import app.di.component2.DaggerChoiceCityComponent
import app.di.factory.ChoiceCityModule
import app.mvp.contract.CartView2
import app.map.location.LocationHelper
import com.jess.arms.di.component.AppComponent

import com.zaaach.citypicker.CityPicker
import com.zaaach.citypicker.adapter.OnPickListener
import com.zaaach.citypicker.model.LocatedCity

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import javax.inject.Inject

class ChoiceCityActivity : BaseActivity<ChoiceCityPresenter>(), CartView2, LocationHelper.LocationCallback {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    /**
     * Holds the LocationHelper that reports fixes to onLocationReceived; it is destroyed in
     * onDestroy.
     */
    var cityPicker: LocationHelper? = null
    /**
     * Holds the CityPicker built in initLocation, which runs before the LocationHelper is created,
     * so it is already set when a fix can be delivered.
     */
    var locationClient: CityPicker? = null

    override fun initData(savedInstanceState: Bundle?) {
        initLocation()
        cityPicker = LocationHelper(this, mErrorHandler)
        // The callback is registered before permissions are requested, so any fix the helper
        // reports afterwards reaches onLocationReceived.
        cityPicker!!.setCallback(this)
        cityPicker!!.requestPermissions()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerChoiceCityComponent
                .builder()
                .appComponent(appComponent)
                .choiceCityModule(ChoiceCityModule(this))
                .build()
                .inject(this)
    }

    override fun onLocationReceived(location: AMapLocation) {
        // Only errorCode 0 counts as a fix; any other code is ignored and the picker keeps no
        // located city.
        if (location.errorCode == 0) {
            cityPicker?.stopLocation()
            locationClient?.locateComplete(
                LocatedCity(location.city, location.province, location.cityCode)
            )
        }
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_choice_city

    fun initLocation() {
        val hotCities = ArrayList<Any>()

        locationClient = CityPicker.from(this)
        locationClient!!
            .enableAnimation(false)
            .setLocatedCity(null)
            .setHotCities(hotCities)
            .setOnPickListener(object : OnPickListener { //城市信息选择回调

                override fun onLocate() {
                }

                override fun onPick(cityInfo: com.zaaach.citypicker.model.City?) { //返回最终选择的城市信息
                    // A null city sets no result, so the caller gets the default RESULT_CANCELED
                    // while the activity still finishes.
                    cityInfo?.run {
                        val intent = Intent()
                        // The caller reads the choice from the cityName and cityAdCode extras.
                        intent.putExtra("cityName", getName())
                        intent.putExtra("cityAdCode", getCode())
                        setResult(Activity.RESULT_OK, intent)
                    }
                    finish()
                }

                override fun onPickError(errorCode: Int, data: com.zaaach.citypicker.model.City) {
                    Toast.makeText(this@ChoiceCityActivity, data.toString(), Toast.LENGTH_SHORT).show()
                    finish()
                }

                override fun onCancel() { //取消选择城市
                    finish()
                }

                override fun onPermissionDenied(permissions: List<String>?) {
                }

            }).show()
    }

    override fun onDestroy() {
        // Releases the LocationHelper before the base class tears down.
        cityPicker?.destroy()
        super.onDestroy()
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

}
