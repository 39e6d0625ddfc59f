/*
 * Wraps one client record and derives display values from its raw fields: status text, color and
 * background resources, tag flags, masked contact data and button visibility. The status code
 * drives several separate `when` mappings and button checks, so a new status value has to be added
 * to each of them. Missing or empty strings and null times fall back to "--". Every derived
 * property is recomputed on each read.
 */
package com.rallalor.crm.management.module.client.model

import com.rallalor.base.extension.dateTimeFormat
import com.rallalor.crm.resource.R
import java.io.Serializable

data class ClientInfo(
    val id: Long = 0L,                      // 客户ID
    val name: String? = null,               // 客户姓名
    val telephone: String? = null,          // 客户电话
    val contactLastTime: Long? = null,      // 联络时间
    val intentionLevel: Int?,               // 意向度
    val status: Int = 0,                    // 客户状态（0:待分配, 1:跟进中, 2:签约中, 3:已签约, 4:公海, 5:已签约）
    val createTime: Long = 0L,              // 创建时间
    val signTime: Long? = null,             // 签约时间
    val putPoolTime: Long? = null,          // 入池时间
    val openOceanType: Int = 0,             // 公海类型
    val clueProvider: Long = 0L,            // 线索提供人ID
    val clueSigner: Long = 0L,              // 线索签约人ID
    val clueService: Long = 0L,             // 线索维护人ID
    val clueSignerName: String? = null,     // 线索签约人姓名
    val clueProviderName: String? = null,   // 线索提供人姓名
    val clueServiceName: String? = null,    // 线索维护人姓名
    val areaId: Long = 0L,                  // 区域ID
    val tags: List<String>? = null,          // 标签（be-open:放逐, collaborate:协作, new:新客户）
    val detailAddress: String? = null,      // 详细地址
    val shopName: String? = null,           // 门店名称
    val creditIdentifier: String? = null,   // 统一社会信用代码
    val originSignerName: String? = null    // 源客户归属人姓名
) : Serializable {

    /** 格式化意向度显示 */
    fun getIntentionText(): String {
        // A null intention level and a value that `IntentionLevel.fromValue` does not recognize
        // both end in "--".
        return intentionLevel?.let {
            IntentionLevel.fromValue(it)?.displayName
        } ?: "--"
    }

    /** 客户状态文本 */
    fun getStatusText(): String {
        // Codes 3 and 5 give the same signed text; any code outside 0–5 gives the unknown text.
        return when (status) {
            0 -> "待分配"
            1 -> "跟进中"
            2 -> "签约中"
            3 -> "已签约"
            4 -> "公海"
            5 -> "已签约"
            else -> "未知"
        }
    }

    /** 状态颜色资源 */
    fun getStatusColorRes(): Int {
        // Only 3 and 5 get the second color, and every other code, including unknown ones, gets
        // the default, matching the backgrounds below.
        return when (status) {
            0 -> R.color.color_002bc7
            1 -> R.color.color_002bc7
            2 -> R.color.color_002bc7
            3 -> R.color.color_166a2f
            4 -> R.color.color_002bc7
            5 -> R.color.color_166a2f
            else -> R.color.color_002bc7
        }
    }

    /** 状态背景资源 */
    fun getStatusBackgroundRes(): Int {
        // Keep this mapping in step with the color mapping so that text color and background
        // always pair.
        return when (status) {
            0 -> R.drawable.shape_1a002bc7_radius_2
            1 -> R.drawable.shape_1a002bc7_radius_2
            2 -> R.drawable.shape_1a002bc7_radius_2
            3 -> R.drawable.shape_d3f3d8_radius_2
            4 -> R.drawable.shape_1a002bc7_radius_2
            5 -> R.drawable.shape_d3f3d8_radius_2
            else -> R.drawable.shape_1a002bc7_radius_2
        }
    }

    /** 判断是否显示放逐标签 */
    fun isShowBanishment(): Boolean = tags?.contains("be-open") ?: false

    /** 判断是否显示协作标签 */
    fun isShowCollaborate(): Boolean = tags?.contains("collaborate") ?: false

    /** 判断是否显示新建标签 */
    fun isShowNewTag(): Boolean = tags?.contains("new") ?: false

    /**
     * `takeIf` makes an empty name behave like null, so both show "--".
     */
    val safeName: String
        get() = name?.takeIf { it.isNotEmpty() } ?: "--"

    val safePhone: String
        get() = telephone?.takeIf { it.isNotEmpty() }?.let { maskPhone(it) } ?: "--"

    val safeContactTime: String
        get() = contactLastTime?.dateTimeFormat() ?: "--"

    val safeSignTime: String
        get() = signTime?.dateTimeFormat() ?: "--"

    val safeShopName: String
        get() = shopName?.takeIf { it.isNotEmpty() } ?: "--"

    val safeDetailAddress: String
        get() = detailAddress?.takeIf { it.isNotEmpty() } ?: "--"

    val safeSignerName: String
        get() = clueSignerName?.takeIf { it.isNotEmpty() } ?: "--"

    val safeServiceName: String
        get() = clueServiceName?.takeIf { it.isNotEmpty() } ?: "--"

    val safeOriginSignerName: String
        get() = originSignerName?.takeIf { it.isNotEmpty() } ?: "--"

    /** 信用代码脱敏：超过10位时保留前6位和后4位 */
    val safeCreditIdentifier: String
        get() {
            // Trimming happens before the empty check, so a whitespace-only code shows "--", and
            // the trimmed value is the one that gets masked.
            val raw = creditIdentifier?.trim().takeIf { !it.isNullOrEmpty() } ?: return "--"
            return if (raw.length > 10) {
                // An 18-character code keeps 6 leading and 4 trailing characters with 8 stars
                // between them; at 11 characters there is 1 star, and codes of 10 or fewer are
                // shown unmasked.
                raw.substring(0, 6) + "*".repeat(raw.length - 10) + raw.substring(raw.length - 4)
            } else {
                raw
            }
        }

    /**
     * A null tag list is returned as an empty list, so callers can iterate without a null check.
     */
    val safeTags: List<String>
        get() = tags.orEmpty()

    private fun maskPhone(phone: String): String {
        // For "13812345678" this gives "138****5678"; longer numbers keep everything from index 7,
        // and shorter ones are returned unchanged.
        return if (phone.length >= 11) {
            phone.substring(0, 3) + "****" + phone.substring(7)
        } else phone
    }

    /** 判断是否显示分配/维护按钮 */
    fun shouldShowAssignButton(): Boolean = status == 0
    /**
     * Shown only for signed codes 3 or 5 while no maintainer ID is set, where 0L is the default.
     */
    fun shouldShowServiceButton(): Boolean = (status == 3 || status == 5) && clueService == 0L
}
