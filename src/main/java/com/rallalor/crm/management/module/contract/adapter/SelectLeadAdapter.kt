/*
 * Lists ClientInfo leads with a radio control marking the one lead held in selectedLead. Taps on
 * the row or the control only call onLeadClick. The caller decides the selection and pushes it
 * back through updateSelectedLead, which rebinds every row.
 */
package com.rallalor.crm.management.module.contract.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.rallalor.base.ui.adapter.BaseViewHolder
import com.rallalor.crm.management.databinding.ItemSelectLeadBinding
import com.rallalor.crm.management.module.client.model.ClientInfo

/**
 * Adapter for selectable leads using BaseQuickAdapter
 */
class SelectLeadAdapter(
    private val onLeadClick: (ClientInfo) -> Unit
) : BaseQuickAdapter<ClientInfo, BaseViewHolder<ItemSelectLeadBinding>>() {

    /**
     * Matched against rows by id, so a different ClientInfo instance with the same id still counts
     * as selected.
     */
    private var selectedLead: ClientInfo? = null

    /**
     * Update selected lead and refresh all items
     */
    fun updateSelectedLead(lead: ClientInfo?) {
        selectedLead = lead
        // Rebinding every row is needed because the previously checked row is not tracked by
        // position.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ItemSelectLeadBinding>, position: Int, item: ClientInfo?) {
        val binding = holder.vb
        item ?: return

        with(binding) {
            // Lead name
            tvLeadName.text = item.name ?: "未知客户"

            // Credit code
            tvCreditCode.text = "信用代码：${item.creditIdentifier ?: "暂无"}"

            // Radio button state - compare by ID only
            val isSelected = selectedLead?.id == item.id
            // Set on every bind, so a recycled row always reflects the current selectedLead and
            // never a previous item's state.
            rbSelect.setChecked(isSelected)

            // Click handlers
            root.setOnClickListener {
                onLeadClick(item)
            }

            // Setting a listener makes the control clickable, so it consumes its own taps; it
            // therefore needs its own listener to reach onLeadClick as well.
            rbSelect.setOnClickListener {
                onLeadClick(item)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder<ItemSelectLeadBinding> {
        // The view is inflated from parent.context rather than the supplied context, without
        // attaching it to the parent.
        val binding = ItemSelectLeadBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewHolder(binding)
    }
}
