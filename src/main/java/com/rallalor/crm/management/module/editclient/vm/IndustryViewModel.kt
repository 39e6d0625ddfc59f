/*
 * Drives a three-level industry picker. On creation it loads the industry tree from the
 * repository, then keeps one IndustryPickerState with the current level, the list to show, the
 * picked items and the breadcrumb texts. onIndustrySelected routes a tap to the select method for
 * the current level; the first two move one level down and clear picks below. backToLevel rebuilds
 * the list and breadcrumbs from the picks that remain. Until a load succeeds there is no state,
 * and every selection method returns early.
 */
package com.rallalor.crm.management.module.editclient.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.crm.management.module.editclient.model.ApiIndustryInfo
import com.rallalor.crm.management.module.editclient.model.IndustryLevel
import com.rallalor.crm.management.module.editclient.model.IndustryPickerState
import com.rallalor.crm.management.module.editclient.repository.IndustryRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class IndustryViewModel @Inject constructor(private val repository: IndustryRepository) : BaseViewModel() {
    private val _pickerState = MutableLiveData<IndustryPickerState>()
    val industryState: LiveData<IndustryPickerState> = _pickerState

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _errorMessage = MutableLiveData<String?>()
    val error: LiveData<String?> = _errorMessage

    /**
     * The top-level tree from the last good response; backToLevel reads it to restore the
     * first-level list.
     */
    private var industryList: List<ApiIndustryInfo> = emptyList()

    fun backToLevel(level: IndustryLevel) {
        // With no state yet, as after a failed load, going back does nothing.
        val state = _pickerState.value ?: return
        when (level) {
            IndustryLevel.FIRST -> {
                _pickerState.value = state.copy(
                    currentLevel = IndustryLevel.FIRST,
                    currentList = industryList,
                    breadcrumbs = listOf(state.selectedFirst?.name ?: "请选择一级行业"),
                    selectedSecond = null,
                    selectedThird = null
                )
            }
            IndustryLevel.SECOND -> {
                // Example: after picking A, B and C, going back to SECOND shows A's children with
                // crumbs [A, B], keeps B and clears C.
                _pickerState.value = state.copy(
                    currentLevel = IndustryLevel.SECOND,
                    currentList = state.selectedFirst?.childList ?: emptyList(),
                    breadcrumbs = listOf(
                        state.selectedFirst?.name ?: "",
                        state.selectedSecond?.name ?: "请选择二级行业"
                    ),
                    selectedThird = null
                )
            }
            IndustryLevel.THIRD -> {
                _pickerState.value = state.copy(
                    currentLevel = IndustryLevel.THIRD,
                    currentList = state.selectedSecond?.childList ?: emptyList(),
                    breadcrumbs = listOf(
                        state.selectedFirst?.name ?: "",
                        state.selectedSecond?.name ?: "",
                        state.selectedThird?.name ?: "请选择三级行业"
                    )
                )
            }
        }
    }

    /**
     * Runs after the fields above are set, so the load writes into LiveData that already exist.
     */
    init {
        loadIndustryList()
    }

    private fun loadIndustryList() {
        viewModelScope.launch {
            try {
                // Loading is cleared before the result is checked and again in the catch block, so
                // it is reset both on a response and on a thrown error.
                _loading.value = true
                val response = repository.getIndustryList()
                _loading.value = false
                // Only code 0 counts as success; any other code posts the response message and
                // leaves the picker state as it was.
                if (response.code == 0) {
                    industryList = response.data
                    // A fresh first-level state, so a reload drops every earlier pick.
                    _pickerState.value = IndustryPickerState(
                        currentLevel = IndustryLevel.FIRST,
                        currentList = industryList,
                        breadcrumbs = listOf("请选择一级行业")
                    )
                } else {
                    _errorMessage.value = response.message
                }
            } catch (e: Exception) {
                _loading.value = false
                _errorMessage.value = e.message ?: "加载行业列表失败"
            }
        }
    }

    /** 用户点选列表 item 时调用 */
    fun onIndustrySelected(industry: ApiIndustryInfo?) {
        // A null item or missing state is ignored.
        if (industry == null) return
        val state = _pickerState.value ?: return

        when (state.currentLevel) {
            IndustryLevel.FIRST -> selectFirstLevel(industry)
            IndustryLevel.SECOND -> selectSecondLevel(industry)
            IndustryLevel.THIRD -> selectThirdLevel(industry)
        }
    }

    fun reload() {
        loadIndustryList()
    }

    fun selectFirstLevel(industry: ApiIndustryInfo) {
        val state = _pickerState.value ?: return
        // Example: picking A gives level SECOND, A's children as the list, and crumbs [A,
        // second-level prompt].
        _pickerState.value = state.copy(
            currentLevel = IndustryLevel.SECOND,
            selectedFirst = industry,
            selectedSecond = null,
            selectedThird = null,
            currentList = industry.childList,
            breadcrumbs = listOf(industry.name ?: "", "请选择二级行业")
        )
    }

    fun selectSecondLevel(industry: ApiIndustryInfo) {
        val state = _pickerState.value ?: return
        _pickerState.value = state.copy(
            currentLevel = IndustryLevel.THIRD,
            selectedSecond = industry,
            selectedThird = null,
            currentList = industry.childList,
            breadcrumbs = listOf(
                state.selectedFirst?.name ?: "",
                industry.name ?: "",
                "请选择三级行业"
            )
        )
    }

    fun selectThirdLevel(industry: ApiIndustryInfo) {
        val state = _pickerState.value ?: return
        // Level and list stay unchanged, so the third-level list stays shown and another tap there
        // replaces selectedThird.
        _pickerState.value = state.copy(
            selectedThird = industry,
            breadcrumbs = listOf(
                state.selectedFirst?.name ?: "",
                state.selectedSecond?.name ?: "",
                industry.name ?: ""
            )
        )
    }
}
