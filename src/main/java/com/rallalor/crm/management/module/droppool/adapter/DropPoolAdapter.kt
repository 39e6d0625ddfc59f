/*
 * Shows clients that dropped into the public pool, reusing the client list's row layout. Each bind
 * fills name, status, phone and intention from ClientInfo helpers, hides the tag, collaborate,
 * banishment and distribute views, and picks follow-up or sign-time text by status. Row taps go to
 * the one listener set through setOnClientClickListener.
 */
package com.rallalor.crm.management.module.droppool.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.BaseQuickAdapter
import com.rallalor.base.extension.gone
import com.rallalor.base.extension.singleClick
import com.rallalor.base.ui.adapter.BaseViewHolder
import com.rallalor.crm.management.databinding.ItemClientBinding
import com.rallalor.crm.management.module.client.model.ClientInfo

/**
 * 掉入公池列表适配器
 * 复用客户列表的样式
 */
class DropPoolAdapter : BaseQuickAdapter<ClientInfo, BaseViewHolder<ItemClientBinding>>() {

    /**
     * Null until set, and read only when a row is tapped, so a listener set after binding still
     * reaches rows already shown.
     */
    private var clientClickListener: ((ClientInfo) -> Unit)? = null

    /**
     * 设置客户点击监听器
     */
    fun setOnClientClickListener(listener: (ClientInfo) -> Unit) {
        this.clientClickListener = listener
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ItemClientBinding>, position: Int, item: ClientInfo?) {
        // A null item returns early and leaves the row showing whatever it held from its last
        // bind.
        val item = item ?: return
        holder.vb.run {

            // 使用ClientInfo的便捷方法设置数据
            tvCompanyName.text = item.safeName
            tvStatus.text = item.getStatusText()
            tvStatus.setTextColor(ContextCompat.getColor(context, item.getStatusColorRes()))
            tvStatus.setBackgroundResource(item.getStatusBackgroundRes())
            tvPhoneNumber.text = item.safePhone
            tvIntention.text = item.getIntentionText()

            // 隐藏这些状态图标
            tvNewTags.gone()
            ivCollaborate.gone()
            ivBanishment.gone()

            // 根据状态设置跟进时间和签约者信息
            when (item.status) {
                // Statuses 0, 1, 2 and 4 show the last contact time and the signer; for example,
                // status 2 shows 最近跟进时间 with safeContactTime.
                0, 1, 2, 4 -> {
                    tvFollowUpLabel.text = "最近跟进时间："
                    tvFollowUpTime.text = item.safeContactTime
                    tvSignerInfo.text = "签约者：${item.safeSignerName}"
                }

                // Statuses 3 and 5 show the service person and sign time instead.
                3, 5 -> {
                    tvSignerInfo.text = "服务者：${item.safeServiceName}"
                    tvFollowUpLabel.text = "签约时间："
                    tvFollowUpTime.text = item.safeSignTime
                }

                else -> {
                    tvFollowUpLabel.text = "最近跟进时间："
                    tvFollowUpTime.text = item.safeContactTime
                    tvSignerInfo.text = "签约者：--"
                }
            }

            // 掉入公池不显示分配按钮
            tvDistribute.gone()

            // 设置点击事件
            root.singleClick {
                // Captures this bind's item, so a recycled row reports the client it was last
                // bound to.
                clientClickListener?.invoke(item)
            }
        }
    }

    /**
     * Passes false so the recycler attaches the view itself.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder<ItemClientBinding> {
        return BaseViewHolder(
            ItemClientBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false,
            )
        )
    }

}
