package com.rallalor.crm.management.module.publicpool.model

import com.google.gson.annotations.SerializedName

/**
 * 公海客户实体
 */
data class PublicPoolClient(
    /** 客户 ID */
    @SerializedName("id")
    val id: Long = 0L,

    /** 企业名称 */
    @SerializedName("companyName")
    val companyName: String = "",

    /** 联系电话 */
    @SerializedName("phoneNumber")
    val phoneNumber: String = "",

    /** 意向描述 */
    @SerializedName("intention")
    val intention: String = "",

    /** 意向等级 */
    @SerializedName("intentionLevel")
    val intentionLevel: Int = 0,

    /** 最后跟进时间 */
    @SerializedName("lastFollowUpTime")
    val lastFollowUpTime: String = "",

    /** 状态描述 */
    @SerializedName("status")
    val status: String = "",

    /** 状态码 */
    @SerializedName("statusCode")
    val statusCode: Int = 0,

    /** 签单人信息 */
    @SerializedName("signerInfo")
    val signerInfo: SignerInfo? = null,

    /** 创建时间 */
    @SerializedName("createTime")
    val createTime: String = "",

    /** 更新时间 */
    @SerializedName("updateTime")
    val updateTime: String = "",

    /** 标签列表 */
    @SerializedName("tags")
    val tags: List<String> = emptyList(),

    /** 行业 */
    @SerializedName("industry")
    val industry: String = "",

    /** 地址 */
    @SerializedName("address")
    val address: String = "",

    /** 备注 */
    @SerializedName("remark")
    val remark: String = ""
)
