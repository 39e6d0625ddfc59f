/*
 * Holds stateless geographic helpers for distances, bearings, destination points, coordinate
 * checks and display text, plus the mapping from an AMap location fix into LocationModel. All
 * distance work on a sphere comes from calculateDistance. isWithinDistance, isPointInCircle and
 * the LocationModel overload all delegate to it, so changing that formula changes all of them
 * together. calculateDistanceBySystem is the one exception: it uses Android's own calculation
 * instead, so its result can differ slightly from the others.
 */
package com.rallalor.base.utils

import android.location.Location
import com.amap.api.location.AMapLocation
import com.rallalor.base.model.LocationModel
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * 地理位置工具类
 * 提供坐标转换、距离计算等功能
 */
object LocationUtils {

    /**
     * 计算两点间距离（米）
     * 使用Haversine公式
     */
    fun calculateDistance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        // Mean Earth radius in metres, so the result is in metres on a spherical model.
        val R = 6371000.0 // 地球半径（米）
        
        // Coordinate differences are converted to radians because the kotlin.math trig functions
        // expect radians.
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)
        
        // a is the haversine of the central angle. Example: (0,0) to (1,0) gives dLat≈0.017453 and
        // a≈7.615e-5.
        val a = sin(dLat / 2) * sin(dLat / 2) +
                cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) *
                sin(dLon / 2) * sin(dLon / 2)
        
        // The atan2 form turns a into the central angle in radians. For the example above,
        // c≈0.017453.
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))
        
        // The arc length is radius times angle, so the example gives about 111195 m.
        return R * c
    }

    /**
     * 计算两点间距离（使用Android原生方法）
     */
    fun calculateDistanceBySystem(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Float {
        // Location.distanceBetween writes the distance into element 0. It would add bearings only
        // if the array were longer, so one slot is enough.
        val results = FloatArray(1)
        Location.distanceBetween(lat1, lon1, lat2, lon2, results)
        return results[0]
    }

    /**
     * 判断坐标是否在中国境内
     * 粗略判断
     */
    fun isInChina(latitude: Double, longitude: Double): Boolean {
        // This is an inclusive rectangular box test, not a border check. Points inside the box but
        // outside the country still return true.
        return latitude >= 3.86 && latitude <= 53.55 && longitude >= 73.66 && longitude <= 135.05
    }

    /**
     * 验证坐标是否有效
     */
    fun isValidCoordinate(latitude: Double, longitude: Double): Boolean {
        // The bounds are inclusive, so exactly ±90 latitude and ±180 longitude are accepted.
        return latitude >= -90.0 && latitude <= 90.0 && longitude >= -180.0 && longitude <= 180.0
    }

    /**
     * 将地理位置转换为模型
     */
    fun convertToLocationModel(aMapLocation: AMapLocation): LocationModel {
        // Numeric fields are copied as-is. Each text field falls back to an empty string when the
        // SDK returns null, so the model's text fields are non-null.
        return LocationModel(
            latitude = aMapLocation.latitude,
            longitude = aMapLocation.longitude,
            accuracy = aMapLocation.accuracy,
            altitude = aMapLocation.altitude,
            bearing = aMapLocation.bearing,
            speed = aMapLocation.speed,
            time = aMapLocation.time,
            country = aMapLocation.country ?: "",
            province = aMapLocation.province ?: "",
            city = aMapLocation.city ?: "",
            cityCode = aMapLocation.cityCode ?: "",
            district = aMapLocation.district ?: "",
            adCode = aMapLocation.adCode ?: "",
            street = aMapLocation.street ?: "",
            streetNum = aMapLocation.streetNum ?: "",
            poiName = aMapLocation.poiName ?: "",
            address = aMapLocation.address ?: "",
            provider = aMapLocation.provider ?: "",
            locationType = aMapLocation.locationType,
            isMock = aMapLocation.isMock,
            satellites = aMapLocation.satellites
        )
    }

    /**
     * 格式化距离显示
     */
    fun formatDistance(distance: Double): String {
        // The branches are tried in order, and integer conversion truncates rather than rounds.
        return when {
            // Example: 999.9 becomes "999m".
            distance < 1000 -> "${distance.toInt()}m"
            // Example: 1500 becomes "1.5km". The default locale decides the decimal separator.
            distance < 10000 -> String.format("%.1fkm", distance / 1000)
            else -> "${(distance / 1000).toInt()}km"
        }
    }

    /**
     * 计算方位角（从北向顺时针）
     */
    fun calculateBearing(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        // This is the standard initial-bearing formula: y and x are the east and north components
        // of the direction to the target.
        val dLon = Math.toRadians(lon2 - lon1)
        val lat1Rad = Math.toRadians(lat1)
        val lat2Rad = Math.toRadians(lat2)
        
        val y = sin(dLon) * cos(lat2Rad)
        // Example: (0,0) to (0,1) gives y=sin(1°) and x=0, so atan2 yields 90°, which is due east.
        val x = cos(lat1Rad) * sin(lat2Rad) - sin(lat1Rad) * cos(lat2Rad) * cos(dLon)
        
        val bearing = Math.toDegrees(atan2(y, x))
        // atan2 returns degrees in -180..180. Adding 360 and taking the remainder maps them to
        // 0..360, so for example -90 becomes 270.
        return (bearing + 360) % 360
    }

    /**
     * 根据起点、距离和方位角计算终点坐标
     * 返回 [纬度, 经度]
     */
    fun calculateDestination(lat: Double, lon: Double, distance: Double, bearing: Double): DoubleArray {
        // This uses the same spherical radius as calculateDistance, so the two functions are
        // consistent with each other.
        val R = 6371000.0 // 地球半径（米）
        val latRad = Math.toRadians(lat)
        val lonRad = Math.toRadians(lon)
        val bearingRad = Math.toRadians(bearing)
        
        // distance/R is the angular distance. Example: from (0,0), going 111195 m at bearing 0
        // gives lat2 ≈ 1° and an unchanged longitude.
        val lat2Rad = asin(sin(latRad) * cos(distance / R) + 
                          cos(latRad) * sin(distance / R) * cos(bearingRad))
        
        // The longitude offset is added to the start longitude without any wrapping into ±180.
        val lon2Rad = lonRad + atan2(sin(bearingRad) * sin(distance / R) * cos(latRad),
                                     cos(distance / R) - sin(latRad) * sin(lat2Rad))
        
        // The result is converted back to degrees and ordered as latitude first, then longitude.
        return doubleArrayOf(Math.toDegrees(lat2Rad), Math.toDegrees(lon2Rad))
    }

    /**
     * 验证地理位置是否有效
     */
    fun isValidLocation(location: LocationModel?): Boolean {
        // A null location is rejected before its coordinates are range-checked.
        return location != null && isValidCoordinate(location.latitude, location.longitude)
    }

    /**
     * 获取位置精度描述
     */
    fun getAccuracyDescription(accuracy: Float): String {
        return when {
            // The thresholds are checked in ascending order and are inclusive, so an accuracy of
            // exactly 25 gives the medium label.
            accuracy <= 5 -> "高精度"
            accuracy <= 25 -> "中等精度"
            accuracy <= 100 -> "低精度"
            else -> "精度较差"
        }
    }

    /**
     * 获取定位类型描述
     */
    fun getLocationTypeDescription(locationType: Int): String {
        // Only the six codes listed map to a label; any other value falls through to the
        // unknown-type text.
        return when (locationType) {
            1 -> "GPS定位"
            2 -> "前次定位"
            4 -> "缓存定位"
            5 -> "WiFi定位"
            6 -> "基站定位"
            8 -> "离线定位"
            else -> "未知定位"
        }
    }

    /**
     * 判断是否在指定半径内
     */
    fun isWithinDistance(
        lat1: Double, lon1: Double, 
        lat2: Double, lon2: Double, 
        maxDistance: Double
    ): Boolean {
        // The limit is inclusive and uses the haversine distance in metres.
        return calculateDistance(lat1, lon1, lat2, lon2) <= maxDistance
    }

    /**
     * 解析坐标字符串
     */
    fun parseCoordinate(coordinate: String?): Double {
        return try {
            // Both null input and unparseable text give 0.0, which cannot be told apart from a
            // real "0".
            coordinate?.toDoubleOrNull() ?: 0.0
        } catch (e: Exception) {
            0.0
        }
    }

    /**
     * 根据两个位置计算距离
     */
    fun calculateDistance(location1: LocationModel, location2: LocationModel): Double {
        // This overload just unpacks both models into the coordinate overload.
        return calculateDistance(
            location1.latitude, location1.longitude,
            location2.latitude, location2.longitude
        )
    }

    /**
     * 判断点是否在圆形区域内
     */
    fun isPointInCircle(
        pointLat: Double, pointLon: Double,
        centerLat: Double, centerLon: Double,
        radius: Double
    ): Boolean {
        // This is the same inclusive haversine test as isWithinDistance, with the point and the
        // centre as its arguments.
        return calculateDistance(pointLat, pointLon, centerLat, centerLon) <= radius
    }
}
