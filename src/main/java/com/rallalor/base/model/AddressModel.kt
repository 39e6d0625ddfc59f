package com.rallalor.base.model

/**
 * Every field is nullable with a null default. Only houseNum is read-only.
 */
open class AddressModel(
    var province: String? = null,  // 省份
    var city: String? = null,     // 城市
    var district: String? = null, // 区县
    var address: String? = null,  // 详细地址
    var adcode: String? = null,    // 区域编码
    var title: String? = null,    // 建筑名称
    val houseNum: String? = null,  // 门牌号
    var recipientName: String? = null,  // 收件人姓名
    var recipientPhone: String? = null, // 收件人电话
    var defaultRecipientAddress: Int? = null,  // 默认收件人地址
    var id: String? = null        // 地址ID
)
