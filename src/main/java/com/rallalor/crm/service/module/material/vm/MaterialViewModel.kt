/*
 * Loads a paged list of merchant materials into LiveData, replacing it on refresh and appending to
 * it on load-more. refreshList and loadMoreList set pageNo and isRefresh before calling loadData,
 * which reads both when it builds the request and handles the result.
 */
package com.rallalor.crm.service.module.material.vm

import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.crm.service.module.material.repository.MaterialRepository
import com.rallalor.crm.service.module.merchant.model.MerchantListResponse
import com.rallalor.crm.service.module.merchant.model.MerchantModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MaterialViewModel @Inject constructor(
    private val repository: MaterialRepository
) : BaseViewModel() {

    val materialList = MutableLiveData<List<MerchantModel>>()
    var pageNo = 1
    val pageSize = 30
    var isRefresh = true
    val totalCount = MutableLiveData<Int>()
    val noMoreData = MutableLiveData<Boolean>()

    fun loadData() {
        // noMoreData turns true whenever a page has fewer than pageSize items, for example 12 of
        // 30; the published total plays no part in that.
        initiateRequestWithReceivedSuccess(
            block = { repository.getMerchantMaterialList(pageNo, pageSize) },
            onSuccess = {
                val datas = it?.list ?: emptyList()
                val total = it?.total ?: 0
                totalCount.value = total
                noMoreData.value = datas.size < pageSize
                if (isRefresh) {
                    materialList.value = datas
                } else {
                    // The current list is copied before appending, so observers receive a new list
                    // object.
                    val newData = materialList.value?.toMutableList() ?: mutableListOf()
                    newData.addAll(datas)
                    materialList.value = newData
                }
            },
            onError = {
                if (!isRefresh && pageNo > 1) pageNo -= 1
            }
        )
    }

    fun loadMoreList() {
        // pageNo advances before the request and is rolled back if it fails; refreshList
        // resets it to 1.
        if (noMoreData.value == true) return
        pageNo += 1
        isRefresh = false
        loadData()
    }

    fun refreshList() {
        // A full first page sets noMoreData back to false, so refreshing lets load-more run again.
        pageNo = 1
        isRefresh = true
        loadData()
    }


}
