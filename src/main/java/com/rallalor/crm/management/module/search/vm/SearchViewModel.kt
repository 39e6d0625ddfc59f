/*
 * Holds the search screen's state as LiveData: a result list, a SearchState value and a loading
 * flag, each exposed read-only while its mutable backing field stays private. History requests are
 * passed to SearchRepository inside viewModelScope, so they finish after the caller returns and
 * stop when the ViewModel is cleared. clearResults puts all three values back to their reset
 * state.
 */
package com.rallalor.crm.management.module.search.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.crm.management.module.search.model.SearchResultItem
import com.rallalor.crm.management.module.search.repository.SearchRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 全局搜索视图模型
 *
 * 管理搜索状态、结果展示和历史记录。
 */
@HiltViewModel
class SearchViewModel @Inject constructor(
    private val repository: SearchRepository
) : BaseViewModel() {

    /** 当前搜索协程引用 */
    private var searchJob: Job? = null
    /** 搜索历史加载协程引用 */
    private var historyJob: Job? = null

    /** 搜索结果列表 */
    private val _searchResults = MutableLiveData<List<SearchResultItem>>()
    val searchResults: LiveData<List<SearchResultItem>> = _searchResults

    /** 搜索状态枚举，驱动 UI 展示不同视图（空状态、错误、列表） */
    private val _searchState = MutableLiveData<SearchState>()
    val searchState: LiveData<SearchState> = _searchState

    /** 搜索是否处于进行中（用于显示进度指示器） */
    private val _loading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _loading

    /** 当前搜索类型 */
    private var searchType: String = "all"

    /**
     * 搜索状态枚举
     *
     * 用于标识当前搜索界面应该展示的视图状态。
     */
    enum class SearchState {
        IDLE,       // 空闲状态（初始状态或清空后）
        LOADING,    // 搜索中
        SUCCESS,    // 搜索成功且有结果
        EMPTY,      // 搜索成功但无结果
        ERROR       // 搜索失败
    }

    /**
     * Observers get IDLE and an empty list as soon as they attach, but isLoading holds no value
     * until clearResults sets it to false.
     */
    init {
        _searchState.value = SearchState.IDLE
        _searchResults.value = emptyList()
    }

    /**
     * 设置搜索类型
     *
     * @param type 搜索类型
     */
    fun setSearchType(type: String) {
        searchType = type
    }

    /**
     * 获取搜索历史
     *
     * 从仓库中读取搜索过的关键词列表。
     *
     * @return 搜索历史 LiveData
     */
    fun getSearchHistory(): LiveData<List<String>> {
        // Each call returns a new LiveData that starts empty and is filled only once the coroutine
        // finishes, so callers must observe it instead of reading its value right away.
        val result = MutableLiveData<List<String>>()
        viewModelScope.launch {
            val history = repository.getSearchHistory()
            result.value = history
        }
        return result
    }

    /**
     * 保存搜索历史
     *
     * @param query 搜索关键词
     */
    fun saveSearchHistory(query: String) {
        // Nothing is returned, so the caller cannot tell when the save has finished.
        viewModelScope.launch {
            repository.saveSearchHistory(query)
        }
    }

    /**
     * 清空搜索历史
     */
    fun clearSearchHistory() {
        viewModelScope.launch {
            repository.clearSearchHistory()
        }
    }

    /**
     * 清空搜索结果
     *
     * 取消当前正在进行的搜索和历史加载协程，同时重置所有状态和结果列表。
     */
    fun clearResults() {
        searchJob?.cancel()
        historyJob?.cancel()
        // Setting value directly rather than with postValue means clearResults must be called on
        // the main thread.
        _searchResults.value = emptyList()
        _searchState.value = SearchState.IDLE
        _loading.value = false
    }

    /**
     * 在 ViewModel 销毁时取消搜索和历史记录加载的协程。
     */
    public override fun onCleared() {
        super.onCleared()
        searchJob?.cancel()
        historyJob?.cancel()
    }
}
