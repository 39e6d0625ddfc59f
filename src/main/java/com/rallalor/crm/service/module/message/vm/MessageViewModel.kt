/*
 * Drives the message list screen: the current tab chooses the type code, and requestPage turns
 * that code and the page counters into one MessageListRequest. Each response is mapped to
 * MessageModel rows and posted as a single page, and isRefresh tells the observer whether to
 * replace the list or append to it. Read actions call the repository and then unreadCount, which
 * broadcasts fresh counts over EventBus rather than LiveData. setCurrentTab must run before any
 * load, since requestPage returns early while no tab is set.
 */
package com.rallalor.crm.service.module.message.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.eventbus.EventBusUtils
import com.rallalor.base.extension.dateTimeFormat
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.crm.resource.CrmUserManager
import com.rallalor.crm.service.common.model.MessageListRequest
import com.rallalor.crm.service.common.model.MessageListResponse
import com.rallalor.crm.service.module.message.model.MessageModel
import com.rallalor.crm.service.module.message.model.MessageTabType
import com.rallalor.crm.service.module.message.repository.MessageRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MessageViewModel @Inject constructor(
    private val repository: MessageRepository
) : BaseViewModel() {

    companion object {
        /**
         * EventBus key of the unread counts. Every successful unreadCount() posts the
         * MessageUnreadCountModel under it, so the message tabs and the bottom bar badge follow
         * whichever page asked last.
         */
        const val EVENT_UNREAD_COUNT = "MESSAGE_UNREAD_COUNT"
    }

    // 当前页的消息，只含本次请求的一页
    private val _messageList = MutableLiveData<List<MessageModel>>()
    val messageList: LiveData<List<MessageModel>> = _messageList

    // 当前Tab，决定请求的消息类型
    private val _currentTab = MutableLiveData<MessageTabType>()
    val currentTab: LiveData<MessageTabType> = _currentTab

    // 全部已读成功后发出对应的Tab
    private val _allReadTab = MutableLiveData<MessageTabType>()
    val allReadTab: LiveData<MessageTabType> = _allReadTab

    /**
     * Set by every load so the observer knows whether to replace or append.
     */
    var isRefresh = true

    //页码
    private var pageNo = 1
    //每页条数
    val pageSize = 20

    /**
     * A new tab loads its first page at once; the same tab again changes nothing.
     */
    fun setCurrentTab(tab: MessageTabType) {
        if (_currentTab.value == tab) return
        _currentTab.value = tab
        loadData()
    }

    /**
     * 加载第一页（显示加载框）。Nothing is loaded before a tab is set.
     */
    fun loadData() {
        requestPage(refresh = true, showLoadingView = true)
    }

    /**
     * 下拉刷新：第一页，由刷新头显示进度
     */
    fun refreshMessageList() {
        requestPage(refresh = true, showLoadingView = false)
    }

    /**
     * 上拉加载下一页
     */
    fun loadMoreMessages() {
        requestPage(refresh = false, showLoadingView = false)
    }

    private fun requestPage(refresh: Boolean, showLoadingView: Boolean) {
        // Returns before touching isRefresh or pageNo, so a call made with no tab leaves the
        // paging state unchanged.
        val tab = _currentTab.value ?: return
        isRefresh = refresh
        // A load-more advances first; a failure rolls it back.
        pageNo = if (refresh) 1 else pageNo + 1
        // A missing user id is sent as 0 and does not stop the request.
        val request = MessageListRequest(
            pageNo = pageNo,
            pageSize = pageSize,
            userId = CrmUserManager.getUserId() ?: 0L,
            type = tab.code
        )
        // On failure the list is set to empty in both cases. For a load-more, pageNo steps back,
        // for example from 4 to 3, and never goes below 1. The error handler reads isRefresh when
        // it runs, so a newer request started in the meantime decides which branch applies.
        initiateRequestWithReceivedSuccess(
            block = { repository.getMessageList(request) },
            onSuccess = { onMessagesLoaded(it) },
            onError = {
                if (!isRefresh) pageNo = if (pageNo > 1) pageNo - 1 else 1
                _messageList.value = emptyList()
            },
            urlKey = "message_list",
            showLoadingView = showLoadingView
        )
    }

    private fun onMessagesLoaded(response: MessageListResponse?) {
        // A null response or a null list yields an empty page, and alreadyRead is passed through
        // unchanged as isRead.
        _messageList.value = response?.list.orEmpty().map { item ->
            MessageModel(
                id = item.id,
                title = item.title,
                // A missing createTime shows "--".
                time = item.createTime?.dateTimeFormat() ?: "--",
                content = item.content,
                isRead = item.alreadyRead
            )
        }
    }

    /**
     * 查询未读数，结果通过 EventBus 发出
     */
    fun unreadCount() {
        // A null model is dropped, so no event is posted and listeners keep their last counts.
        initiateRequestWithReceivedSuccess(
            block = { repository.unreadCount() },
            onSuccess = { model ->
                model?.let { EventBusUtils.notifyEvent(EVENT_UNREAD_COUNT, it) }
            },
            showLoadingView = false
        )
    }

    /**
     * 标记单条消息已读；the row is already drawn as read, so only the unread count follows.
     */
    fun readMessage(id: Long) {
        // A failure posts nothing, so the unread badge refreshes only after the server accepts the
        // mark.
        initiateRequestWithReceivedSuccess(
            block = { repository.markMessageAsRead(id) },
            onSuccess = { unreadCount() },
            showLoadingView = false
        )
    }

    /**
     * 当前类型全部已读，成功后刷新未读数
     */
    fun markAllAsRead(tab: MessageTabType) {
        // Does not pass showLoadingView, so the base default applies. allReadTab is set to the tab
        // passed in, which may differ from currentTab, before the unread count request starts.
        initiateRequestWithReceivedSuccess(
            block = { repository.markAllMessagesAsRead(tab.code) },
            onSuccess = {
                _allReadTab.value = tab
                unreadCount()
            }
        )
    }
}
