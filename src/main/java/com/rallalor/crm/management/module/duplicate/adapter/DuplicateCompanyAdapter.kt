/*
 * Shows customer search results as a RecyclerView list of company cards, each with a name, a
 * masked credit code and optional status and channel tags. Callers pass lists through
 * ListAdapter's submitList, and DiffCallback decides which rows to rebind. onCreateViewHolder
 * inflates one card binding per holder, and onBindViewHolder hands the item at that position to
 * ViewHolder.bind. Every holder shares the single listener stored by setOnItemClickListener and
 * reads it at tap time, so a listener set after holders exist still receives taps.
 */
package com.rallalor.crm.management.module.duplicate.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.base.extension.gone
import com.rallalor.base.extension.visible
import com.rallalor.crm.management.databinding.ItemDuplicateCompanyBinding
import com.rallalor.crm.management.module.duplicate.model.CustomerSearchItem
import com.rallalor.crm.resource.R

class DuplicateCompanyAdapter(
    private val searchKeyword: String = ""
) : ListAdapter<CustomerSearchItem, DuplicateCompanyAdapter.ViewHolder>(DiffCallback()) {

    /**
     * Stays null until setOnItemClickListener is called, and taps before then do nothing.
     */
    private var onItemClickListener: ((CustomerSearchItem) -> Unit)? = null

    fun setOnItemClickListener(listener: (CustomerSearchItem) -> Unit) {
        onItemClickListener = listener
    }

    /**
     * 重新绑定所有 ViewHolder（keyword 当前未被使用）
     */
    fun updateSearchKeyword(keyword: String) {
        // 使用 notifyDataSetChanged 重新绑定所有项
        notifyDataSetChanged()
    }

    /**
     * Rows count as the same item when their ids match. Contents are compared with data-class
     * equality over every field, so a change in any field, such as status, rebinds that row.
     */
    class DiffCallback : DiffUtil.ItemCallback<CustomerSearchItem>() {
        override fun areItemsTheSame(oldItem: CustomerSearchItem, newItem: CustomerSearchItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: CustomerSearchItem, newItem: CustomerSearchItem): Boolean {
            return oldItem == newItem
        }
    }

    inner class ViewHolder(
        val binding: ItemDuplicateCompanyBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // NO_POSITION occurs while the holder is detached or its item is being removed, so
                // getItem is skipped rather than looked up at an invalid index.
                val position = bindingAdapterPosition
                if (position != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
                    onItemClickListener?.invoke(getItem(position))
                }
            }
        }

        fun bind(company: CustomerSearchItem) {
            binding.tvCompanyName.text = company.name
            
            // 信用代码
            if (!company.creditIdentifier.isNullOrEmpty()) {
                binding.tvCreditCode.text = "信用代码：${company.getSafeCreditIdentifier()}"
            } else {
                binding.tvCreditCode.text = "信用代码：暂无"
            }
            
            // 状态
            val statusText = company.getStatusText()
            // Unmapped or null status codes give null and hide the tag. Visibility is set on every
            // bind because recycled holders keep the state of the item they showed before.
            if (statusText != null) {
                binding.tvStatusTag.visible()
                binding.tvStatusTag.text = statusText
            } else {
                binding.tvStatusTag.gone()
            }
            
            // 渠道
            val channelText = company.getChannelText()
            if (channelText != null) {
                binding.tvChannelTag.visible()
                binding.tvChannelTag.text = channelText
                // 根据渠道设置不同的背景色和字体色
                when (company.channel) {
                    1 -> {  // 异业联盟 - #1cb977/10 和 #1cb977
                        binding.tvChannelTag.setTextColor(binding.root.context.getColor(R.color.color_1cb977))
                        binding.tvChannelTag.setBackgroundResource(R.drawable.shape_1a1cb977_radius_2)
                    }
                    5 -> {  // 慧选集 - #d71616/10 和 #d71616
                        binding.tvChannelTag.setTextColor(binding.root.context.getColor(R.color.color_d71616))
                        binding.tvChannelTag.setBackgroundResource(R.drawable.shape_1ad71616_radius_2)
                    }
                    else -> {  // 其他渠道 - #002bc7/10 和 #002bc7
                        binding.tvChannelTag.setTextColor(binding.root.context.getColor(R.color.color_002bc7))
                        binding.tvChannelTag.setBackgroundResource(R.drawable.shape_1a002bc7_radius_2)
                    }
                }
            } else {
                binding.tvChannelTag.gone()
            }
            
            // 设置点击监听
            binding.root.setOnClickListener {
                onItemClickListener?.invoke(company)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDuplicateCompanyBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
