/*
 * Keeps a paged client list fetched through DropPoolRepository and exposes it, with loading, error
 * and has-more flags, as LiveData. loadClientList and refreshData start from a chosen page, and
 * loadMoreData advances one. Each sets loading and calls loadData. On success, page 1 replaces the
 * list and later pages append to it. pageNo and the loading flag are shared state: loadMoreData
 * does nothing while loading is true, and handleLoadError steps pageNo back.
 */
package com.rallalor.crm.management.module.droppool.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.crm.management.module.client.model.ClientInfo
import com.rallalor.crm.management.module.droppool.model.DropPoolResponse
import com.rallalor.crm.management.module.droppool.repository.DropPoolRepository
import com.rallalor.network.model.State
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DropPoolViewModel @Inject constructor(private val repository: DropPoolRepository) :
    BaseViewModel() {

    private val mutableClientList = MutableLiveData<List<ClientInfo>>()
    val clientList: LiveData<List<ClientInfo>> = mutableClientList

    private val mutableLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = mutableLoading

    private val mutableErrorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = mutableErrorMessage

    private var pageNo = 1
    private val mutableHasMoreData = MutableLiveData(true)
    val hasMoreData: LiveData<Boolean> = mutableHasMoreData
    private var unContactExpireDays: Int? = null

    private fun handleLoadSuccess(dropPoolResponse: DropPoolResponse?) {
        handleResponse(dropPoolResponse)
    }

    /**
     * Clears loading so loadMoreData is not blocked after a failure. pageNo steps back so the
     * failed page is requested again.
     */
    private fun handleLoadError(state: State) {
        mutableLoading.value = false
        if (pageNo > 1) pageNo--
    }

    fun loadClientList(pageNo: Int? = null, unContactExpireDays: Int? = null) {
        // A null pageNo means the first page.
        this.pageNo = pageNo ?: 1
        // Stored so that later loadMoreData and refreshData calls reuse the same filter.
        this.unContactExpireDays = unContactExpireDays
        mutableLoading.value = true
        loadData()
    }

    private fun loadData() {
        // The page size is fixed at 20, which is the same threshold handleResponse uses for
        // hasMoreData.
        initiateRequestWithReceivedSuccess(
            { repository.getDropPoolClients(pageNo, 20, null, unContactExpireDays) },
            ::handleLoadSuccess,
            ::handleLoadError
        )
    }

    fun handleResponse(response: Any?) {
        mutableLoading.value = false
        
        try {
            // A wrong type casts to null and is treated as an empty page rather than an error.
            val response = response as? DropPoolResponse
            val clients = response?.list ?: emptyList()
            
            if (pageNo == 1) {
                mutableClientList.value = clients
            } else {
                val currentList = mutableClientList.value?.toMutableList() ?: mutableListOf()
                currentList.addAll(clients)
                mutableClientList.value = currentList
            }
            
            // A full page suggests more may follow: 20 clients gives true, 19 gives false. If the
            // total is an exact multiple of 20, one extra request returns an empty page.
            mutableHasMoreData.value = clients.size >= 20
        } catch (e: Exception) {
            // Falls back to fixed text when the exception carries no message.
            mutableErrorMessage.value = e.message ?: "数据处理失败"
        }
    }

    fun loadMoreData() {
        // Prevents overlapping page requests, which would skip or duplicate pages.
        if (mutableLoading.value == true) return
        pageNo++
        mutableLoading.value = true
        loadData()
    }

    /**
     * Unlike loadClientList, this keeps the stored unContactExpireDays filter.
     */
    fun refreshData() {
        pageNo = 1
        mutableLoading.value = true
        loadData()
    }

    fun initData() {
        refreshData()
    }

    companion object
}
