/*
 * Shows the merchants belonging to a chosen set of subordinate employees. The picker dialog writes
 * the confirmed selection into the employee view model. Its LiveData observer copies the list into
 * the activity-scoped share view model and refreshes the count label. It then either swaps in a
 * child MyMerchantFragment filtered by those employee ids or removes the child when nothing is
 * selected. currentMerchantFragment remembers the shown child so the next selection or clear can
 * remove it.
 */
package com.rallalor.crm.service.module.merchant

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.rallalor.base.extension.gone
import com.rallalor.base.extension.singleClick
import com.rallalor.base.extension.visible
import com.rallalor.crm.resource.R
import com.rallalor.crm.resource.common.vm.EmployeesMultipleSelectionViewModel
import com.rallalor.crm.resource.model.EmployeeInfo
import com.rallalor.crm.resource.view.dialog.EmployeeMultipleSelectionDialog
import com.rallalor.crm.service.databinding.MerchantSubordinateFrgamentBinding
import com.rallalor.crm.service.module.merchant.vm.MerchantShareViewModel
import com.rallalor.crm.service.module.merchant.vm.SubordinateMerchantViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubordinateMerchantFragment : Hilt_SubordinateMerchantFragment<MerchantSubordinateFrgamentBinding, SubordinateMerchantViewModel>() {

    private val subordinateViewModel: SubordinateMerchantViewModel by viewModels()
    // 全局共享ViewModel
    val mShareViewModel: MerchantShareViewModel by activityViewModels()

    /**
     * Scoped to this fragment, so the selection lives here and is copied to mShareViewModel for
     * the rest of the activity.
     */
    val mEmployeesViewModel: EmployeesMultipleSelectionViewModel by viewModels()

    companion object {
        fun newInstance(): SubordinateMerchantFragment {
            return SubordinateMerchantFragment()
        }
    }

    override fun createVB(): MerchantSubordinateFrgamentBinding {
        return MerchantSubordinateFrgamentBinding.inflate(layoutInflater)
    }

    override val mViewModel: SubordinateMerchantViewModel
        get() = subordinateViewModel

    override fun initData() {

    }

    override fun initObserve() {
        // Every emission drives both the label and the child fragment, so null and empty
        // selections also pass through here.
        mEmployeesViewModel.selectedEmployee.observe(this) { employee ->
            //  同步到 ActivityViewModel
            mShareViewModel.getSelectedEmployee().value = employee
            // A null list shows the select-employee prompt in grey, while an empty list shows
            // "已选0人" in dark text.
            updateSelectedEmployeeText(employee)

            // 当员工列表不为空时，显示并添加 MyMerchantFragment，否则移除
            if (employee != null && employee.isNotEmpty()) {
                showMerchantFragment(employee)
            } else {
                removeMerchantFragment()
            }

        }
    }

    override fun initView() {
        setupEmployeeSelector()
        setupPlaceholder()
    }

    /** 更新选中的员工数量显示 */
    private fun updateSelectedEmployeeText(employees: List<EmployeeInfo>?) {
        if (employees != null) {
            mBinding.tvSelectedEmployee.text = "已选${employees.size}人"
            mBinding.tvSelectedEmployee.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.color_333333),
            )
        } else {
            mBinding.tvSelectedEmployee.text = getString(R.string.select_employee)
            mBinding.tvSelectedEmployee.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.color_666666),
            )
        }
    }

    private fun setupPlaceholder() {
    }

    /** 设置员工选择器的点击事件 */
    private fun setupEmployeeSelector() {
        mBinding.apply {
            employeeSelector.singleClick { showEmployeeSelector() }
            tvSelected.singleClick { showEmployeeSelector() }
        }
    }

    /** 显示员工选择弹窗 */
    private fun showEmployeeSelector() {
        // A null value means nothing has been picked yet, so the dialog opens with no
        // preselection.
        val currentList = mEmployeesViewModel.selectedEmployee.value ?: emptyList()
        EmployeeMultipleSelectionDialog.show(
            context = requireContext(),
            viewModel = mEmployeesViewModel,
            lifecycleOwner = this,
            selectedEmployees = currentList,
            isMultiSelect = true,
            maxSelectCount = 10,
            onConfirm = { confirmEmployees ->
                if (confirmEmployees.isNotEmpty()) {
                    mEmployeesViewModel.selectEmployee(confirmEmployees.toMutableList())
                }
            },
        )
    }

    /**
     * This is null after removal and also after recreation until the next selection, which is why
     * showMerchantFragment falls back to a tag lookup.
     */
    private var currentMerchantFragment: MyMerchantFragment? = null

    /**
     * If no child is cached, nothing is removed, but the container is still hidden.
     */
    fun removeMerchantFragment() {
        currentMerchantFragment?.let { fragment ->
            childFragmentManager.beginTransaction()
                .remove(fragment)
                .commitAllowingStateLoss()
        }
        currentMerchantFragment = null
        mBinding.fragmentContainer.visibility = View.GONE
    }

    fun showMerchantFragment(employee: List<EmployeeInfo>) {
        // Employee ids are passed as strings, so employees 7 and 12 become ["7", "12"].
        val merchantFragment = MyMerchantFragment.newInstance( from = 1,
            belowUserIds = employee.map { it.id.toString() })

        val transaction = childFragmentManager.beginTransaction()

        // Remove the previous child in the same transaction as the add, so the container never
        // holds two merchant lists and the "leads_fragment" tag stays unique. After recreation the
        // previous child is the one the fragment manager restored.
        (currentMerchantFragment ?: childFragmentManager.findFragmentByTag("leads_fragment"))?.let { transaction.remove(it) }

        transaction.add(mBinding.fragmentContainer.id, merchantFragment, "leads_fragment")
        // This commits even after the state has been saved, so the swap can be lost if that saved
        // state is later restored.
        transaction.commitAllowingStateLoss()

        //  更新缓存
        currentMerchantFragment = merchantFragment
        // Shows the list area and hides the empty view. Only this method toggles the empty view.
        mBinding.fragmentContainer.visible()
        mBinding.emptyView.gone()
    }

}
