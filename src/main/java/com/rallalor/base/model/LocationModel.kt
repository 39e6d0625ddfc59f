/*
 * A parcelable snapshot of a location fix plus its address fields, which default to zero or empty
 * strings. The helper methods choose the most specific non-empty text for display and fall back to
 * Chinese placeholder strings when nothing is set.
 */
package com.rallalor.base.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationModel(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val accuracy: Float = 0f,
    val altitude: Double = 0.0,
    val bearing: Float = 0f,
    val speed: Float = 0f,
    val time: Long = 0L,

    // 地址相关信息
    val country: String = "",
    val province: String = "",
    val city: String = "",
    val cityCode: String = "",
    val district: String = "",
    val adCode: String = "",
    val street: String = "",
    val streetNum: String = "",
    val poiName: String = "",

    // 完整地址描述
    val address: String = "",

    // 定位来源和质量
    val provider: String = "",
    val locationType: Int = 0,
    val isMock: Boolean = false,
    val satellites: Int = 0
) : Parcelable {
    /**
     * Prints only the key fields; the street, district and fix-quality fields are left out.
     */
    override fun toString(): String {
        return "LocationModel(latitude=$latitude, longitude=$longitude, accuracy=$accuracy, address='$address', city='$city', provider='$provider', locationType=$locationType)"
    }

    /**
     * A coordinate of exactly zero on either axis counts as invalid, so a default instance is
     * invalid.
     */
    fun isValid(): Boolean = latitude != 0.0 && longitude != 0.0

    // 获取简短的城市信息
    fun getCityInfo(): String = when {
        city.isNotEmpty() -> city
        province.isNotEmpty() -> province
        else -> "未知城市"
    }

    // 获取位置描述
    fun getLocationDescription(): String = when {
        // Fields are tried from most to least specific. For example, with address and poiName
        // empty, street "A Road" and streetNum "12" give "A Road12", with no separator.
        address.isNotEmpty() -> address
        poiName.isNotEmpty() -> poiName
        street.isNotEmpty() && streetNum.isNotEmpty() -> "$street$streetNum"
        street.isNotEmpty() -> street
        district.isNotEmpty() -> district
        city.isNotEmpty() -> city
        province.isNotEmpty() -> province
        else -> "未知位置"
    }

    // 获取坐标字符串
    fun getCoordinateString(): String = "$latitude,$longitude"
}
