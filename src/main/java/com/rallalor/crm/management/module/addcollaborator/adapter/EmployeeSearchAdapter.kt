/*
 * Binds employee search rows for choosing a collaborator: each row shows both display names, a
 * disabled tag when status is 1, and a highlight colour plus a check icon when isSelected is set.
 * Selection is only read from the item, never toggled here, so callers must change isSelected and
 * rebind the row.
 */
package com.rallalor.crm.management.module.addcollaborator.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rallalor.base.extension.gone
import com.rallalor.base.extension.visible
import com.rallalor.crm.management.databinding.ItemAddCollaboratorSearchBinding
import com.rallalor.crm.management.module.addcollaborator.model.CollaboratorInfo
import com.rallalor.crm.resource.R

class EmployeeSearchAdapter :
    BaseQuickAdapter<CollaboratorInfo, EmployeeSearchAdapter.EmployeeSearchViewHolder>() {

    override fun onBindViewHolder(
        holder: EmployeeSearchViewHolder,
        position: Int,
        item: CollaboratorInfo?
    ) {
        item ?: return
        holder.binding.apply {
            tvEmployeeName.text = "${item.getDisplayName()} ${item.getENDisplayName()}"
            // The tag shows only for a status of exactly 1; every other value hides it.
            tvDisabledTag.isVisible = (item.status == 1)
            // Both branches set the colour and the icon, so a recycled row never keeps the
            // previous item's selected look.
            if (item.isSelected) {
                tvEmployeeName.setTextColor(context.getColor(R.color.color_002bc7))
                ivSelected.visible()
            } else {
                ivSelected.gone()
                tvEmployeeName.setTextColor(context.getColor(R.color.color_333333))
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): EmployeeSearchViewHolder {
        return EmployeeSearchViewHolder(parent)
    }

    /**
     * The binding is a default constructor argument inflated from the parent's context without
     * attaching, and its root becomes the holder's item view.
     */
    class EmployeeSearchViewHolder(
        parent: ViewGroup,
        val binding: ItemAddCollaboratorSearchBinding = ItemAddCollaboratorSearchBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : QuickViewHolder(binding.root)
}
