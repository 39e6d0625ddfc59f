/*
 * Holds the organization picker's screen state as LiveData: the current tab, the department and
 * employee lists, the selection and a breadcrumb string. Switching tabs triggers a load through
 * the repository: the department tab reloads the top-level departments, while the employee and
 * subordinate tabs both go through loadEmployees and write into the same employeeList. Entering a
 * sub-department also overwrites departmentList and extends the breadcrumb, and goBack resets
 * both. Selections live in two private lists, and every toggle rebuilds selectedItems from them.
 */
package com.rallalor.crm.management.module.organization.vm

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.crm.management.module.organization.model.DepartmentModel
import com.rallalor.crm.management.module.organization.model.EmployeeModel
import com.rallalor.crm.management.module.organization.repository.OrganizationRepository
import com.rallalor.crm.resource.CrmUserManager
import com.rallalor.network.model.BaseResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 组织地图业务 ViewModel。
 *
 * 负责：部门列表加载、标签切换、部门与员工选择。
 */
@HiltViewModel
class OrganizationViewModel @Inject constructor(
    private val repository: OrganizationRepository,
) : BaseViewModel() {
    companion object {
        const val TAB_SUBORDINATE = 0
        const val TAB_DEPARTMENT = 1
        const val TAB_EMPLOYEE = 2
    }

    /**
     * Starts on the department tab, but nothing is loaded until loadOrganizationData or
     * switchToTab is called.
     */
    private val mutableCurrentTab = MutableLiveData(TAB_DEPARTMENT)
    val currentTab: LiveData<Int> = mutableCurrentTab

    private val mutableDepartmentList = MutableLiveData<List<DepartmentModel>>()
    val departmentList: LiveData<List<DepartmentModel>> = mutableDepartmentList

    private val mutableEmployeeList = MutableLiveData<List<EmployeeModel>>()
    val employeeList: LiveData<List<EmployeeModel>> = mutableEmployeeList

    private val mutableSubordinateList = MutableLiveData<List<DepartmentModel>>()
    val subordinateList: LiveData<List<DepartmentModel>> = mutableSubordinateList

    /**
     * Holds departments first, then employees, in the order each was selected.
     */
    private val mutableSelectedItems = MutableLiveData<List<Any>>(emptyList())
    val selectedItems: LiveData<List<Any>> = mutableSelectedItems

    /**
     * Keep this in step with the reset text in goBack.
     */
    private val mutableBreadcrumbPath = MutableLiveData("全部 > 一级部门")
    val breadcrumbPath: LiveData<String> = mutableBreadcrumbPath

    private val selectedDepartments = mutableListOf<DepartmentModel>()
    private val selectedEmployees = mutableListOf<EmployeeModel>()

    /** The search box's text: while it is not empty the employee tab lists its matches. */
    private var keyword = ""

    fun loadOrganizationData() {
        initiateRequestWithReceivedSuccess(
            block = { repository.getDepartmentList() },
            onSuccess = { onDepartmentListLoaded(it) },
        )
    }

    /**
     * The tab is published before its load starts; a value matching no constant only updates
     * currentTab.
     */
    fun switchToTab(tab: Int) {
        mutableCurrentTab.value = tab
        when (tab) {
            TAB_DEPARTMENT -> onDepartmentTab()
            TAB_EMPLOYEE -> onEmployeeTab()
            TAB_SUBORDINATE -> onSubordinateTab()
        }
    }

    fun selectDepartment(department: DepartmentModel) {
        // Toggle: contains and remove use equals, so a second model equal to a selected one
        // deselects it.
        if (selectedDepartments.contains(department)) {
            selectedDepartments.remove(department)
        } else {
            selectedDepartments.add(department)
        }
        updateSelectedItems()
    }

    fun selectEmployee(employee: EmployeeModel) {
        if (selectedEmployees.contains(employee)) {
            selectedEmployees.remove(employee)
        } else {
            selectedEmployees.add(employee)
        }
        updateSelectedItems()
    }

    fun enterSubDepartment(department: DepartmentModel) {
        // Appends on every call, so entering "Sales" from the start gives "全部 > 一级部门 > Sales", and
        // each deeper level adds one more segment.
        mutableBreadcrumbPath.value = "${breadcrumbPath.value} > ${department.name}"
        initiateRequestWithReceivedSuccess(
            block = { BaseResponse(0, repository.getSubDepartments(department.id), null) },
            onSuccess = { onDepartmentListLoaded(it) },
        )
    }

    fun searchEmployees(keyword: String) {
        // Stored before switching so onEmployeeTab reads the new keyword; an empty keyword brings
        // back the full list.
        this.keyword = keyword
        switchToTab(TAB_EMPLOYEE)
    }

    fun goBack() {
        // Reloads the top level rather than the parent level, which matches resetting the
        // breadcrumb to its initial text.
        onDepartmentTab()
        mutableBreadcrumbPath.value = "全部 > 一级部门"
    }

    fun confirmSelection(): Map<String, List<Parcelable>> {
        val result = mutableMapOf<String, List<Parcelable>>()
        // The map holds the live lists themselves, so later toggles also change what an earlier
        // caller received.
        result["departments"] = selectedDepartments
        result["employees"] = selectedEmployees
        return result
    }

    private fun onDepartmentListLoaded(result: List<DepartmentModel>?) {
        mutableDepartmentList.value = result
    }

    private fun onDepartmentTab() {
        loadOrganizationData()
    }

    private fun onEmployeeTab() {
        loadEmployees { if (keyword.isEmpty()) repository.getEmployeeList() else repository.searchEmployees(keyword) }
    }

    private fun onSubordinateTab() {
        loadEmployees { repository.getEmployeesByDepartment(CrmUserManager.departmentId.toString()) }
    }

    /**
     * Shared path for both employee tabs; whichever tab loads last sets employeeList.
     */
    private fun loadEmployees(block: suspend () -> List<EmployeeModel>) {
        initiateRequestWithReceivedSuccess(
            block = { BaseResponse(0, block(), null) },
            onSuccess = { mutableEmployeeList.value = it },
        )
    }

    private fun updateSelectedItems() {
        val combined = mutableListOf<Any>()
        combined.addAll(selectedDepartments)
        combined.addAll(selectedEmployees)
        // A new list is built on every toggle, so observers always receive a fresh instance rather
        // than the same list mutated in place.
        mutableSelectedItems.value = combined
    }
}
