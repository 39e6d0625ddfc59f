/*
 * Shows each rule tag string of a merchant as one item. CommissionMerchantAdapter creates it and
 * feeds it through submitList.
 */
package com.rallalor.crm.user.module.commission.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.rallalor.base.ui.adapter.BaseViewHolder
import com.rallalor.crm.user.databinding.ItemCommissionMerchantTagBinding

class CommissionMerchantTagAdapter :
    BaseQuickAdapter<String, BaseViewHolder<ItemCommissionMerchantTagBinding>>() {
    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): BaseViewHolder<ItemCommissionMerchantTagBinding> {
        return BaseViewHolder(
            ItemCommissionMerchantTagBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemCommissionMerchantTagBinding>, position: Int, item: String?
    ) {
        // A null entry shows "--".
        holder.vb.tvLineLeaderRate.text = item ?: "--"
    }
}
