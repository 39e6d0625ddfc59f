/*
 * Shows ServiceTabType items as tabs whose style depends on whether their position equals
 * selectedPosition. A tap changes selectedPosition through its setter, which rebinds only the old
 * and new positions so just those two tabs restyle. It then calls the listener given to
 * setOnTabClickListener with the item and its position. Tapping the tab that is already selected
 * still calls the listener but leaves the selection alone.
 */
package com.rallalor.crm.service.module.merchantdetail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.rallalor.base.extension.singleClick
import com.rallalor.base.ui.adapter.BaseViewHolder
import com.rallalor.crm.resource.R
import com.rallalor.crm.resource.databinding.ItemServiceTabBinding
import com.rallalor.crm.service.module.merchantdetail.model.ServiceTabType

/**
 * 服务 Tab 适配器
 */
class ServiceTabsAdapter : BaseQuickAdapter<ServiceTabType, BaseViewHolder<ItemServiceTabBinding>>() {

    /**
     * Null until setOnTabClickListener is called; until then taps still move the selection but
     * report nothing.
     */
    private var tabClickListener: ((ServiceTabType, Int) -> Unit)? = null

    /**
     * 设置 Tab 点击监听器
     */
    fun setOnTabClickListener(listener: (ServiceTabType, Int) -> Unit) {
        tabClickListener = listener
    }

    /**
     * 当前选中的 Tab 位置
     */
    var selectedPosition: Int = 0
        set(value) {
            // Setting the same value skips both refreshes; moving from 0 to 2 rebinds item 0 in
            // the unselected style and item 2 in the selected one.
            if (field != value) {
                val oldPosition = field
                field = value
                notifyItemChanged(oldPosition)
                notifyItemChanged(value)
            }
        }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemServiceTabBinding> {
        val binding = ItemServiceTabBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemServiceTabBinding>,
        position: Int,
        item: ServiceTabType?
    ) {
        // A null item returns before anything is set, so the recycled view keeps its previous text
        // and style.
        item ?: return
        val binding = holder.vb

        binding.tvClientTab.text = item.displayName

        // 根据选中状态设置样式
        val context = binding.root.context
        // Style is decided only at bind time, so a selection change shows up only through the
        // setter's notifyItemChanged calls.
        if (position == selectedPosition) {
            //选中样式
            binding.tvClientTab.setTextAppearance(R.style.Text_Medium_500_13)
            binding.tvClientTab.setTextColor(ContextCompat.getColor(context, R.color.color_002bc7))
        } else {
            //未选中样式
            binding.tvClientTab.setTextAppearance(R.style.Text_Regular_400_13_H18)
            binding.tvClientTab.setTextColor(ContextCompat.getColor(context, R.color.text_666666))
        }

        binding.root.singleClick {
            // layoutPosition is read when the click happens, because the row may have moved since
            // it was bound; NO_POSITION means the view is not currently laid out.
            val currentPosition = holder.layoutPosition
            // If the position is NO_POSITION and differs from selectedPosition, neither branch
            // runs and the tap is ignored.
            if (currentPosition != RecyclerView.NO_POSITION && selectedPosition != currentPosition) {
                // setter 会刷新新旧两个位置
                selectedPosition = currentPosition
                tabClickListener?.invoke(item, currentPosition)
            } else if (currentPosition == selectedPosition) {
                // 点击已选中的 Tab 也触发回调
                tabClickListener?.invoke(item, currentPosition)
            }
        }
    }
}
