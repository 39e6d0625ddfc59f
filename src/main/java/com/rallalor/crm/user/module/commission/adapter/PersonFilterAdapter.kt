/*
 * Renders filter options as list rows and highlights at most one selected row with a blue text
 * colour and a check icon. The option whose id is "custom" also shows an arrow. Row taps go to the
 * constructor callback and do not change the highlight. The highlight moves only through
 * updateSelection, which redraws just the old and new rows.
 */
package com.rallalor.crm.user.module.commission.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.base.extension.gone
import com.rallalor.base.extension.visible
import com.rallalor.crm.resource.R
import com.rallalor.crm.resource.databinding.ItemTimeFilterOptionBinding
import com.rallalor.crm.resource.model.PersonFilterOption

/**
 * 人员筛选选项列表适配器
 */
class PersonFilterAdapter(
    options: List<PersonFilterOption>,
    private val onItemClick: (PersonFilterOption) -> Unit
) : RecyclerView.Adapter<PersonFilterAdapter.ViewHolder>() {
    
    private var filterOptions: List<PersonFilterOption> = options
    /**
     * Index of the highlighted row. -1 means no row is highlighted, which stays true until
     * updateSelection finds a matching id.
     */
    private var selectedPosition: Int = -1
    
    inner class ViewHolder(private val binding: ItemTimeFilterOptionBinding) : 
        RecyclerView.ViewHolder(binding.root) {
        
        fun bind(option: PersonFilterOption, position: Int) {
            binding.tvOptionName.text = option.name
            
            // Only the "custom" option shows the arrow. PersonFilterDialog opens an employee
            // picker for this same id.
            if (option.id == "custom") {
                binding.imageArrow.visible()
            } else {
                binding.imageArrow.gone()
            }
            
            // Colour and icon are both reset in each branch, because recycled holders may still
            // carry the state of a previously selected row.
            if (position == selectedPosition) {
                binding.tvOptionName.setTextColor(
                    binding.root.context.getColor(R.color.color_002bc7)
                )
                binding.ivSelected.visible()
            } else {
                binding.tvOptionName.setTextColor(
                    binding.root.context.getColor(R.color.color_333333)
                )
                binding.ivSelected.gone()
            }

            binding.ivSelected.visibility = if (position == selectedPosition) View.VISIBLE else View.GONE

            // The click only reports the option. The owner must call updateSelection itself if the
            // highlight should follow the tap.
            binding.root.setOnClickListener {
                onItemClick(option)
            }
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
        val option = filterOptions[position]
        holder.bind(option, position)
    }

    override fun getItemCount(): Int = filterOptions.size

    /**
     * The first option with a matching id wins. For example, with ids [all, mine, custom] and row
     * 0 selected, updateSelection("custom") sets the index to 2 and rebinds rows 0 and 2. An
     * unknown id changes nothing.
     */
    fun updateSelection(selectedId: String) {
        val newPosition = filterOptions.indexOfFirst { it.id == selectedId }
        if (newPosition != -1) {
            val previousPosition = selectedPosition
            selectedPosition = newPosition
            // No redraw is needed when nothing was highlighted, because -1 is not a valid adapter
            // position.
            if (previousPosition != -1) {
                notifyItemChanged(previousPosition)
            }
            notifyItemChanged(selectedPosition)
        }
    }
}
