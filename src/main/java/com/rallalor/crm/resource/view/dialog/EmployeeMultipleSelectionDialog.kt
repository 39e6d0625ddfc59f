/*
 * Shows a bottom sheet for picking employees, in single or multiple mode, and hands the result
 * back through onConfirm. show() fills a fresh instance's fields before anything is drawn, then
 * showDialog binds the layout and setupList wires the adapter, scroll paging, search, buttons and
 * title. Employees come either from allEmployees, filtered locally, or from the view model, whose
 * employeesList and isLoading LiveData are observed through the given lifecycle owner. Typing and
 * scrolling near the end then ask the view model for new pages. In single mode tapping an employee
 * confirms at once; in multiple mode the confirm button returns the adapter's selection.
 */
package com.rallalor.crm.resource.view.dialog

import android.content.Context
import android.text.TextWatcher
import android.view.View
import android.widget.Checkable
import android.widget.Toast

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.rallalor.base.extension.lastClickTime
import com.rallalor.crm.resource.R
import com.rallalor.crm.resource.common.vm.EmployeesMultipleSelectionViewModel
import com.rallalor.crm.resource.databinding.DialogEmployeeMultipleSelectionBinding
import com.rallalor.crm.resource.model.EmployeeInfo
import com.rallalor.crm.resource.view.adapter.EmployeeMultipleAdapter

/**
 * The constructor is private, so instances are only built by show().
 */
class EmployeeMultipleSelectionDialog private constructor() {

    private var viewModel: EmployeesMultipleSelectionViewModel? = null
    private var lifecycleOwner: LifecycleOwner? = null
    private var binding: DialogEmployeeMultipleSelectionBinding? = null
    private var adapter: EmployeeMultipleAdapter? = null
    private var allEmployees: List<EmployeeInfo>? = null
    /**
     * Only used to seed the adapter in setupList; the confirmed result is read back from the
     * adapter, not from this field.
     */
    private var selectedEmployees: List<EmployeeInfo> = emptyList()
    private var isMultiSelect: Boolean = false
    /**
     * Upper bound enforced in onEmployeeClick and shown in the title, for example "(3/10)".
     */
    private var maxSelectCount: Int = 10
    private var onConfirm: ((List<EmployeeInfo>) -> Unit)? = null
    private var onCancel: (() -> Unit)? = null
    /**
     * Mirrors the view model's isLoading so loadMoreEmployees does not start a second page while
     * one is running.
     */
    private var loading: Boolean = false

    companion object {
        fun show(
            context: Context,
            viewModel: EmployeesMultipleSelectionViewModel,
            lifecycleOwner: LifecycleOwner,
            selectedEmployees: List<EmployeeInfo> = emptyList(),
            isMultiSelect: Boolean = false,
            maxSelectCount: Int = 10,
            onConfirm: (List<EmployeeInfo>) -> Unit,
            onCancel: (() -> Unit)? = null
        ) {
            // Every field is set before showDialog, because the bind callback reads them as soon
            // as the layout is inflated.
            val dialog = EmployeeMultipleSelectionDialog()
            dialog.viewModel = viewModel
            dialog.lifecycleOwner = lifecycleOwner
            dialog.selectedEmployees = selectedEmployees
            dialog.isMultiSelect = isMultiSelect
            dialog.maxSelectCount = maxSelectCount
            dialog.onConfirm = onConfirm
            dialog.onCancel = onCancel
            dialog.showDialog(context)
        }
    }

    private fun showDialog(context: Context) {
        BottomDialog.show(object : OnBindView<BottomDialog>(R.layout.dialog_employee_multiple_selection) {
            override fun onBind(dialog: BottomDialog, v: View) {
                dialog.setAllowInterceptTouch(false)
                // Binding only exists from here on, which is why the other methods go through
                // binding?.
                binding = DialogEmployeeMultipleSelectionBinding.bind(v)
                setupList(dialog)
            }
        })
    }

    private fun setupList(dialog: BottomDialog) {
        binding?.let {
            adapter = EmployeeMultipleAdapter(isMultiSelect)

            // The listener receives the employee and its new selected state; the adapter was
            // assigned just above, so the non-null assertion holds.
            adapter?.setOnEmployeeSelectListener { employee, selected ->
                onEmployeeClick(adapter!!, dialog, employee, selected)
            }

            // 设置RecyclerView
            it.recyclerView.apply {
                layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
                adapter = this@EmployeeMultipleSelectionDialog.adapter
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)

                        // A local list is shown in full, so paging only applies when employees
                        // come from the view model.
                        if (allEmployees != null) return
                        if (dy > 0) {
                            val layoutManager = recyclerView.layoutManager as androidx.recyclerview.widget.LinearLayoutManager
                            val totalItemCount = layoutManager.itemCount
                            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

                            // Loads ahead of the end: with 20 items, reaching position 17 (17 >=
                            // 20 - 3) already requests the next page.
                            if (lastVisibleItemPosition >= totalItemCount - 3) {
                                loadMoreEmployees()
                            }
                        }
                    }
                })
            }

            // 设置已选择的员工
            adapter?.setSelectedEmployees(selectedEmployees)

            // 更新标题
            updateTitle()

            // 更新已选数量
            updateSelectedCount()

            // 设置搜索
            setupSearch()

            // 设置按钮
            setupButtons(dialog)

            // In single mode the tap itself confirms, so the button is hidden.
            if (!isMultiSelect) binding?.btnConfirm?.visibility = View.GONE

            // Passing true here starts the first load, while scroll paging passes false.
            if (allEmployees != null) {
                adapter?.submitList(allEmployees)
            } else {
                observeViewModel()
                viewModel?.loadSubordinateEmployees(true)
            }
        }
    }

    private fun setupSearch() {
        binding?.etSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                // Null text becomes an empty keyword, which restores the full list.
                val keyword = s?.toString()?.trim() ?: ""
                filterEmployees(keyword)
            }
        })
    }

    private fun setupButtons(dialog: BottomDialog) {
        binding?.let {
            binding?.ivClose?.setOnClickListener {
                // Cancel runs before dismiss, and only from the close icon.
                onCancel?.invoke()
                dialog.dismiss()
            }

            // 确定按钮（多选模式），800ms 内的重复点击被忽略
            binding?.btnConfirm?.let { btnConfirm ->
                btnConfirm.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    // Debounce: clicks at 1000 and 1500 ms leave a 500 ms gap, which is not above
                    // 800, so the second is ignored; Checkable buttons skip this check.
                    if (currentTimeMillis - btnConfirm.lastClickTime > 800L || btnConfirm is Checkable) {
                        btnConfirm.lastClickTime = currentTimeMillis
                        // Falls back to an empty list if the adapter was never created.
                        val selected = adapter?.getSelectedEmployees() ?: emptyList()
                        onConfirm?.invoke(selected)
                        dialog.dismiss()
                    }
                }
            }
        }
    }

    private fun observeViewModel() {
        // Observers are bound to the owner's lifecycle; without an owner nothing is observed.
        lifecycleOwner?.let { owner ->
            viewModel?.employeesList?.observe(owner) { employees ->
                onEmployeesChanged(employees)
            }
            viewModel?.isLoading?.observe(owner) { isLoading ->
                onLoadingChanged(isLoading)
            }
        }
    }

    private fun onEmployeesChanged(employees: List<EmployeeInfo>) {
        adapter?.submitList(employees)

        if (employees.isEmpty()) {
        }
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        loading = isLoading
    }

    private fun updateTitle() {
        binding?.let {
            if (isMultiSelect) {
                // Starts at zero here; updateSelectedCount rewrites it with the adapter's real
                // count right after in setupList.
                binding?.tvTitle?.text = "选择员工(0/$maxSelectCount)"
            } else {
                binding?.tvTitle?.text = "选择员工"
            }
        }
    }

    private fun updateSelectedCount() {
        if (!isMultiSelect) return

        binding?.let {
            val selectedCount = adapter?.getSelectedCount() ?: 0
            binding?.tvTitle?.text = "选择员工($selectedCount/$maxSelectCount)"
            binding?.tvSelectedCount?.text = "已选：${selectedCount}人"
            // The "selected" label is hidden when nothing is selected.
            binding?.tvSelectedCount?.visibility = if (selectedCount > 0) View.VISIBLE else View.GONE
        }
    }

    private fun filterEmployees(keyword: String) {
        if (allEmployees != null) {
            // An empty keyword restores everything; otherwise matching is case-insensitive on
            // nickname or username, and a null name never matches.
            val filtered = if (keyword.isEmpty()) {
                allEmployees
            } else {
                allEmployees?.filter { employee ->
                    employee.nickname?.contains(keyword, ignoreCase = true) == true ||
                            employee.username?.contains(keyword, ignoreCase = true) == true
                }
            }
            adapter?.submitList(filtered)
        } else {
            // Cleared so a later scroll can page the new results; the isLoading observer sets it
            // again once the view model reports.
            loading = false
            if (keyword.isEmpty()) {
                viewModel?.loadSubordinateEmployees(true)
            } else {
                viewModel?.searchEmployees(keyword)
            }
        }
    }

    private fun onEmployeeClick(adapter: EmployeeMultipleAdapter, dialog: BottomDialog, employee: EmployeeInfo, selected: Boolean) {
        if (isMultiSelect) {
            // Rolls back an over-limit pick: with max 10 and the adapter reporting 11, the
            // just-ticked employee is removed, the list is written back and a toast shown; the
            // return skips the count update.
            if (selected && adapter.getSelectedCount() > maxSelectCount) {
                val newSelected = adapter.getSelectedEmployees().toMutableList()
                newSelected.remove(employee)
                adapter.setSelectedEmployees(newSelected)
                showMaxCountToast()
                return
            }

            updateSelectedCount()
        } else {
            // Deselecting does nothing in single mode; selecting confirms with a one-item list and
            // closes.
            if (selected) {
                onConfirm?.invoke(listOf(employee))
                dialog.dismiss()
            }
        }
    }

    private fun loadMoreEmployees() {
        // Returns while a request is in flight, since onScrolled fires repeatedly near the end.
        if (loading) return

        if (allEmployees == null) {
            // The view model does not keep the keyword, so the search box's is passed again.
            viewModel?.loadSubordinateEmployees(false, search = binding?.etSearch?.text?.toString()?.trim()?.ifEmpty { null })
        }
    }

    private fun showMaxCountToast() {
        binding?.let {
            // Uses the bound root view's context, so no toast appears before binding exists.
            Toast.makeText(it.root.context, "最多只能选择${maxSelectCount}个员工", Toast.LENGTH_SHORT).show()
        }
    }
}
