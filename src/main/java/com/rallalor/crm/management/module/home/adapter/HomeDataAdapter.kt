/*
 * Fills the home statistics grid, one cell per HomeDataItem with its count above its label.
 */
package com.rallalor.crm.management.module.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.rallalor.base.ui.adapter.BaseViewHolder
import com.rallalor.crm.management.databinding.ItemHomeDataBinding
import com.rallalor.crm.management.module.home.model.HomeDataItem

/**
 * 首页统计数据宫格适配器：上方数值，下方标签。
 */
class HomeDataAdapter : BaseQuickAdapter<HomeDataItem, BaseViewHolder<ItemHomeDataBinding>>() {

	override fun onCreateViewHolder(
		context: Context,
		parent: ViewGroup,
		viewType: Int
	): BaseViewHolder<ItemHomeDataBinding> {
		val binding = ItemHomeDataBinding.inflate(LayoutInflater.from(context), parent, false)
		return BaseViewHolder(binding)
	}

	override fun onBindViewHolder(
		holder: BaseViewHolder<ItemHomeDataBinding>,
		position: Int,
		item: HomeDataItem?
	) {
		// A null item returns early and leaves the cell's text untouched.
		val data = item ?: return
		// count is shown through toString with no formatting, so 1200 appears as "1200".
		holder.vb.tvCount.text = data.count.toString()
		holder.vb.tvLabel.text = data.label
	}
}
