/*
 * Converts latitude/longitude pairs between the WGS-84, GCJ-02 and BD-09 coordinate systems and
 * returns the results as GPS objects. wgs84ToGcj02 shifts a point by two polynomial-plus-sine
 * offset functions evaluated relative to (105, 35), then scales those offsets from metres to
 * degrees with the ellipsoid constants. gcjToWgs84 reverses that step approximately by reusing it.
 * Points outside a rough bounding box are returned unchanged by the forward step.
 */
package app.common.util

import com.jalverex.chat.mvp.model.entry.GPS
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object CoordinateConverter {
    private var PI: Double = 3.14159265358979324
    private var semiMajorAxis: Double = 6378245.0                     // 椭球长半轴
    private var eccentricitySq: Double = 0.00669342162296594323       // 椭球第一偏心率的平方

    /**
     * 地球坐标转成百度坐标
     */
    fun addOffset(latWgs: Double, lngWgs: Double): GPS {
        // The map screen passes GCJ-02 coordinates here, so this is the GCJ-02 to BD-09 step.
        val x = lngWgs
        val y = latWgs
        // Treats lng and lat as x and y, converts them to polar form (z, theta), nudges the radius
        // and angle by small sine terms scaled by PI*3000/180, and then adds the fixed offsets
        // 0.0065 and 0.006.
        val z = sqrt(x * x + y * y) + 0.00002 * sin(y * PI * 3000.0 / 180.0)
        val theta = atan2(y, x) + 0.000003 * cos(x * PI * 3000.0 / 180.0)
        val gg_lng = z * cos(theta) + 0.0065
        val gg_lat = z * sin(theta) + 0.006
        return GPS(gg_lat, gg_lng)
    }

    /**
     * GCJ-02 转 WGS-84（近似反算）
     */
    fun gcjToWgs84(latGcj: Double, lngGcj: Double): GPS {
        val gps = wgs84ToGcj02(latGcj, lngGcj)
        // Approximate inverse: if the forward step moves a point p to p+d, then 2*g - forward(g)
        // gives g - d', where d' is the offset measured at g rather than at the unknown WGS point.
        // Outside the box the forward step returns g itself, so g comes back unchanged.
        val longitude = lngGcj * 2 - gps.longitude
        val latitude = latGcj * 2 - gps.latitude
        return GPS(latitude, longitude)
    }

    /**
     * WGS-84 转 GCJ-02，境外坐标原样返回
     */
    fun wgs84ToGcj02(latWgs: Double, lngWgs: Double): GPS {
        if (isOutOfChina(latWgs, lngWgs)) {
            return GPS(latWgs, lngWgs)
        }
        val dLat = transformLat(lngWgs - 105.0, latWgs - 35.0)
        val dLng = transformLng(lngWgs - 105.0, latWgs - 35.0)
        val radLat = latWgs / 180.0 * PI
        var magic = sin(radLat)
        // magic becomes 1 - e²·sin²(lat). a(1-e²)/magic^1.5 is the meridian radius and
        // a/sqrt(magic)·cos(lat) is the parallel radius, and these turn the metre offsets into
        // degrees.
        magic = 1 - eccentricitySq * magic * magic
        val sqrtMagic = sqrt(magic)
        val tempLat = dLat * 180.0 / ((semiMajorAxis * (1 - eccentricitySq)) / (magic * sqrtMagic) * PI)
        val tempLng = dLng * 180.0 / (semiMajorAxis / sqrtMagic * cos(radLat) * PI)
        val latTemp = latWgs + tempLat
        val lngTemp = lngWgs + tempLng
        return GPS(latTemp, lngTemp)
    }

    /**
     * 坐标纬度转换
     * @param x 经度增量
     * @param y 纬度增量
     * @return 周期变化量
     */
    private fun transformLat(x: Double, y: Double): Double {
        val ret = (-100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * sqrt(
            abs(
                x
            )
        ) + (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0 + (20.0 * sin(y * PI) + 40.0 * sin(y / 3.0 * PI)) * 2.0 / 3.0) +
                (160.0 * sin(y / 12.0 * PI) + 320 * sin(y * PI / 30.0)) * 2.0 / 3.0
        return ret
    }

    /**
     * 坐标经度转换
     * @param x 经度增量
     * @param y 纬度增量
     * @return 周期变化量
     */
    private fun transformLng(x: Double, y: Double): Double {
        val ret = (300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * sqrt(abs(x)) + (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0 + (20.0 * sin(
            x * PI
        ) + 40.0 * sin(x / 3.0 * PI)) * 2.0 / 3.0) +
                (150.0 * sin(x / 12.0 * PI) + 300.0 * sin(x / 30.0 * PI)) * 2.0 / 3.0
        return ret
    }

    /**
     * 判断坐标是否在中国境内
     *
     * @param latWgs 纬度
     * @param lngWgs 经度
     * @return 是否在中国境内
     */
    fun isOutOfChina(latWgs: Double, lngWgs: Double): Boolean {
        // True means the point lies outside the box. For example, lat 40, lng 150 exceeds
        // 137.8347, so wgs84ToGcj02 returns that point as given.
        return (lngWgs < 72.004 || lngWgs > 137.8347 || latWgs < 0.8293 || latWgs > 55.8271)
    }
}
