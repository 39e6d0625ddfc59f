/*
 * Lists tags with a check mark and lets the user select at most two of them. The selection is kept
 * in each MerchantTagModel's isSelected flag. A root click goes to handleTagClick, which either
 * flips the flag in place and refreshes only that row, or calls onOverLimitListener when two tags
 * are already chosen. Because the state lives in the items, the current selection can be read back
 * from the adapter's items list.
 */
package com.rallalor.crm.service.module.merchantdetail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.rallalor.base.ui.adapter.BaseViewHolder
import com.rallalor.crm.service.databinding.ItemMerchantSetTagBinding
import com.rallalor.crm.service.module.merchantdetail.model.MerchantTagModel

/**
 * 设置标签列表适配器
 */
class MerchantSetTagAdapter() : BaseQuickAdapter<MerchantTagModel, BaseViewHolder<ItemMerchantSetTagBinding>>() {

    /**
     * 当选中数量超过限制时的回调
     */
    var onOverLimitListener: (() -> Unit)? = null

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemMerchantSetTagBinding>,
        position: Int,
        item: MerchantTagModel?
    ) {
        item ?: return
        holder.vb.apply {
            // 标签名称
            tvName.setText(item.tagName)
            // 回显选中状态 - 使用 isSelected 属性控制 selector
            imageCheck.setSelected(item.isSelected)
            // 点击事件
            root.setOnClickListener {
                // The adapter itself is passed so that the companion handler can count selections
                // across all items and refresh a row.
                handleTagClick(item, this@MerchantSetTagAdapter, position, it)
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemMerchantSetTagBinding> {
        return BaseViewHolder(
            ItemMerchantSetTagBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    companion object {
        /**
         * 处理标签点击逻辑
         * 如果已选中 -> 取消选中
         * 如果未选中 -> 检查数量是否小于2 -> 选中，否则触发超限回调
         */
        fun handleTagClick(
            item: MerchantTagModel,
            adapter: MerchantSetTagAdapter,
            position: Int,
            view: View
        ) {
            if (item.isSelected) {
                // 已选中，取消选中
                item.isSelected = false
                // Only this row is refreshed, so its selector redraws from the updated flag.
                adapter.notifyItemChanged(position)
            } else {
                // 未选中，检查当前已选数量
                val selectedCount = adapter.items.count { it.isSelected }
                if (selectedCount < 2) {
                    // 数量小于2，可以添加
                    item.isSelected = true
                    adapter.notifyItemChanged(position)
                } else {
                    // 已经选了2个，触发超限回调
                    adapter.onOverLimitListener?.invoke()
                }
            }
        }
    }
}
