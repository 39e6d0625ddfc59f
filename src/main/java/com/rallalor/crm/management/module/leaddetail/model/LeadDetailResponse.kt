/*
 * Holds one lead's detail fields and works out display text and resource ids from them each time
 * they are read. Most safe* getters fall back to "--" on null. The credit code and phone are
 * trimmed and partly masked. Source codes combine into a "main-sub" label. The status code picks
 * the status text, text color, background and signed flag. Statuses 3 and 5 share their own color
 * and background and are the only ones counted as signed.
 */
package com.rallalor.crm.management.module.leaddetail.model

import com.rallalor.crm.management.module.client.model.ClientStatus
import com.rallalor.crm.management.module.client.model.IntentionLevel
import com.rallalor.crm.resource.R

/**
 * 线索详情响应模型。
 *
 * 说明：
 * 提供 safe* 与 statusText / statusColorRes 等展示辅助字段，空字段统一展示为 "--"。
 */
data class LeadDetailResponse(
    val id: Long? = null,
    val name: String? = null,
    val creditIdentifier: String? = null,
    val legalPerson: String? = null,
    var businessPeriod: String? = null,
    var businessOwner: String? = null,
    var telephone: String? = null,
    var email: String? = null,
    var wechat: String? = null,
    var areaId: Long? = null,
    var areaName: String? = null,
    var detailAddress: String? = null,
    var industry: String? = null,
    var industryId: Long? = null,
    var intentionLevel: Int? = null,
    var businessLicense: String? = null,
    val doorPhoto: String? = null,
    val tags: List<String>?,
    val status: Int? = null,
    val source: Int? = null,
    val secondSource: Int? = null,
    var remark: String? = null,
    val clueProvider: Long?,
    val clueSigner: Long?,
    val clueService: Long?,
    val position: String?,
    val lockStatus: Int?,
    val lat: String? = null,
    val lon: String? = null,
    val publicCount: Int? = null
) {
    // 空字段统一兜成 "--"。
    val safeName: String get() = name ?: "--"
    /**
     * The value is trimmed first, so a blank code shows "--". Ten or fewer characters are shown
     * unmasked. For an 18-character code, the first 6 stay, 8 asterisks follow and the last 4
     * stay.
     */
    val safeCreditIdentifier: String
        get() {
            val raw = creditIdentifier?.trim().orEmpty()
            if (raw.isEmpty()) return "--"
            if (raw.length <= 10) return raw
            // 信用代码中间打码，仅保留前 6 位与后 4 位。
            return raw.substring(0, 6) + "*".repeat(raw.length - 10) + raw.substring(raw.length - 4)
        }
    /**
     * Unlike the masked getters, these fallbacks catch only null, so an empty or blank string is
     * shown as it is.
     */
    val safeLegalPerson: String get() = legalPerson ?: "--"
    val safeDetailAddress: String get() = detailAddress ?: "--"
    val safeAreaName: String get() = areaName ?: "--"
    val safeBusinessOwner: String get() = businessOwner ?: "--"
    /**
     * A trimmed number shorter than 11 characters is shown unmasked. Otherwise the first 3
     * characters stay and everything from index 7 on is kept. For example, 13812345678 becomes
     * 138****5678, and a longer string keeps its whole tail.
     */
    val safeTelephone: String
        get() {
            val raw = telephone?.trim().orEmpty()
            if (raw.isEmpty()) return "--"
            // 手机号打码：保留前 3 位，第 4~7 位替换为 ****。
            if (raw.length < 11) return raw
            return raw.substring(0, 3) + "****" + raw.substring(7)
        }
    val safeEmail: String get() = email ?: "--"
    val safeWechat: String get() = wechat ?: "--"
    val safeBusinessPeriod: String get() = businessPeriod ?: "--"

    /**
     * 意向等级码值映射为展示文案。
     */
    val intentionLevelText: String
        get() = intentionLevel?.let { IntentionLevel.fromValue(it) }?.displayName ?: "--"
    val safeSourceText: String
        get() = when (source) {
            0 -> "慧客达"
            1 -> "爱商营"
            else -> "--"
        }
    /**
     * Unknown codes map to an empty string so they drop out of the label. Source 1 with
     * secondSource 3 gives "爱商营-抖音". A null source with secondSource 7 gives "展会活动". Only when
     * both are unknown does the result become "--".
     */
    val safeFullSourceText: String
        get() {
            val mainSource = when (source) {
                0 -> "慧客达"
                1 -> "爱商营"
                else -> ""
            }
            val subSource = when (secondSource) {
                0 -> "商务邀请"
                1 -> "熟人介绍"
                2 -> "朋友圈推广"
                3 -> "抖音"
                4 -> "快手"
                5 -> "小红书"
                6 -> "直播"
                7 -> "展会活动"
                8 -> "线下地推"
                9 -> "百度营销"
                10 -> "腾讯广告"
                11 -> "巨量引擎"
                12 -> "视频号"
                else -> ""
            }
            return when {
                mainSource.isNotEmpty() && subSource.isNotEmpty() -> "$mainSource-$subSource"
                mainSource.isNotEmpty() -> mainSource
                subSource.isNotEmpty() -> subSource
                else -> "--"
            }
        }
    /**
     * A null status is looked up as 0.
     */
    val statusText: String
        get() = ClientStatus.fromValue(status ?: 0).displayName
    /**
     * Null and any code other than 3 or 5 get the same color as 0, 1, 2 and 4.
     */
    val statusColorRes: Int
        get() = when (status) {
            0 -> R.color.color_002bc7
            1 -> R.color.color_002bc7
            2 -> R.color.color_002bc7
            3 -> R.color.color_166a2f
            4 -> R.color.color_002bc7
            5 -> R.color.color_166a2f
            else -> R.color.color_002bc7
        }
    val statusBackgroundRes: Int
        get() = when (status) {
            0 -> R.drawable.shape_1a002bc7_radius_2
            1 -> R.drawable.shape_1a002bc7_radius_2
            2 -> R.drawable.shape_1a002bc7_radius_2
            3 -> R.drawable.shape_d3f3d8_radius_2
            4 -> R.drawable.shape_1a002bc7_radius_2
            5 -> R.drawable.shape_d3f3d8_radius_2
            else -> R.drawable.shape_1a002bc7_radius_2
        }
    /**
     * The signed statuses match the ones given the alternate color and background above.
     */
    val isSign: Boolean
        get() = status == 3 || status == 5

    /**
     * Both null and empty count as absent, but a blank string counts as present.
     */
    fun hasBusinessLicense(): Boolean = !businessLicense.isNullOrEmpty()

    fun hasDoorPhoto(): Boolean = !doorPhoto.isNullOrEmpty()
}
