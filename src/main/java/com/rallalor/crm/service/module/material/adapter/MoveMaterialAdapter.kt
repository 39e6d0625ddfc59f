/*
 * Shows a single-choice list of groups that materials can be moved into. A tap selects a row and
 * redraws only the previous and the new row. selectedPosition is private and -1 means nothing is
 * chosen yet. Callers read the choice through selectedId, which is null until a row is picked.
 */
package com.rallalor.crm.service.module.material.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.rallalor.base.extension.gone
import com.rallalor.base.extension.singleClick
import com.rallalor.base.extension.visible
import com.rallalor.base.ui.adapter.BaseViewHolder
import com.rallalor.crm.resource.R
import com.rallalor.crm.service.databinding.ItemMoveMaterialBinding
import com.rallalor.crm.service.module.material.model.MaterialGroupModel

/**
 * 移动到某个分组 - Adapter
 *
 */
class MoveMaterialAdapter : BaseQuickAdapter<MaterialGroupModel, BaseViewHolder<ItemMoveMaterialBinding>>() {

    private var selectedPosition = -1

    /**
     * This is null when nothing is chosen or when getItem finds no item at that index.
     */
    val selectedId: Long? get() = if (selectedPosition != -1) getItem(selectedPosition)?.id else null

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemMoveMaterialBinding> =
        BaseViewHolder(ItemMoveMaterialBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemMoveMaterialBinding>,
        position: Int,
        model: MaterialGroupModel?
    ) {
        with(holder.vb) {
            // A null model leaves the name empty but still applies the selection styling.
            tvOptionName.text = model?.groupName
            if (position == selectedPosition) {
                tvOptionName.setTextColor(root.context.getColor(R.color.color_002bc7))
                ivSelected.visible()
            } else {
                tvOptionName.setTextColor(root.context.getColor(R.color.color_333333))
                ivSelected.gone()
            }

            // 防重复点击
            root.singleClick {
                updateSelection(position)
            }
        }
    }

    /**
     * 更新选中状态
     */
    fun updateSelection(position: Int) {
        // Passing -1 is ignored, so this cannot clear a selection. For example, moving from row 2
        // to row 5 rebinds row 5 and then row 2.
        if (position != -1) {
            val lastSelectedPosition = selectedPosition
            selectedPosition = position
            notifyItemChanged(position)
            if (lastSelectedPosition != -1) notifyItemChanged(lastSelectedPosition)
        }
    }

}
