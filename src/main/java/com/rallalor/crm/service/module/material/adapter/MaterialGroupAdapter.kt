/*
 * Shows material group tabs and styles the tab at selectedPosition as selected: medium text,
 * accent color and a visible underline view. Other tabs get regular gray text with no underline. A
 * label gets its count in parentheses unless the count is zero. Clicks are only reported through
 * onGroupClick and the adapter never moves the selection itself, so the caller sets
 * selectedPosition to move the highlight. updateTotalCount writes a new total into the selected
 * group and redraws that one tab.
 */
package com.rallalor.crm.service.module.material.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.BaseQuickAdapter
import com.rallalor.base.extension.gone
import com.rallalor.base.extension.visible
import com.rallalor.base.ui.adapter.BaseViewHolder
import com.rallalor.crm.resource.R
import com.rallalor.crm.service.databinding.ItemMaterialGroupTabBinding
import com.rallalor.crm.service.module.material.model.MaterialGroupModel

/**
 * 素材分组标签
 *
 */
class MaterialGroupAdapter : BaseQuickAdapter<MaterialGroupModel, BaseViewHolder<ItemMaterialGroupTabBinding>>() {

    /** 选中的下标 */
    var selectedPosition = 0
        set(value) {
            // Setting the same value again skips the refresh. Any real change rebinds every tab
            // because both the old and the new tab need restyling.
            if (value != field) {
                field = value
                notifyDataSetChanged()
            }
        }

    /** 选择事件 */
    var onGroupClick: ((MaterialGroupModel, Int) -> Unit)? = null

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemMaterialGroupTabBinding> =
        BaseViewHolder(ItemMaterialGroupTabBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemMaterialGroupTabBinding>,
        position: Int,
        model: MaterialGroupModel?
    ) {
        if (model == null) return
        with(holder.vb) {
            // A group named "Default" with count 12 shows "Default(12)", and with count 0 it shows
            // just "Default".
            val groupName = if (model.count == 0L) model.groupName else "${model.groupName}(${model.count})"
            tvGroupTab.text = groupName

            // 标签的选中状态
            if (position == selectedPosition) {
                // The text appearance is set before the color so that the explicit color wins over
                // any color in the style.
                tvGroupTab.setTextAppearance(R.style.Text_Medium_500_15)
                tvGroupTab.setTextColor(ContextCompat.getColor(context, R.color.color_002bc7))
                viewLine.visible()
            } else {
                tvGroupTab.setTextAppearance(R.style.Text_Regular_400_15)
                tvGroupTab.setTextColor(ContextCompat.getColor(context, R.color.text_666666))
                viewLine.gone()
            }

            // 需要绑定的事件
            root.setOnClickListener {
                handleGroupClick(this@MaterialGroupAdapter, model, position, it)
            }
        }

    }

    /**
     * 处理点击事件
     */
    private fun handleGroupClick(adapter: MaterialGroupAdapter, model: MaterialGroupModel, position: Int, view: View) {
        // The position is the one captured when the row was bound.
        adapter.onGroupClick?.invoke(model, position)
    }


    fun updateTotalCount(total: Long) {
        // The tab is redrawn only when the count really changes. The target is always the selected
        // group, so selectedPosition must index an existing item.
        if (items[selectedPosition].count != total) {
            items[selectedPosition].count = total
            notifyItemChanged(selectedPosition)
        }
    }
}
