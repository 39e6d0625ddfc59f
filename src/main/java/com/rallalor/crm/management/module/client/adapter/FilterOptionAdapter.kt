/*
 * Keeps a list of FilterOption items and stores the selection on each item's own isSelected flag,
 * so every getter reads the selection straight back from items. Binding paints each row from that
 * flag and wires a click that flips it. The setters let the owning screen impose a selection from
 * outside, and they notify only the rows whose flag actually changed. Nothing forces a single
 * choice: a click toggles one row and leaves the others alone, so single-select behaviour depends
 * on the caller using setSelectedById.
 */
package com.rallalor.crm.management.module.client.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.BaseQuickAdapter
import com.rallalor.base.ui.adapter.BaseViewHolder
import com.rallalor.crm.management.databinding.ItemFilterOptionBinding
import com.rallalor.crm.management.module.client.dialog.ClientFilterDialog.FilterOption
import com.rallalor.crm.resource.R

/**
 * 筛选选项适配器
 */
class FilterOptionAdapter : BaseQuickAdapter<FilterOption, BaseViewHolder<ItemFilterOptionBinding>>() {

    /**
     * 更新选项样式
     */
    private fun updateOptionStyle(binding: ItemFilterOptionBinding, isSelected: Boolean, context: Context) {
        // Both branches set the text colour and the background, so a recycled view never keeps the
        // previous row's look.
        if (isSelected) {
            // 选中状态：蓝色文本，浅蓝背景
            binding.tvOption.setTextColor(ContextCompat.getColor(context, R.color.color_002bc7))
            binding.tvOption.setBackgroundResource(R.drawable.shape_e9edf9_border_radius_4)
        } else {
            // 未选中状态：默认文本，默认背景
            binding.tvOption.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            binding.tvOption.setBackgroundResource(R.drawable.shape_f5f5f5_radius_4)
        }
    }

    /**
     * 获取选中的选项ID列表
     */
    fun getSelectedIds(): List<String> {
        // Results follow list order, not the order of clicks, and the list is empty when nothing
        // is selected.
        return items.filter { it.isSelected }.map { it.id }
    }

    /**
     * 获取选中的选项名称列表
     */
    fun getSelectedNames(): List<String> {
        return items.filter { it.isSelected }.map { it.name }
    }

    /**
     * 获取选中的选项列表
     * @return 选中的选项列表
     */
    fun getSelectedOptions(): List<FilterOption> {
        return items.filter { it.isSelected }
    }

    /**
     * 获取第一个选中的选项
     * @return 第一个选中的选项，如果没有选中的选项则返回null
     */
    fun getFirstSelectedOption(): FilterOption? {
        // Returns the selected option that comes first in the list.
        return items.firstOrNull { it.isSelected }
    }

    /**
     * 根据ID设置选中状态
     */
    fun setSelectedById(id: String?) {
        // A null id leaves the selection untouched, but an id that matches nothing clears it. For
        // example, with a, b, c and b selected, setSelectedById("x") deselects b, while
        // setSelectedById(null) keeps b selected.
        if (id == null) return
        items.forEachIndexed { index, option ->
            val shouldSelect = option.id == id
            // Only rows whose flag flips are rebound, which avoids redrawing the whole list.
            if (option.isSelected != shouldSelect) {
                option.isSelected = shouldSelect
                notifyItemChanged(index)
            }
        }
    }

    /**
     * 根据ID列表设置多选选中状态
     */
    fun setSelectedByIds(ids: List<String>) {
        // An empty ids list deselects everything, and duplicate ids have no extra effect.
        items.forEachIndexed { index, option ->
            val shouldSelect = ids.contains(option.id)
            if (option.isSelected != shouldSelect) {
                option.isSelected = shouldSelect
                notifyItemChanged(index)
            }
        }
    }

    /**
     * 根据ID添加选中状态（用于多选模式）
     */
    fun addSelectedById(id: String) {
        // Selects every item that carries this id and leaves all other selections as they are.
        items.forEachIndexed { index, option ->
            if (option.id == id && !option.isSelected) {
                option.isSelected = true
                notifyItemChanged(index)
            }
        }
    }

    /**
     * 根据ID移除选中状态（用于多选模式）
     */
    fun removeSelectedById(id: String) {
        items.forEachIndexed { index, option ->
            if (option.id == id && option.isSelected) {
                option.isSelected = false
                notifyItemChanged(index)
            }
        }
    }

    /**
     * 重置所有选项的选中状态
     */
    fun clearAllSelections() {
        items.forEach { option ->
            option.isSelected = false
        }
        // This refreshes the whole list, since any row may have been selected before the reset.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemFilterOptionBinding>,
        position: Int,
        item: FilterOption?
    ) {
        item?.let { option ->
            val binding = holder.vb
            binding.tvOption.text = option.name

            // 更新选项样式
            updateOptionStyle(binding, option.isSelected, context)

            // The listener is set again on each bind, so it captures the current option object and
            // position.
            binding.root.setOnClickListener { onOptionClick(option, binding, position) }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemFilterOptionBinding> {
        val binding = ItemFilterOptionBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return BaseViewHolder(binding)
    }

    private fun onOptionClick(
        option: FilterOption,
        binding: ItemFilterOptionBinding,
        position: Int
    ) {
        // Flipping only this option lets clicks build up several selections.
        option.isSelected = !option.isSelected
        updateOptionStyle(binding, option.isSelected, context)
        // The rebind reapplies the style and the listener from the new flag.
        notifyItemChanged(position)
    }
}
