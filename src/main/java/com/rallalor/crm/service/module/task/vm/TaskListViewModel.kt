/*
 * An empty Hilt view model for the task list, with no state or methods.
 */
package com.rallalor.crm.service.module.task.vm

import com.rallalor.base.ui.vm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TaskListViewModel @Inject constructor() : BaseViewModel()
