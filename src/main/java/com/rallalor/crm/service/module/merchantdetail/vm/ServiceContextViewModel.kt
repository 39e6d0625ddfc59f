/*
 * Holds a customer's service list for a screen. loadServiceList fetches items from the repository
 * in viewModelScope and publishes them through serviceList, while a failure empties the list and
 * posts its message to errorMessage, which clearError resets.
 */
package com.rallalor.crm.service.module.merchantdetail.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.crm.service.module.merchantdetail.model.ServiceItem
import com.rallalor.crm.service.module.merchantdetail.repository.ServiceContextRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * 服务上下文 ViewModel
 * 包含：服务列表、刷新
 */
@HiltViewModel
class ServiceContextViewModel @Inject constructor(
    private val repository: ServiceContextRepository
) : BaseViewModel() {

    private val _serviceList = MutableLiveData<List<ServiceItem>>()
    val serviceList: LiveData<List<ServiceItem>> = _serviceList

    private val _loading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _loading

    /**
     * Nullable so that clearError can reset it; null means no error is pending.
     */
    private val _errorMessage = MutableLiveData<String?>()
    val errorMessage: LiveData<String?> = _errorMessage

    fun clearError() {
        _errorMessage.value = null
    }

    /**
     * 加载服务列表
     * @param customerId 客户ID
     * @param type 服务类型
     */
    fun loadServiceList(customerId: Long, type: Int? = null) {
        // The request is cancelled when this ViewModel is cleared. Repeated calls start
        // independent requests, and whichever finishes last sets the list.
        viewModelScope.launch {
            initiateRequestWithReceivedSuccess(
                { repository.getServiceList(customerId, type) },
                { data ->
                    if (data != null) {
                        // A null payload keeps the previous list instead of clearing it.
                        _serviceList.value = data
                    }
                },
                { state ->
                    _serviceList.value = emptyList()
                    // The list was emptied just before this, so a failed reload shows no stale
                    // items beside the message.
                    _errorMessage.value = state.message
                }
            )
        }
    }

    /**
     * 刷新服务列表
     */
    fun refreshServiceList(customerId: Long, type: Int? = null) {
        // A plain reload with the same arguments; the current list is not cleared first.
        loadServiceList(customerId, type)
    }
}
