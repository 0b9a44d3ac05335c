/*
 * Wraps an AMap MapView. initMap passes creation to the view, takes its AMap and asks for coarse
 * and fine location permission. Only after permission is granted does setupMap configure the UI
 * settings and the my-location marker, and then the subclass hook onLocationPermissionGranted
 * runs. Position changes from the map come back through onMyLocationChange, which forwards to
 * onLocationUpdated only when the extras report errorCode 0. The host must call onResume, onPause,
 * onSaveInstanceState and onDestroy in step with its own lifecycle, and after onDestroy every
 * null-safe call on the view or map does nothing.
 */
package app.map.location

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.jalverex.love.R
import com.jess.arms.mvp.IView
import com.tbruyelle.rxpermissions2.RxPermissions
import logging.core.Logger
import com.jess.arms.utils.PermissionUtil
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * iconRes is the drawable resource decoded as the my-location marker in setupMap.
 */
abstract class AbstractMapHelper(
    private val iconRes: Int
) : AMap.OnMapScreenShotListener,
    AMap.OnMyLocationChangeListener {

    protected var mapView: MapView? = null
    protected var aMap: AMap? = null

    var screenShotListener: ScreenShotListener? = null

    open fun initMap(context: FragmentActivity, errorHandler: RxErrorHandler, mapView: MapView, bundle: Bundle?) {
        // The view's onCreate must get the saved bundle before its map is read on the next line.
        this.mapView = mapView.also { it.onCreate(bundle) }
        aMap = this.mapView!!.map
        requestLocationPermission(RxPermissions(context), errorHandler)
    }

    open fun onDestroy() {
        // The listener and map are cleared before the view is destroyed, so later animateToLatLng,
        // moveToLatLng or setGesturesEnabled calls do nothing.
        screenShotListener = null
        aMap = null
        mapView?.onDestroy()
        mapView = null
    }

    open fun onPause() {
        mapView?.onPause()
    }

    open fun onResume() {
        mapView?.onResume()
    }

    open fun onSaveInstanceState(outState: Bundle) {
        mapView?.onSaveInstanceState(outState)
    }

    /**
     * 请求定位权限.(动态权限申请)
     */
    private fun requestLocationPermission(permissions: RxPermissions, errorHandler: RxErrorHandler) {
        PermissionUtil.requestPermission(object : PermissionUtil.RequestPermission {
            override fun onRequestPermissionSuccess() {
                // The map is configured before the subclass hook runs, so the hook sees location
                // display already enabled.
                setupMap()
                onLocationPermissionGranted()
            }

            // A plain denial leaves the map unconfigured and shows nothing; only a never-ask-again
            // denial shows a message.
            override fun onRequestPermissionFailure(needPermissions: List<String>?) {}

            override fun onRequestPermissionFailureWithAskNeverAgain(failPermissions: List<String>?) {
                // Returns without a message when the view or its context is already gone, for
                // example after onDestroy.
                val noticeNoPermission = mapView?.context?.getString(R.string.notice_no_permission) ?: return
                (mapView!!.context as IView).showMessage(noticeNoPermission)
            }
        }, permissions, errorHandler, android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private fun setupMap() {
        aMap?.uiSettings?.isMyLocationButtonEnabled = false
        aMap?.uiSettings?.isZoomControlsEnabled = false
        aMap?.uiSettings?.isRotateGesturesEnabled = false
        aMap?.uiSettings?.isTiltGesturesEnabled = false

        //自定义定位小蓝点图标
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.showMyLocation(true)
        myLocationStyle.myLocationType(5)
        myLocationStyle.interval(3000)

        // The icon is decoded with the view's resources, so this relies on mapView still being
        // set.
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(
            BitmapFactory.decodeResource(mapView?.context?.resources, iconRes)))
        // Anchor (0.5, 1.0) puts the bottom centre of the icon on the reported position.
        myLocationStyle.anchor(0.5f, 1.0f)

        // Transparent fill and stroke hide the accuracy circle around the marker.
        myLocationStyle.radiusFillColor(Color.TRANSPARENT)
        myLocationStyle.strokeColor(Color.TRANSPARENT)
        // The listener is attached before location display is turned on below, so early fixes
        // still reach onMyLocationChange.
        aMap?.setOnMyLocationChangeListener(this)
        aMap?.myLocationStyle = myLocationStyle

        aMap?.isMyLocationEnabled = true
        // Zoom is limited to levels 13 through 19.
        aMap?.maxZoomLevel = 19f
        aMap?.minZoomLevel = 13f
    }

    protected abstract fun onLocationPermissionGranted()

    protected abstract fun onLocationUpdated(location: Location)

    /**
     * Pans with an animation at the current zoom; moveToLatLng jumps instantly.
     */
    fun animateToLatLng(latitude: Double, longtitude: Double) {
        aMap?.animateCamera(CameraUpdateFactory.newLatLng(LatLng(latitude, longtitude)))
    }

    fun moveToLatLng(latitude: Double, longtitude: Double) {
        aMap?.moveCamera(CameraUpdateFactory.newLatLng(LatLng(latitude, longtitude)))
    }

    /**
     * Toggles only zoom and scroll gestures; rotate and tilt stay off as set in setupMap.
     */
    fun setGesturesEnabled(enabled: Boolean) {
        aMap?.uiSettings?.isZoomGesturesEnabled = enabled
        aMap?.uiSettings?.isScrollGesturesEnabled = enabled
    }

    /**
     * 当定位变化时，调用此方法.
     */
    override fun onMyLocationChange(location: Location?) {
        if (location != null) {
            Logger.debug("定位信息：$location")
            val bundle = location.extras
            if (bundle != null) {
                // Bundle.getInt returns 0 for a missing key, so a bundle without errorCode is
                // treated as success.
                val errorCode = bundle.getInt("errorCode")
                val errorInfo = bundle.getString("errorInfo")
                // 定位类型
                val locationType = bundle.getInt("locationType")

                if (errorCode == 0) {
                    onLocationUpdated(location)
                }
            } else {
                Logger.debug("bundle is null")
            }
        } else {
            Logger.debug("定位失败")
        }
    }

    override fun onMapScreenShot(bitmap: Bitmap?) {
    }

    /**
     * Only this overload with a status forwards the bitmap; the single-argument one does nothing.
     */
    override fun onMapScreenShot(bitmap: Bitmap?, status: Int) {
        screenShotListener?.onScreenShot(bitmap)
    }

    interface ScreenShotListener {
        fun onScreenShot(bitmap: Bitmap?)
    }
}
