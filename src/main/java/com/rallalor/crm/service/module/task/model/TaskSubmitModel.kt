/*
 * Groups a task id, optional remark and uploaded file responses.
 */
package com.rallalor.crm.service.module.task.model

import com.rallalor.crm.resource.model.UploadFileResponse

class TaskSubmitModel(
    val id: Long,
    val remark: String?,
    val files: List<UploadFileResponse>
)
