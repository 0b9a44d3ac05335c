/*
 * Captures the AMap view once and turns the result into a cover file for MapMarkerHelper's
 * listener, rescheduling through MapMarkerHelper.scheduleScreenshot after each failed attempt.
 * Retry decisions read and reset the shared MapMarkerHelper.retryCount against COVER_LIMIT.
 * Starting from 0, attempts run at counts 1 to 6. Failures at counts 1 to 5 reschedule, and a
 * failure at count 6 exceeds the limit of 5, resets the count and reports onCoverFailed.
 */
package app.chat.upload

import android.graphics.Bitmap
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import app.common.RxUtils

internal class ScreenshotTask(
    private val mapView: MapView,
    private val listener: MapMarkerHelper.MapCoverListener
) : Runnable {
    override fun run() {
        mapView.map.getMapScreenShot(object : AMap.OnMapScreenShotListener {
            // Only the two-argument callback below acts on the capture.
            override fun onMapScreenShot(screenshotBitmap: Bitmap?) {
            }
            override fun onMapScreenShot(bitmap: Bitmap?, status: Int) {
                if (status == 1 && bitmap != null) {
                    // Status 1 with a non-null bitmap takes the save path: the bitmap is saved as
                    // PNG, and a null file or an error counts as a failed attempt.
                    RxUtils.subscribeIoMain(bitmap, Function { b ->
                        MediaStorage.saveChatScreenshot(mapView.context, b, Bitmap.CompressFormat.PNG)
                    }, Consumer { file ->
                        if (file != null) {
                            listener.onCoverReady(file.absolutePath)
                        } else if (MapMarkerHelper.retryCount > MapMarkerHelper.COVER_LIMIT) {
                            MapMarkerHelper.retryCount = 0
                            listener.onCoverFailed()
                        } else {
                            MapMarkerHelper.scheduleScreenshot(mapView, listener)
                        }
                    }, Consumer { e ->
                        e.printStackTrace()
                        if (MapMarkerHelper.retryCount > MapMarkerHelper.COVER_LIMIT) {
                            MapMarkerHelper.retryCount = 0
                            listener.onCoverFailed()
                        } else {
                            MapMarkerHelper.scheduleScreenshot(mapView, listener)
                        }
                    })
                } else {
                    // Once past the limit, a bitmap with any other status is still saved as a last
                    // try, and no further retry follows this time.
                    if (MapMarkerHelper.retryCount > MapMarkerHelper.COVER_LIMIT) {
                        MapMarkerHelper.retryCount = 0
                        if (bitmap != null) {
                            RxUtils.subscribeIoMain(bitmap, Function { b ->
                                MediaStorage.saveChatScreenshot(mapView.context, b, Bitmap.CompressFormat.PNG)
                            }, Consumer { file ->
                                if (file != null) {
                                    listener.onCoverReady(file.absolutePath)
                                } else {
                                    listener.onCoverFailed()
                                }
                            }, Consumer { e ->
                                e.printStackTrace()
                                listener.onCoverFailed()
                            })
                        } else {
                            listener.onCoverFailed()
                        }
                    } else {
                        // Under the limit, a bad status or a missing bitmap just schedules another
                        // attempt.
                        MapMarkerHelper.scheduleScreenshot(mapView, listener)
                    }
                }
            }
        })
    }
}
