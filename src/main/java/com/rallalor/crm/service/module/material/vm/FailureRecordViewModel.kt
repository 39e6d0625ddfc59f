/*
 * Loads, pages and clears a customer's materials that failed review, and exposes them through
 * LiveData. refreshRecords stores the customer and resets paging, and loadMoreRecords advances the
 * page. Both go through loadRecords, whose result onRecordsLoaded maps into FailureRecordModel,
 * then sets totalCount and noMoreData and either replaces or appends records according to
 * isRefresh. refreshRecords must run first, because customerId starts at 0.
 */
package com.rallalor.crm.service.module.material.vm

import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.base.utils.toast
import com.rallalor.common.utils.pictureselector.PictureSelectorUtils
import com.rallalor.crm.service.module.material.model.FailureRecordModel
import com.rallalor.crm.service.module.material.model.MaterialType
import com.rallalor.crm.service.module.material.model.PageMaterialDetailRes
import com.rallalor.crm.service.module.material.repository.MaterialRepository
import com.rallalor.network.model.State
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FailureRecordViewModel @Inject constructor(private val repository: MaterialRepository) : BaseViewModel() {
    /**
     * Set only by refreshRecords and reused by every later page load.
     */
    private var customerId: Long = 0L
    val records = MutableLiveData<List<FailureRecordModel>>()
    var pageNo = 1
    val pageSize = 30
    var isRefresh = true
    val totalCount = MutableLiveData<Long>()
    val noMoreData = MutableLiveData<Boolean>()

    /**
     * Uses the customerId passed in, not the stored one, and empties records only after the server
     * reports success.
     */
    fun clearAll(customerId: Long, onSuccess: () -> Unit = {}) {
        initiateRequestWithReceivedSuccess(
            block = { repository.clearMaterialContent(customerId) },
            onSuccess = {
                onClearSuccess(onSuccess)
            },
            onError = { state ->
                onClearError(state)
            }
        )
    }

    private fun onClearSuccess(onSuccess: () -> Unit) {
        toast("清除成功")
        records.value = emptyList()
        onSuccess.invoke()
    }

    private fun onClearError(state: State) {

    }

    fun loadMoreRecords() {
        // Once a short page has set noMoreData, further calls send no request.
        if (noMoreData.value == true) return
        // pageNo moves forward before the request and is put back if the request fails.
        pageNo++
        isRefresh = false
        loadRecords()
    }

    fun refreshRecords(customerId: Long) {
        this.customerId = customerId
        pageNo = 1
        isRefresh = true
        loadRecords()
    }


    private fun loadRecords() {
        initiateRequestWithReceivedSuccess(block = {
            repository.queryMaterialAssets(
                null,
                customerId,
                null,
                pageNo,
                pageSize,
                listOf(2)//审核失败的素材
            )
        }, onSuccess = { res ->
            onRecordsLoaded(res)
        }, onError = { state ->
            onLoadError(state)
        })
    }

    private fun onRecordsLoaded(res: PageMaterialDetailRes?) {
        val mapped = res?.records?.map {
            // A missing file URL becomes an empty string. The LocalMedia built from the URL
            // decides between VIDEO and IMAGE.
            val media = PictureSelectorUtils.createLocalMedia(it.file?.url ?: "")
            FailureRecordModel(
                id = it.id.toString(),
                url = it.file?.url ?: "",
                reason = it.rejectReason ?: "",
                type = if (PictureSelectorUtils.isVideoMedia(media)) MaterialType.VIDEO else MaterialType.IMAGE,
                localMedia = media
            )
        } ?: emptyList()

        // 更新总数
        totalCount.value = res?.total ?: 0L

        // With a pageSize of 30, a page of 30 items leaves loading open, while 12 items ends it.
        // When the last page is exactly 30 items, one more request returns 0 items and then sets
        // true.
        if (mapped.size < pageSize) {
            noMoreData.value = true // 没有更多数据了
        } else {
            noMoreData.value = false // 还有更多数据
        }

        if (isRefresh) {
            records.value = mapped
        } else {
            // 在列表末尾添加分页加载的数据
            records.value = (records.value?.toMutableList() ?: mutableListOf()).apply {
                addAll(mapped)
            }
        }
    }

    private fun onLoadError(state: State) {
        // Only a failed load-more steps back, so the retry asks for the same page. A refresh stays
        // at page 1.
        if (!isRefresh && pageNo > 1) {
            pageNo--
        }
    }
}
