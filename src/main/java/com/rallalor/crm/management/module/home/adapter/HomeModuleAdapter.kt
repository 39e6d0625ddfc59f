/*
 * Binds home module cards, with each card showing its background image and passing taps to
 * onItemClick. The image's aspect ratio depends on how many items the list holds, so a lone card
 * gets a wider shape than cards shown together.
 */
package com.rallalor.crm.management.module.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.rallalor.base.extension.singleClick
import com.rallalor.base.ui.adapter.BaseViewHolder
import com.rallalor.crm.management.databinding.ItemHomeModuleBinding
import com.rallalor.crm.management.module.home.model.HomeModuleItem

/**
 * 首页模块卡片适配器。
 */
class HomeModuleAdapter : BaseQuickAdapter<HomeModuleItem, BaseViewHolder<ItemHomeModuleBinding>>() {

	/**
	 * While this is null, taps on a card do nothing.
	 */
	var onItemClick: ((HomeModuleItem) -> Unit)? = null

	override fun onCreateViewHolder(
		context: Context,
		parent: ViewGroup,
		viewType: Int
	): BaseViewHolder<ItemHomeModuleBinding> {
		val binding = ItemHomeModuleBinding.inflate(LayoutInflater.from(context), parent, false)
		return BaseViewHolder(binding)
	}

	override fun onBindViewHolder(
		holder: BaseViewHolder<ItemHomeModuleBinding>,
		position: Int,
		item: HomeModuleItem?
	) {
		val data = item ?: return
		val vb = holder.vb
		vb.image.setImageResource(data.backgroundRes)
		// 只有一项时为 350:130，否则为 172:120
		val ratio = if (itemCount == 1) "350:130" else "172:120"
		val lp = vb.image.layoutParams as ConstraintLayout.LayoutParams
		// Reassigning layoutParams requests a new layout, so it is only done when the ratio
		// actually changes.
		if (lp.dimensionRatio != ratio) {
			lp.dimensionRatio = ratio
			vb.image.layoutParams = lp
		}
		// The listener is set on every bind so that the captured data matches the item now shown
		// in the recycled view.
		vb.root.singleClick {
			onItemClick?.invoke(data)
		}
	}

	companion object
}
