/*
 * Keeps a paged list of collaboration notifications and the result of accept or reject actions,
 * and exposes both as LiveData. A refresh in init requests the first page. Each successful page
 * appends its records to items, advances page and publishes a copy as Success or Empty. The loader
 * and its callbacks share page, canLoadMore and items, so a refresh resets all three before it
 * sends a request. A successful action triggers another refresh, so the list is requested again
 * from page 1.
 */
package com.rallalor.crm.management.module.collaboration.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.crm.management.module.collaboration.model.CollaborationActionRequest
import com.rallalor.crm.management.module.collaboration.model.CollaborationActionState
import com.rallalor.crm.management.module.collaboration.model.CollaborationNotificationItem
import com.rallalor.crm.management.module.collaboration.model.CollaborationNotificationRequest
import com.rallalor.crm.management.module.collaboration.model.CollaborationNotificationResponse
import com.rallalor.crm.management.module.collaboration.model.CollaborationUiState
import com.rallalor.crm.management.module.collaboration.repository.CollaborationRepository
import com.rallalor.crm.resource.CrmUserManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 待协作通知处理ViewModel
 * 管理待协作通知列表和处理操作的数据状态
 */
@HiltViewModel
class CollaborationViewModel @Inject constructor(
    private val repository: CollaborationRepository
) : BaseViewModel() {
    
    // UI状态
    private val _uiState = MutableLiveData<CollaborationUiState>()
    val uiState: LiveData<CollaborationUiState> = _uiState
    
    // 操作状态
    private val _actionState = MutableLiveData<CollaborationActionState>()
    val actionState: LiveData<CollaborationActionState> = _actionState
    
    // 待处理数量
    private val _pendingCount = MutableLiveData<Int>()
    val pendingCount: LiveData<Int> = _pendingCount
    
    // 是否还有更多数据
    private val _hasMore = MutableLiveData<Boolean>(true)
    val hasMore: LiveData<Boolean> = _hasMore
    
    // 分页参数
    private var page = 1
    private val pageSize = 20
    /**
     * canLoadMore is the flag the loaders check; _hasMore mirrors it for observers.
     */
    private var canLoadMore = true
    
    // 数据列表
    private val items = mutableListOf<CollaborationNotificationItem>()
    
    /**
     * The first page is requested as soon as the ViewModel is created, before any UI call.
     */
    init {
        // 初始化数据
        loadCollaborationNotifications(isRefresh = true)
    }
    
    /**
     * 加载待协作通知列表
     */
    fun loadCollaborationNotifications(isRefresh: Boolean = false) {
        if (isRefresh) {
            page = 1
            canLoadMore = true
            _hasMore.value = true
            items.clear()
        }
        
        // A refresh always gets past this check because of the reset above. A plain load after the
        // last page returns without sending a request.
        if (!canLoadMore && !isRefresh) return
        
        // Loading replaces the content only on a refresh or when nothing is shown yet, so
        // appending a page keeps the current list visible.
        if (isRefresh || items.isEmpty()) {
            _uiState.value = CollaborationUiState.Loading
        }
        
        val request = CollaborationNotificationRequest(
            current = page,
            size = pageSize
        )
        
        // canLoadMore compares the returned current page with the total page count. For example,
        // current 2 of pages 3 gives true, and current 3 of 3 gives false. A null response gives 0
        // < 0, which is false, so loading stops.
        initiateRequestWithReceivedSuccess(
            block = { repository.getCollaborationNotifications(request) },
            onSuccess = { response ->
                val pages = response?.pages ?: 0L
                canLoadMore = (response?.current ?: 0L) < pages
                _hasMore.value = canLoadMore
                
                // 更新数据
                if (isRefresh) {
                    // The list is cleared again inside the callback, so a refreshed list holds
                    // only this response's records even if another load appended records in the
                    // meantime.
                    items.clear()
                }
                val records = response?.records ?: emptyList()
                items.addAll(records)
                
                page++
                
                // 更新UI状态
                if (items.isEmpty()) {
                    // Empty is shown only when the whole list has no records, not merely when this
                    // page returned none.
                    _uiState.value = CollaborationUiState.Empty
                } else {
                    // toList publishes a snapshot, so later appends to items do not change a list
                    // that an observer has already received.
                    _uiState.value = CollaborationUiState.Success(items.toList())
                }
            },
            onError = { error ->
                _uiState.value = CollaborationUiState.Error(error.message ?: "获取待协作通知失败")
            },
            urlKey = "loadCollaborationNotifications"
        )
    }
    
    /**
     * 处理待协作通知动作
     * @param customerId 客户ID
     * @param isAccept 是否接受协作
     * @param ratio 协作比例
     */
    fun handleCollaborationAction(customerId: Long, isAccept: Boolean, ratio: Int) {
        // crmUserId is read from CrmUserManager at the moment of the call.
        val request = CollaborationActionRequest(
            customerId = customerId,
            accept = isAccept,
            crmUserId = CrmUserManager.userId,
            ratio = ratio
        )
        
        // On success the action state is posted first, then the list reloads from page 1. On
        // failure the list is left as it is.
        initiateRequestWithReceivedSuccess(
            block = { repository.handleCollaborationAction(request) },
            onSuccess = { 
                _actionState.value = CollaborationActionState.Success("成功")
                // 重新加载列表
                loadCollaborationNotifications(isRefresh = true)
            },
            onError = { error ->
                _actionState.value = CollaborationActionState.Error(error.message ?: "操作失败")
            },
            urlKey = "handleCollaborationAction"
        )
    }
    
    /**
     * 加载更多数据
     */
    fun loadMore() {
        // Once the last page has loaded, this returns without calling the loader.
        if (canLoadMore) {
            loadCollaborationNotifications(isRefresh = false)
        }
    }
    
    /**
     * 刷新数据
     */
    fun refresh() {
        loadCollaborationNotifications(isRefresh = true)
    }
    
    /**
     * 清除操作状态
     */
    fun resetActionState() {
        // 操作状态会在下次操作时自动更新
    }
}
