/*
 * Holds a three-level industry choice as a Parcelable and derives each level's code, a display
 * name joined with '·' and a code path joined with '-'. For example, levels A, B and C give the
 * name A·B·C and the path A-B-C.
 */
package com.rallalor.crm.management.module.editclient.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A null code is written by the string templates as the text null, so the path becomes A-null-C.
 */
@Parcelize
data class IndustrySelection(
    val firstLevel: ApiIndustryInfo,
    val secondLevel: ApiIndustryInfo,
    val thirdLevel: ApiIndustryInfo,
) : Parcelable {
    // 一级行业code
    val firstCode: String? get() = firstLevel.code

    // 二级行业code
    val secondCode: String? get() = secondLevel.code

    // 行业code
    val industryCode: String? get() = thirdLevel.code

    // 完整行业信息
    val fullName: String get() = "${firstLevel.name}·${secondLevel.name}·${thirdLevel.name}"

    // 编码拼接
    val hierarchyCode: String get() = "${firstLevel.code}-${secondLevel.code}-${thirdLevel.code}"
}
