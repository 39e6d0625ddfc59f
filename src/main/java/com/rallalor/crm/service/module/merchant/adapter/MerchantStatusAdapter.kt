/*
 * Shows the status tabs as a single-selection list, and the adapter itself holds the selected
 * position. Binding gives the selected row a highlighted text style, color and background, and
 * gives the others a plain style. A click on a row is debounced and then moves the selection,
 * redrawing the old and new rows before it notifies the listener. setSelectedPosition makes the
 * same move from code but does not call the listener, so the owner can sync the tabs with a pager
 * without a callback loop.
 */
package com.rallalor.crm.service.module.merchant.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.ui.adapter.BaseViewHolder
import com.rallalor.crm.resource.R
import com.rallalor.crm.resource.databinding.ItemClientOrMerchantTabBinding
import com.rallalor.crm.service.module.merchant.model.MerchantStatusType

/**
 * 客户状态子级tab列表适配器
 */
class MerchantStatusAdapter : BaseQuickAdapter<MerchantStatusType, BaseViewHolder<ItemClientOrMerchantTabBinding>>() {

    /**
     * 当前选中的位置
     */
    private var selectedPosition = 0

    /**
     * Tab 点击监听器
     */
    private var onTabClickListener: ((MerchantStatusType, Int) -> Unit)? = null

    /**
     * Holds one listener, so a later call replaces the earlier one.
     */
    fun setOnTabClickListener(listener: (MerchantStatusType, Int) -> Unit) {
        onTabClickListener = listener
    }

    /**
     * 设置选中的位置
     */
    fun setSelectedPosition(position: Int) {
        // Choosing the current position does nothing. Otherwise both rows are redrawn so the old
        // one loses its highlight.
        if (selectedPosition != position) {
            val oldPosition = selectedPosition
            selectedPosition = position
            notifyItemChanged(oldPosition)
            notifyItemChanged(position)
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemClientOrMerchantTabBinding>,
        position: Int,
        item: MerchantStatusType?
    ) {
        // A null item returns early, leaving the holder's text, style and click listener exactly
        // as an earlier bind set them.
        item ?: return

        // 设置文本
        holder.vb.tvClientTab.text = item.displayName

        // 根据选中状态设置样式
        if (position == selectedPosition) {
            // setTextAppearance can apply a text color from the style, so setTextColor comes after
            // it to make sure the explicit color wins. The same order holds in the else branch.
            holder.vb.tvClientTab.setTextAppearance(R.style.Text_Medium_500_13)
            holder.vb.tvClientTab.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_002bc7
                )
            )
            holder.vb.constraintLayoutClientTab.setBackgroundResource(R.drawable.shape_e9edf9_border_radius_4)
        } else {
            holder.vb.tvClientTab.setTextAppearance(R.style.Text_Regular_400_13_H18)
            holder.vb.tvClientTab.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.text_666666
                )
            )
            holder.vb.constraintLayoutClientTab.setBackgroundResource(R.drawable.shape_f7f7f7_radius_4)
        }

        // The click listener is replaced on every bind, and it captures the item from this bind.
        val root = holder.vb.root
        root.setOnClickListener {
            // Debounce that uses a time stored on the view. If the last accepted click was at 1000
            // ms, a click at 1500 is ignored because 500 ≤ 800, and a click at 1900 is accepted
            // because 900 > 800.
            val currentClickTime = System.currentTimeMillis()
            if (currentClickTime - root.lastClickTime > 800L || root is Checkable) {
                root.lastClickTime = currentClickTime
                val itemView = root as ConstraintLayout
                // Reads the holder's position when the click happens rather than at bind time,
                // because rows may have moved. NO_POSITION means the holder no longer maps to an
                // item, so the click is dropped.
                val pos = holder.adapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    // 如果不是当前选中的tab，切换选择状态
                    if (selectedPosition != pos) {
                        // Mirrors setSelectedPosition and then invokes the listener. Clicking the
                        // tab that is already selected does not call the listener.
                        val oldPosition = selectedPosition
                        selectedPosition = pos
                        notifyItemChanged(oldPosition)
                        notifyItemChanged(pos)
                        // 回调
                        onTabClickListener?.invoke(item, pos)
                    }
                    // 如果点击的是已选中的tab，不做任何操作（防抖已在上面处理）
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemClientOrMerchantTabBinding> {
        // The row is inflated without attaching it, because the RecyclerView attaches it itself.
        return BaseViewHolder(
            ItemClientOrMerchantTabBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }
}
