/*
 * Shows a list of strings as tag rows, binding each item into the tvName text of an
 * ItemUserTagBinding. BaseQuickAdapter calls onCreateViewHolder for new rows and onBindViewHolder
 * for each position.
 */
package com.rallalor.crm.user.module.user.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.rallalor.base.ui.adapter.BaseViewHolder
import com.rallalor.crm.user.databinding.ItemUserTagBinding

/**
 * Each item is one CRM role's display name, shown as a tag.
 */
class UserCrmsAdapter :
    BaseQuickAdapter<String, BaseViewHolder<ItemUserTagBinding>>() {
    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): BaseViewHolder<ItemUserTagBinding> {
        // Inflated with attachToParent false, since the RecyclerView attaches item views itself.
        return BaseViewHolder(
            ItemUserTagBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemUserTagBinding>, position: Int, item: String?
    ) {
        holder.vb.tvName.text = item
    }
}
