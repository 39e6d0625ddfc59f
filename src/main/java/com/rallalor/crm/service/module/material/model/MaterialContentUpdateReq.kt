package com.rallalor.crm.service.module.material.model

/**
 * @description 素材内容的移动与删除
 */
data class MaterialContentUpdateReq(
    val ids: List<Long>,
    val groupId: Long? = null,//为空的时候，将你要做分组删除
    val customerId: Long,
    val originGroupId: Long?,
    val isDelete: Int? = null//是否删除 0--否  1--是
)
