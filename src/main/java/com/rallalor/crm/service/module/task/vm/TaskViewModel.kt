/*
 * Loads service records page by page through the repository, keeps them in an id map for lookup
 * and publishes each loaded page to taskList. loadTasks sets isRefresh and pageNo before it starts
 * the request. The success and failure callbacks then read those fields, so their result depends
 * on no other loadTasks call changing the fields before the response arrives.
 */
package com.rallalor.crm.service.module.task.vm

import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.crm.resource.CrmUserManager
import com.rallalor.crm.service.module.task.model.ServiceRecordItem
import com.rallalor.crm.service.module.task.model.ServiceRecordListRequest
import com.rallalor.crm.service.module.task.model.ServiceRecordListResponse
import com.rallalor.crm.service.module.task.model.TaskStatusType
import com.rallalor.crm.service.module.task.repository.TaskRepository
import com.rallalor.network.model.State
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TaskViewModel @Inject constructor(
    private val repository: TaskRepository
) : BaseViewModel() {

    var isRefresh = false

    val taskList = MutableLiveData<List<ServiceRecordItem>>()

    private val recordsById = mutableMapOf<Long, ServiceRecordItem>()

    fun getRecordById(id: Long): ServiceRecordItem? = recordsById[id]

    var pageNo = 1
    val pageSize = 20

    fun loadTasks(
        status: TaskStatusType,
        refresh: Boolean = true,
        type: Int,
        name: String?,
        customerId: Long?
    ) {
        this.isRefresh = refresh
        // A refresh goes back to page 1. A load-more asks for the next page, so page 2 becomes 3.
        pageNo = if (refresh) 1 else pageNo + 1

        // A customer id of -1 means "tasks of the current user" instead of a specific customer
        val request = ServiceRecordListRequest(
            pageNo = pageNo,
            pageSize = pageSize,
            userId = if (customerId == -1L) CrmUserManager.getUserId() else null,
            status = status.code,
            type = type,
            customerId = if (customerId == -1L) null else customerId,
            name = name
        )
        initiateRequestWithReceivedSuccess(
            block = { repository.getServiceRecordList(request) },
            onSuccess = { onTaskListLoaded(it) },
            onError = { onTaskListFailed(it) },
            urlKey = "service_record_list"
        )
    }

    private fun onTaskListLoaded(response: ServiceRecordListResponse?) {
        val newTasks = response?.list ?: emptyList()
        // Only a refresh clears earlier records. Later pages add to the map, and a record with an
        // id already present replaces the older one.
        if (isRefresh) recordsById.clear()
        newTasks.forEach { recordsById[it.id] = it }
        // Only the latest page is posted, so after load-more calls the map can hold more records
        // than taskList does.
        taskList.value = newTasks
    }

    private fun onTaskListFailed(error: State) {
        // A failed load-more undoes the page step so the same page is asked for next time, for
        // example 3 back to 2, never below 1.
        if (!isRefresh) pageNo = if (pageNo > 1) pageNo - 1 else 1
        taskList.value = emptyList()
    }
}
