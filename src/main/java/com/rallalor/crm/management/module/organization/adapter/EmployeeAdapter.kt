/*
 * Binds EmployeeModel rows to the ItemEmployeeBinding layout, showing only each employee's name;
 * the owning fragment supplies the list through submitList.
 */
package com.rallalor.crm.management.module.organization.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.rallalor.base.ui.adapter.BaseViewHolder
import com.rallalor.crm.management.databinding.ItemEmployeeBinding
import com.rallalor.crm.management.module.organization.model.EmployeeModel

class EmployeeAdapter : BaseQuickAdapter<EmployeeModel, BaseViewHolder<ItemEmployeeBinding>>() {
    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemEmployeeBinding>,
        position: Int,
        item: EmployeeModel?
    ) {
        holder.vb.tvEmployeeName.text = item?.name
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder<ItemEmployeeBinding> {
        // Inflating against the parent without attaching gives the row the RecyclerView's layout
        // params and leaves attaching to RecyclerView itself.
        val inflate = ItemEmployeeBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(inflate)
    }
}
