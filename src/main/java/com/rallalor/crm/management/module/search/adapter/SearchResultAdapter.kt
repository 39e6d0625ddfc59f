/*
 * Adapts SearchResultItem rows for BaseQuickAdapter. Each holder wraps a newly inflated
 * ItemSearchResultBinding. Binding receives nullable items from the base adapter, and onItemClick
 * is stored as a constructor property.
 */
package com.rallalor.crm.management.module.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.rallalor.base.ui.adapter.BaseViewHolder
import com.rallalor.crm.management.databinding.ItemSearchResultBinding
import com.rallalor.crm.management.module.search.model.SearchResultItem

class SearchResultAdapter(
    private val onItemClick: (SearchResultItem) -> Unit
) : BaseQuickAdapter<SearchResultItem, BaseViewHolder<ItemSearchResultBinding>>() {
    
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemSearchResultBinding> {
        // Passing parent with attachToParent set to false gives the row the parent's layout params
        // and leaves adding the view to the RecyclerView.
        val binding = ItemSearchResultBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return BaseViewHolder(binding)
    }
    
    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemSearchResultBinding>,
        position: Int,
        item: SearchResultItem?
    ) {
        // Returning early on a null item leaves that row's views as they already were.
        item ?: return
        
        with(holder.vb) {
        }
    }
}
