package com.rallalor.base.model

/**
 * 基础用户信息，以 JSON 形式保存在本地
 */
open class UserBaseModel(
    var token: String? = null
)
