/*
 * Drives the signing detail screen. Each public method runs one ContractDetailRepository call
 * through initiateRequestWithReceivedSuccess and publishes the outcome to its own LiveData. Every
 * failure goes to the shared errorMessage, so errors from different requests overwrite one
 * another. Only signing progress has a loading flag, which is raised before its request and
 * cleared in both callbacks. The three methods share no state besides errorMessage, so a screen
 * may call them in any order.
 */
package com.rallalor.crm.management.module.contract.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.crm.management.module.contract.model.RetailerSignRes
import com.rallalor.crm.management.module.contract.repository.ContractDetailRepository
import com.rallalor.crm.management.module.leaddetail.model.LeadDetailResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 签约详情ViewModel
 */
@HiltViewModel
class ContractDetailViewModel @Inject constructor(
    private val repository: ContractDetailRepository
) : BaseViewModel() {

    // 线索详情LiveData（复用接口）
    private val _leadDetail = MutableLiveData<LeadDetailResponse>()
    val leadDetail: LiveData<LeadDetailResponse> = _leadDetail

    // 签约流程数据LiveData
    private val _signingProgress = MutableLiveData<RetailerSignRes>()
    val signingProgress: LiveData<RetailerSignRes> = _signingProgress

    // 加载状态LiveData
    private val _signingProgressLoading = MutableLiveData<Boolean>()
    val signingProgressLoading: LiveData<Boolean> = _signingProgressLoading

    // 错误消息LiveData
    private val _errorMessage = MutableLiveData<String?>()
    /**
     * Typed as nullable, but every write in this class supplies a non-null message, falling back
     * to fixed text when the error has none.
     */
    val errorMessage: LiveData<String?> = _errorMessage

    // 加载线索详情
    fun loadLeadDetail(customerId: Long) {
        // onSuccess assigns its value straight to leadDetail, so that LiveData only changes on
        // success and keeps the previous detail after a failure.
        initiateRequestWithReceivedSuccess(
            block = {
                repository.getLeadDetail(customerId)
            },
            onSuccess = { detail ->
                _leadDetail.value = detail
            },
            onError = { error ->
                _errorMessage.value = error.message ?: "加载线索详情失败"
            }
        )
    }

    // 加载签约流程数据
    fun loadSigningProgress(customerId: Long, recordId: Long) {
        // Raised synchronously before the request so observers see loading at once. Both callbacks
        // reset it, otherwise a failure would leave the flag stuck at true.
        _signingProgressLoading.value = true
        initiateRequestWithReceivedSuccess(
            block = {
                repository.getSigningProgress(customerId, recordId)
            },
            onSuccess = { progress ->
                _signingProgress.value = progress
                _signingProgressLoading.value = false
            },
            onError = { error ->
                _errorMessage.value = error.message ?: "加载签约流程失败"
                _signingProgressLoading.value = false
            }
        )
    }

    // 取消签约
    fun cancelSign(id: Long) {
        // The success payload is ignored, and the only signal is cancelSignSuccess becoming true.
        initiateRequestWithReceivedSuccess(
            block = {
                repository.cancelSign(id)
            },
            onSuccess = {
                _cancelSignSuccess.value = true
            },
            onError = { error ->
                _errorMessage.value = error.message ?: "取消签约失败"
            }
        )
    }

    // 取消签约成功回调
    private val _cancelSignSuccess = MutableLiveData<Boolean>()
    /**
     * Property initializers run during construction even though this is declared below cancelSign,
     * so it exists before any callback fires. It is only ever set to true, so a re-subscribing
     * observer receives true again.
     */
    val cancelSignSuccess: LiveData<Boolean> = _cancelSignSuccess
}
