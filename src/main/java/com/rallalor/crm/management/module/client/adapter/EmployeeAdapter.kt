/*
 * Lists EmployeeInfo rows with either toggle-style multi-selection or one-at-a-time selection,
 * keyed by employee id. A row tap goes through selectEmployee, which updates the id set, calls the
 * listener set through setOnEmployeeSelectListener and redraws only the rows whose state changed.
 * clearSelection and setSelectedEmployees change the set without calling that listener. Binding
 * reads the set to draw the checkbox and, in single mode, the highlight.
 */
package com.rallalor.crm.management.module.client.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rallalor.crm.management.databinding.ItemEmployeeBinding
import com.rallalor.crm.resource.R
import com.rallalor.crm.resource.model.EmployeeInfo

class EmployeeAdapter(
    private val isMultiSelect: Boolean = true
) : BaseQuickAdapter<EmployeeInfo, EmployeeAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemEmployeeBinding) : QuickViewHolder(binding.root)

    /**
     * Holds ids, not items. As a result, getSelectedCount also counts ids whose employees are no
     * longer in items, while getSelectedEmployees returns only the employees still present.
     */
    private val selectedIds = mutableSetOf<Long>()  // 存储选中的员工 ID

    // 获取选中的员工列表
    fun getSelectedEmployees(): List<EmployeeInfo> {
        return items.filter { it.id in selectedIds }
    }

    // 清空选择
    fun clearSelection() {
        // Copies the ids before clearing them so the rows that were selected can still be found
        // and redrawn.
        val oldIds = selectedIds.toSet()
        selectedIds.clear()
        // 通知选中状态改变的项更新UI
        items.forEachIndexed { index, employee ->
            if (oldIds.contains(employee.id)) {
                notifyItemChanged(index)
            }
        }
    }

    // 获取选中数量
    fun getSelectedCount(): Int = selectedIds.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: EmployeeInfo?) {
        if (item == null) return
        holder.binding.run {
            // 设置员工名称
            tvEmployeeName.text = "${item.nickname}   ${item.username}"

            // 设置禁用标签的可见性
            tvDisabledTag.visibility = if (item.status == 1) View.VISIBLE else View.GONE

            // 设置复选框选中状态的更新
            val isSelected = selectedIds.contains(item.id)
            updateCheckbox(cbSelect, isSelected)

            // 更新单选模式的相关样式
            if (isSelected && !isMultiSelect) {
                root.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f0f8ff))
                tvEmployeeName.setTextColor(ContextCompat.getColor(context, R.color.color_4285f4))
            } else {
                root.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                tvEmployeeName.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            }

            // 设置整行点击事件
            root.setOnClickListener {
                selectEmployee(item)  // 点击整行时调用 selectEmployee
            }
            // 根据 isMultiSelect 控制复选框的显示
            cbSelect.visibility = if (isMultiSelect) View.VISIBLE else View.GONE
        }
    }

    // 更新选中状态和图标
    private fun updateCheckbox(checkboxView: AppCompatImageView, isSelected: Boolean) {
        // 根据选中状态设置图标
        if (isSelected) {
            checkboxView.setImageResource(R.drawable.svg_icon_selected)
        } else {
            checkboxView.setImageResource(R.drawable.svg_icon_selected_n)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemEmployeeBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        ))
    }

    // 处理员工的点击选择
    private fun selectEmployee(item: EmployeeInfo) {
        if (isMultiSelect) {
            // 多选模式:切换选中状态
            val wasSelected = selectedIds.contains(item.id)
            // Example: with ids {3}, tapping 5 gives {3,5} and the listener gets 5's item with
            // true. Tapping 3 then gives {5} with false. Only the tapped row is redrawn, found by
            // its id in items.
            if (wasSelected) {
                selectedIds -= item.id
            } else {
                selectedIds += item.id
            }
            // 回调选择变化
            selectListener?.invoke(item, !wasSelected)

            items.indexOfFirst { it.id == item.id }
                .takeIf { it != -1 }
                ?.let { notifyItemChanged(it) }
        } else {
            // 单选模式:保存之前选中的ID，并清空选中状态
            val oldSelectedIds = selectedIds.toSet()
            // Tapping the employee who is already selected keeps them selected and still calls the
            // listener with true. Example: with {3}, tapping 5 gives {5} and redraws rows 3 and 5.
            selectedIds.clear()  // 清空所有选中项

            // 设置新的选中项
            selectedIds += item.id

            // 回调选择变化
            selectListener?.invoke(item, true)

            // 只更新发生变化的项
            items.forEachIndexed { index, employee ->
                if (oldSelectedIds.contains(employee.id) || employee.id == item.id) {
                    notifyItemChanged(index)
                }
            }
        }
    }

    // 选择回调
    private var selectListener: ((EmployeeInfo, Boolean) -> Unit)? = null

    // 设置选择监听器
    fun setOnEmployeeSelectListener(listener: (EmployeeInfo, Boolean) -> Unit) {
        selectListener = listener
    }

    // 设置已选中的员工
    fun setSelectedEmployees(employees: List<EmployeeInfo>) {
        val oldIds = selectedIds.toSet()
        selectedIds.clear()
        // Replaces the whole selection and redraws every row that was selected or now is.
        // Duplicate ids collapse in the set.
        selectedIds.addAll(employees.map { it.id })
        // 通知相关项更新
        items.forEachIndexed { index, employee ->
            if (oldIds.contains(employee.id) || selectedIds.contains(employee.id)) {
                notifyItemChanged(index)
            }
        }
    }
}
