/*
 * Shows the ClientStatus entries as a row of tabs and tracks which one is highlighted. The
 * selectedPosition setter redraws only the old and new rows. A tap moves the selection to that row
 * and then passes the status and position to the listener set through setOnTabClickListener.
 * Setting selectedPosition from outside moves the highlight without calling the listener.
 */
package com.rallalor.crm.management.module.client.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.BaseQuickAdapter
import com.rallalor.base.extension.singleClick
import com.rallalor.base.ui.adapter.BaseViewHolder
import com.rallalor.crm.management.databinding.ItemClientTabBinding
import com.rallalor.crm.management.module.client.model.ClientStatus
import com.rallalor.crm.resource.R

class ClientTabsAdapter : BaseQuickAdapter<ClientStatus, BaseViewHolder<ItemClientTabBinding>>() {
    /**
     * The default of 0 highlights the first tab. An unchanged value makes the setter do nothing.
     * Example: moving from 1 to 3 refreshes rows 1 and 3 only.
     */
    var selectedPosition: Int = 0  // 记录当前选中的位置
        set(position) {
            if (field != position) {
                val oldPosition = field
                field = position
                notifyItemChanged(oldPosition)
                notifyItemChanged(position)
            }
        }

    private var tabClickListener: ((status: ClientStatus, position: Int) -> Unit)? = null

    fun setOnTabClickListener(listener: (status: ClientStatus, position: Int) -> Unit) {
        tabClickListener = listener
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemClientTabBinding>,
        position: Int,
        item: ClientStatus?
    ) {
        if (item == null) return
        val binding = holder.vb
        with(binding) {
            tvClientTab.text = item.displayName

            // 根据selectedPosition更新UI
            if (position == selectedPosition) {
                tvClientTab.setTextAppearance(R.style.Text_Medium_500_13)
                tvClientTab.setTextColor(ContextCompat.getColor(context, R.color.color_002bc7))
                constraintLayoutClientTab.setBackgroundResource(R.drawable.shape_e9edf9_border_radius_4)
            } else {
                tvClientTab.setTextAppearance(R.style.Text_Regular_400_13_H18)
                tvClientTab.setTextColor(ContextCompat.getColor(context, R.color.text_666666))
                constraintLayoutClientTab.setBackgroundResource(R.drawable.shape_f7f7f7_radius_4)
            }

            // 设置tab的点击事件(防止快速重复点击)
            root.singleClick {
                // Reads the holder's layout position at tap time rather than the bound position,
                // which can be out of date after rows move. Tapping the tab that is already
                // selected does nothing.
                val layoutPosition = holder.layoutPosition
                // 更新选中位置并通知适配器刷新UI
                if (selectedPosition != layoutPosition) {
                    selectedPosition = layoutPosition
                    tabClickListener?.invoke(item, layoutPosition)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemClientTabBinding> {
        return BaseViewHolder(
            ItemClientTabBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }
}
