/*
 * Lists merchants with their totals and a nested horizontal list of rule tags. Each bind fills the
 * text fields and sends taps on the row and on any tag to the same merchant click listener. Once
 * the tag list's adapter exists, later binds reuse it. The listener is read when a tap happens, so
 * it can be set after rows are bound.
 */
package com.rallalor.crm.user.module.commission.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.rallalor.base.extension.singleClick
import com.rallalor.base.extension.visible
import com.rallalor.base.extension.gone
import com.rallalor.base.ui.adapter.BaseViewHolder
import com.rallalor.crm.user.databinding.ItemCommissionMerchantBinding
import com.rallalor.crm.user.module.commission.model.CommissionMerchant

class CommissionMerchantAdapter :
    BaseQuickAdapter<CommissionMerchant, BaseViewHolder<ItemCommissionMerchantBinding>>() {
    private var merchantClickListener: ((CommissionMerchant) -> Unit)? = null

    fun setOnMerchantClickListener(listener: (CommissionMerchant) -> Unit) {
        merchantClickListener = listener
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): BaseViewHolder<ItemCommissionMerchantBinding> {
        return BaseViewHolder(
            ItemCommissionMerchantBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemCommissionMerchantBinding>, position: Int, item: CommissionMerchant?
    ) {
        val viewBinding = holder.vb
        item?.run {
            viewBinding.apply {
                tvMerchantName.text = shopName
                tvAmount.text = performanceSum.toString()
                // The order count, followed by the unit character.
                tvCommissionCount.text = "${orderCount}单"

                holder.vb.root.singleClick {
                    merchantClickListener?.invoke(item)
                }

                // The layout manager and tag adapter are created together the first time a holder
                // is bound. Later binds of the recycled holder reuse that adapter and only submit
                // the new tags, so the cast in the else branch relies on no other adapter ever
                // being set on recyclerTags.
                if (recyclerTags.adapter == null) {
                    recyclerTags.layoutManager = LinearLayoutManager(viewBinding.root.context).apply {
                        orientation = LinearLayoutManager.HORIZONTAL
                    }
                    recyclerTags.adapter =
                        CommissionMerchantTagAdapter().also {
                            it.setOnItemClickListener { _, _, _ ->
                                merchantClickListener?.invoke(item)
                            }
                            it.submitList(ruleItems ?: emptyList())
                        }
                } else {
                    (recyclerTags.adapter as CommissionMerchantTagAdapter)
                        .apply {
                            submitList(ruleItems ?: emptyList())
                        }.run {
                            // Reset on every bind because the earlier lambda captured the previous
                            // merchant item.
                            setOnItemClickListener { _, _, _ ->
                                merchantClickListener?.invoke(item)
                            }
                        }
                }

                // Null and empty ruleItems both hide the tag area.
                if (ruleItems.isNullOrEmpty()) {
                    tagsLayout.gone()
                } else {
                    tagsLayout.visible()
                }
            }
        }
    }
}
