/*
 * Loads and holds the data behind a merchant's detail screen: the merchant record, shop
 * authorization info and the selectable tag list. Each sits in its own LiveData, fed by one
 * repository call through the shared request helper, which takes the call, a success handler and
 * an error handler. The four methods are independent and may be called in any order. Only a failed
 * shop authorization request changes state; other failures leave earlier values in place. Tag
 * submission reports success only through the caller's callback.
 */
package com.rallalor.crm.service.module.merchantdetail.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.crm.service.module.merchant.model.MerchantModel
import com.rallalor.crm.service.module.merchantdetail.model.MerchantTagModel
import com.rallalor.crm.service.module.merchantdetail.model.ShopAuthResponse
import com.rallalor.crm.service.module.merchantdetail.repository.MerchantDetailRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MerchantDetailViewModel @Inject constructor(
    private val repository: MerchantDetailRepository
) : BaseViewModel() {

    private val _merchantDetail = MutableLiveData<MerchantModel>()
    val merchantDetail: LiveData<MerchantModel> = _merchantDetail
    
    private val _shopAuthInfo = MutableLiveData<ShopAuthResponse?>()
    val shopAuthInfo: LiveData<ShopAuthResponse?> = _shopAuthInfo
    
        private val _merchantTags = MutableLiveData<List<MerchantTagModel>>()
    val merchantTags: LiveData<List<MerchantTagModel>> = _merchantTags

    /**
     * On failure the previous merchant record stays published, so observers see no change.
     */
    fun loadMerchantDetail(merchantId: Long) {
        initiateRequestWithReceivedSuccess(
            block = {
                repository.getMerchantDetail(merchantId)
            },
            onSuccess = { detail ->
                _merchantDetail.value = detail
            },
            onError = {
                // 商户详情加载失败时不做处理
            }
        )
    }
    
    /**
     * Failure resets the value to null, so observers can tell a failed request from an earlier
     * success.
     */
    fun fetchShopAuth(shopId: Long) {
        initiateRequestWithReceivedSuccess(
            block = {
                repository.createShopAuth(shopId)
            },
            onSuccess = { authResponse ->
                // 认证信息获取成功
                _shopAuthInfo.value = authResponse
            },
            onError = { error ->
                // 认证信息获取失败，清空认证信息
                _shopAuthInfo.value = null
            }
        )
    }

    /**
     * A null tag list is published as an empty list, so every success gives observers a non-null
     * list.
     */
    fun fetchMerchantTags() {
        initiateRequestWithReceivedSuccess(
            block = {
                repository.getMerchantTagList()
            },
            onSuccess = { tags ->
                _merchantTags.value = tags ?: emptyList()
            },
            onError = {
                // 获取标签列表失败时不做处理
            }
        )
    }

    /**
     * 添加商户标签
     */
    fun submitMerchantTags(
        customerId: Long,
        tagIds: List<Long>,
        onSuccess: () -> Unit
    ) {
        // The callback runs only on success; a failure calls nothing, so the caller gets no signal
        // and must not wait for one.
        initiateRequestWithReceivedSuccess(
            block = {
                repository.addMerchantTags(
                    customerId = customerId,
                    tagIds = tagIds
                )
            },
            onSuccess = {
                onSuccess()
            },
            onError = {
                // 提交失败时不做处理
            }
        )
    }
}
