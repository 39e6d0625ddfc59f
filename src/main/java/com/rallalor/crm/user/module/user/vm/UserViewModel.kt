/*
 * Loads three values through UserRepository and exposes them as LiveData: this month's commission
 * total, a merchant count formatted as display text, and the user's base profile. Each public
 * loader gives initiateRequestWithReceivedSuccess a suspend request block plus handler references.
 * The handlers write the private MutableLiveData, and only the profile handler also updates the
 * shared CrmUserManager.
 */
package com.rallalor.crm.user.module.user.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.crm.resource.CrmUserManager
import com.rallalor.crm.resource.model.TimeFilterOption
import com.rallalor.crm.resource.model.UserModel
import com.rallalor.crm.user.module.commission.model.CommissionMerchantAmountReq
import com.rallalor.crm.user.module.user.repository.UserRepository
import com.rallalor.network.model.State

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class UserViewModel @Inject constructor(
    private val repository: UserRepository
) : BaseViewModel() {

    /**
     * 总佣金
     */
    private val _mutableTotalCommission = MutableLiveData<String>()
    val totalCommission: LiveData<String> = _mutableTotalCommission

    private fun updateTotalCommission(money: String?) {
        // A null amount is shown as "0", so observers get a string rather than null.
        _mutableTotalCommission.value = money ?: 0.toString()
    }

    private fun resetTotalCommission(state: State) {
        _mutableTotalCommission.value = 0.toString()
    }

    /**
     * 商户总数
     */
    private val _mutableMerchantCount = MutableLiveData<String>()
    val merchantCount: LiveData<String> = _mutableMerchantCount

    private fun updateMerchantCount(count: Int?) {
        // A count of 12 becomes "12家商户", and a null count falls back to "0家商户", the same text the
        // reset writes.
        _mutableMerchantCount.value = "${(count ?: 0)}家商户"
    }

    private fun resetMerchantCount(state: State) {
        _mutableMerchantCount.value = "0家商户"
    }

    /**
     * 用户基础信息
     */
    private val _mutableUserInfo = MutableLiveData<UserModel>()
    val userInfo: LiveData<UserModel> = _mutableUserInfo

    /**
     * 更新用户基础信息
     */
    private fun updateUserInfo(userModel: UserModel?) {
        // The shared user is synced before the LiveData changes, so observers that read
        // CrmUserManager already see the new model. A null model is synced but not posted.
        CrmUserManager.syncUserModel(userModel)
        userModel?.let { _mutableUserInfo.value = it }
    }

    /**
     * Fetches the commission total for the current month. The amount goes to
     * updateTotalCommission, and the State handler resets the total to "0".
     */
    fun getCommissionMerchantAmount() {
        initiateRequestWithReceivedSuccess(
            {
                // The start and end dates come from the "this_month" option, so the range is
                // rebuilt on every call; the first two request fields are left null.
                val timeOption = TimeFilterOption.createTimeOption("this_month", "本月")
                val startTime = timeOption.startDate
                val endTime = timeOption.endDate
                val req = CommissionMerchantAmountReq(
                    null,
                    null,
                    startTime,
                    endTime
                )

                repository.getCommissionMerchantAmount(req)
            },
            ::updateTotalCommission,
            ::resetTotalCommission
        )
    }

    /**
     * 获取商户总数
     */
    fun getMerchantCount() {
        initiateRequestWithReceivedSuccess(
            {
                repository.getMerchantCount()
            },
            ::updateMerchantCount,
            ::resetMerchantCount
        )
    }

    /**
     * 加载用户基础信息
     */
    fun getUserInfo() {
        // No State handler is passed, and only updateUserInfo writes userInfo, so it keeps its
        // previous value when no model arrives.
        initiateRequestWithReceivedSuccess(
            {
                repository.getUserInfo()
            },
            ::updateUserInfo
        )
    }
}
