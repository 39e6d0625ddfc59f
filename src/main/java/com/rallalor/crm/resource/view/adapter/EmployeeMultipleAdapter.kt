/*
 * Shows employees in a RecyclerView with a checkbox icon per row and keeps the picked ones in a
 * set of employee ids. Row clicks call toggleSelection, which changes selectedIds, notifies the
 * listener and redraws only the rows whose state changed. onBindViewHolder turns membership in
 * that set into the checkbox icon, or into row colors in single-select mode. The getters and
 * setters below work on the same set, so the selection follows ids across list updates rather than
 * positions.
 */
package com.rallalor.crm.resource.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rallalor.crm.resource.R
import com.rallalor.crm.resource.databinding.ItemEmployeeMultipleBinding
import com.rallalor.crm.resource.model.EmployeeInfo

/**
 * 基于 BRVAH 4.0 的员工列表适配器
 *
 * @property multiSelect 是否多选模式，默认为多选
 */
class EmployeeMultipleAdapter(
    private val multiSelect: Boolean = true
) : BaseQuickAdapter<EmployeeInfo, EmployeeMultipleAdapter.ViewHolder>() {

    // 已选中的员工ID集合
    private val selectedIds = mutableSetOf<Any?>()
    private var selectListener: ((EmployeeInfo, Boolean) -> Unit)? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: EmployeeInfo?) {
        // A null item leaves the recycled row untouched, showing its previous content.
        item?.let { employee ->
            // 使用 ViewBinding 设置数据
            val binding = holder.binding
            
            // 显示姓名和用户名
            binding.tvEmployeeName.text = "${employee.nickname}   ${employee.username}"
            
            // 根据启用状态显示不同样式
            binding.tvDisabledTag.visibility = if (employee.status == 1) View.VISIBLE else View.GONE
            
            // 设置复选框状态
            val isSelected = selectedIds.contains(employee.id)
            // The icon is updated in both modes, but the checkbox is hidden in single-select mode,
            // so there the selection shows only through the colors below.
            updateCheckbox(binding.cbSelect, isSelected)
            
            // 根据多选模式显示/隐藏复选框
            binding.cbSelect.visibility = if (multiSelect) View.VISIBLE else View.GONE
            
            // 单选模式下已选中的背景色
            if (isSelected && !multiSelect) {
                // Single-select rows show selection through a tinted background and name color.
                binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f0f8ff))
                binding.tvEmployeeName.setTextColor(ContextCompat.getColor(context, R.color.color_4285f4))
            } else {
                // The else branch resets the background and text color explicitly, because a
                // recycled view would otherwise keep the highlight of the row it last showed.
                binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                binding.tvEmployeeName.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            }

            // 设置 item 点击监听器
            binding.root.setOnClickListener {
                // Rebinding replaces the handler, so it always refers to the employee now in this
                // row.
                toggleSelection(employee)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemEmployeeMultipleBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemEmployeeMultipleBinding) : QuickViewHolder(binding.root)

    /**
     * 切换选中状态
     */
    private fun toggleSelection(employee: EmployeeInfo) {
        if (multiSelect) {
            // 多选模式
            val isSelected = selectedIds.contains(employee.id)
            if (isSelected) {
                // In multi-select mode, a second click on the same row removes it, and the
                // listener gets false.
                selectedIds.remove(employee.id)
            } else {
                selectedIds.add(employee.id)
            }
            // 触发监听器
            selectListener?.invoke(employee, !isSelected)
            // 局部刷新该项
            val position = items.indexOfFirst { it.id == employee.id }
            // Only the first row with a matching id is refreshed; -1 means the employee has left
            // items.
            if (position != -1) {
                notifyItemChanged(position)
            }
        } else {
            // 单选模式
            val previousIds = selectedIds.toSet()
            // previousIds is a copy taken before clearing, so the previously selected row can
            // still be located and redrawn.
            selectedIds.clear()
            selectedIds.add(employee.id)
            // 触发监听器
            selectListener?.invoke(employee, true)
            // 刷新原选中项和新选中项
            items.forEachIndexed { index, info ->
                if (previousIds.contains(info.id) || info.id == employee.id) {
                    // For example, if A was selected and B is clicked, both rows are redrawn. If A
                    // is clicked again, only A is redrawn, and the listener still reports true.
                    notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * 设置选中状态监听器
     */
    fun setOnEmployeeSelectListener(listener: (EmployeeInfo, Boolean) -> Unit) {
        this.selectListener = listener
    }

    /**
     * 获取已选择的员工列表
     */
    fun getSelectedEmployees(): List<EmployeeInfo> {
        // The result follows the order of items, not the order of selection, and leaves out ids
        // that are not currently loaded.
        return items.filter { employee ->
            selectedIds.contains(employee.id)
        }
    }

    /**
     * 清空选择
     */
    fun clearSelection() {
        // No listener call is made here, so the listener hears only about click-driven changes.
        val previousIds = selectedIds.toSet()
        selectedIds.clear()
        items.forEachIndexed { index, info ->
            if (previousIds.contains(info.id)) {
                notifyItemChanged(index)
            }
        }
    }

    /**
     * 获取选择数量
     */
    fun getSelectedCount(): Int {
        // The count is taken from the id set, so it can exceed the size of getSelectedEmployees
        // when selected ids are not in items.
        return selectedIds.size
    }

    /**
     * 手动设置已选中的员工列表
     */
    fun setSelectedEmployees(employees: List<EmployeeInfo>) {
        val previousIds = selectedIds.toSet()
        selectedIds.clear()
        // Duplicate ids among the given employees collapse into one entry.
        selectedIds.addAll(employees.map { it.id })
        items.forEachIndexed { index, info ->
            if (previousIds.contains(info.id) || selectedIds.contains(info.id)) {
                // Rows are redrawn if they were selected before or are selected now, which covers
                // both deselected and newly selected rows.
                notifyItemChanged(index)
            }
        }
    }

    /**
     * 更新复选框状态
     */
    private fun updateCheckbox(checkboxView: AppCompatImageView, isSelected: Boolean) {
        // Swaps between the selected and unselected icon drawables.
        if (isSelected) {
            checkboxView.setImageResource(R.drawable.svg_icon_selected)
        } else {
            checkboxView.setImageResource(R.drawable.svg_icon_selected_n)
        }
    }
}
