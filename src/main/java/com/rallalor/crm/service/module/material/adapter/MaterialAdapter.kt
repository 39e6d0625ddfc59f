/*
 * Binds each merchant to a row showing its display name and its material count, with one item
 * layout for every row.
 */
package com.rallalor.crm.service.module.material.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.rallalor.base.ui.adapter.BaseViewHolder
import com.rallalor.crm.service.databinding.ItemMaterialBinding
import com.rallalor.crm.service.module.merchant.model.MerchantModel

/**
 * 素材列表适配器
 */
class MaterialAdapter : BaseQuickAdapter<MerchantModel, BaseViewHolder<ItemMaterialBinding>>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemMaterialBinding> {
        return BaseViewHolder(
            ItemMaterialBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemMaterialBinding>,
        position: Int,
        item: MerchantModel?
    ) {
        // A null item leaves the row's previous content in place.
        item ?: return
        holder.vb.apply {
            tvCompanyName.text = item.safeName
            // A null count is shown as 0. For example, 5 becomes "5" followed by the fixed unit
            // text.
            tvMaterialCount.text = "${item.materialCount ?: 0}张素材"
        }
    }
}
