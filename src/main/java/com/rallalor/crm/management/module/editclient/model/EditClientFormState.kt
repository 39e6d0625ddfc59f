package com.rallalor.crm.management.module.editclient.model

/**
 * 创建/编辑客户
 */
data class EditClientFormState(
    // 地区信息
    val areaInfo: AreaInfo = AreaInfo(),

    // 详细地址
    val detailAddress: String = "",

    // 行业信息
    val industryInfo: IndustryInfo = IndustryInfo(),

    // 客户来源
    val clientSource: ClientSourceInfo = ClientSourceInfo(),

    // 客户经理
    val managerName: String = "",
    val managerPhone: String = "",
    val managerWechat: String = "",
    val managerEmail: String = "",

    // 客户联系人
    val contacts: List<ContactInfo> = ArrayList(),
    val remarks: String = "",

    // 校验状态
    var isAreaValid: Boolean = true,
    var isDetailAddressValid: Boolean = true,
    var isIndustryValid: Boolean = true,
    var isManagerNameValid: Boolean = true,
    var isManagerPhoneValid: Boolean = true,
    var areContactsValid: Boolean = true,
    var isRemarksValid: Boolean = true,

    // 错误信息
    var areaError: String = "",
    var detailAddressError: String = "",
    var industryError: String = "",
    var managerNameError: String = "",
    var managerPhoneError: String = "",
    var contactsError: String = "",
    var remarksError: String = ""
)
