/*
 * Renders customer log entries as a vertical timeline on a BaseQuickAdapter. onCreateViewHolder
 * inflates ItemLeadDynamicBinding, and onBindViewHolder skips null items, styles the timeline for
 * the row's position through bindTimeline, and then fills the time, extra text, subtype and
 * action.
 */
package com.rallalor.crm.management.module.leaddetail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.BaseQuickAdapter
import com.rallalor.base.ui.adapter.BaseViewHolder
import com.rallalor.crm.management.databinding.ItemLeadDynamicBinding
import com.rallalor.crm.management.module.leaddetail.model.CustomerLogItem
import com.rallalor.crm.resource.R

class CustomerLogAdapter : BaseQuickAdapter<CustomerLogItem, BaseViewHolder<ItemLeadDynamicBinding>>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder<ItemLeadDynamicBinding> {
        return BaseViewHolder(ItemLeadDynamicBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemLeadDynamicBinding>,
        position: Int,
        item: CustomerLogItem?
    ) {
        val binding = holder.vb
        // Returning here also skips bindTimeline, so a null item leaves the row's earlier styling
        // and texts unchanged.
        if (item == null) return

        bindTimeline(binding, position)

        binding.tvOperationTime.text = item.safeCreateTime
        // A null extra shows as an empty string.
        binding.tvOperatorNameAndId.text = item.extra ?: ""

        binding.tvRecordType.text = item.subType
        binding.tvOperationContent.text = item.safeAction
    }

    /**
     * Row 0 gets the circle icon and a color_002bc7 line, and every other row gets the grey
     * bordered drawable and a color_dddddd line. On the last row the line is made INVISIBLE rather
     * than GONE, so it still takes up its space; with 5 items only position 4 hides it.
     */
    fun bindTimeline(binding: ItemLeadDynamicBinding, position: Int) {
        if (position == 0) {
            binding.ivTimelineDot.setImageResource(R.drawable.svg_icon_circle)
            binding.viewTimelineLine.setBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.color_002bc7
                )
            )
        } else {
            binding.ivTimelineDot.setImageResource(R.drawable.shape_dddddd_border_radius_8)
            binding.viewTimelineLine.setBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.color_dddddd
                )
            )
        }

        if (position == itemCount - 1) {
            binding.viewTimelineLine.visibility = View.INVISIBLE
        } else {
            binding.viewTimelineLine.visibility = View.VISIBLE
        }
    }

}
