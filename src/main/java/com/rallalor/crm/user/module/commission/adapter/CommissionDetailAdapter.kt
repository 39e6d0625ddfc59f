/*
 * Shows per-order commission rows. Items arrive as a whole list, and the DiffUtil callback decides
 * which rows changed. Each ViewHolder then fills its binding from one ShopOrderCommissionItem.
 */
package com.rallalor.crm.user.module.commission.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.crm.user.databinding.ItemCommissionDetailBinding
import com.rallalor.crm.user.module.commission.model.ShopOrderCommissionItem

class CommissionDetailAdapter :
    ListAdapter<ShopOrderCommissionItem, CommissionDetailAdapter.ViewHolder>(
        CommissionDetailDiffCallback()
    ) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemCommissionDetailBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class CommissionDetailDiffCallback : DiffUtil.ItemCallback<ShopOrderCommissionItem>() {
        override fun areItemsTheSame(
            oldItem: ShopOrderCommissionItem, newItem: ShopOrderCommissionItem
        ): Boolean {
            // Row identity is the order number alone, so two items whose orderNumber is null count
            // as the same row.
            return oldItem.orderNumber == newItem.orderNumber
        }

        override fun areContentsTheSame(
            oldItem: ShopOrderCommissionItem, newItem: ShopOrderCommissionItem
        ): Boolean {
            // Compares with the item's equals, so any differing field makes the row rebind.
            return oldItem == newItem
        }
    }

    inner class ViewHolder(private val binding: ItemCommissionDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each nullable amount gets the ¥ prefix, and a missing one shows "--". A null orderPrice
         * therefore reads "¥--", while plain text fields show "--" alone.
         */
        @SuppressLint("SetTextI18n")
        fun bind(item: ShopOrderCommissionItem) {
            binding.apply {
                tvOrderNumber.text = item.orderNumber ?: "--"
                tvOrderAmount.text = "¥${item.orderPrice ?: "--"}"
                tvOrderTime.text = item.orderTime ?: "--"

                tvBasePv.text = "¥${item.orderPv ?: "--"}"
                tvBaseCommission.text = "¥${item.performance ?: "--"}"

                tvPromotionPv.text = "¥${item.promotionAmount ?: "--"}"
                tvPromotionCommission.text = "¥${item.promotionPerformance ?: "--"}"

                // The total comes from promotionTotalStr() on the item, not from the fields bound
                // above.
                tvAllAmount.text = "¥${item.promotionTotalStr()}"
            }
        }
    }
}
