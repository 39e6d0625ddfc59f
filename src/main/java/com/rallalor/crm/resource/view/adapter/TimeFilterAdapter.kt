/*
 * Lists time filter options with a single selection held as an index into options. updateSelection
 * looks an option up by id, stores its index and notifies the old and new rows so both rebind with
 * the matching style. A tap only passes its option to onItemClick, so the highlight moves only
 * when updateSelection is called. Rows reuse the same option layout as the person filter.
 */
package com.rallalor.crm.resource.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.base.extension.gone
import com.rallalor.base.extension.visible
import com.rallalor.crm.resource.R
import com.rallalor.crm.resource.databinding.ItemTimeFilterOptionBinding
import com.rallalor.crm.resource.model.TimeFilterOption

/**
 * 时间筛选选项适配器
 */
class TimeFilterAdapter(
    private var options: List<TimeFilterOption>,
    private val onItemClick: (TimeFilterOption) -> Unit
) : RecyclerView.Adapter<TimeFilterAdapter.ViewHolder>() {

    /**
     * Index of the highlighted option; -1 means nothing is selected yet.
     */
    private var selectedPosition = -1

    /**
     * An id that no option has changes nothing and redraws nothing. Going from index 1 to the id
     * at index 3 notifies rows 1 and 3.
     */
    fun updateSelection(selectedId: String) {
        val newPosition = options.indexOfFirst { it.id == selectedId }
        if (newPosition != -1) {
            val oldPosition = selectedPosition
            selectedPosition = newPosition
            if (oldPosition != -1) {
                notifyItemChanged(oldPosition)
            }
            notifyItemChanged(newPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTimeFilterOptionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position is handed to bind so it can be compared with selectedPosition.
        holder.bind(options[position], position)
    }

    override fun getItemCount(): Int = options.size

    inner class ViewHolder(private val binding: ItemTimeFilterOptionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(option: TimeFilterOption, position: Int) {
            // The arrow is shown only when the option id is "custom".
            binding.tvOptionName.text = option.name
            
            // 只有"自定义"选项显示箭头
            if (option.id == "custom") {
                binding.imageArrow.visible()
            } else {
                binding.imageArrow.gone()
            }

            // 选中状态样式
            if (position == selectedPosition) {
                // Each branch sets both the text colour and the tick so that a recycled row drops
                // any earlier highlight.
                binding.tvOptionName.setTextColor(binding.root.context.getColor(R.color.color_002bc7))
                binding.ivSelected.visible()
            } else {
                binding.tvOptionName.setTextColor(binding.root.context.getColor(R.color.color_333333))
                binding.ivSelected.gone()
            }
            // Visibility is decided by the same position check as the branch above.
            binding.ivSelected.visibility = if (
                position == selectedPosition
            ) View.VISIBLE else View.GONE

            // The listener is reset on each bind so it reports this row's current option.
            binding.root.setOnClickListener {
                onItemClick(option)
            }
        }
    }
}
