/*
 * Loads the users linked to a customer through RolePersonRepository and publishes them as LiveData
 * together with their count and an error text. loadUserList starts the request; a non-null result
 * fills userList and userCount, and a failure sets errorMessage and clears the loading flag.
 * clearError resets the error to null once it has been handled.
 */
package com.rallalor.crm.management.module.leaddetail.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.crm.management.module.leaddetail.model.ClientRolePersonModel
import com.rallalor.crm.management.module.leaddetail.repository.RolePersonRepository
import com.rallalor.network.model.State
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 角色人员页面的ViewModel
 * 负责管理客户关联的用户列表数据
 */
@HiltViewModel
class RolePersonViewModel @Inject constructor(
    private val repository: RolePersonRepository
) : BaseViewModel() {

    // 用户列表数据
    private val _userList = MutableLiveData<List<ClientRolePersonModel>>()
    val userList: LiveData<List<ClientRolePersonModel>> = _userList

    // 用户数量
    private val _userCount = MutableLiveData<Int>()
    val userCount: LiveData<Int> = _userCount

    // 加载状态
    private val _loading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _loading

    // 错误消息
    private val _errorMessage = MutableLiveData<String?>()
    val errorMessage: LiveData<String?> = _errorMessage

    /**
     * 用户列表加载成功回调
     */
    private fun onUserListLoaded(response: List<ClientRolePersonModel>?) {
        // A null response leaves the earlier list and count as they were instead of clearing them.
        response?:return
        _userList.value = response
        // Taken from the same response, so after each non-null success userCount matches the size
        // of userList.
        _userCount.value = response.size

    }

    /**
     * 用户列表加载失败回调
     */
    private fun onUserListError(exception: State) {
        _loading.value = false
        // Uses a fixed message when the State carries none.
        _errorMessage.value=exception.message ?: "加载用户列表失败"

    }
    fun clearError() {
        // Set to null, which the String? type of errorMessage allows.
        _errorMessage.value = null
    }


    fun refreshUserList(customerId: Long) {
    }

    /**
     * customerId and isParent go to the repository unchanged; the result is routed to
     * onUserListLoaded or onUserListError.
     */
    fun loadUserList(customerId: Long, isParent: Boolean) {
        initiateRequestWithReceivedSuccess(
            block = { repository.getCustomerUserList(customerId, isParent) },
            onSuccess = { response ->
                onUserListLoaded(response)
            },
            onError = { exception ->
                onUserListError(exception)
            }
        )
    }
}
