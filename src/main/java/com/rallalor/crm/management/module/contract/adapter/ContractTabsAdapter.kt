/*
 * Renders ContractStatus tabs and tracks one selected index in selectedPosition, which decides the
 * highlighted style at bind time. Selection changes either from code, through setSelectedPosition
 * or updateSelectedPosition, or from a tap. Each path rebinds only the old and new rows. Only a
 * tap calls the tab click listener, so selection set from code is not reported back to the caller.
 */
package com.rallalor.crm.management.module.contract.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.rallalor.base.extension.getLastClickTime
import com.rallalor.base.extension.setLastClickTime
import com.rallalor.base.ui.adapter.BaseViewHolder
import com.rallalor.crm.management.databinding.ItemClientTabBinding
import com.rallalor.crm.management.module.contract.model.ContractStatus
import com.rallalor.crm.resource.R

class ContractTabsAdapter :
	BaseQuickAdapter<ContractStatus, BaseViewHolder<ItemClientTabBinding>>() {

	/**
	 * Null until setOnTabClickListener is called; a tap still moves the selection when no listener
	 * is set.
	 */
	private var tabClickListener: ((ContractStatus, Int) -> Unit)? = null
	/**
	 * Starts at 0, so the first tab is highlighted before any selection call.
	 */
	private var selectedPosition = 0

	fun setOnTabClickListener(listener: (ContractStatus, Int) -> Unit) {
		tabClickListener = listener
	}

	/**
	 * Unlike updateSelectedPosition, there is no range check, so the caller must pass an index
	 * inside the list.
	 */
	fun setSelectedPosition(position: Int) {
		val old = selectedPosition
		if (old != position) {
			selectedPosition = position
			notifyItemChanged(old)
			notifyItemChanged(position)
		}
	}

	/**
	 * Out-of-range indexes are ignored; for example, 6 with six items leaves the selection
	 * unchanged.
	 */
	fun updateSelectedPosition(position: Int) {
		if (selectedPosition != position && position >= 0 && position < itemCount) {
			val old = selectedPosition
			selectedPosition = position
			notifyItemChanged(old)
			notifyItemChanged(position)
		}
	}

	fun getSelectedPosition(): Int = selectedPosition

	override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
		BaseViewHolder<ItemClientTabBinding>(
			ItemClientTabBinding.inflate(LayoutInflater.from(context), parent, false)
		)

	override fun onBindViewHolder(
		holder: BaseViewHolder<ItemClientTabBinding>,
		position: Int,
		item: ContractStatus?
	) {
		item ?: return
		with(holder.vb) {
			// The when is exhaustive over ContractStatus with no else branch, so a new enum
			// constant needs a label here before this compiles.
			val resId = when (item) {
				ContractStatus.ALL -> "全部"
				ContractStatus.PENDING_SUBMIT -> "待提交"
				ContractStatus.PENDING_REVIEW -> "待审核"
				ContractStatus.REJECTED -> "审核驳回"
				ContractStatus.PENDING_SIGN -> "待签约"
				ContractStatus.SIGNED -> "已签约"
			}
			tvClientTab.text = resId
			// Highlight selected
			if (position == selectedPosition) {
				tvClientTab.setTextAppearance(R.style.Text_Medium_500_13)
				tvClientTab.setTextColor(
					ContextCompat.getColor(
						context,
						R.color.color_002bc7
					)
				)
				constraintLayoutClientTab.setBackgroundResource(R.drawable.shape_e9edf9_border_radius_4)
			} else {
				tvClientTab.setTextAppearance(R.style.Text_Regular_400_13_H18)
				tvClientTab.setTextColor(
					ContextCompat.getColor(
						context,
						R.color.text_666666
					)
				)
				constraintLayoutClientTab.setBackgroundResource(R.drawable.shape_ffffff_radius_4)
			}
			root.setOnClickListener {
				val current = System.currentTimeMillis()
				// A tap within 800 ms of the last recorded tap on this row view is dropped unless
				// the root is Checkable. For example, taps at 1000 and 1500 ms: the second is
				// ignored because 500 ≤ 800.
				if ((current - root.getLastClickTime() <= 800L) && (root !is Checkable)) {
					return@setOnClickListener
				}
				root.setLastClickTime(current)
				// layoutPosition is read at click time rather than using the bind-time position,
				// because rows can move after binding.
				val index = holder.layoutPosition
				if (index == RecyclerView.NO_POSITION) return@setOnClickListener
				// Tapping the tab that is already selected neither redraws anything nor calls the
				// listener.
				if (selectedPosition != index) {
					val old = selectedPosition
					selectedPosition = index
					notifyItemChanged(old)
					notifyItemChanged(index)
					tabClickListener?.invoke(item, index)
				}
			}
		}
	}
}
