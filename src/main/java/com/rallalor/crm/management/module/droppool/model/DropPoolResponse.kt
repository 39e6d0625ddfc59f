package com.rallalor.crm.management.module.droppool.model

import com.google.gson.annotations.SerializedName
import com.rallalor.crm.management.module.client.model.ClientInfo

/**
 * 掉入公池响应数据
 */
data class DropPoolResponse(
    @SerializedName("list")
    val list: List<ClientInfo> = emptyList(),

    @SerializedName("total")
    val total: Int = 0
)
