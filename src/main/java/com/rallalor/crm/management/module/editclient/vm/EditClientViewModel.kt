/*
 * Holds the edit-client screen state as LiveData: the lead detail, the chosen industry, the
 * second-level source, and an editable contact list kept beside its loaded default copy. initData
 * stores the client id, publishes the detail, fetches contacts and maps the second source code.
 * The contact fetch and submitEditClient both go through initiateRequestWithReceivedSuccess, whose
 * success and error callbacks update the matching LiveData. The other update methods change state
 * locally.
 */
package com.rallalor.crm.management.module.editclient.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.crm.management.module.editclient.model.IndustryInfo
import com.rallalor.crm.management.module.editclient.model.IndustrySelection
import com.rallalor.crm.management.module.editclient.repository.EditClientRepository
import com.rallalor.crm.management.module.leaddetail.model.CustomerEditReq
import com.rallalor.crm.management.module.leaddetail.model.CustomerRelationshipResponse
import com.rallalor.crm.management.module.leaddetail.model.LeadDetailResponse
import com.rallalor.crm.management.module.leaddetail.model.SecondSource
import com.rallalor.crm.resource.model.CustomerRelationshipModel
import com.rallalor.network.model.State

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class EditClientViewModel @Inject constructor(private val repository: EditClientRepository) :
    BaseViewModel() {

    // 提交编辑成功
    private val _submitEditing = MutableLiveData<Boolean>()
    val submitEdit: LiveData<Boolean> = _submitEditing

    // 客户详情
    private val _leadDetailData = MutableLiveData<LeadDetailResponse>()
    val leadDetailData: LiveData<LeadDetailResponse> = _leadDetailData

    // 行业信息
    private val _industryData = MutableLiveData<IndustryInfo>()
    val industryData: LiveData<IndustryInfo> = _industryData

    // 客户联系人
    private val _contacts = MutableLiveData<List<CustomerRelationshipModel>>()
    val contactsData: LiveData<List<CustomerRelationshipModel>> = _contacts
    /**
     * Gets the same list as _contacts when contacts load; addContact writes only to _contacts, so
     * this keeps the loaded set.
     */
    val customerContactsDefaultData = MutableLiveData<List<CustomerRelationshipModel>>()

    // 客户唯一ID
    private var clientId: String = ""

    // 二级来源选项
    private val _secondSource = MutableLiveData<SecondSource?>()
    val secondSource: LiveData<SecondSource?> = _secondSource

    /**
     * 添加客户联系人
     */
    fun addContact() {
        // Copying into a new list leaves the current value, which customerContactsDefaultData may
        // share, untouched and gives observers a new instance; with no list yet it starts empty.
        val currentList = _contacts.value?.toMutableList() ?: mutableListOf()
        val newContact = CustomerRelationshipModel()
        currentList.add(newContact)
        _contacts.value = currentList
    }

    fun removeContact(index: Int) {}

    /**
     * 设置客户详情信息
     *
     * @param leadDetail
     */
    fun setLeadDetail(leadDetail: LeadDetailResponse?) {
        _leadDetailData.value = leadDetail
    }

    /**
     * 加载编辑客户初始化数据
     */
    fun initData(clientId: String = "", leadDetailData: LeadDetailResponse? = null) {
        this.clientId = clientId
        if (leadDetailData != null) {
            setLeadDetail(leadDetailData)
            // 加载客户联系人
            loadCustomerRelationship(clientId.toLong())
            // A null second source leaves _secondSource unchanged; otherwise the code is turned to
            // Int and looked up with SecondSource.fromCode.
            leadDetailData.secondSource?.let {
                val source = SecondSource.fromCode(it.toInt())
                _secondSource.value = source
            }
        }
    }

    /**
     * 加载客户联系人
     *
     * @param customerId
     */
    fun loadCustomerRelationship(customerId: Long) {
        // Asks only for page 1 with size 50, so a customer with more contacts keeps just the first
        // 50 in both lists.
        initiateRequestWithReceivedSuccess(block = {
            repository.getCustomerRelationship(
                page = 1,
                size = 50,
                customerId = customerId
            )
        }, onSuccess = {
            onRelationshipLoaded(it)
        }, onError = {
            onRelationshipError(it)
        })
    }

    /**
     * 提交编辑客户
     *
     * @param requestData 编辑客户请求信息
     */
    fun submitEditClient(requestData: CustomerEditReq) {
        initiateRequestWithReceivedSuccess(block = {
            repository.submitEditClient(requestData)
        }, onSuccess = {
            onSubmitSuccess(it)
        }, onError = {
            onSubmitError(it)
        })
    }

    /**
     * 修改行业信息
     *
     * @param industrySelection
     */
    fun updateIndustry(industrySelection: IndustrySelection) {
        // Built from the industry code, the three picked level names and the full name.
        _industryData.value = IndustryInfo(
            industrySelection.industryCode,
            industrySelection.thirdLevel.name,
            industrySelection.firstLevel.name,
            industrySelection.secondLevel.name,
            industrySelection.thirdLevel.name,
            industrySelection.fullName
        )
    }

    /**
     * 修改二级来源
     *
     * @param source 二级来源
     */
    fun updateSecondSource(source: SecondSource) {
        _secondSource.value = source
    }

    /**
     * 客户联系人加载成功
     *
     * @param it
     */
    private fun onRelationshipLoaded(it: CustomerRelationshipResponse?) {
        // A null response or null records gives an empty list, so both contact lists are cleared
        // rather than left as before.
        val record = it?.records ?: emptyList()
        _contacts.value = record
        customerContactsDefaultData.value = record
    }

    /**
     * 客户联系人加载失败
     *
     * @param it 错误信息
     */
    private fun onRelationshipError(it: State) {

    }

    /**
     * 提交编辑客户成功
     *
     * @param s 成功信息
     */
    private fun onSubmitSuccess(s: String?) {
        // Posts true on success; the returned text is not used.
        _submitEditing.value = true
    }

    private fun onSubmitError(it: State) {
        // A failed submit posts false, so observers learn each outcome, not only success.
        _submitEditing.value = false
    }
}
