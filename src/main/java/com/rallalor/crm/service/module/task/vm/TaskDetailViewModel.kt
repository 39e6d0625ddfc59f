/*
 * Holds the service record picked for the detail screen. loadTaskDetail stores the given item, and
 * observers read it through the read-only taskDetail.
 */
package com.rallalor.crm.service.module.task.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.crm.service.module.task.model.ServiceRecordItem
import com.rallalor.crm.service.module.task.repository.TaskRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TaskDetailViewModel @Inject constructor(private val repository: TaskRepository) : BaseViewModel() {

    private val taskDetailState = MutableLiveData<ServiceRecordItem>()
    val taskDetail: LiveData<ServiceRecordItem> = taskDetailState

    fun loadTaskDetail(record: ServiceRecordItem) {
        // Setting value must happen on the main thread.
        taskDetailState.value = record
    }
}
