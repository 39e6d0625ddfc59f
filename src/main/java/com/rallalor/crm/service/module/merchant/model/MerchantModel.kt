/*
 * Wraps one merchant record, whose fields are mostly nullable, and turns it into display text.
 * Each property is computed again on every read, so a change to a var field such as telephone or
 * detailAddress shows up the next time a property is read. Most text properties fall back to "--"
 * when data is missing, but statusText falls back to an empty string. Phone numbers and credit
 * identifiers are masked before display. Source labels are hard-coded here, while active-status
 * labels come from MerchantStatusType.
 */
package com.rallalor.crm.service.module.merchant.model

import com.rallalor.base.extension.dateTimeFormat

/**
 * 商户数据模型
 */
data class MerchantModel(
    /**
     *  服务人（服务商）name
     */
    val clueProviderName: String?,

    /**
     * 维护人name
     */
    val clueServiceName: String?,

    /**
     * 签约人姓名
     */
    val clueSignerName: String?,

    /**
     * 上次联络时间
     */
    val contactLastTime: Long?,

    /**
     * 创建时间
     */
    val createTime: String?,

    /**
     * 开放海类型
     */
    val openOceanType: Int?,

    /**
     * 进入公海时间
     */
    val putPoolTime: String?,

    /**
     * 店铺名称
     */
    val shopName: String?,

    /**
     * 签约时间
     */
    val signTime: Long?,

    /**
     * id
     */
    val id: Long? = null,

    /**
     * 商户名称
     */
    val name: String? = null,

    /**
     * 工商信息
     */
    val creditIdentifier: String? = null,

    /**
     * 法人姓名
     */
    val legalPerson: String? = null,

    /**
     * 营业期限
     */
    var businessPeriod: String? = null,

    /**
     * 店主
     */
    var businessOwner: String? = null,

    /**
     * 联系电话
     */
    var telephone: String? = null,

    /**
     * 电子邮箱
     */
    var email: String? = null,

    /**
     * 微信号
     */
    var wechat: String? = null,

    /**
     * 所在区域编号
     */
    var areaId: Long? = null,

    /**
     * 所在区域
     */
    var areaName: String? = null,

    /**
     * 具体地址
     */
    var detailAddress: String? = null,

    /**
     * 商户行业
     */
    var industry: String? = null,

    /**
     * 商户行业编号
     */
    var industryId: Long? = null,

    /**
     * 意向等级
     */
    var intentionLevel: Int? = null,

    /**
     * 营业执照
     */
    var businessLicense: String? = null,

    /**
     * 门头照
     */
    val doorPhoto: String? = null,

    /**
     * 标签
     */
    val tags: List<String>?,

    /**
     * 商户状态
     */
    val status: Int? = null,

    /**
     * 商户来源 <br/>
     * 商户来源 （0：慧客达；1：爱商营）
     */
    val source: Int? = null,

    /**
     * 二级来源 <br/>
     * 二级来源（线索类型） （0：商务邀请；1：熟人介绍；2：朋友圈推广；3：抖音；
     *                 4：快手；5：小红书；6：直播；7：展会活动；8：线下地推；
     *                 9：百度营销；10：腾讯广告；11：巨量引擎；12：视频号）
     */
    val secondSource: Int? = null,

    /**
     * 备注
     */
    var remark: String? = null,

    /**
     * 服务人
     */
    val clueProvider: Long?,

    /**
     * 签约人
     */
    val clueSigner: Long?,

    /**
     * 维护人
     */
    val clueService: Long?,

    /**
     * 商户类型
     */
    val position: String?,

    /**
     * 锁状态
     */
    val lockStatus: Int?,

    /**
     * 活跃状态
     */
    val activeStatus: Int?,

    /**
     * 服务商抽成比例
     */
    val profitRatio: Int? = null,

    /**
     * 是否授权蜂巢小程序
     */
    var hiveShopAuthorized: Boolean? = null,

    /**
     * 物料数量
     */
    var materialCount: Int? = null,

    /**
     * 商户标签
     */
    val retailerTags: List<String>? = null,
) {

    /**
     * 是否有营业执照
     */
    fun hasBusinessLicense(): Boolean {
        // An empty string counts as having no licence, the same as null.
        return !businessLicense.isNullOrEmpty()
    }

    /**
     * 是否有门头照
     */
    fun hasDoorPhoto(): Boolean {
        return !doorPhoto.isNullOrEmpty()
    }

    /**
     * 替换手机号
     */
    private fun maskPhone(phone: String): String {
        var result = phone
        if (phone.length >= 11) {
            // Keeps the first three characters and everything from index 7 onward, so
            // "13812345678" becomes "138****5678". Input shorter than 11 characters is returned
            // unchanged, and longer input keeps all of its trailing characters.
            result = phone.substring(0, 3) + "****" + phone.substring(7)
        }
        return result
    }

    /**
     * 是否显示new
     */
    fun isShowNewTag(): Boolean {
        // Needs an exact, case-sensitive "new" entry; when tags is null the result is false.
        return tags?.contains("new") ?: false
    }

    /**
     * 商户活跃状态 文案
     */
    val statusText: String
        get() {
            // A null or unrecognised activeStatus yields an empty string rather than "--", so
            // callers see blank text.
            var status = ""
            if (activeStatus != null) {
                if (activeStatus == MerchantStatusType.HIGH_ACTIVE.code) {
                    status = MerchantStatusType.HIGH_ACTIVE.displayName
                } else if (activeStatus == MerchantStatusType.MEDIUM_ACTIVE.code) {
                    status = MerchantStatusType.MEDIUM_ACTIVE.displayName
                } else if (activeStatus == MerchantStatusType.SLEEPING.code) {
                    status = MerchantStatusType.SLEEPING.displayName
                }
            }
            return status
        }

    /**
     * 二级来源 名称 <br/>
     * // 二级来源（线索类型） （0：商务邀请；1：熟人介绍；2：朋友圈推广；3：抖音；
     * //                 4：快手；5：小红书；6：直播；7：展会活动；8：线下地推；
     * //                  9：百度营销；10：腾讯广告；11：巨量引擎；12：视频号）
     */
    val safeFullSourceText: String
        get() {
            // 一级来源
            var firstSourceText: String = when(source ?: -1) {
                // A null source maps to -1, which falls through to the empty label, the same as
                // any unknown code.
                0 -> "慧客达"
                1 -> "爱商营"
                else -> ""
            }

            // 二级来源
            var secondSourceText: String = when(secondSource ?: -1) {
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

            var fullSourceText: String
            // Joins whichever labels are known. For example, source 1 with secondSource 3 gives
            // "爱商营-抖音", source 0 with a null secondSource gives "慧客达", and no known code at all
            // gives "--".
            if (firstSourceText.isNotEmpty() && secondSourceText.isNotEmpty()) {
                fullSourceText = "$firstSourceText-$secondSourceText"
            } else if (firstSourceText.isNotEmpty()) {
                fullSourceText = firstSourceText
            } else if (secondSourceText.isNotEmpty()) {
                fullSourceText = secondSourceText
            } else {
                fullSourceText = "--"
            }
            return fullSourceText
        }

    /**
     * 完整地址，为空时显示 "--"
     */
    val fullAddress: String
        get() {
            // Unlike safeDetailAddress, this also turns an empty string into "--"; the !! only
            // runs after the null-or-empty check.
            return if (detailAddress.isNullOrEmpty()) "--" else detailAddress!!
        }

    /**
     * 地址
     */
    val safeDetailAddress: String
        get() = detailAddress ?: "--"

    /**
     * 法定代表人姓名
     */
    val safeLegalPerson: String
        get() = legalPerson ?: "--"

    /**
     * 信用代码
     */
    val safeCreditIdentifier: String
        get() {
            // 清理字符串，处理空格问题
            var cleanedIdentifier: String? = creditIdentifier?.trim()

            // 空值检查
            if (cleanedIdentifier.isNullOrEmpty()) {
                return "--"
            }

            // The earlier null-or-empty return lets the compiler treat cleanedIdentifier as
            // non-null from here on.
            val length = cleanedIdentifier.length

            // 如果字符串过长，进行掩码处理
            if (length > 10) {
                // Keeps 6 leading and 4 trailing characters and stars the rest, so the length is
                // kept: an 18-character code gives 6 characters, 8 stars and 4 characters. Codes
                // of 10 or fewer characters come back trimmed but unmasked.
                val prefix = cleanedIdentifier.substring(0, 6)
                val masked = "*".repeat(length - 10)
                val suffix = cleanedIdentifier.substring(length - 4)

                cleanedIdentifier = prefix + masked + suffix
            }

            return cleanedIdentifier
        }

    /**
     * 签约时间
     */
    val safeSignTime: String
        get() {
            return if (signTime == null) "--" else {
                // A null result from the dateTimeFormat extension still shows as "--".
                var value: String? = signTime!!.dateTimeFormat()
                value ?: "--"
            }
        }

    /**
     * 商户联系电话
     */
    val safeTelephone: String
        get() {
            // An empty telephone counts as missing; a number shorter than 11 characters passes
            // through maskPhone unmasked.
            if (telephone.isNullOrEmpty()){
                return "--"
            }
            val text: String = telephone!!
            return maskPhone(text) ?: "--"
        }

    /**
     * 商户联系电话
     */
    val safePhone: String
        get() {
            // Reads the same field through the same steps as safeTelephone, so both return the
            // same text.
            if (telephone.isNullOrEmpty()){
                return "--"
            }
            val text: String = telephone!!
            return maskPhone(text) ?: "--"
        }

    /**
     * 商户名称
     */
    val safeName: String
        get() {
           // An empty name shows as "--" as well as a null one.
           return if (name.isNullOrEmpty())  "--" else name!!
        }

    /**
     * 店铺名称
     */
    val safeShopName: String
        get() {
            // An empty shopName shows as "--" as well as a null one.
            return if (shopName.isNullOrEmpty())  "--" else shopName!!
        }

    /**
    * 开店区域
     */
    val safeAreaName: String
        get() {
            // Only null becomes "--"; an empty areaName is returned as an empty string, unlike
            // safeName and safeShopName.
            return areaName ?: "--"
        }

    /**
     * 店主
     */
    val safeBusinessOwner: String
        get() {
            // Only null becomes "--"; an empty businessOwner shows as blank.
            return businessOwner ?: "--"
        }

    /**
     * 营业期限
     */
    val safeBusinessPeriod: String
        get() {
            // Only null becomes "--"; an empty businessPeriod is returned unchanged.
            return businessPeriod ?: "--"
        }
}
