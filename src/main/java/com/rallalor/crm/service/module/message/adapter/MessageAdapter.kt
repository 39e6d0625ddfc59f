/*
 * Binds MessageModel items into ItemMessageBinding rows for a RecyclerView. Each row shows title
 * and time, hides the unread dot and drops text to half opacity once an item is read, and takes
 * its content visibility and icon from the adapter-wide type field. Taps go through singleClick to
 * onItemClick with the item and the position it was bound at. Because type applies to every row,
 * set it before items are bound.
 */
package com.rallalor.crm.service.module.message.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.rallalor.base.extension.gone
import com.rallalor.base.extension.singleClick
import com.rallalor.base.extension.visible
import com.rallalor.base.ui.adapter.BaseViewHolder
import com.rallalor.crm.resource.R
import com.rallalor.crm.service.databinding.ItemMessageBinding
import com.rallalor.crm.service.module.message.model.MessageModel
import com.rallalor.crm.service.module.message.model.MessageTabType

class MessageAdapter(
    val onItemClick: (MessageModel, Int) -> Unit = { _, _ -> }
) : BaseQuickAdapter<MessageModel, BaseViewHolder<ItemMessageBinding>>() {

    // Shared by all rows, so changing it only affects rows bound afterwards; rows already on
    // screen keep the old look until they are rebound.
    var type = MessageTabType.BUSINESS

    fun getCurrentList(): List<MessageModel> {
        return items
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ItemMessageBinding>, position: Int, item: MessageModel?) {
        if (item == null) return
        val vb = holder.vb
        vb.tvMessageTitle.text = item.title
        vb.tvMessageTime.text = item.time
        vb.vUnreadIndicator.visibility = if (item.isRead) View.GONE else View.VISIBLE
        // Alpha is set in both branches because view holders are recycled, and a reused row from a
        // read item would otherwise stay dimmed.
        if (item.isRead) {
            vb.tvMessageTitle.alpha = 0.5f
            vb.tvMessageContent.alpha = 0.5f
            vb.tvMessageTime.alpha = 0.5f
        } else {
            vb.tvMessageTitle.alpha = 1f
            vb.tvMessageContent.alpha = 1f
            vb.tvMessageTime.alpha = 1f
        }
        // Any type other than BUSINESS, for example SYSTEM, hides the content line and shows the
        // system icon.
        if (type == MessageTabType.BUSINESS) {
            vb.tvMessageContent.visible()
            vb.tvMessageContent.text = item.content
            vb.icon.setImageResource(R.mipmap.icon_message_business)
        } else {
            vb.tvMessageContent.gone()
            vb.icon.setImageResource(R.mipmap.icon_message_system)
        }
        vb.root.singleClick {
            // The position is captured at bind time, so after inserts or removals without a rebind
            // the callback can receive an outdated index.
            onItemClick.invoke(item, position)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder<ItemMessageBinding> {
        val binding = ItemMessageBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(binding)
    }
}
