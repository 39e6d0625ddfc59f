/*
 * Renders material groups for a management screen, with rename and delete buttons per row or a
 * drag handle when sort mode is on. Callers assign the two click callbacks and toggle isSortMode,
 * which rebinds every row. Drag handling outside this class calls onItemMove, which reorders the
 * backing items and animates the move.
 */
package com.rallalor.crm.service.module.material.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.chad.library.adapter4.BaseQuickAdapter
import com.rallalor.base.ui.adapter.BaseViewHolder
import com.rallalor.crm.service.databinding.ItemGroupManageBinding
import com.rallalor.crm.service.module.material.model.MaterialGroupModel
import java.util.Collections

/**
 * 分组管理适配器
 */
class GroupManageAdapter :
    BaseQuickAdapter<MaterialGroupModel, BaseViewHolder<ItemGroupManageBinding>>() {

    /** 重命名点击回调 */
    var onRenameClick: ((MaterialGroupModel) -> Unit)? = null

    /** 删除点击回调 */
    var onDeleteClick: ((MaterialGroupModel) -> Unit)? = null

    /** 是否处于排序模式 */
    var isSortMode: Boolean = false
        set(value) {
            field = value
            // Every row's button visibility depends on the mode, so the whole list is rebound
            // instead of single items.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemGroupManageBinding> {
        return BaseViewHolder(
            ItemGroupManageBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemGroupManageBinding>,
        position: Int,
        item: MaterialGroupModel?
    ) {
        item ?: return
        holder.vb.apply {
            // A zero count shows only the name. For example, group "A" with count 3 shows "A(3)".
            tvGroupName.text = if (item.count == 0L) {
                item.groupName
            } else {
                "${item.groupName}(${item.count})"
            }
            if (isSortMode) {
                btnRename.isVisible = false
                btnDelete.isVisible = false
                imageSort.isVisible = true
            } else {
                btnRename.isVisible = true
                btnDelete.isVisible = true
                imageSort.isVisible = false
            }
            // Listeners are set again on each bind, so a recycled row always reports the item it
            // currently shows. An unset callback makes the tap do nothing.
            btnRename.setOnClickListener {
                onRenameClick?.invoke(item)
            }
            btnDelete.setOnClickListener {
                onDeleteClick?.invoke(item)
            }
        }
    }

    /**
     * Moves one item through adjacent swaps. For example, from 1 to 3 swaps (1,2) and then (2,3),
     * so the item lands at 3 and the old items at 2 and 3 shift to 1 and 2. Equal positions swap
     * nothing.
     */
    fun onItemMove(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(items, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(items, i, i - 1)
            }
        }
        // One move notification matches the net effect of the whole swap chain.
        notifyItemMoved(fromPosition, toPosition)
    }

}
