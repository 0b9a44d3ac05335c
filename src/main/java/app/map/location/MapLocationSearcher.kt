/*
 * Turns map camera stops and keyword searches into address lists for a listener, using the AMap
 * geocoder and POI search. Once onLocationPermissionGranted has created the GeocodeSearch and
 * hooked the camera listener, each camera stop is debounced through a main-thread Handler.
 * reverseGeocode then queries the map center, and onRegeocodeSearched converts the nearby POIs
 * into LocationAddress objects via deliverPois. Keyword searches reach the same delivery path
 * through searchPois and onPoiSearched, while geocodeAddress moves the map to the first match. The
 * latest query object is kept in a field so that answers to superseded queries are dropped.
 */
package app.map.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.amap.api.maps.AMap
import com.amap.api.maps.model.CameraPosition
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.jalverex.chat.mvp.model.entry.LocationAddress
import com.jalverex.love.R
import logging.core.Logger

/**
 * Map setup and location callbacks come from AbstractMapHelper, which receives the icon resource;
 * this class adds the camera, geocode and POI handling.
 */
class MapLocationSearcher : AbstractMapHelper(R.mipmap.icon_my_location),
    AMap.OnCameraChangeListener,
    GeocodeSearch.OnGeocodeSearchListener,
    PoiSearch.OnPoiSearchListener {

    /**
     * Null until onLocationPermissionGranted and again after onDestroy; reverseGeocode and
     * geocodeAddress do nothing while it is null.
     */
    private var geocodeSearch: GeocodeSearch? = null

    private var addressListener: AddressListener? = null

    private var cameraListener: CameraIdleListener? = null

    /**
     * Makes onLocationUpdated recenter the map only once, so later fixes do not pull the camera
     * away from where the user moved it.
     */
    private var firstLocation: Boolean = true

    /**
     * Holds the most recent reverse-geocode request; onRegeocodeSearched discards any result whose
     * query differs from it.
     */
    private var regeocodeQuery: RegeocodeQuery? = null

    private var poiSearch: PoiSearch? = null

    /**
     * Replaced on every searchPois call and compared in onPoiSearched, so results for earlier
     * pages or keywords are dropped.
     */
    private var poiQuery: PoiSearch.Query? = null

    /**
     * Delivers the debounced camera stop on the main thread; msg.obj carries the CameraPosition,
     * and a null position sends no query.
     */
    @SuppressLint("HandlerLeak")
    private var handler: Handler? = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val cameraPosition = msg.obj
            cameraPosition?.let {
                reverseGeocodeCenter(cameraPosition as CameraPosition)
            }
        }
    }


    /**
     * Must run before any search: it creates the GeocodeSearch from the map view's context and
     * registers for camera events, which starts the debounce path.
     */
    override fun onLocationPermissionGranted() {
        aMap?.setOnCameraChangeListener(this)
        geocodeSearch = GeocodeSearch(mapView?.context)
        geocodeSearch?.setOnGeocodeSearchListener(this)
    }

    override fun onDestroy() {
        cameraListener = null
        addressListener = null
        geocodeSearch = null
        // Drops any pending debounced query so that no reverse geocode starts after destruction.
        // Nulling handler then makes onCameraChangeFinish skip scheduling.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        super.onDestroy()
    }

    override fun onLocationUpdated(point: Location) {
        // 仅在首次定位时移动到当前位置
        if (firstLocation) {
            firstLocation = false
            moveToLatLng(point.latitude, point.longitude)
        }
    }

    override fun onCameraChange(cameraPosition: CameraPosition?) {

    }

    override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
        // 镜头停止移动 500ms 后再查询中心点地址
        handler?.let {
            // Clearing the pending message first means only the last stop counts. For example,
            // stops at 0 ms and 300 ms leave a single query, sent at 800 ms.
            it.removeMessages(0)
            it.sendMessageDelayed(
                it.obtainMessage(0, cameraPosition),
                500L
            )
        }

        // The camera listener is told at once, without waiting for the delay.
        cameraListener?.onCameraChangeFinish(cameraPosition)
    }


    /**
     * Handles the result of geocodeAddress. On code 1000 the map moves to the first match and any
     * other matches are ignored; every other code is logged through errorMessage.
     */
    override fun onGeocodeSearched(result: GeocodeResult?, errorCode: Int) {
        if (errorCode == 1000) {
            result?.let {
                it.geocodeAddressList?.let { list ->
                    if (!list.isNullOrEmpty()) {
                        //获取经纬度
                        moveToLatLng(
                            list[0].latLonPoint.latitude,
                            list[0].latLonPoint.longitude
                        )
                    }


                }
            }
        } else {
            val msg = errorMessage(errorCode)
            Logger.log(msg)
        }
    }

    override fun onPoiItemSearched(poiItem: PoiItem?, result: Int) {

    }

    override fun onPoiSearched(result: PoiResult?, errorCode: Int) {
        if (errorCode == 1000) {
            if (result == null) {
                // When code 1000 arrives with a null result, errorMessage has no entry for 1000
                // and returns its fallback text followed by the number.
                val msg = errorMessage(errorCode)
                Logger.log(msg)
                return
            }
            if (poiQuery != result.query) {
                val msg = "\u67e5\u8be2\u7ed3\u679c\u4e0d\u662f\u5f53\u524d\u671f\u671b\u67e5\u8be2"
                Logger.log(msg)
                return
            }
            val list = result.pois
            // Empty strings make deliverPois take each POI's own city name and code.
            deliverPois(list, "", "")

        } else {
            val msg = errorMessage(errorCode)
            Logger.log(msg)
        }
    }


    override fun onRegeocodeSearched(result: RegeocodeResult?, errorCode: Int) {
        if (errorCode == 1000) {
            if (result == null) {
                val msg = errorMessage(errorCode)
                Logger.log(msg)
                return
            }
            // A newer reverseGeocode call has replaced the field, so this older answer is ignored.
            if (result.regeocodeQuery != regeocodeQuery) {
                val msg = "\u67e5\u8be2\u7ed3\u679c\u4e0d\u662f\u5f53\u524d\u671f\u671b\u67e5\u8be2"
                Logger.log(msg)
                return
            }
            val regeocodeAddress = result.regeocodeAddress
            // A formatted address must be present before the POIs are used, even though only pois,
            // city and cityCode are read.
            if (regeocodeAddress != null && regeocodeAddress.formatAddress != null) {
                val list = regeocodeAddress.pois
                val cityName = regeocodeAddress.city
                val cityCode = regeocodeAddress.cityCode
                deliverPois(list, cityName, cityCode)
            } else {
                Logger.log("\u5bf9\u4e0d\u8d77\uff0c\u6ca1\u6709\u641c\u7d22\u5230\u76f8\u5173\u6570\u636e\uff01")
            }

        } else {
            val msg = errorMessage(errorCode)
            Logger.log(msg)
        }
    }

    /**
     * Maps a search error code to a message for logging; codes without an entry, including 1000,
     * give the fallback text followed by the number.
     */
    fun errorMessage(errorCode: Int) :String {
        return when(errorCode){
            1001 ->"用户签名未通过"
            1002 ->"用户key不正确或过期"
            1003 ->"请求服务不存在"
            1004 ->"访问已超出日访问量"
            1005 ->"用户访问过于频繁"
            1006 ->"用户IP无效"
            1007 ->"用户域名无效"
            1008 ->"用户MD5安全码未通过"
            1009 ->"请求key与绑定平台不符"
            1010 ->"IP访问超限"
            1011 ->"服务不支持https请求"
            1012 ->"权限不足，服务请求被拒绝"
            1013 ->"开发者删除了key，key被删除后无法正常使用"
            1806 ->"http或socket连接失败 - ConnectionException"
            1100 ->"请求服务响应错误"
            1101 ->"引擎返回数据异常"
            1102 ->"服务端请求链接超时"
            1103 ->"读取服务结果超时"
            1200 ->"请求参数非法"
            1201 ->"缺少必填参数"
            1202 ->"请求协议非法"
            1203 ->"其他未知错误"
            1800 ->"没有对应的错误"
            1801 ->"协议解析错误 - ProtocolException"
            1802 ->"socket 连接超时 - SocketTimeoutException"
            1803 ->"url异常 - MalformedURLException"
            1804 ->"未知主机 - UnKnowHostException"
            1900 ->"未知错误"
            1901 ->"无效的参数 - IllegalArgumentException"
            1902 ->"IO 操作异常 - IOException"
            1903 ->"空指针异常 - NullPointException"
            2000 ->"tableID格式不正确不存在"
            2001 ->"ID不存在"
            2002 ->"服务器维护中"
            2003 ->"key对应的tableID不存在"
            2200 ->"已开启自动上传"
            2201 ->"USERID非法"
            2202 ->"NearbyInfo对象为空"
            2203 ->"两次单次上传的间隔低于7秒"
            2204 ->"Point为空，或与前次上传的相同"
            2100 ->"找不到对应的userid信息,请检查您提供的userid是否存在"
            2101 ->"App key未开通“附近”功能,请注册附近KEY"
            3000 ->"规划点（包括起点、终点、途经点）不在中国陆地范围内"
            3001 ->"规划点（起点、终点、途经点）附近搜不到路"
            3002 ->"路线计算失败，通常是由于道路连通关系导致"
            3003 ->"起点终点距离过长"
            4000 ->"短串分享认证失败"
            4001 ->"短串请求失败"
            else -> "查询失败：" + errorCode
        }
    }

    /**
     * 逆经纬度查询
     */
    fun reverseGeocode(latitude: Double, longitude: Double) {
        // 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        val point = LatLonPoint(latitude, longitude)
        val query = RegeocodeQuery(point, 200f, GeocodeSearch.AMAP)
        // Stored before sending so that onRegeocodeSearched can recognize this request as the
        // current one.
        this.regeocodeQuery = query
        geocodeSearch?.getFromLocationAsyn(query)
    }

    /**
     * 逆经纬度 地图中心
     */
    fun reverseGeocodeCenter(cameraPosition: CameraPosition) {
        reverseGeocode(
            cameraPosition.target.latitude,
            cameraPosition.target.longitude)
    }


    /**
     * 通关关键字查询POI
     */
    fun searchPois(key: String, cityName: String, context: Context, pageNumber: Int) {
        // The empty second argument leaves the POI category open, so only the keyword and city
        // restrict the search.
        poiQuery = PoiSearch.Query(key, "", cityName)
        // Results come ten to a page, and pageNumber selects the page; callers fetch the next page
        // by calling again with the next number.
        poiQuery?.setPageSize(10)
        poiQuery?.setPageNum(pageNumber)
        // A new PoiSearch is built on each call, bound to the passed context, and replaces the
        // previous one.
        poiSearch = PoiSearch(context, poiQuery)
        poiSearch?.setOnPoiSearchListener(this)
        poiSearch?.searchPOIAsyn()
    }

    /**
     * 地理编码查询
     */
    fun geocodeAddress(key: String, city: String) {
        val query = GeocodeQuery(key, city)
        geocodeSearch?.getFromLocationNameAsyn(query)
    }

    /**
     * Converts each PoiItem into a LocationAddress, keeping the input order. A non-empty cityName
     * or cityCode overrides every item's own value, as happens after reverse geocoding, while
     * empty strings keep each item's values. The last field is always empty.
     */
    fun deliverPois(pois: MutableList<PoiItem>, cityName: String, cityCode: String) {
        Logger.log("搜索结果：$pois")
        val locationAddresses = mutableListOf<LocationAddress>()
        for (poiItem in pois) {
            locationAddresses +=
                LocationAddress(
                    poiItem.title,
                    poiItem.latLonPoint.latitude,
                    poiItem.latLonPoint.longitude,
                    poiItem.snippet,
                    if (cityName.isNotEmpty())
                        cityName
                    else
                        poiItem.cityName,
                    if (cityCode.isNotEmpty())
                        cityCode
                    else
                        poiItem.cityCode,
                    ""
                )
        }
        // With no listener set, the built list is discarded.
        addressListener?.onAddressesFound(locationAddresses)
    }

    fun setAddressListener(addressListener: AddressListener?) {
        this.addressListener = addressListener
    }


    /**
     * Notified on every camera stop from onCameraChangeFinish with the same position, which may be
     * null.
     */
    interface CameraIdleListener {
        fun onCameraChangeFinish(cameraPosition: CameraPosition?)
    }


    /**
     * Receives the converted list from deliverPois on both the reverse-geocode path and the
     * keyword path; the list may be empty.
     */
    interface AddressListener {
        fun onAddressesFound(locationAddresses: List<LocationAddress>)
    }


}
