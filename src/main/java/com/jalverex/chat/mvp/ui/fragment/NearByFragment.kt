/*
 * Shows a map centred on the device's location and puts an avatar marker on it for each nearby
 * user. LocationHelper reports fixes to onLocationReceived, which creates or moves the
 * own-location marker; the first fix also moves the camera. Each finished camera move then asks
 * the presenter for users around the camera centre. The presenter answers through showNearUsers,
 * which clears the old avatar markers and starts one Glide bitmap load per user, and
 * UserHeadTarget turns each loaded bitmap into a marker kept in nearMarkers. The map view's
 * lifecycle is passed on from the fragment's own callbacks.
 */
package com.jalverex.chat.mvp.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.di.component2.DaggerNearByComponent
import app.di.factory.NearByModule
import app.image.StrippedQueryGlideUrl
import app.map.location.LocationHelper
import app.mvp.contract.NearUserView
import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.jalverex.love.R.id
import com.jalverex.chat.mvp.model.entry.NearUser
import com.jalverex.chat.mvp.presenter.NearByPresenter
import com.jalverex.chat.mvp.ui.fragment.base.BaseFragment
import com.jalverex.love.R
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_near_by.*
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import com.jess.arms.di.component.AppComponent

/**
 * 附近的人
 */
class NearByFragment : BaseFragment<NearByPresenter>(), NearUserView, AMap.OnCameraChangeListener,LocationHelper.LocationCallback {

    @Inject
    lateinit var errorHandler: RxErrorHandler

    //地图覆盖物
    internal val nearMarkers = ArrayList<Marker>()

    //我的地图覆盖物
    private var myLocationMarker: Marker? = null
    /**
     * Created in initData and destroyed in onDestroy.
     */
    private var locationHelper: LocationHelper? = null
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerNearByComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .nearByModule(NearByModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_near_by, container, false)

    override fun initData(savedInstanceState: Bundle?) {
        // errorHandler must already be injected at this point, because the LocationHelper built
        // next receives it.
        setupMap()
        // 初始化位置服务
        locationHelper = LocationHelper(this, errorHandler).apply {
            setCallback(this@NearByFragment)
            requestPermissions()
        }
       // The button reports a position only after the first location fix has created
       // myLocationMarker, and it sends that marker's latitude and longitude as decimal strings.
       ivBo.setOnClickListener{
           if(myLocationMarker!=null){
               val lat = myLocationMarker!!.position.latitude.toString()
               val lng = myLocationMarker!!.position.longitude.toString()
               presenter.updateLocation(lat,lng)
           }

       }
    }

    override fun showLoading() {
        if (loadingDialog != null) {
            loadingDialog!!.show()
        }
    }

    override fun hideLoading() {
        if (loadingDialog != null) {
            loadingDialog!!.dismiss()
        }
    }

    override fun showMessage(message: String) {
        if (activity != null) {
            val toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT)
            toast.show()
        }
    }

    override fun setData(data: Any?) {

    }

    override fun onLocationReceived(location: AMapLocation) {
        // Fixes with any other error code are ignored, so the marker and camera stay as they were.
        if (location.errorCode == AMapLocation.LOCATION_SUCCESS) {
            val lng = LatLng(location.latitude, location.longitude)
            // The first fix adds the marker centred on the point (anchor 0.5, 0.5) and zooms to
            // level 17. The marker is assigned before the camera moves, so onCameraChangeFinish
            // passes its marker check and loads nearby users when the move ends. Later fixes only
            // move the marker.
            if(myLocationMarker==null) {
                myLocationMarker = addMyLocationMarker(lng, R.mipmap.icon_my_location, 0.5.toFloat(), 0.5.toFloat())
                ivMapView.map.animateCamera(CameraUpdateFactory.newLatLngZoom(lng, 17f));
            }else{
                myLocationMarker!!.position = lng
            }
        }
    }

    override fun showNearUsers(datas: Array<NearUser>) {
        // Old avatar markers are taken off the map before the list is emptied. New markers arrive
        // later and asynchronously through UserHeadTarget, one for each finished image load.
        nearMarkers.forEach {
            it.remove()
        }
        nearMarkers.clear()
        if(datas.isNotEmpty()){
            datas.forEach {
                val headPortrait = it.headPortrait
                val builder = Glide.with(this)
                    .asBitmap()
               // Each user needs a non-null headPortrait. Values containing "http" are wrapped in
               // StrippedQueryGlideUrl, and others go to Glide unchanged.
               val url: Any =
                   if (headPortrait!!.contains("http")){ StrippedQueryGlideUrl(headPortrait)
                   } else{ headPortrait}
                // Glide.with(this) ties each load to this fragment's lifecycle.
                builder
                    .load(url)
                    .into(UserHeadTarget(it,this));
            }
        }
    }

    override fun onNoData() {
    }

    override fun showNearEmpty() {
    }

    /**
     *  设置地图
     */
    private fun setupMap() {
        // Hides the zoom buttons and registers this fragment for camera events, which drive the
        // nearby-user requests.
        ivMapView.map.uiSettings.apply {
            setLogoBottomMargin(-10000)
            isZoomControlsEnabled = false
        }
        ivMapView.map.setOnCameraChangeListener(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // MapView needs its own lifecycle calls, and onCreate, onResume, onPause,
        // onSaveInstanceState and onDestroy are each passed on from the matching fragment
        // callback.
        ivMapView?.onCreate(savedInstanceState)
    }



    override fun onCameraChange(position: CameraPosition?) {
    }

    override fun onCameraChangeFinish(position: CameraPosition?) {
        // No request is made until the first location fix exists. After that, every finished pan
        // or zoom queries around the new camera centre, not around the user's own position.
        if(position!=null && myLocationMarker!=null && position.target!=null){
            presenter.loadNearUsers(position.target.latitude.toString(),position.target.longitude.toString())
        }
    }

    override fun onDestroyView() {
        ivMapView?.let {
            it.map.clear()
            it.onDestroy()
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        ivMapView?.let {
            it.map.clear()
            it.onDestroy()
        }
        // Releases the location helper together with the fragment.
        locationHelper?.destroy()
    }

    override fun onPause() {
        super.onPause()
        ivMapView?.onPause()
    }


    override fun onResume() {
        super.onResume()
        ivMapView?.onResume()
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        ivMapView?.onSaveInstanceState(outState)
    }

    /**
     * 添加我的地图覆盖物
     *
     * @param latLng
     * 经纬度
     */
    private fun addMyLocationMarker(latLng: LatLng, res: Int, anchorX: Float, anchorY: Float): Marker {
        // The icon comes straight from a drawable resource, unlike avatar markers, which render an
        // inflated view.
        val markerOption = MarkerOptions()
        markerOption.position(latLng)
        markerOption.anchor(anchorX, anchorY)
        markerOption.icon(BitmapDescriptorFactory.fromResource(res))
        markerOption.setFlat(false)
        return ivMapView.map.addMarker(markerOption)
    }

    /**
     * 创建头像覆盖物
     * @param userHead 头像
     */
    internal fun createAvatarMarker(latLng: LatLng, res: Int, anchorX: Float, anchorY: Float, userHead: Bitmap): Marker {
        // The anchor (0.5, 1) that UserHeadTarget passes puts the bottom centre of the icon on the
        // user's position. The layout res is inflated without a parent, and its ivIcon shows the
        // loaded bitmap. BitmapDescriptorFactory.fromView then renders that view into the marker
        // icon.
        val markerOption = MarkerOptions()
        markerOption.position(latLng)
        markerOption.anchor(anchorX, anchorY)
        val bitmapDescriptor = BitmapDescriptorFactory
            .fromView(
                layoutInflater.inflate(res, null).apply {
                    findViewById<RoundedImageView>(R.id.ivIcon).setImageBitmap(userHead)
                }
            )
        markerOption.icon(bitmapDescriptor)
        markerOption.setFlat(false)
        return ivMapView.map.addMarker(markerOption)
    }

}
