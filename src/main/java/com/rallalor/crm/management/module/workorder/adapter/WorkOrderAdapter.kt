/*
 * Shows work orders as list rows, each with its title, creation time, type label, urgency icon and
 * status label. Type, urgency and status come from the item's own getters, and the adapter only
 * maps them to text or an image. Creation time falls back to "--" when it is missing. Tapping a
 * row passes that row's order to the callback given to the constructor.
 */
package com.rallalor.crm.management.module.workorder.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.rallalor.base.extension.singleClick
import com.rallalor.base.ui.adapter.BaseViewHolder
import com.rallalor.crm.management.databinding.ItemWorkOrderBinding
import com.rallalor.crm.management.module.workorder.model.WorkOrderInfo
import com.rallalor.crm.resource.R

/**
 * 工单列表适配器
 */
class WorkOrderAdapter(
    private val onItemClick: (WorkOrderInfo) -> Unit
) : BaseQuickAdapter<WorkOrderInfo, BaseViewHolder<ItemWorkOrderBinding>>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemWorkOrderBinding> {
        val binding = ItemWorkOrderBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemWorkOrderBinding>,
        position: Int,
        item: WorkOrderInfo?
    ) {
        // Null items bind nothing.
        item ?: return
        val binding = holder.vb

        // 设置标题
        binding.tvTitle.text = item.title

        // 设置创建时间
        binding.tvCreateTime.text = item.createTime ?: "--"

        // 设置工单类型
        binding.tvType.text = item.getWorkOrderType().displayName

        // 设置紧急程度图标
        when (item.getUrgencyLevel().code) {
            // Urgency codes 0, 1 and 2 pick the general, important and emergency icons; any other
            // code sets no image here.
            0 -> binding.imageUrgency.setImageResource(R.mipmap.icon_general)
            1 -> binding.imageUrgency.setImageResource(R.mipmap.icon_important)
            2 -> binding.imageUrgency.setImageResource(R.mipmap.icon_emergency)
        }

        // 设置状态
        val status = item.getWorkOrderStatus()
        binding.tvStatus.text = status.displayName

        // Hands the order bound at this moment to the constructor callback.
        binding.root.singleClick {
            onItemClick(item)
        }
    }
}
