/*
 * A RecyclerView ListAdapter shows one flat list of IncomeItem that mixes year header rows with
 * income rows. getItemViewType uses isYearTitle to choose the row type, and onCreateViewHolder and
 * onBindViewHolder follow that choice. An income row's background depends on the row after it, so
 * each year group ends with a rounded bottom. DiffUtil matches rows by id and compares their
 * contents with equals.
 */
package com.rallalor.crm.user.module.income.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.crm.resource.R
import com.rallalor.crm.user.databinding.ItemIncomeBinding
import com.rallalor.crm.user.databinding.ItemIncomeYearHeaderBinding
import com.rallalor.crm.user.module.income.model.IncomeItem

/**
 * 收入列表适配器 - 使用 ListAdapter + DiffUtil
 */
class IncomeAdapter :
    ListAdapter<IncomeItem, RecyclerView.ViewHolder>(IncomeDiffCallback()) {
    
    /**
     * Null until setOnItemClickListener is called, and clicks do nothing until then. Rows read the
     * field at click time, so a listener set later also works for rows that are already bound.
     */
    private var onItemClickListener: ((IncomeItem) -> Unit)? = null
    
    companion object {
        private const val TYPE_YEAR_TITLE = 0
        private const val TYPE_INCOME_ITEM = 1
    }
    
    /**
     * For the list [header, month, month, header, month], this returns 0, 1, 1, 0, 1.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return if (item.isYearTitle()) TYPE_YEAR_TITLE else TYPE_INCOME_ITEM
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_YEAR_TITLE) {
            val binding = ItemIncomeYearHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            YearHeaderViewHolder(binding)
        } else {
            val binding = ItemIncomeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            IncomeViewHolder(binding)
        }
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class matches the view type from onCreateViewHolder, so each item goes to
        // the binder for its own kind of row.
        val item = getItem(position)
        when (holder) {
            is YearHeaderViewHolder -> holder.bind(item)
            is IncomeViewHolder -> holder.bind(item, position)
        }
    }
    
    /**
     * 年份标题ViewHolder
     */
    inner class YearHeaderViewHolder(
        private val binding: ItemIncomeYearHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        
        fun bind(item: IncomeItem) {
            binding.tvYear.text = item.getYearText()
        }
    }
    
    /**
     * 收入项ViewHolder
     */
    inner class IncomeViewHolder(
        private val binding: ItemIncomeBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        
        fun bind(item: IncomeItem, position: Int) {
            binding.apply {
                tvMonth.text = item.getMonthText()
                tvAmount.text = item.getFormattedAmount()
                
                // 处理背景
                val nextItem = if (position < itemCount - 1) getItem(position + 1) else null
                // A row gets the rounded bottom when it is the last row or the next row is a
                // header. With [header, month, month, header, month], position 2 is rounded
                // because a header follows it, position 1 stays plain white, and position 4 is
                // rounded because it is last.
                if (position == itemCount - 1 || (nextItem?.isYearTitle() == true)) {
                    // 最后一个项目或下一个是年份标题
                    root.setBackgroundResource(R.drawable.shape_ffffff_bottom_radius_12)
                } else {
                    root.setBackgroundColor(ContextCompat.getColor(root.context, R.color.white))
                }
                
                // 点击事件
                root.setOnClickListener {
                    // The click passes the item captured at bind time.
                    onItemClickListener?.invoke(item)
                }
            }
        }
    }
    
    /**
     * 设置点击监听器
     */
    fun setOnItemClickListener(listener: (IncomeItem) -> Unit) {
        // Replaces any earlier listener. Only one listener is kept.
        onItemClickListener = listener
    }
    
    /**
     * DiffUtil.ItemCallback - 高效更新列表
     */
    class IncomeDiffCallback : DiffUtil.ItemCallback<IncomeItem>() {
        override fun areItemsTheSame(oldItem: IncomeItem, newItem: IncomeItem): Boolean {
            // Rows count as the same entry when their ids match. Only then are their contents
            // compared, using IncomeItem's equals, to decide whether the row must be rebound.
            return oldItem.id == newItem.id
        }
        
        override fun areContentsTheSame(oldItem: IncomeItem, newItem: IncomeItem): Boolean {
            return oldItem == newItem
        }
    }
}
