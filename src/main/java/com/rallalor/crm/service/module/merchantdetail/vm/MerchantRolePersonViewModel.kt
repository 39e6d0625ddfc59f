/*
 * Loads the users linked to a customer into LiveData, one repository call per loadUserList, and
 * publishes the list size as a separate count. The isParent flag goes straight to the repository.
 * Failures write a message into errorMessage, which clearError resets to null.
 */
package com.rallalor.crm.service.module.merchantdetail.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.crm.service.module.merchantdetail.model.RolePersonModel
import com.rallalor.crm.service.module.merchantdetail.repository.MerchantRolePersonRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MerchantRolePersonViewModel @Inject constructor(
    private val repository: MerchantRolePersonRepository
) : BaseViewModel() {
    
    private val _userList = MutableLiveData<List<RolePersonModel>>()
    val userList: LiveData<List<RolePersonModel>> = _userList
    
    private val _userCount = MutableLiveData<Int>()
    val userCount: LiveData<Int> = _userCount
    
    private val _loading = MutableLiveData<Boolean>()
    /**
     * Written only in the error handler, which sets it to false; nothing here sets it to true.
     */
    val isLoading: LiveData<Boolean> = _loading
    
    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage
    
    fun clearError() {
        _errorMessage.value = null
    }
    
    fun loadUserList(customerId: Long, isParent: Boolean) {
        initiateRequestWithReceivedSuccess(
            block = {
                repository.getCustomerUserList(customerId, isParent)
            },
            onSuccess = { response ->
                if (response != null) {
                    // A null response skips both updates and leaves the previous list and count.
                    // Otherwise the count always equals the size of the list just published.
                    _userList.value = response
                    _userCount.value = response.size
                }
            },
            onError = { error ->
                _loading.value = false
                error.message?.let { _errorMessage.value = it }
                    ?: run { _errorMessage.value = "加载用户列表失败" }
            }
        )
    }
    
    fun refreshUserList(customerId: Long) {
    }
}
