/*
 * Holds the home screen's filter state and statistics, exposing each value as read-only LiveData
 * backed by a private mutable copy. The time and person filters are set up by initTimeFilter and
 * initPersonFilter and changed through filterByTime and filterByPerson, each of which calls
 * loadHomeData. loadHomeData turns the current filters into start and end strings and a numeric
 * person type, requests statistics through HomeRepository and, for signers, also fetches the
 * pending-leads count. Shop-auth listing and shop login report back through callbacks supplied by
 * the caller instead of LiveData.
 */
package com.rallalor.crm.management.module.home.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.crm.management.module.home.model.HomeBeOpenLeadsModel
import com.rallalor.crm.management.module.home.model.HomeStatisticsData
import com.rallalor.crm.management.module.home.model.HomeStatisticsResponse
import com.rallalor.crm.management.module.home.model.HomeUnContactWarnItem
import com.rallalor.crm.management.module.home.model.ShopAuthItem
import com.rallalor.crm.management.module.home.repository.HomeRepository
import com.rallalor.crm.resource.CrmUserManager
import com.rallalor.crm.resource.model.CrmRole
import com.rallalor.crm.resource.model.EmployeeInfo
import com.rallalor.crm.resource.model.PersonFilterOption
import com.rallalor.crm.resource.model.TimeFilterOption
import com.rallalor.network.model.State
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val repository: HomeRepository
) : BaseViewModel() {
    
    private val mutableHomeStatisticsData = MutableLiveData<HomeStatisticsData>()
    val homeStatisticsData: LiveData<HomeStatisticsData> = mutableHomeStatisticsData
    
    private val mutableLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = mutableLoading

    /**
     * This default is used until initTimeFilter runs; the date getters read it on every load, and
     * filterByTime replaces it.
     */
    var currentTimeFilterOption: TimeFilterOption = TimeFilterOption.createTimeOption("today", "今天")

    /**
     * Holds the label shown for the time filter, which for a custom range is a fixed label rather
     * than the option's name.
     */
    private val mutableSelectedTimeFilter = MutableLiveData<String>()
    val selectedTimeFilter: LiveData<String> = mutableSelectedTimeFilter

    private val mutableSelectedPersonFilter = MutableLiveData<PersonFilterOption>()
    val selectedPersonFilter: LiveData<PersonFilterOption> = mutableSelectedPersonFilter

    private val mutableSelectedPersonFilterText = MutableLiveData<String>()
    val selectedPersonFilterText: LiveData<String> = mutableSelectedPersonFilterText

    private val mutableBeOpenLeadsCount = MutableLiveData<com.rallalor.crm.management.module.home.model.HomeBeOpenLeadsModel?>()
    val beOpenLeadsCount: LiveData<com.rallalor.crm.management.module.home.model.HomeBeOpenLeadsModel?> = mutableBeOpenLeadsCount

    /**
     * Set only by filterByPerson and read only by getCurrentCrmIdList; it is not sent with the
     * statistics request.
     */
    private var currentEmployeeList: List<EmployeeInfo>? = null

    /**
     * Emits Unit whenever homeStatisticsData receives a value, so observers learn of a refresh
     * without reading the data itself.
     */
    val homeDataChanged = MediatorLiveData<Unit>().apply {
        addSource(homeStatisticsData) { value = Unit }
    }

    fun getUserRoles(): List<CrmRole> {
        return CrmUserManager.getUserCrmRoles()
    }

    fun isSigner(): Boolean = CrmUserManager.isSigner()

    fun isProvider(): Boolean = CrmUserManager.isProvider()

    fun isServicer(): Boolean = CrmUserManager.isServicer()

    fun getCurrentCrmIdList(): List<EmployeeInfo>? = currentEmployeeList

    fun initTimeFilter() {
        // Servicers start with an option built directly from just an id and a label, while other
        // roles get a current-month option from createTimeOption.
        currentTimeFilterOption = if (isServicer()) {
            TimeFilterOption("all", "全部")
        } else {
            TimeFilterOption.createTimeOption("this_month", "本月")
        }
        mutableSelectedTimeFilter.value = currentTimeFilterOption.name
    }

    fun getPersonFilterType(): Int? {
        // Maps the selected person option to the request's belowType code (me 0, subordinate 1,
        // all 2); any other id, or no selection, yields null.
        return when (mutableSelectedPersonFilter.value?.id) {
            "me" -> 0
            "subordinate" -> 1
            "all" -> 2
            else -> null
        }
    }

    fun getFilterStartDate(): String? {
        val startTime = currentTimeFilterOption.startDate
        // Blank or missing dates give null; otherwise the start of the day is appended, so a start
        // date d becomes "d 00:00:00".
        return startTime?.takeIf { it.isNotEmpty() }?.let { "$it 00:00:00" }
    }

    fun getFilterEndDate(): String? {
        val endTime = currentTimeFilterOption.endDate
        // Uses the last second of the day, so a range whose start and end are the same date covers
        // that whole day.
        return endTime?.takeIf { it.isNotEmpty() }?.let { "$it 23:59:59" }
    }

    fun initPersonFilter() {
        val option = PersonFilterOption.createPersonOption("me", "仅本人")
        mutableSelectedPersonFilter.value = option
        mutableSelectedPersonFilterText.value = option.name
    }

    fun filterByTime(timeOption: TimeFilterOption) {
        // A custom range shows a fixed label; the option is stored before loading because
        // loadHomeData reads currentTimeFilterOption.
        mutableSelectedTimeFilter.value = if (timeOption.id == "custom") "自定义时间" else timeOption.name
        currentTimeFilterOption = timeOption
        loadHomeData()
    }

    fun filterByPerson(personFilter: PersonFilterOption, employeeList: List<EmployeeInfo>?) {
        mutableSelectedPersonFilter.value = personFilter
        currentEmployeeList = employeeList
        // The three known ids get fixed labels regardless of the option's name, and any other id
        // falls back to personFilter.name.
        mutableSelectedPersonFilterText.value = when (personFilter.id) {
            "me" -> "仅本人"
            "subordinate" -> "仅下级"
            "all" -> "全部"
            else -> personFilter.name
        }
        // Runs after both fields are set, because getPersonFilterType reads the new selection.
        loadHomeData()
    }

    fun loadHomeData() {
        // The filter values are read here, before the request is launched, so the request uses the
        // filters as they stand at call time.
        mutableLoading.value = true
        val startTime = getFilterStartDate()
        val endTime = getFilterEndDate()
        val belowType = getPersonFilterType()

        initiateRequestWithReceivedSuccess(
            block = {
                repository.getHomeStatistics(
                    startTime = startTime,
                    endTime = endTime,
                    belowType = belowType
                )
            },
            onSuccess = { response ->
                response?.let {
                    // A null response leaves the previous statistics in place, but the loading
                    // flag is still cleared below.
                    val homeData = HomeStatisticsData.fromResponse(it)
                    mutableHomeStatisticsData.value = homeData
                }
                mutableLoading.value = false
            },
            onError = { _ ->
                mutableLoading.value = false
            }
        )

        // 签约人身份时加载待开放线索数量
        if (CrmUserManager.isSigner()) {
            // This request runs separately from the statistics call and never changes the loading
            // flag.
            loadBeOpenLeadsCount()
        }
    }

    fun refreshData() {
        loadHomeData()
    }

    fun loadShopAuthListByPerson(onSuccess: (List<ShopAuthItem>) -> Unit) {
        // A null list becomes an empty one, so the caller's onSuccess always receives a non-null
        // list.
        initiateRequestWithReceivedSuccess(
            block = {
                repository.getShopAuthListByPerson()
            },
            onSuccess = { list -> onSuccess(list ?: emptyList()) }
        )
    }

    fun loginAuthorizedShop(
        shopId: Long,
        qrCode: String,
        authCode: String,
        onSuccess: (() -> Unit)? = null,
        onError: ((String) -> Unit)? = null
    ) {
        // Both callbacks are optional; on failure the state's message is passed on, or a fixed
        // fallback text when that message is null.
        initiateRequestWithReceivedSuccess(
            block = {
                repository.loginShop(
                    shopId = shopId,
                    qrCode = qrCode,
                    authCode = authCode
                )
            },
            onSuccess = { onSuccess?.invoke() },
            onError = { state: State -> onError?.invoke(state.message ?: "登录失败") }
        )
    }

    fun loadBeOpenLeadsCount() {
        initiateRequestWithReceivedSuccess(
            block = {
                repository.getBeOpenLeadsCount()
            },
            onSuccess = { model ->
                val updated = model?.let {
                    // The response's own expire-days value and open count are inserted as a new
                    // first entry ahead of the server's warn items, so a list of two items becomes
                    // three and a missing list becomes one item.
                    val base = it.unContactWarnList ?: emptyList()
                    val merged = base.toMutableList().apply {
                        add(
                            0,
                            HomeUnContactWarnItem(
                                it.unContactExpireDays,
                                it.beOpenCount
                            )
                        )
                    }
                    // copy keeps every other field of the model; if the model itself is null, null
                    // is posted to beOpenLeadsCount.
                    it.copy(unContactWarnList = merged)
                }
                mutableBeOpenLeadsCount.value = updated
            }
        )
    }
}
