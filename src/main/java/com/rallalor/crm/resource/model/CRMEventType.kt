package com.rallalor.crm.resource.model

/**
 * CRM任务系统事件类型
 */
object CRMEventType {
    /** 扫码成功事件 */
    const val SCAN_SUCCESS = "SCAN_SUCCESS"

    /** 任务完成事件 */
    const val TASK_SUCCESS = "TASK_SUCCESS"
}
