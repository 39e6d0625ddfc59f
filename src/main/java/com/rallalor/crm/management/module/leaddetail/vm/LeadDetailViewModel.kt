/*
 * Backs a lead detail screen: it loads one lead's detail, pages through that customer's operation
 * log and relationship records, edits the intention level and unlocks the lead. Every server call
 * goes through initiateRequestWithReceivedSuccess, with a repository call as the block and success
 * and error callbacks that write results into LiveData. The customer id stored by loadLeadDetail
 * is shared state: the customer log functions do nothing until a detail load has been started.
 * Relationship paging keeps its own page counter and record list, and takes the customer id as an
 * argument instead of using the stored one.
 */
package com.rallalor.crm.management.module.leaddetail.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.crm.management.module.client.model.IntentionLevel
import com.rallalor.crm.management.module.leaddetail.model.CustomerEditReq
import com.rallalor.crm.management.module.leaddetail.model.CustomerLogItem
import com.rallalor.crm.management.module.leaddetail.model.CustomerLogResponse
import com.rallalor.crm.management.module.leaddetail.model.CustomerRelationshipResponse
import com.rallalor.crm.management.module.leaddetail.model.LeadDetailResponse
import com.rallalor.crm.management.module.leaddetail.repository.LeadDetailRepository
import com.rallalor.crm.resource.model.CustomerRelationshipModel
import com.rallalor.network.model.State
import dagger.hilt.android.lifecycle.HiltViewModel
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class LeadDetailViewModel @Inject constructor(
    private val leadRepository: LeadDetailRepository
) : BaseViewModel() {

    // Lead detail data
    val leadDetail = MutableLiveData<LeadDetailResponse>()

    // Customer log data
    val customerLogList = MutableLiveData<List<CustomerLogItem>>()

    // Keep track of loading state for customer log
    val isLoadingCustomerLog = MutableLiveData<Boolean>(false)

    // Error handling for customer log specifically
    val customerLogError = MutableLiveData<String>()

    // Customer log pagination
    private var customerLogPage = 1
    /**
     * Each log request asks for 20 items.
     */
    private val customerLogPageSize = 20
    /**
     * Sent both as the first page number and as the bizType of every log request.
     */
    private val customerLogInitialPage = 1

    // Current customer ID for related calls
    private var currentCustomerId: Long? = null

    /**
     * Load lead detail data using a String leadId
     */
    fun loadLeadDetail(leadId: String) {
        try {
            // Non-numeric or out-of-range text such as "12a" gives null, so only an error is
            // logged and no request is sent.
            val leadIdLong = leadId.toLongOrNull()
            if (leadIdLong != null) {
                loadLeadDetail(leadIdLong)
            } else {
                Timber.e("Invalid leadId format: $leadId")
            }
        } catch (e: Exception) {
            Timber.e("Error parsing leadId: $leadId")
        }
    }

    /**
     * Set to true only when unlockLead succeeds, and never reset to false in this class.
     */
    val unlockStatus = MutableLiveData<Boolean>()
    /**
     * Load lead detail data using the provided customerId
     */
    fun loadLeadDetail(customerId: Long) {
        // Store the current customer ID for related calls
        currentCustomerId = customerId

        // The id was stored before this request, so loadCustomerLog uses it even if the detail
        // request fails.
        initiateRequestWithReceivedSuccess(
            block = { leadRepository.getLeadDetail(customerId) },
            onSuccess = { response ->
                leadDetail.value = response
            }
        )
    }

    /**
     * Relationship records state
     */
    private val relationshipRecordsData = MutableLiveData<List<CustomerRelationshipModel>>()
    /**
     * Read-only view of relationshipRecordsData, which always receives a fresh copy of
     * relationshipRecords.
     */
    val customerRelationshipList: LiveData<List<CustomerRelationshipModel>> = relationshipRecordsData

    private val relationshipLoadingData = MutableLiveData<Boolean>()
    val isLoadingRelationship: LiveData<Boolean> = relationshipLoadingData

    private val hasMoreRelationshipData = MutableLiveData<Boolean>()
    val hasMoreRelationship: LiveData<Boolean> = hasMoreRelationshipData

    private val relationshipErrorData = MutableLiveData<String>()
    val relationshipError: LiveData<String> = relationshipErrorData

    // Internal pagination state
    private var relationshipPage: Int = 1
    private val relationshipPageSize: Int = 20
    /**
     * Accumulates records across pages; it is cleared only by a refresh.
     */
    private val relationshipRecords = mutableListOf<CustomerRelationshipModel>()
    /**
     * Fetches one page of the stored customer's log and either replaces the list or appends to it.
     * On a failed non-refresh load past page 1, the error callback steps the page back, so the
     * next loadMoreCustomerLog asks for the same page again.
     */
    fun loadCustomerLog(
        refresh: Boolean = false,
    ) {
        // Nothing is loaded until loadLeadDetail has set a customer id.
        val customerId = currentCustomerId ?: return

        // A refresh restarts at page 1, however far paging had advanced.
        if (refresh) {
            customerLogPage = customerLogInitialPage
        }

        // Set loading state
        isLoadingCustomerLog.value = true

        // Only page advances between calls; bizType is always sent as customerLogInitialPage
        // (1).
        initiateRequestWithReceivedSuccess(
            block = {
                leadRepository.getCustomerLog(
                    pageNo = customerLogPage,
                    pageSize = customerLogPageSize,
                    bizType = customerLogInitialPage,
                    bizId = customerId
                )
            },
            onSuccess = { response: CustomerLogResponse? ->
                isLoadingCustomerLog.value = false
                customerLogError.value = ""

                val newData = response?.list ?: emptyList()

                if (refresh) {
                    // Reset data for refresh
                    customerLogList.value = newData
                } else {
                    // Append data for pagination
                    val currentList = customerLogList.value ?: emptyList()
                    // Appends the new page, so after two full pages the list holds 20 + 20 = 40
                    // items.
                    customerLogList.value = currentList + newData
                }

                Timber.d("客户操作日志加载成功: ${newData.size} 条记录")
            },
            onError = { exception: State ->
                isLoadingCustomerLog.value = false
                if (!refresh && customerLogPage > customerLogInitialPage) customerLogPage--
                customerLogError.value = exception.message ?: "加载客户操作日志失败"
                Timber.e("客户操作日志加载失败: ${exception.message}")
            }
        )
    }

    /**
     * Load more customer log items (pagination)
     */
    fun loadMoreCustomerLog() {
        // Check if we're already loading to prevent multiple calls
        if (isLoadingCustomerLog.value == true) return

        // Increment page and load more
        customerLogPage++
        loadCustomerLog(false)
    }

    /**
     * Refresh customer log (pull-to-refresh)
     */
    fun refreshCustomerLog() {
        // Unlike loadMoreCustomerLog, this does not check the loading flag before requesting.
        loadCustomerLog(refresh = true)
    }

    /**
     * Load customer relationship records (paged, optional reset)
     */
    fun loadCustomerRelationship(
        customerId: Long,
        isRefresh: Boolean = false,
    ) {
        // The page and the accumulated records are reset before the loading check.
        if (isRefresh) {
            relationshipPage = 1
            relationshipRecords.clear()
        }

        // Check if we're already loading to prevent multiple calls
        if (relationshipLoadingData.value == true) return
        // Blocks further relationship loads until one of the callbacks clears the flag.
        relationshipLoadingData.value = true

        initiateRequestWithReceivedSuccess(
            block = {
                leadRepository.getCustomerRelationship(
                    page = relationshipPage,
                    size = relationshipPageSize,
                    customerId = customerId
                )
            },
            onSuccess = { response: CustomerRelationshipResponse? ->
                relationshipLoadingData.value = false
                response ?: return@initiateRequestWithReceivedSuccess

                val newRecords = response.records

                if (isRefresh) {
                    // Clears again so the refreshed first page replaces any records left in the
                    // list.
                    relationshipRecords.clear()
                }

                if (newRecords.isNotEmpty()) {
                    // hasMore then compares the accumulated count with response.total; with a
                    // total of 45, pages bring 20, 40 and then 45 records, giving true, true and
                    // then false.
                    relationshipRecords.addAll(newRecords)
                }

                relationshipRecordsData.value = relationshipRecords.toList()

                // Determine whether more data exists
                hasMoreRelationshipData.value = relationshipRecords.size < response.total

                // Update page number
                if (newRecords.isNotEmpty()) {
                    // An empty page leaves the page number unchanged, so the next load repeats the
                    // same page.
                    relationshipPage++
                }
            },
            onError = { exception: State ->
                relationshipLoadingData.value = false
                val errorMessage = exception.message ?: "加载联系人列表失败"
                relationshipErrorData.value = errorMessage
            }
        )
    }

    /**
     * Load more records (for pagination)
     */
    fun loadMoreCustomerRelationship(customerId: Long) {
        // hasMoreRelationshipData is unset before the first successful load, so this does nothing
        // until a page has arrived.
        if (hasMoreRelationshipData.value == true) {
            loadCustomerRelationship(customerId, false)
        }
    }

    // Edit state LiveData
    private val editLoadingData = MutableLiveData<Boolean>()
    /**
     * Despite the backing field's name, this is true after a successful edit and false after a
     * failed one.
     */
    val editResult: LiveData<Boolean> = editLoadingData

    private val editErrorData = MutableLiveData<String?>()
    val editError: LiveData<String?> = editErrorData



    /**
     * Edit customer intention level
     */
    fun editCustomerIntention(
        customerId: Long,
        intentionLevel: IntentionLevel,
    ) {
        // Only the id and the intention level value are sent, so no other customer fields are part
        // of the edit.
        val request = CustomerEditReq(
            id = customerId,
            intentionLevel = intentionLevel.value
        )

        // On success the cached leadDetail is copied with the new level so observers update
        // without a reload; if no detail is loaded yet, only the edit flags change.
        initiateRequestWithReceivedSuccess(
            block = {
                leadRepository.editCustomerInfo(request)
            },
            onSuccess = {
                editLoadingData.value = true
                editErrorData.value = null

                leadDetail.value?.let { detail ->
                    leadDetail.value = detail.copy(
                        intentionLevel = intentionLevel.value
                    )
                }
                Timber.d("客户意向编辑成功: ${intentionLevel.displayName}")
            },
            onError = { exception: State ->
                editLoadingData.value = false
                editErrorData.value = exception.message ?: "编辑客户意向失败"
                Timber.e("客户意向编辑失败: ${exception.message}")
            }
        )
    }

    /**
     * No error callback is given, so a failed unlock leaves unlockStatus as it was.
     */
    fun unlockLead(leadId: Long) {
        initiateRequestWithReceivedSuccess(
            block = {
                leadRepository.unlockClient(leadId)
            },
            onSuccess = {
                unlockStatus.value = true
            }
        )
    }
    /**
     * Clear edit error message
     */
    fun clearEditError() {
        // null means no error, which keeps a cleared state apart from any message text.
        editErrorData.value = null
    }
}
