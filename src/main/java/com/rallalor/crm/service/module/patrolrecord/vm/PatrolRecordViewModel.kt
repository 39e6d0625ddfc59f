/*
 * Holds one customer's patrol records, fetched a page at a time, and exposes them through LiveData
 * for display. initData sets the customer id and search name, then calls refreshData for page 1,
 * and loadMoreData requests the following page. Every fetched record has its non-null file entries
 * turned into LocalMedia. Each successful response replaces the LiveData value with that page
 * alone, and isRefresh records which kind of request produced it.
 */
package com.rallalor.crm.service.module.patrolrecord.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.crm.service.module.merchant.model.MerchantModel
import com.rallalor.crm.service.module.patrolrecord.model.PatrolRecordModel
import com.rallalor.crm.service.module.patrolrecord.model.PatrolRecordRequest
import com.rallalor.crm.service.module.patrolrecord.repository.PatrolRecordRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PatrolRecordViewModel @Inject constructor(
    private val repository: PatrolRecordRepository
) : BaseViewModel() {
    /**
     * Total record count reported by the last successful non-null response.
     */
    private var total = 0L
    // 拜访记录列表
    private val _patrolRecords = MutableLiveData<List<PatrolRecordModel>>()
    val patrolRecords: LiveData<List<PatrolRecordModel>> = _patrolRecords
    // 客户信息
    val merchantLiveData = MutableLiveData<MerchantModel?>()

    /**
     * Set to true by refreshData and false by loadMoreData before each request starts.
     */
    var isRefresh: Boolean = true
    //页码
    private var page: Int = 1
    //每页条数
    val pageSize: Int = 20
    //客户id
    private var customerId: Long = 0L
    //搜索字段
    private var name: String? = null

    //初始化客户id
    fun initData(customerId: Long, name: String? = null) {
        this.customerId = customerId
        this.name = name
        refreshData()
    }

    fun loadMoreData() {
        isRefresh = false
        // The page is advanced before the request so that the request asks for the next page; the
        // error callback undoes it, e.g. page 2 goes to 3 and falls back to 2 on failure.
        page++
        initiateRequestWithReceivedSuccess(
            { repository.refreshPatrolRecords(PatrolRecordRequest(page, pageSize, customerId, name)) },
            {
                if (it != null) {
                    // Publishes only the newly fetched page, passing each file's url and file
                    // type; a null response leaves the current value untouched.
                    _patrolRecords.value = it.list.onEach { model ->
                        model.localMedia = model.files?.filter { file ->
                            file != null
                        }?.map { file ->
                            LocalMedia.generateHttpAsLocalMedia(file?.url, file?.fileType)
                        }
                    }
                    total = it.total
                }
            },
            {
                page--
            }
        )
    }

    fun refreshData() {
        isRefresh = true
        page = 1
        initiateRequestWithReceivedSuccess(
            { repository.refreshPatrolRecords(PatrolRecordRequest(page, pageSize, customerId, name)) },
            {
                if (it != null) {
                    // Unlike loadMoreData, no file type is passed here, and the duration is set
                    // from timeLength multiplied by 1000, e.g. 12 becomes 12000, with a missing
                    // timeLength giving 0.
                    _patrolRecords.value = it.list.onEach { model ->
                        model.localMedia = model.files?.filter { file ->
                            file != null
                        }?.map { file ->
                            LocalMedia.generateHttpAsLocalMedia(file?.url).apply {
                                duration = (file?.timeLength ?: 0L) * 1000
                            }
                        }
                    }
                    total = it.total
                } else {
                    // A null response clears the list instead of keeping the old records.
                    _patrolRecords.value = emptyList()
                }
            },
            {}
        )
    }

    fun setMerchantModel(merchant: String) {
        // Parses the merchant JSON with a new Gson each call; malformed JSON makes Gson throw.
        merchantLiveData.value = Gson().fromJson(merchant, MerchantModel::class.java)
    }
}
