package app.map.location

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.tbruyelle.rxpermissions2.RxPermissions
import app.user.AppSetPrefs
import logging.core.Logger
import com.jess.arms.utils.PermissionUtil
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import org.simple.eventbus.EventBus

/**
 * Keeps the last successful fix and saves its coordinates in AppSetPrefs. The text getters can
 * then fall back to saved values when no fix is held.
 */
class LocationHelper : PermissionUtil.RequestPermission, AMapLocationListener {

    private val permissions: RxPermissions
    private var errorHandler: RxErrorHandler?
    private var callback: LocationCallback? = null

    private var locationClient: AMapLocationClient? = null

    private var cache: AppSetPrefs? = null

    private var lastLocation: AMapLocation? = null

    constructor(activity: FragmentActivity, errorHandler: RxErrorHandler) {
        permissions = RxPermissions(activity)
        this.errorHandler = errorHandler

        cache = AppSetPrefs(activity)

        //初始化定位
        locationClient = AMapLocationClient(activity).apply {
            setLocationListener(this@LocationHelper)
        }
    }

    constructor(fragment: Fragment, errorHandler: RxErrorHandler) {
        permissions = RxPermissions(fragment)
        this.errorHandler = errorHandler

        // If the fragment is not attached, there is no client and no cache. Starting then does
        // nothing, and the coordinate getters return "".
        val context = fragment.context
        if (context != null) {
            cache = AppSetPrefs(context)

            locationClient = AMapLocationClient(context).apply {
                setLocationListener(this@LocationHelper)
            }
        }
    }

    interface LocationCallback {
        fun onLocationReceived(location: AMapLocation)

        fun onLocationFailed() {}
    }

    fun destroy() {
        errorHandler = null

        // Stop before unregistering and destroying. The client is then nulled, so later start and
        // stop calls do nothing.
        stopLocation()
        locationClient?.unRegisterLocationListener(this)
        locationClient?.onDestroy()
        locationClient = null
    }

    fun setCallback(callback: LocationCallback?) {
        this.callback = callback
    }

    fun startLocation() {
        locationClient?.let {
            // The isStarted check keeps repeated calls from restarting an active client.
            if(!it.isStarted) {
                it.startLocation()
            }
        }
    }

    fun requestPermissions() {
        PermissionUtil.requestPermission(
                this,
                permissions,
                errorHandler,
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    fun stopLocation() {
        locationClient?.let {
            if(it.isStarted) {
                it.stopLocation()
            }
        }
    }

    override fun onRequestPermissionFailure(needPermissions: List<String>?) {

    }

    override fun onRequestPermissionSuccess() {
        startLocation()
    }

    override fun onRequestPermissionFailureWithAskNeverAgain(failPermissions: List<String>?) {

    }

    val cityCode : String
        get() {
            // Returns "" when there is no fix or the city code is null or empty.
            if (lastLocation != null && !lastLocation!!.cityCode.isNullOrEmpty()) {
                return lastLocation!!.cityCode
            }
            return ""
        }

    val city : String
        get() {
            if (lastLocation != null && !lastLocation!!.city.isNullOrEmpty()) {
                return lastLocation!!.city
            }
            return ""
        }

    val latitudeText : String
        get() {
            // A latitude of 0.0 counts as no fix. The value is cut to 10 characters, e.g.
            // 39.90419876543 becomes "39.9041987". The saved fallback is not cut.
            return if (lastLocation != null && lastLocation!!.latitude != 0.0) {
                val lat = lastLocation!!.latitude.toString()
                if (lat.length > 10) {
                    lat.substring(0, 10)
                } else lat

            } else cache?.latitude ?: ""

        }

    val longitudeText : String
        get() {
            return if (lastLocation != null && lastLocation!!.longitude != 0.0) {
                val lng = lastLocation!!.longitude.toString()
                if (lng.length > 10) {
                    lng.substring(0, 10)
                } else lng

            } else cache?.longitude ?: ""
        }

    val cacheTimestamp: Long
        get() = cache?.time ?: 0L

    /**
     * 36,000,000 ms is 10 hours. abs tolerates a clock set backwards. With no saved time (0), this
     * returns false.
     */
    fun isLocationFresh() : Boolean = Math.abs(System.currentTimeMillis() - cacheTimestamp) < 36000000

    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        if (aMapLocation != null) {
            if (aMapLocation.errorCode == 0) {
                //可在其中解析amapLocation获取相应内容。
                Logger.debug("location:" + aMapLocation.toStr())

                // Only errorCode 0 replaces lastLocation and the saved values. Failures keep the
                // previous ones.
                lastLocation = aMapLocation

                cache?.setLatitude(aMapLocation.latitude.toString())
                cache?.setLongitude(aMapLocation.longitude.toString())
                cache?.updateTime()

                // The cache is written before the callback and the event, so listeners reading
                // latitudeText see the new fix.
                callback?.onLocationReceived(aMapLocation)

                EventBus.getDefault().post(true, "REFRESH_LOCATION")
            } else {
                Logger.error("location Error, ErrCode:" + aMapLocation.errorCode + ", errInfo:" + aMapLocation.errorInfo)
                callback?.onLocationFailed()
            }

        }
    }
}
