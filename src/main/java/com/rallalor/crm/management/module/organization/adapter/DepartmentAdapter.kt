/*
 * Binds a list of DepartmentModel to rows of the ItemDepartmentBinding layout, showing each
 * department's name. The owning fragment feeds rows through submitList and reads them back by
 * position when a row is clicked.
 */
package com.rallalor.crm.management.module.organization.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.rallalor.base.ui.adapter.BaseViewHolder
import com.rallalor.crm.management.databinding.ItemDepartmentBinding
import com.rallalor.crm.management.module.organization.model.DepartmentModel

class DepartmentAdapter : BaseQuickAdapter<DepartmentModel, BaseViewHolder<ItemDepartmentBinding>>() {
    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemDepartmentBinding>,
        position: Int,
        item: DepartmentModel?
    ) {
        // A null item sets null text, which the TextView shows as empty.
        holder.vb.tvDepartmentName.text = item?.name
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemDepartmentBinding> {
        val inflate = ItemDepartmentBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(inflate)
    }
}
