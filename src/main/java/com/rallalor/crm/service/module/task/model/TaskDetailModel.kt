/*
 * Holds one task's detail with a typed status enum, nullable times and texts, and image URLs
 * defaulting to an empty list.
 */
package com.rallalor.crm.service.module.task.model

data class TaskDetailModel(
    val taskId: Long,
    val title: String,
    val status: TaskStatusType,
    val shopName: String,
    val deadlineTime: Long?,
    val detailDescription: String?,
    val rejectReason: String?,
    val dispatchSource: String?,
    val dispatchTime: Long?,
    val submittedTime: Long?,
    val imageUrls: List<String> = emptyList(),
    val remark: String?
)
