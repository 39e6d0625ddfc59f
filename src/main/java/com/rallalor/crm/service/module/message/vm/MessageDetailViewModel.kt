/*
 * Loads, marks as read and deletes a single message for the detail page, exposing the results
 * through LiveData. loadMessageDetail switches isLoading on and off itself and puts either the
 * detail or the error text into separate fields. deleteMessage reports through deleteSuccess or
 * errorMessage. All three requests share detailLoadState rather than the base load state.
 */
package com.rallalor.crm.service.module.message.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.event.SingleEvent
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.crm.service.module.message.model.MessageDetailModel
import com.rallalor.crm.service.module.message.repository.MessageDetailRepository
import com.rallalor.network.model.State
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MessageDetailViewModel @Inject constructor(
    private val repository: MessageDetailRepository
) : BaseViewModel() {

    /**
     * Set only when the response carries a non-null detail, so a successful reply with no detail
     * leaves the previous value in place.
     */
    private val _messageDetail = MutableLiveData<MessageDetailModel>()
    val messageDetail: LiveData<MessageDetailModel> = _messageDetail

    // 详情加载中，由页面自己的进度条显示
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    // 错误提示，页面显示后清空
    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage

    private val _deleteSuccess = MutableLiveData<Boolean>()
    val deleteSuccess: LiveData<Boolean> = _deleteSuccess

    /**
     * Errors go to errorMessage instead of the base load state, so each one is shown once.
     */
    private val detailLoadState = MutableLiveData<SingleEvent<State>>()

    /**
     * isLoading is raised before the request starts and lowered on either outcome. A null message
     * in the error state becomes an empty string.
     */
    fun loadMessageDetail(id: Long) {
        _isLoading.value = true
        initiateRequestWithReceivedSuccess(
            block = { repository.getMessageDetail(id) },
            onSuccess = { detail ->
                _isLoading.value = false
                detail?.let { _messageDetail.value = it }
            },
            onError = { state ->
                _isLoading.value = false
                _errorMessage.value = state.message ?: ""
            },
            loadState = detailLoadState,
            urlKey = "message_detail",
            showLoadingView = false
        )
    }

    /**
     * The page shows nothing for it, so a failure stays silent.
     */
    fun markAsRead(id: Long) {
        initiateRequestWithReceivedSuccess(
            block = { repository.markMessageAsRead(id) },
            onSuccess = {},
            loadState = detailLoadState,
            showLoadingView = false
        )
    }

    /**
     * Unlike the other two calls, this one does not pass showLoadingView, so the base class
     * default applies while deleting.
     */
    fun deleteMessage(id: Long) {
        initiateRequestWithReceivedSuccess(
            block = { repository.deleteMessage(id) },
            onSuccess = { _deleteSuccess.value = true },
            onError = { state -> _errorMessage.value = state.message ?: "" },
            loadState = detailLoadState
        )
    }

    /**
     * Uses the empty string rather than null, which is the same value an error without a message
     * produces, so observers cannot tell the two apart.
     */
    fun clearErrorMessage() {
        _errorMessage.value = ""
    }
}
