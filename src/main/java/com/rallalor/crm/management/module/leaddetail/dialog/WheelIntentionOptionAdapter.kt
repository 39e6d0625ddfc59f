/*
 * Shows a fixed list of intention options. The row at selectedIndex is drawn at full opacity and
 * scale 1.1, and every other row at 0.4 opacity and scale 0.9. The list is submitted once, at
 * construction. Changing the selection through updateSelectedIndex rebinds only the old and new
 * rows, so onBindViewHolder recomputes their style from selectedIndex.
 */
package com.rallalor.crm.management.module.leaddetail.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.rallalor.base.ui.adapter.BaseViewHolder
import com.rallalor.crm.management.databinding.ItemWheelIntentionOptionBinding

/**
 * 轮转样式的意向选项适配器
 *
 * 显示意向选项的列表，当前选中项放大显示
 */
class WheelIntentionOptionAdapter(
    private val options: List<IntentionOption>,
    private val currentIndex: Int = -1
) : BaseQuickAdapter<IntentionOption, BaseViewHolder<ItemWheelIntentionOptionBinding>>() {

    /** 当前选中项的索引 */
    var selectedIndex: Int = currentIndex
        /**
         * Callers can read the selection but can change it only through updateSelectedIndex; -1
         * means no row is selected.
         */
        private set

    init {
        submitList(options)
    }

    /**
     * 更新选中项
     */
    fun updateSelectedIndex(newIndex: Int) {
        val oldIndex = selectedIndex
        selectedIndex = newIndex
        // An index of -1, or one at or past itemCount, is not refreshed. For example, moving from
        // 2 to 5 in a four-item list refreshes only row 2, although selectedIndex still becomes 5.
        if (oldIndex != -1 && oldIndex < itemCount) {
            notifyItemChanged(oldIndex)
        }
        if (newIndex != -1 && newIndex < itemCount) {
            notifyItemChanged(newIndex)
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemWheelIntentionOptionBinding>,
        position: Int,
        item: IntentionOption?
    ) {
        val option = item ?: return
        val binding = holder.vb
        
        with(binding) {
            tvOptionLabel.text = option.label
            
            // 判断当前项是否被选中
            val isSelected = (position == selectedIndex)
            val isEmpty = option.label.isEmpty()
            
            // 应用样式
            applyItemStyle(binding, isSelected, option.enabled, isEmpty)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemWheelIntentionOptionBinding> {
        val binding = ItemWheelIntentionOptionBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(binding)
    }

    /**
     * 应用 Item 样式
     */
    private fun applyItemStyle(
        binding: ItemWheelIntentionOptionBinding,
        isSelected: Boolean,
        isEnabled: Boolean,
        isEmpty: Boolean
    ) {
        with(binding) {
            // 选中项正常显示，未选中项半透明
            tvOptionLabel.alpha = if (isSelected) 1.0f else 0.4f
            
            // 缩放（选中项放大）
            val scale = if (isSelected) 1.1f else 0.9f
            // The factor is applied to the whole row root on both axes, so the label scales with
            // its row and keeps its proportions.
            root.scaleX = scale
            root.scaleY = scale
        }
    }
}
