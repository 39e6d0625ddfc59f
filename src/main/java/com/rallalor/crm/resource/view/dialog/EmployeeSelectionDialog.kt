package com.rallalor.crm.resource.view.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindingView
import com.rallalor.base.extension.gone
import com.rallalor.base.extension.singleClick
import com.rallalor.crm.resource.common.vm.EmployeeSelectionViewModel
import com.rallalor.crm.resource.databinding.DialogEmployeeSelectionBinding
import com.rallalor.crm.resource.model.EmployeeInfo
import com.rallalor.crm.resource.view.adapter.EmployeeAdapter

/**
 * 成员选择弹窗
 *
 * Lists the current user's subordinates from EmployeeSelectionViewModel, searched and paged
 * through it. In single-select mode a tap confirms at once and the confirm button is hidden; in
 * multi-select mode at most maxSelection employees can be ticked.
 */
class EmployeeSelectionDialog(
    private val viewModel: EmployeeSelectionViewModel,
    private val selectedEmployees: List<EmployeeInfo>,
    private val multiSelect: Boolean,
    private val maxSelection: Int,
    private val onConfirm: (List<EmployeeInfo>) -> Unit,
    private val onCancel: () -> Unit
) : OnBindingView<BottomDialog, DialogEmployeeSelectionBinding>() {

    override fun onBind(dialog: BottomDialog?, v: View?, binding: DialogEmployeeSelectionBinding) {
        dialog?.setAllowInterceptTouch(false)

        val adapter = EmployeeAdapter(multiSelect)
        adapter.setSelectedEmployees(selectedEmployees)
        adapter.setOnEmployeeSelectListener { employee, selected ->
            onEmployeeSelected(dialog, binding, adapter, employee, selected)
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (dy <= 0 || viewModel.isLoading.value == true) return
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // Fetches the next page when the last visible row is within three of the end.
                    if (layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 3) {
                        viewModel.loadSubordinateEmployees(false, currentKeyword(binding))
                    }
                }
            })
        }
        updateTitle(binding, adapter)

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Every change reloads from the first page; an empty keyword lists everyone.
                viewModel.loadSubordinateEmployees(true, currentKeyword(binding))
            }
        })

        binding.ivClose.setOnClickListener {
            onCancel()
            dialog?.dismiss()
        }
        if (!multiSelect) {
            binding.btnConfirm.gone()
        }
        binding.btnConfirm.singleClick {
            onConfirm(adapter.getSelectedEmployees())
            dialog?.dismiss()
        }

        // The dialog's own lifecycle never reaches STARTED, so the list is observed with the
        // activity that shows it.
        (dialog?.ownActivity as? LifecycleOwner)?.let { owner ->
            viewModel.employeesList.observe(owner) { employees ->
                adapter.submitList(employees)
            }
        }
        viewModel.loadSubordinateEmployees(true, null)
    }

    private fun currentKeyword(binding: DialogEmployeeSelectionBinding): String? {
        return binding.etSearch.text?.toString()?.trim()?.ifEmpty { null }
    }

    private fun onEmployeeSelected(
        dialog: BottomDialog?,
        binding: DialogEmployeeSelectionBinding,
        adapter: EmployeeAdapter,
        employee: EmployeeInfo,
        selected: Boolean
    ) {
        if (!multiSelect) {
            onConfirm(listOf(employee))
            dialog?.dismiss()
            return
        }
        // A pick that goes past maxSelection is taken back again.
        if (selected && adapter.getSelectedCount() > maxSelection) {
            adapter.setSelectedEmployees(adapter.getSelectedEmployees() - employee)
            Toast.makeText(binding.root.context, "最多只能选择${maxSelection}个员工", Toast.LENGTH_SHORT).show()
        }
        updateTitle(binding, adapter)
    }

    private fun updateTitle(binding: DialogEmployeeSelectionBinding, adapter: EmployeeAdapter) {
        binding.tvTitle.text = if (multiSelect) {
            "选择员工(${adapter.getSelectedCount()}/$maxSelection)"
        } else {
            "选择员工"
        }
    }
}
