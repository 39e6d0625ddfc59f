/*
 * Shows a bottom sheet in which the user picks subordinate employees, either one or up to
 * maxSelection of them, and passes the ticked list to onConfirm. onBind connects the adapter, the
 * search box and the buttons to the activity-scoped view model. The view model pushes pages into
 * employeesList, and the adapter shows them. The first page is requested at the end of onBind, and
 * later pages are requested when the user scrolls near the end or edits the search text. The
 * adapter holds the selection, seeded from selectedEmployees; onEmployeeSelected enforces the
 * limit and updateTitle shows the count.
 */
package com.rallalor.crm.user.module.commission.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindingView
import com.rallalor.base.extension.gone
import com.rallalor.base.extension.singleClick
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.crm.resource.model.EmployeeInfo
import com.rallalor.crm.user.databinding.DialogCommissionEmployeeSelectionBinding
import com.rallalor.crm.user.module.commission.CommissionMerchantActivity
import com.rallalor.crm.user.module.commission.adapter.CommissionEmployeeAdapter
import com.rallalor.crm.user.module.commission.vm.CommissionEmployeeSelectionViewModel

/**
 * 佣金查询 - 员工选择弹窗
 *
 * The subordinate list comes from CommissionEmployeeSelectionViewModel, taken from the host
 * activity's store, and is searched and paged through it. The back arrow is shown only when
 * onBackPressed is given.
 */
class CommissionEmployeeSelectionDialog(
    private val context: CommissionMerchantActivity,
    private val selectedEmployees: List<EmployeeInfo>,
    private val isMultiSelect: Boolean = false,
    private val maxSelection: Int = 1,
    private val onBackPressed: (() -> Unit)? = null,
    private val onCancel: (() -> Unit)? = null,
    private val onConfirm: (List<EmployeeInfo>) -> Unit
) : OnBindingView<BottomDialog, DialogCommissionEmployeeSelectionBinding>() {

    /**
     * Lazy, so the lookup happens at first use inside onBind. Because it is keyed to the activity,
     * a reopened dialog gets the same view model and any state it still holds.
     */
    private val viewModel: CommissionEmployeeSelectionViewModel by lazy {
        ViewModelProvider(context)[CommissionEmployeeSelectionViewModel::class.java]
    }

    override fun onBind(dialog: BottomDialog?, v: View?, binding: DialogCommissionEmployeeSelectionBinding) {
        dialog?.setAllowInterceptTouch(false)

        val adapter = CommissionEmployeeAdapter(isMultiSelect)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Only downward scrolls (dy > 0) made while no load is running can request a
                    // page, so scroll events during a fetch add no further requests.
                    if (dy <= 0 || viewModel.isLoading.value == true) return
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // Fetches the next page when the last visible row is within three of the end.
                    if (layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 3) {
                        // With 20 rows loaded, reaching row index 17 (20 - 3) asks for the next
                        // page. The current keyword is passed so that paging continues the
                        // filtered list.
                        viewModel.loadSubordinateEmployees(false, currentKeyword(binding))
                    }
                }
            })
        }
        // The selection is seeded before the listener is attached, so preselected employees do not
        // pass through onEmployeeSelected.
        adapter.setSelectedEmployees(selectedEmployees)
        adapter.setOnEmployeeSelectListener { employee, selected ->
            onEmployeeSelected(binding, adapter, employee, selected)
        }
        // Called once here so the count includes preselected entries before any tap; one
        // preselected with maxSelection 3 reads 选择员工(1/3).
        updateTitle(binding, adapter)

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Every change reloads from the first page; an empty keyword lists everyone.
                viewModel.loadSubordinateEmployees(true, currentKeyword(binding))
            }
        })

        if (onBackPressed == null) {
            binding.ivBack.gone()
        }
        // Back dismisses first and then calls onBackPressed, while close calls onCancel before
        // dismissing.
        binding.ivBack.singleClick {
            dialog?.dismiss()
            onBackPressed?.invoke()
        }
        binding.ivClose.setOnClickListener {
            onCancel?.invoke()
            dialog?.dismiss()
        }
        binding.btnConfirm.singleClick {
            // Reads the adapter's selection at tap time, including preselected employees still
            // ticked.
            onConfirm(adapter.getSelectedEmployees())
            dialog?.dismiss()
        }

        // Each emission replaces the adapter's contents through submitList, so whether a new page
        // is appended or replaces the old rows depends on the list the view model emits.
        viewModel.employeesList.observe(context) { employees ->
            adapter.submitList(employees)
        }
        // The observer is tied to the activity, so it is removed with the dialog.
        dialog?.setDialogLifecycleCallback(object : DialogLifecycleCallback<BottomDialog>() {
            override fun onDismiss(dialog: BottomDialog) {
                viewModel.employeesList.removeObservers(context)
            }
        })
        // The first page, with no keyword, is requested only after the observer is attached.
        viewModel.loadSubordinateEmployees(true, null)
    }

    private fun currentKeyword(binding: DialogCommissionEmployeeSelectionBinding): String? {
        // Whitespace-only text becomes null, so "  " lists everyone and " Li " searches for "Li".
        return binding.etSearch.text?.toString()?.trim()?.ifEmpty { null }
    }

    /**
     * In multi-select mode a pick that goes past maxSelection is taken back again.
     */
    private fun onEmployeeSelected(
        binding: DialogCommissionEmployeeSelectionBinding,
        adapter: CommissionEmployeeAdapter,
        employee: EmployeeInfo,
        selected: Boolean
    ) {
        // The count is compared with >, so it already includes the tick just made. With
        // maxSelection 3, a fourth tick gives 4 and is undone.
        if (isMultiSelect && selected && adapter.getSelectedCount() > maxSelection) {
            // Resets the whole selection to the current set minus this employee, which keeps the
            // earlier picks.
            adapter.setSelectedEmployees(adapter.getSelectedEmployees() - employee)
            CustomToast.showToast("最多只能选择${maxSelection}个员工")
        }
        // Runs on every tick and untick, including an undone one, so the title count matches the
        // adapter.
        updateTitle(binding, adapter)
    }

    private fun updateTitle(binding: DialogCommissionEmployeeSelectionBinding, adapter: CommissionEmployeeAdapter) {
        binding.tvTitle.text = if (isMultiSelect) {
            "选择员工(${adapter.getSelectedCount()}/$maxSelection)"
        } else {
            "选择员工"
        }
    }
}
