/*
 * Holds search screen state as LiveData: the results list, a SearchState and a loading flag, reset
 * to empty and IDLE by init and by clearResults. History calls are forwarded to SearchRepository
 * on viewModelScope, and getSearchHistory returns a fresh LiveData that its coroutine fills
 * afterwards. clearResults and onCleared cancel searchJob and historyJob, while setSearchType only
 * stores the type string.
 */
package com.rallalor.crm.service.module.search.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.crm.service.module.search.model.SearchResultItem
import com.rallalor.crm.service.module.search.repository.SearchRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val repository: SearchRepository,
) : BaseViewModel() {

    /**
     * EMPTY separates a finished search with no results from SUCCESS with results.
     */
    enum class SearchState {
        IDLE,       // 默认状态
        LOADING,    // 搜索中
        SUCCESS,    // 搜索成功有结果
        EMPTY,      // 搜索成功无结果
        ERROR       // 搜索出错
    }

    // 搜索结果
    private val _searchResults = MutableLiveData<List<SearchResultItem>>()
    val searchResults: LiveData<List<SearchResultItem>> = _searchResults

    // 搜索状态
    private val _searchState = MutableLiveData<SearchState>()
    val searchState: LiveData<SearchState> = _searchState

    // 加载状态
    private val _loading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _loading

    // 搜索任务
    private var searchJob: Job? = null

    // 历史记录任务
    private var historyJob: Job? = null

    // 搜索类型
    private var searchType: String = "all"

    /**
     * 获取搜索历史
     */
    fun getSearchHistory(): LiveData<List<String>> {
        // Each call creates a new LiveData, so observers of an earlier call get no later values.
        val result = MutableLiveData<List<String>>()

        viewModelScope.launch {
            // Assigning value rather than postValue needs the main thread, which viewModelScope's
            // default dispatcher provides.
            result.value = repository.getSearchHistory()
        }
        return result
    }

    /**
     * 保存搜索历史
     */
    fun saveSearchHistory(query: String) {
        viewModelScope.launch {
            repository.saveSearchHistory(query)
        }
    }

    /**
     * 清除搜索历史
     */
    fun clearSearchHistory() {
        viewModelScope.launch {
            repository.clearSearchHistory()
        }
    }

    /**
     * 清除搜索结果
     */
    fun clearResults() {
        searchJob?.cancel()
        historyJob?.cancel()
        _searchResults.value = emptyList()
        _searchState.value = SearchState.IDLE
        _loading.value = false
    }


    /**
     * 设置搜索类型
     */
    fun setSearchType(type: String) {
        this.searchType = type
    }


    override fun onCleared() {
        super.onCleared()
        // 取消所有协程
        searchJob?.cancel()
        historyJob?.cancel()
    }

    /**
     * init runs after the property initializers above, so the backing LiveData objects already
     * exist when these values are set.
     */
    init {
        _searchState.value = SearchState.IDLE
        _searchResults.value = emptyList()
    }
}
