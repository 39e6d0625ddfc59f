/*
 * Shows each merchant detail action type as a tile with a title and an icon, and reports taps back
 * through the onItemClick lambda given at construction. Each bind sets the title, loads the icon
 * from the item's iconResId with Glide, and registers the root click handler again for the current
 * item.
 */
package com.rallalor.crm.service.module.merchantdetail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.rallalor.base.extension.singleClick
import com.rallalor.base.ui.adapter.BaseViewHolder
import com.rallalor.crm.service.databinding.ItemMerchantDetailActionBinding
import com.rallalor.crm.service.module.merchantdetail.model.MerchantDetailActionType

/**
 * 商户详情操作项适配器
 */
class MerchantDetailActionAdapter(
    private val onItemClick: (MerchantDetailActionType) -> Unit
) : BaseQuickAdapter<MerchantDetailActionType, BaseViewHolder<ItemMerchantDetailActionBinding>>() {

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemMerchantDetailActionBinding>,
        position: Int,
        item: MerchantDetailActionType?
    ) {
        // A null item returns early, leaving the holder's title, icon and click handler from its
        // last bind.
        item ?: return
        holder.vb.apply {
            // 设置标题
            tvActionTitle.setText(item.displayName)

            // 加载图标
            Glide.with(ivActionIcon.context).load(item.iconResId).into(ivActionIcon)

            // 设置点击事件（防重复点击）
            root.singleClick {
                // The lambda captures the item of this bind, so a reused holder reports the action
                // it was most recently bound to.
                onItemClick(item)
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemMerchantDetailActionBinding> {
        return BaseViewHolder(
            ItemMerchantDetailActionBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }
}
