/*
 * Places a single location marker for a chat message on an AMap view and then drives repeated map
 * screenshots, and ScreenshotTask reports their outcome through MapCoverListener. retryCount is
 * shared state: scheduleScreenshot raises it before every attempt, and ScreenshotTask compares it
 * with COVER_LIMIT to decide between retrying and failing.
 */
package app.chat.upload

import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.jalverex.chat.database.table.ChatMessage
import com.jalverex.love.R

/**
 * 地图标记和截图辅助工具
 * 负责聊天消息位置的高德地图标记管理和地图区域截图生成
 */
object MapMarkerHelper {

    /** The helper itself, as callers that reach it through instance expect. */
    val instance: MapMarkerHelper get() = this

    /** 截图重试上限 */
    internal const val COVER_LIMIT = 5

    /** 截图重试计数 */
    internal var retryCount = 0

    /** 当前地图标记 */
    private var currentMarker: Marker? = null

    /**
     * 截图结果回调
     */
    interface MapCoverListener {
        fun onCoverReady(path: String)
        fun onCoverFailed()
    }

    /**
     * 在高德地图上标记位置并触发截图
     * @param mapView 高德地图视图
     * @param chatMessage 包含经纬度信息的消息对象
     * @param listener 截图完成回调
     */
    fun showLocationMarker(
        mapView: MapView,
        chatMessage: ChatMessage,
        listener: MapCoverListener
    ) {
        // 移除旧标记
        currentMarker?.remove()

        val location = LatLng(chatMessage.lat, chatMessage.lng)
        // The earlier marker was removed above, so this helper keeps at most one marker on the
        // map.
        currentMarker = mapView.map.addMarker(
            MarkerOptions().apply {
                position(location)
                // Anchor (0.5, 1) puts the icon's bottom centre on the location.
                anchor(0.5f, 1f)
                icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_chat_message_blue_location))
                setFlat(false)
            }
        )

        // 移动地图到标记位置
        mapView.map.animateCamera(CameraUpdateFactory.newLatLng(location))

        // 延迟后执行地图截图
        scheduleScreenshot(mapView, listener)
    }

    /**
     * 增加重试计数、重新加载地图，并在 1000ms 后执行地图区域截图
     */
    fun scheduleScreenshot(mapView: MapView, listener: MapCoverListener) {
        retryCount++
        mapView.map.reloadMap()
        // The 1000 ms delay gives the reloaded map time to draw before the capture runs.
        mapView.postDelayed(ScreenshotTask(mapView, listener), 1000L)
    }
}
