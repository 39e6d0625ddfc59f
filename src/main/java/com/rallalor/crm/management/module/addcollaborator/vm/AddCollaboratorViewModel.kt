/*
 * Backs a screen for picking collaborators for a customer, giving each a commission rate and
 * submitting them. It keeps the customer's collaboration records, search results, the local
 * selection and an update outcome in LiveData, and it reports validation errors through
 * errorMessage in uiState. setClientId has to run first, because clientId and areaId feed every
 * search, record load and add request. Repository calls go through
 * initiateRequestWithReceivedSuccess, whose callbacks write the LiveData. After an add or a rate
 * change, the records are reloaded so that later checks use a fresh availableCollaborateRate.
 */
package com.rallalor.crm.management.module.addcollaborator.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.crm.management.module.addcollaborator.model.AddCollaboratorRequest
import com.rallalor.crm.management.module.addcollaborator.model.AddCollaboratorUiState
import com.rallalor.crm.management.module.addcollaborator.model.CollaborationRecordRequest
import com.rallalor.crm.management.module.addcollaborator.model.CollaboratorInfo
import com.rallalor.crm.management.module.addcollaborator.model.CustomerCollaborateDetailsVO
import com.rallalor.crm.management.module.addcollaborator.model.UpdateCollaborateReq
import com.rallalor.crm.management.module.addcollaborator.repository.AddCollaboratorRepository
import com.rallalor.crm.management.module.client.model.UserSearchRequest
import com.rallalor.crm.management.module.client.model.UserSearchResponse
import com.rallalor.crm.resource.model.CrmRole
import com.rallalor.network.model.State
import com.rallalor.network.model.StateType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

@HiltViewModel
class AddCollaboratorViewModel @Inject constructor(
    private val repository: AddCollaboratorRepository
) : BaseViewModel() {

    private val _uiState = MutableLiveData(AddCollaboratorUiState())
    val uiState: LiveData<AddCollaboratorUiState> = _uiState

    private val _searchResults = MutableLiveData<List<CollaboratorInfo>>()
    val searchResults: LiveData<List<CollaboratorInfo>> = _searchResults

    private val _selectedCollaborators = MutableLiveData<List<CollaboratorInfo>>()
    val selectedCollaborators: LiveData<List<CollaboratorInfo>> = _selectedCollaborators

    private val _collaborationRecords = MutableLiveData<CustomerCollaborateDetailsVO>()
    val collaborationRecords: LiveData<CustomerCollaborateDetailsVO> = _collaborationRecords

    private val _showCommissionTip = MutableLiveData<Boolean>()
    val showCommissionTip: LiveData<Boolean> = _showCommissionTip

    private val _hasSearchResults = MutableLiveData<Boolean>()
    val hasSearchResults: LiveData<Boolean> = _hasSearchResults


    /**
     * Holds the list position and whether its rate update succeeded, so the view can update just
     * that row.
     */
    private val _updateCollaborate = MutableLiveData<Pair<Int, Boolean>>()
    val updateCollaborate: LiveData<Pair<Int, Boolean>> = _updateCollaborate


    /**
     * Kept so that each new keyword cancels the previous pending search.
     */
    private var searchJob: Job? = null
    /**
     * Stays 0 until setClientId runs, and any request made before then sends 0.
     */
    private var clientId: Long = 0
    val remaining = MutableLiveData<Int>()
    private var areaId = 0L

    init {
        // 初始化空的选中列表
        _selectedCollaborators.value = emptyList()
    }

    /**
     * Also reloads the collaboration records, so calling it again with another customer refreshes
     * the shown records.
     */
    fun setClientId(clientId: Long,areaId: Long) {
        this.clientId = clientId
        this.areaId = areaId
        loadCollaborationRecords() // 当设置客户ID时加载分佣记录
    }


    /**
     * A blank keyword clears the results without a request. Otherwise the block waits 300 ms
     * first, so a search cancelled by the next keystroke during that wait never reaches the
     * repository. Results are limited to the first 20 users in the current area who hold the
     * signer role.
     */
    fun searchEmployees(keyword: String) {
        searchJob?.cancel()

        if (keyword.isBlank()) {
            _searchResults.value = emptyList()
            return
        }

        searchJob = initiateRequestWithReceivedSuccess(
            block = {
                delay(300) // 防抖
                val areaRange = arrayListOf(areaId)
                val roleRange = arrayListOf(CrmRole.SIGNER.value)
                val params = UserSearchRequest(
                    pageNo = 1,
                    pageSize = 20,
                    search = keyword,
                    areaIds = areaRange,
                    crmCodes = roleRange
                )
                repository.searchEmployees(params)
            },
            onSuccess = ::onEmployeesFound,
            onError = ::onSearchFailed
        )
    }

    /**
     * The limit is checked before duplicates. With maxCollaborators 3 and three already picked,
     * picking one of them again reports the limit message. An accepted pick is stored with
     * commissionRate 0, so confirmAddCollaborators rejects it until a rate is set. The search
     * results and keyword are then cleared.
     */
    fun selectCollaborator(collaborator: CollaboratorInfo) {
        val currentSelected = _selectedCollaborators.value ?: emptyList()
        val uiState = _uiState.value ?: AddCollaboratorUiState()

        // 检查是否超过最大限制
        if (currentSelected.size >= uiState.maxCollaborators) {
            updateUiState {
                it.copy(
                    errorMessage = "最多只能选择${uiState.maxCollaborators}个协作人"
                )
            }
            return
        }

        // 检查是否已经选择过
        if (currentSelected.any { it.id == collaborator.id }) {
            updateUiState {
                it.copy(
                    errorMessage = "该员工已被选择"
                )
            }
            return
        }

        val newSelected = currentSelected + collaborator.copy(isSelected = true, commissionRate = 0)
        _selectedCollaborators.value = newSelected
        _searchResults.value = emptyList() // 清空搜索结果

        // 清空搜索关键词
        updateUiState {
            it.copy(
                searchKeyword = "",
                hasSearchResults = false
            )
        }

        // 如果是第一个选择，显示提示
        if (newSelected.size == 1) {
            _showCommissionTip.value = true
        }
    }


    /**
     * A null success body is skipped, so previously loaded records stay shown. Load errors are
     * discarded.
     */
    fun loadCollaborationRecords() {
        initiateRequestWithReceivedSuccess(
            block = {
                val params = CollaborationRecordRequest(clientId = clientId)
                repository.getCollaborationRecords(params)
            },
            onSuccess = { it?.let(::onCollaborationRecordsLoaded) },
            onError = ::ignoreLoadError
        )
    }


    fun hideCommissionTip() {
        _showCommissionTip.value = false
    }

    fun clearError() {
        updateUiState { it.copy(errorMessage = "") }
    }

    /**
     * Falls back to a default state when none is set. It assigns value directly, so callers must
     * be on the main thread.
     */
    private fun updateUiState(update: (AddCollaboratorUiState) -> AddCollaboratorUiState) {
        val currentState = _uiState.value ?: AddCollaboratorUiState()
        _uiState.value = update(currentState)
    }

    /**
     * Reloads the records so that availableCollaborateRate reflects the changed rate.
     */
    private fun onCommissionUpdated(position: Int, s: String?) {
        _updateCollaborate.value = Pair(position, true)
        loadCollaborationRecords()
    }

    private fun onCommissionUpdateFailed(position: Int, it: State) {
        _updateCollaborate.value = Pair(position, false)
    }

    private fun ignoreLoadError(it: State) {
    }

    private fun onCollaborationRecordsLoaded(response: CustomerCollaborateDetailsVO) {
        _collaborationRecords.value = response
    }

    /**
     * Clears the local selection after a successful add. hasSearchResults becomes true here and
     * false in onAddFinished on error, which lets observers tell the outcome apart.
     */
    private fun onCollaboratorsAdded(response: String?) {
        loadCollaborationRecords()
        _selectedCollaborators.value = emptyList()
        _hasSearchResults.value = true
    }

    private fun onAddFinished(it: State) {
        _hasSearchResults.value = false
    }

    /**
     * The checks run in order: empty list, any rate of 0 or below, then the total against the
     * available rate. For example, with availableCollaborateRate 30, rates 20 and 15 sum to 35 and
     * are rejected before any request is made.
     */
    fun confirmAddCollaborators(items: List<CollaboratorInfo>) {
        if (items.isEmpty()) {
            updateUiState { it.copy(errorMessage = "请选择协作人") }
            return
        }

        // 检查是否所有协作人都设置了佣金
        if (items.any { it.commissionRate <= 0 }) {
            updateUiState { it.copy(errorMessage = "请设置所有协作人的佣金比例") }
            return
        }

        // 检查佣金总和是否超过剩余比例
        val totalCommission = items.sumOf { it.commissionRate }
        // 50 is the limit used while no records have loaded yet.
        if (totalCommission > (_collaborationRecords.value?.availableCollaborateRate ?: 50)) {
            updateUiState { it.copy(errorMessage = "佣金总和不能超过剩余佣金") }
            return
        }

        initiateRequestWithReceivedSuccess(
            block = {
                val params = AddCollaboratorRequest(
                    customerId = clientId,
                    collaborateList = items
                )
                repository.addCollaborators(params)
            },
            onSuccess = ::onCollaboratorsAdded,
            onError = ::onAddFinished
        )
    }

    /**
     * position is not sent to the repository. It only tells the callbacks which row to report in
     * updateCollaborate.
     */
    fun updateCommissionRate(collaboratorId: Long, rate: Int, position: Int) {

        initiateRequestWithReceivedSuccess(
            block = {
                val params = UpdateCollaborateReq(id = collaboratorId, rate = rate)
                repository.collaborateUpdate(params)
            },
            onSuccess = { s -> onCommissionUpdated(position, s) },
            onError = { s -> onCommissionUpdateFailed(position, s) }
        )

    }

    /**
     * Compares ids as strings, matching the toString ids built in onEmployeesFound.
     */
    fun removeCollaborator(collaboratorId: String) {
        val currentSelected = _selectedCollaborators.value ?: emptyList()
        _selectedCollaborators.value = currentSelected.filter { it.id != collaboratorId }
    }

    /**
     * Marks results whose id is already selected. A null response or null list produces an empty
     * list.
     */
    private fun onEmployeesFound(it: UserSearchResponse?) {
        val currentSelected = _selectedCollaborators.value?.map { it.id }
        _searchResults.value = it?.list?.map { employee ->
            val employeeId = employee.id.toString()
            CollaboratorInfo(
                id = employeeId,
                name = employee.getDisplayName(),
                nickname = employee.nickname,
                username = employee.username,
                isSelected = currentSelected?.contains(employeeId) ?: false,
                commissionRate = 0,
                status = employee.status
            )
        } ?: emptyList()
    }

    /**
     * Errors with the CANCELLED code return without touching uiState. Other errors set the
     * message, using the default text when it is null, and clear isSearching.
     */
    private fun onSearchFailed(error: State) {
        if (error.state.code == StateType.CANCELLED.code) {
            return
        }
        updateUiState {
            it.copy(
                errorMessage = error.message ?: "搜索失败",
                isSearching = false
            )
        }
    }


}
