/*
 * Binds ClientInfo rows for the public pool list, showing the company name, intention, the time
 * the client entered the pool and who released it. Each bind wires three callbacks: row tap, claim
 * and assign. It also decides from CrmUserManager.isLeader() whether the assign button is shown.
 */
package com.rallalor.crm.management.module.publicpool.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.rallalor.base.extension.dateTimeFormat
import com.rallalor.base.extension.gone
import com.rallalor.base.extension.singleClick
import com.rallalor.base.extension.visible
import com.rallalor.base.ui.adapter.BaseViewHolder
import com.rallalor.crm.management.databinding.ItemPublicPoolBinding
import com.rallalor.crm.management.module.client.model.ClientInfo
import com.rallalor.crm.resource.CrmUserManager

/**
 * 公海客户列表适配器。
 *
 * 展示字段：公司名称、掉公人、意向、掉公时间
 * 操作：认领、分配（仅主管可见）
 */
class PublicPoolAdapter(
    private val onItemClick: (ClientInfo) -> Unit,
    private val onClaimClick: (ClientInfo) -> Unit,
    private val onAssignClick: (ClientInfo) -> Unit,
) : BaseQuickAdapter<ClientInfo, BaseViewHolder<ItemPublicPoolBinding>>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<ItemPublicPoolBinding> =
        BaseViewHolder(ItemPublicPoolBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemPublicPoolBinding>,
        position: Int,
        item: ClientInfo?,
    ) {
        // A null item leaves the holder as it was, with no text or listeners updated.
        item ?: return
        val binding = holder.vb

        binding.tvCompanyName.text = item.name ?: "--"
        // Both branches set visibility, so a recycled holder never keeps the previous row's state.
        if (CrmUserManager.isLeader()) {
            binding.tvAllocation.visible()
        } else {
            binding.tvAllocation.gone()
        }
        binding.tvIntention.text = item.getIntentionText()
        // A null putPoolTime sets the text to null, clearing whatever an earlier row showed.
        binding.tvFollowUpTime.text = item.putPoolTime?.dateTimeFormat()
        binding.tvSignerInfo.text = "掉公人：${item.safeOriginSignerName}"
        binding.tvDistribute.text = "认领"

        // Listeners are reset on every bind and capture this item, so a recycled row reports the
        // client it currently shows.
        binding.root.singleClick {
            onItemClick.invoke(item)
        }

        binding.tvDistribute.singleClick {
            onClaimClick.invoke(item)
        }

        binding.tvAllocation.singleClick {
            onAssignClick.invoke(item)
        }
    }
}
