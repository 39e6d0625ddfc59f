/*
 * Exposes a merchant's contacts to the screen as LiveData, refreshed by one repository request per
 * load. The caller stores a primary contact with setFirstContact, then calls loadContactList or
 * refreshContactList. The success handler converts each server relationship record, puts the
 * stored primary contact first and publishes the list and a count. Failures publish a message that
 * clearError resets. The primary contact is read only when a response arrives, so setting it after
 * a load changes nothing until the next load.
 */
package com.rallalor.crm.service.module.merchantdetail.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.crm.resource.model.CustomerRelationshipModel
import com.rallalor.crm.service.module.merchantdetail.model.MerchantContactModel
import com.rallalor.crm.service.module.merchantdetail.model.MerchantContactResponse
import com.rallalor.crm.service.module.merchantdetail.repository.MerchantContactRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MerchantContactViewModel @Inject constructor(
    private val repository: MerchantContactRepository
) : BaseViewModel() {
    
    private val _contactList = MutableLiveData<List<MerchantContactModel>>()
    val contactList: LiveData<List<MerchantContactModel>> = _contactList
    
    /**
     * Comes from the server total rather than the list size, so with more than pageSize records it
     * counts entries that are not in the list.
     */
    private val _contactCount = MutableLiveData<Long>()
    val contactCount: LiveData<Long> = _contactCount
    
    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage
    
    // 首要联系人数据
    val firstContact = MutableLiveData<MerchantContactModel>()
    
    /**
     * Only page 1 is ever requested with this size; later pages are not fetched.
     */
    private val pageSize = 100
    
    fun clearError() {
        _errorMessage.value = null
    }
    
    /**
     * 将CustomerRelationshipModel转换为MerchantContactModel
     */
    private fun CustomerRelationshipModel.toMerchantContactModel(): MerchantContactModel {
        // Null server fields become empty strings, and every converted entry gets the fixed
        // contact type for a plain contact.
        return MerchantContactModel(
            id = this.id ?: "",
            contactType = "联系人", // 固定为"联系人"
            name = this.customerName ?: "",
            jobTitle = this.customerPosition ?: "",
            phone = this.customerMobile ?: "",
            wechat = this.customerWechat ?: "",
            email = this.customerEmail ?: ""
        )
    }
    
    fun loadContactList(merchantId: Long) {
        // A null response body skips every update, so the previous list and count stay published.
        initiateRequestWithReceivedSuccess(
            block = {
                // 调用接口获取联系人列表（分页）
                repository.getMerchantRelationship(
                    page = 1,
                    size = pageSize,
                    merchantId = merchantId
                )
            },
            onSuccess = { response: MerchantContactResponse? ->
                response?.let {
                    // 转换接口返回的联系人关系数据
                    val contactRelationships = it.records.map { relationship ->
                        relationship.toMerchantContactModel()
                    }
                    
                    // 合并首要联系人和普通联系人
                    val allContacts = mutableListOf<MerchantContactModel>()
                    
                    // 添加首要联系人（如果存在）
                    firstContact.value?.let { firstContact ->
                        allContacts.add(firstContact)
                    }
                    
                    // 添加普通联系人
                    allContacts.addAll(contactRelationships)
                    
                    // Example: total 5 with a primary contact set gives a six-entry list and a
                    // count of 6; without one the list has five entries but the count is still 6,
                    // since one is added whatever firstContact holds.
                    _contactList.value = allContacts
                    
                    // 更新联系人总数（包括首要联系人）
                    _contactCount.value = it.total + 1
                }
            },
            onError = { error ->
                error.message?.let {
                    // Uses the error's own message when it has one; only a null message falls back
                    // to the fixed text below.
                    _errorMessage.value = it
                } ?: run {
                    _errorMessage.value = "加载联系人列表失败"
                }
            }
        )
    }
    
    fun refreshContactList(merchantId: Long) {
        // 刷新联系人列表
        loadContactList(merchantId)
    }
    
    fun setFirstContact(contact: MerchantContactModel) {
        firstContact.value = contact
    }
}
