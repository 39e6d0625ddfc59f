/*
 * Lists one level of an industry tree and highlights the entry whose code matches the choice saved
 * for that entry's level in industrySelection. onBindViewHolder reads industrySelection and each
 * item's level, code and childList to set the colors and the arrow. It forwards row clicks to
 * onItemClickListener with the item and its position. The selection is read only while binding, so
 * a change to it shows once the rows are bound again.
 */
package com.rallalor.crm.management.module.editclient.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.BaseQuickAdapter
import com.rallalor.base.extension.gone
import com.rallalor.base.extension.visible
import com.rallalor.base.ui.adapter.BaseViewHolder
import com.rallalor.crm.management.databinding.ItemIndustryPickerBinding
import com.rallalor.crm.management.module.editclient.model.ApiIndustryInfo
import com.rallalor.crm.management.module.editclient.model.IndustryPickerState
import com.rallalor.crm.resource.R

/**
 * 行业选择列表 adapter
 */
@SuppressLint("NotifyDataSetChanged")
class IndustryPickerAdapter :
    BaseQuickAdapter<ApiIndustryInfo, BaseViewHolder<ItemIndustryPickerBinding>>() {

    /**
     * Builds the row binding from itemView on each call rather than reusing the holder's stored
     * one.
     */
    fun BaseViewHolder<*>.viewBinding(): ItemIndustryPickerBinding {
        return ItemIndustryPickerBinding.bind(itemView)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemIndustryPickerBinding>,
        position: Int,
        item: ApiIndustryInfo?
    ) {
        val binding = holder.viewBinding()
        binding.tvIndustryName.text = item?.name
        // The level chooses which selected entry to compare against. A level-2 item is checked
        // only when its code equals selectedSecond's code, and any other level or a null item
        // counts as unchecked.
        val isCheckItem = when (item?.level) {
            1 -> item.code == industrySelection?.selectedFirst?.code
            2 -> item.code == industrySelection?.selectedSecond?.code
            3 -> item.code == industrySelection?.selectedThird?.code
            else -> false
        }
        // Both branches set the background and text colors, because a recycled row keeps the
        // colors from its previous item.
        if (isCheckItem) {
            holder.itemView.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_0d002bc7
                )
            )
            binding.tvIndustryName.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_002bc7
                )
            )
        } else {
            holder.itemView.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_ffffff
                )
            )
            binding.tvIndustryName.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_333333
                )
            )
        }
        // The arrow shows only when the item has at least one child; a null item or a null child
        // list hides it.
        if (item?.childList.isNullOrEmpty()) {
            binding.ivArrowRight.gone()
        } else {
            binding.ivArrowRight.visible()
        }
        // The click reports the position as it was at bind time.
        binding.root.setOnClickListener {
            onItemClickListener?.invoke(item, position)
        }
    }

    var industrySelection: IndustryPickerState? = null

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemIndustryPickerBinding> {
        val binding = ItemIndustryPickerBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return BaseViewHolder(binding)
    }

    var onItemClickListener: ((item: ApiIndustryInfo?, position: Int?) -> Unit)? = null
}
