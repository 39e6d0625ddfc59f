/*
 * Loads the user's total income and monthly income records through the repository and publishes
 * them to observers as LiveData. Each public LiveData is a read-only getter over a private
 * MutableLiveData that only this class writes. The two requests are independent: neither waits for
 * the other, and each updates only its own source. Monthly records are converted to IncomeItem
 * with toIncomeItems before being stored.
 */
package com.rallalor.crm.user.module.income.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.crm.user.module.commission.model.CommissionMerchantAmountReq
import com.rallalor.crm.user.module.income.model.CrmPerformanceMonthSummaryVO
import com.rallalor.crm.user.module.income.model.IncomeItem
import com.rallalor.crm.user.module.income.model.toIncomeItems
import com.rallalor.crm.user.module.income.repository.MyIncomeRepository
import com.rallalor.network.model.State
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 我的收入页 ViewModel。
 * 通过 [repository]（全局 API）拉取总收入与月度绩效记录，
 * 在 ViewModel 内将 [CrmPerformanceMonthSummaryVO] 转换为 [IncomeItem]。
 *
 * 总收入见 [totalIncome]，收入列表见 [incomeList]。
 */
@HiltViewModel
class MyIncomeViewModel @Inject constructor(
    private val repository: MyIncomeRepository
) : BaseViewModel() {

    /**
     * Holds the amount string as returned, or an empty string when the success value is null.
     */
    private val totalIncomeSource = MutableLiveData<String?>()
    val totalIncome: LiveData<String?> get() = totalIncomeSource

    private val incomeListSource = MutableLiveData<List<IncomeItem>?>()
    val incomeList: LiveData<List<IncomeItem>?> get() = incomeListSource

    /**
     * Set to false when the list request succeeds or when either request fails. A successful
     * amount request leaves it unchanged.
     */
    private val loadingSource = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = loadingSource

    /**
     * 拉取总收入（商户提成金额）。
     */
    fun getCommissionMerchantAmount() {
        // Builds the request with both constructor arguments null. A null amount is stored as an
        // empty string, so observers see a non-null value after success.
        initiateRequestWithReceivedSuccess(
            block = {
                val req =
                    CommissionMerchantAmountReq(null, null)
                repository.getCommissionMerchantAmount(req)
            },
            onSuccess = { amount -> totalIncomeSource.value = amount ?: "" },
            onError = { loadingSource.value = false },
        )
    }

    /**
     * 拉取月度绩效记录（收入明细）。
     */
    fun loadIncomeData() {
        // A null payload keeps the previously stored list instead of clearing it. Loading is
        // cleared whether the request succeeds or fails.
        initiateRequestWithReceivedSuccess(
            block = { repository.getMonthlyPerformanceRecord() },
            onSuccess = { data ->
                data?.let { incomeListSource.value = it.toIncomeItems() }
                loadingSource.value = false
            },
            onError = { loadingSource.value = false },
        )
    }

    /**
     * Reloads only the monthly list; total income is not fetched again.
     */
    fun refreshData() {
        loadIncomeData()
    }
}
