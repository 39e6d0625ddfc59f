/*
 * Turns the form fields into a CrmCustomerRefCreateModel, sends it through AddContactRepository
 * and reports the outcome through three LiveData streams that AddContactActivity observes. The
 * request runs through initiateRequestWithReceivedSuccess: the block builds and sends the model,
 * and onSuccess and onError update state. Only the error path resets the loading flag; on success
 * the activity closes instead.
 */
package com.rallalor.crm.management.module.contact.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.crm.management.module.contact.repository.AddContactRepository
import com.rallalor.crm.resource.model.CrmCustomerRefCreateModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * AddContactActivity 的 ViewModel
 * 使用 Hilt 进行依赖注入
 */
@HiltViewModel
class AddContactViewModel @Inject constructor(
    private val repository: AddContactRepository
) : BaseViewModel() {

    private val _saveResult = MutableLiveData<Boolean>()
    /**
     * Only this ViewModel can post results, because the public stream is read-only. A value of
     * true tells the screen to close, and false follows an error.
     */
    val saveResult: LiveData<Boolean> = _saveResult

    private val _loading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _loading

    /**
     * Nullable so that null means no current error; the request block clears it before each
     * attempt, and clearError resets it.
     */
    private val _errorMessage = MutableLiveData<String?>()
    val errorMessage: LiveData<String?> = _errorMessage

    /**
     * 保存联系人
     */
    fun saveContact(
        customerId: String,
        name: String,
        phone: String,
        position: String,
        wechat: String,
        email: String
    ) {
        // 正在保存时忽略重复提交
        if (_loading.value == true) {
            return
        }

        initiateRequestWithReceivedSuccess(
            block = {
                _loading.value = true
                _errorMessage.value = null
                val createDTO = CrmCustomerRefCreateModel(
                    customerId = customerId,
                    customerName = name,
                    customerPosition = position,
                    customerMobile = phone,
                    customerWechat = wechat,
                    customerEmail = email
                )
                repository.createCustomerRelationship(createDTO)
            },
            onSuccess = {
                _saveResult.value = true
            },
            onError = {
                _loading.value = false
                val errorMsg = it.message ?: "保存联系人失败"
                _errorMessage.value = errorMsg
                _saveResult.value = false
            }
        )
    }

    /**
     * 清除错误消息
     */
    fun clearError() {
        _errorMessage.value = null
    }
}
