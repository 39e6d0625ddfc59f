/*
 * Shows ContractFilterOption titles, highlighting selected ones with a color and a visible
 * underline, and reports taps through onFilterClick. The adapter never changes selection itself.
 * The caller must build a new option list with updated isSelected flags and hand it to
 * updateFilterOptions, which replaces the list and rebinds every row.
 */
package com.rallalor.crm.management.module.contract.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.crm.management.databinding.ItemContractFilterBinding
import com.rallalor.crm.management.module.contract.model.ContractFilterOption
import com.rallalor.crm.resource.R

/**
 * Adapter cho filter options của contract
 */
class ContractFilterAdapter(
    private var filterOptions: List<ContractFilterOption> = emptyList(),
    private val onFilterClick: (ContractFilterOption) -> Unit
) : RecyclerView.Adapter<ContractFilterAdapter.FilterViewHolder>() {

    inner class FilterViewHolder(private val binding: ItemContractFilterBinding) : 
        RecyclerView.ViewHolder(binding.root) {
        
        /**
         * Both branches set the text color and the underline visibility, so a recycled holder does
         * not carry over the previous option's selected look.
         */
        fun bind(filterOption: ContractFilterOption) {
            binding.tvFilterTitle.setText(filterOption.title)
            
            // Set selected state
            if (filterOption.isSelected) {
                binding.tvFilterTitle.setTextColor(
                    ContextCompat.getColor(binding.root.context, R.color.color_4285f4)
                )
                binding.viewUnderline.visibility = View.VISIBLE
            } else {
                binding.tvFilterTitle.setTextColor(
                    ContextCompat.getColor(binding.root.context, R.color.color_666666)
                )
                binding.viewUnderline.visibility = View.GONE
            }
            
            // The listener captures the option bound at this moment, and rebinding replaces it, so
            // a tap always reports the option the row currently shows.
            binding.root.setOnClickListener {
                onFilterClick(filterOption)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val binding = ItemContractFilterBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return FilterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        holder.bind(filterOptions[position])
    }

    override fun getItemCount(): Int = filterOptions.size
    
    fun updateFilterOptions(newOptions: List<ContractFilterOption>) {
        this.filterOptions = newOptions
        // A full refresh is used because the new list may differ in size and in any row; it
        // rebinds everything and skips item animations.
        notifyDataSetChanged()
    }
}
