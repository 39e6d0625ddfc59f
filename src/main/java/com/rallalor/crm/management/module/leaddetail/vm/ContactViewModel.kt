/*
 * Loads a customer's contacts through the repository and publishes them as LiveData, along with
 * loading, error and count state. loadContactList fetches one page of up to 100 relationship
 * records and maps each to a ContactModel. It then puts the value last given to setFistContact at
 * the front of the list. That value must be set before the request succeeds in order to appear.
 */
package com.rallalor.crm.management.module.leaddetail.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.crm.management.module.leaddetail.model.ContactModel
import com.rallalor.crm.management.module.leaddetail.repository.ContactRepository
import com.rallalor.crm.resource.model.CustomerRelationshipModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ContactViewModel @Inject constructor(
    private val repository: ContactRepository
) : BaseViewModel() {

    private val _contactList = MutableLiveData<List<ContactModel>>()

    val contactList: LiveData<List<ContactModel>> = _contactList

    /**
     * Public and mutable; whatever it holds when a load succeeds is inserted at index 0 of the
     * published list.
     */
    val fistContact = MutableLiveData<ContactModel>()

    private val _contactCount = MutableLiveData<Long>()

    val contactCount: LiveData<Long> = _contactCount

    private val _loading = MutableLiveData<Boolean>()

    val isLoading: LiveData<Boolean> = _loading

    private val _errorMessage = MutableLiveData<String>()

    val errorMessage: LiveData<String> = _errorMessage

    private val pageSize = 100

    /**
     * 加载联系人列表
     */
    fun loadContactList(customerId: Long) {
        // While a request is in flight, later calls return at once, so refreshContactList does
        // nothing during loading.
        if (_loading.value == true) {
            return
        }

        _loading.value = true
        // Clears a previous failure message before the new attempt.
        _errorMessage.value = null

        initiateRequestWithReceivedSuccess(
            block = { repository.getCustomerRelationship(1, pageSize, customerId) },
            onSuccess = { response ->
                _loading.value = false
                if (response != null) {
                    // A mutable copy is made so the first contact can be inserted ahead of the
                    // fetched records.
                    val models = response.records.map { toContactModel(it) }.toMutableList()
                    // 新加一个默认数据
                    fistContact.value?.let { first -> models.add(0, first) }
                    _contactList.value = models
                    // 总列表数量
                    val totalCount = response.total + 1
                    // The published count is the server total plus one for the leading entry; for
                    // example, a total of 7 publishes 8.
                    _contactCount.value = totalCount
                }
            },
            onError = { error ->
                _loading.value = false
                _errorMessage.value = error.message ?: "加载联系人列表失败"
            }
        )
    }

    fun setFistContact(contact: ContactModel) {
        fistContact.value = contact
    }

    /**
     * 刷新联系人列表
     */
    fun refreshContactList(customerId: Long) {
        loadContactList(customerId)
    }

    /**
     * 清除错误信息
     */
    fun clearError() {
        _errorMessage.value = null
    }

    /**
     * 将 CustomerRelationshipModel 转换为 ContactModel
     */
    private fun toContactModel(item: CustomerRelationshipModel): ContactModel {
        // Null server fields become empty strings, and every item gets the same fixed contact type
        // label.
        return ContactModel(
            id = item.id ?: "",
            contactType = "联系人",
            name = item.customerName ?: "",
            jobTitle = item.customerPosition ?: "",
            phone = item.customerMobile ?: "",
            wechat = item.customerWechat ?: "",
            email = item.customerEmail ?: ""
        )
    }
}
