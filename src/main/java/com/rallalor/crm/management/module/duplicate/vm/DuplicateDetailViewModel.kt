/*
 * Loads a customer's role-person list and exposes it through read-only LiveData.
 * loadRolePersonList hands the repository call to the base request helper, which routes the
 * outcome to a success or error handler. Success publishes non-null lists, and errors publish a
 * message that clearError later resets.
 */
package com.rallalor.crm.management.module.duplicate.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.crm.management.module.duplicate.repository.DuplicateDetailRepository
import com.rallalor.crm.management.module.leaddetail.model.ClientRolePersonModel
import com.rallalor.network.model.State
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 查重详情ViewModel
 */
@HiltViewModel
class DuplicateDetailViewModel @Inject constructor(
    private val repository: DuplicateDetailRepository
) : BaseViewModel() {

    // 角色人列表
    private val _rolePersonList = MutableLiveData<List<ClientRolePersonModel>>()
    val rolePersonList: LiveData<List<ClientRolePersonModel>> = _rolePersonList

    // 错误信息
    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage

    // 加载状态
    private val _loading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _loading

    /**
     * 加载客户角色人列表
     */
    fun loadRolePersonList(customerId: Long) {
        initiateRequestWithReceivedSuccess(
            block = { repository.getCustomerUserList(customerId) },
            onSuccess = { onRolePersonListLoaded(it) },
            onError = { onRolePersonListError(it) }
        )
    }

    /**
     * 角色人列表加载成功
     */
    private fun onRolePersonListLoaded(rolePersonList: List<ClientRolePersonModel>?) {
        // A null result leaves the previously published list in place instead of clearing it.
        if (rolePersonList != null) {
            _rolePersonList.value = rolePersonList
        }
    }

    /**
     * 角色人列表加载失败
     */
    private fun onRolePersonListError(error: State) {
        // Falls back to a fixed text when the state carries no message.
        _errorMessage.value = error.message ?: "加载角色人列表失败"
    }

    /**
     * 清除错误信息
     */
    fun clearError() {
        // Sets an empty string rather than null, so observers should treat empty as no error.
        _errorMessage.value = ""
    }
}
