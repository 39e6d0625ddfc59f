/*
 * Shows a list of clients with at most one row marked as selected, tracked by client id rather
 * than by position. The selection changes either from outside through setSelectedClientId or when
 * a row is tapped. Both paths store the id and redraw every row. A tap also passes the tapped
 * client to the listener set through setOnClientClickListener. While binding, a row shows the
 * check icon and the highlight text color only when its id equals the stored id.
 */
package com.rallalor.crm.management.module.workorder.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.rallalor.base.extension.singleClick
import com.rallalor.base.ui.adapter.BaseViewHolder
import com.rallalor.crm.management.databinding.ItemSelectClientBinding
import com.rallalor.crm.management.module.client.model.ClientInfo
import com.rallalor.crm.resource.R

/**
 * 客户选择适配器
 */
class SelectClientAdapter : BaseQuickAdapter<ClientInfo, BaseViewHolder<ItemSelectClientBinding>>() {

    /**
     * Null means no row is selected; because an id is kept instead of a position, the same client
     * stays selected after the list is reordered.
     */
    private var selectedClientId: Long? = null
    /**
     * Optional; taps still update the selection when no listener is set.
     */
    private var clientClickListener: ((ClientInfo) -> Unit)? = null

    fun setOnClientClickListener(listener: (ClientInfo) -> Unit) {
        this.clientClickListener = listener
    }

    fun setSelectedClientId(clientId: Long?) {
        this.selectedClientId = clientId
        // Redraws every row because the position of the previously selected row is not kept.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemSelectClientBinding> {
        val binding = ItemSelectClientBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemSelectClientBinding>,
        position: Int,
        item: ClientInfo?
    ) {
        item ?: return
        val binding = holder.vb

        binding.tvClientName.text = item.safeName

        // 检查当前项是否被选中
        val isSelected = item.id == selectedClientId
        binding.ivCheck.visibility = if (isSelected) View.VISIBLE else View.GONE

        // 设置选中状态样式
        if (isSelected) {
            // Both branches set a color so a recycled row never keeps the previous row's
            // highlight.
            binding.tvClientName.setTextColor(context.getColor(R.color.color_002bc7))
        } else {
            binding.tvClientName.setTextColor(context.getColor(R.color.color_333333))
        }

        // The selection is stored and the list redrawn before the listener runs.
        binding.root.singleClick {
            selectedClientId = item.id
            notifyDataSetChanged()
            clientClickListener?.invoke(item)
        }
    }
}
