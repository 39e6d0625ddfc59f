/*
 * Binds each action entry to a row that shows its title and icon. Disabled rows are dimmed to half
 * opacity and ignore taps, while taps on enabled rows go to the callback given to the constructor.
 * Rows are inflated in onCreateViewHolder and filled in onBindViewHolder, and the adapter holds no
 * state beyond that callback.
 */
package com.rallalor.crm.management.module.leaddetail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.rallalor.base.extension.singleClick
import com.rallalor.base.ui.adapter.BaseViewHolder
import com.rallalor.crm.management.databinding.ItemLeadActionBinding
import com.rallalor.crm.management.module.leaddetail.model.LeadActionItem

/**
 * 线索操作列表适配器
 */
class LeadActionAdapter(
    private val onItemClick: (LeadActionItem) -> Unit
) : BaseQuickAdapter<LeadActionItem, BaseViewHolder<ItemLeadActionBinding>>() {

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemLeadActionBinding>,
        position: Int,
        item: LeadActionItem?
    ) {
        // A null item returns early, so the recycled row keeps whatever it showed from its
        // previous binding.
        val actionItem = item ?: return
        val binding = holder.vb

        with(binding) {
            tvActionTitle.text = actionItem.title
            Glide.with(ivActionIcon.context).load(actionItem.iconResId ?: 0).into(ivActionIcon)
            root.isEnabled = actionItem.isEnabled
            // 根据启用状态设置透明度
            tvActionTitle.alpha = if (actionItem.isEnabled) 1.0f else 0.5f
            ivActionIcon.alpha = if (actionItem.isEnabled) 1.0f else 0.5f

            // The listener is set again on every bind. Because it re-checks isEnabled, a disabled
            // row's tap never reaches onItemClick.
            root.singleClick {
                if (actionItem.isEnabled) {
                    onItemClick(actionItem)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemLeadActionBinding> {
        val binding = ItemLeadActionBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(binding)
    }
}
