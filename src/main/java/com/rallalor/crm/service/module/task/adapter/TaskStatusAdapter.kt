/*
 * Renders task status tabs and tracks a single selected index, drawing the selected tab with blue
 * text and a bordered background and the rest with gray text and a gray background. The selection
 * changes either through a tab click, which also notifies the registered listener, or through
 * setSelectedPosition, which only restyles and does not call the listener. In both paths the old
 * and new rows are refreshed, so only those two rows rebind.
 */
package com.rallalor.crm.service.module.task.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.rallalor.base.extension.singleClick
import com.rallalor.base.ui.adapter.BaseViewHolder
import com.rallalor.crm.resource.R
import com.rallalor.crm.resource.databinding.ItemClientOrMerchantTabBinding
import com.rallalor.crm.service.module.task.model.TaskStatusType

// 任务状态
class TaskStatusAdapter : BaseQuickAdapter<TaskStatusType, BaseViewHolder<ItemClientOrMerchantTabBinding>>() {

    // Tab点击事件
    private var tabClickListener: ((data: TaskStatusType, position: Int) -> Unit)? = null
    /**
     * Starts at 0, so the first tab appears selected before any click or call.
     */
    private var selectedPosition = 0

    fun setOnTabClickListener(listener: (data: TaskStatusType, position: Int) -> Unit) {
        tabClickListener = listener
    }

    /**
     * 设置选中位置
     */
    fun setSelectedPosition(position: Int) {
        // Setting the current index again does nothing and causes no rebinds.
        if (selectedPosition != position) {
            val oldPosition = selectedPosition
            selectedPosition = position
            // The old index is saved before it is overwritten so both the previously selected row
            // and the new one are refreshed; moving from 0 to 2 rebinds rows 0 and 2.
            notifyItemChanged(oldPosition)
            notifyItemChanged(position)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemClientOrMerchantTabBinding> {
        val binding = ItemClientOrMerchantTabBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemClientOrMerchantTabBinding>,
        position: Int,
        item: TaskStatusType?
    ) {
        item?.let {
            holder.vb.apply {
                tvClientTab.text = item.displayName

                // 根据是否选中设置不同的样式
                if (position == selectedPosition) {
                    // 选中状态：蓝色字体，蓝色背景
                    tvClientTab.setTextAppearance(R.style.Text_Medium_500_13)

                    tvClientTab.setTextColor(ContextCompat.getColor(context, R.color.color_002bc7))
                    constraintLayoutClientTab.setBackgroundResource(R.drawable.shape_e9edf9_border_radius_4)
                } else {
                    // 未选中状态：灰色字体，灰色背景
                    tvClientTab.setTextAppearance(R.style.Text_Regular_400_13_H18)

                    tvClientTab.setTextColor(ContextCompat.getColor(context, R.color.text_666666))
                    constraintLayoutClientTab.setBackgroundResource(R.drawable.shape_f7f7f7_radius_4)
                }

                // 设置点击事件
                root.singleClick {
                    val position = holder.adapterPosition
                    if (RecyclerView.NO_POSITION != position) {
                        // Clicking the tab that is already selected changes nothing and does not
                        // call the listener.
                        if (selectedPosition != position) {
                            val oldPosition = selectedPosition
                            selectedPosition = position
                            notifyItemChanged(oldPosition)
                            notifyItemChanged(position)
                            // The listener runs after the refresh is requested and receives the
                            // item captured at bind together with the position read at click time.
                            tabClickListener?.invoke(item, position)
                        }
                    }
                }
            }
        }
    }
}
