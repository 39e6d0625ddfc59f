package com.rallalor.crm.service.module.material.model

/**
 * 说明：删除分组参数
 */
enum class DeleteGroupEnum {
    ALL,//分组与内容都删除
    MOVE,//移动
    DELETE//仅删除分组
}
