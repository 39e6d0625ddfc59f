/*
 * Binds ClientInfo items into client cards whose content depends on two inputs: the list's tab
 * code set through setFrom, and each item's status. The tab code decides which tag views show. The
 * status decides the follow-up label, the time and the signer or service text. The item's own
 * predicates pick at most one action button. The listener fields are read only when a click
 * happens, so they can be set after binding. A change to from only takes effect on rows that are
 * bound again.
 */
package com.rallalor.crm.management.module.client.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.BaseQuickAdapter
import com.rallalor.base.extension.gone
import com.rallalor.base.extension.singleClick
import com.rallalor.base.extension.visible
import com.rallalor.base.ui.adapter.BaseViewHolder
import com.rallalor.crm.management.databinding.ItemClientBinding
import com.rallalor.crm.management.module.client.model.ClientInfo
import com.rallalor.crm.management.module.client.model.LeadsFromType
import com.rallalor.crm.resource.CrmUserManager

/**
 * 客户线索列表适配器
 * 根据不同标签页显示不同的内容和操作按钮
 */
class ClientAdapter :
    BaseQuickAdapter<ClientInfo, BaseViewHolder<ItemClientBinding>>() {

    /**
     * Matched against the LeadsFromType codes in onBindViewHolder; that when has no else branch,
     * so a code outside the three listed leaves the tag views exactly as the recycled holder last
     * had them.
     */
    private var from: Int = LeadsFromType.MY_LEADS.code
    /**
     * When a listener is left null, the matching click is simply ignored by the safe call.
     */
    private var assignListener: ((ClientInfo) -> Unit)? = null
    private var clientClickListener: ((ClientInfo) -> Unit)? = null
    private var serviceClickListener: ((ClientInfo) -> Unit)? = null

    fun setFrom(from: Int) {
        this.from = from
    }

    fun setOnAssignClickListener(listener: (ClientInfo) -> Unit) {
        this.assignListener = listener
    }
    
    fun setOnClientClickListener(listener: (ClientInfo) -> Unit) {
        this.clientClickListener = listener
    }

    fun setOnServiceClickListener(listener: (ClientInfo) -> Unit) {
        this.serviceClickListener = listener
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemClientBinding> {
        val binding = ItemClientBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemClientBinding>,
        position: Int,
        item: ClientInfo?
    ) {
        // A null item returns before anything is written, so the holder keeps whatever content it
        // showed before.
        if (item == null) return
        val binding = holder.vb

        binding.tvCompanyName.text = item.safeName

        // 使用状态码设置状态
        binding.tvStatus.text = item.getStatusText()
        // getStatusColorRes yields a color resource id, which is resolved to an actual color
        // against the adapter's context.
        binding.tvStatus.setTextColor(ContextCompat.getColor(context, item.getStatusColorRes()))
        binding.tvStatus.setBackgroundResource(item.getStatusBackgroundRes())

        // 电话号码
        binding.tvPhoneNumber.text = item.safePhone

        // 意向内容
        binding.tvIntention.text = item.getIntentionText()

        // 根据不同的from值处理不同类型
        when (from) {
            LeadsFromType.MY_LEADS.code -> {
                // 我的线索：显示标签
                // 只有线索签约人才能查看新线索标签
                if (item.isShowNewTag() && item.clueSigner == CrmUserManager.getUserId()) {
                    // Both the predicate and signer ownership must hold: if isShowNewTag is true
                    // but clueSigner differs from CrmUserManager.getUserId(), the tag stays
                    // hidden.
                    binding.tvNewTags.visible()
                } else {
                    binding.tvNewTags.gone()
                }

                // 只有线索签约人才能查看是否协作标签
                if (item.isShowCollaborate() && item.clueSigner == CrmUserManager.getUserId()) {
                    binding.ivCollaborate.visible()
                } else {
                    binding.ivCollaborate.gone()
                }

                // 只有线索签约人才能查看是否驱逐标签
                if (item.isShowBanishment() && item.clueSigner == CrmUserManager.getUserId()) {
                    binding.ivBanishment.visible()
                } else {
                    binding.ivBanishment.gone()
                }
            }

            LeadsFromType.SUBORDINATE_LEADS.code -> {
                // 下属线索：不显示labels
                binding.tvNewTags.gone()
                binding.ivCollaborate.gone()
                binding.ivBanishment.gone()
            }

            LeadsFromType.COLLABORATE_LEADS.code -> {
                // 协作线索：不显示collaborate label，但可能显示banishment（驱逐信息）
                binding.ivCollaborate.gone()
                binding.tvNewTags.gone()
                
                // 协作线索中：如果线索被驱逐，显示驱逐标签
                if (item.isShowBanishment()) {
                    binding.ivBanishment.visible()
                } else {
                    binding.ivBanishment.gone()
                }
            }
        }

        // 根据不同状态显示相关信息
        when (item.status) {
            // Statuses 0, 1, 2 and 4 show the last contact time with the signer name, while 3 and
            // 5 switch to sign time and service name; any other value, e.g. 6, keeps the
            // contact-time layout but shows "--" as signer.
            0, 1, 2, 4 -> {
                binding.tvFollowUpLabel.text = "最近跟进时间："
                binding.tvFollowUpTime.text = item.safeContactTime
                binding.tvSignerInfo.text = "签约者：${item.safeSignerName}"
            }

            3, 5 -> {
                binding.tvSignerInfo.text = "服务者：${item.safeServiceName}"
                binding.tvFollowUpLabel.text = "签约时间："
                binding.tvFollowUpTime.text = item.safeSignTime
            }

            else -> {
                binding.tvFollowUpLabel.text = "最近跟进时间："
                binding.tvFollowUpTime.text = item.safeContactTime
                binding.tvSignerInfo.text = "签约者：--"
            }
        }

        // 操作按钮
        when {
            // 显示分配按钮
            item.shouldShowAssignButton() -> {
                // The assign check comes first, so an item for which both predicates are true gets
                // only the assign-signer button.
                binding.tvDistribute.text = "分配签约者"
                binding.tvDistribute.visibility = View.VISIBLE
                binding.tvDistribute.singleClick(800) {
                    // 分配按钮点击
                    assignListener?.invoke(item)
                }
            }

            item.shouldShowServiceButton() -> {
                binding.tvDistribute.text = "分配服务者"
                binding.tvDistribute.visibility = View.VISIBLE
                binding.tvDistribute.singleClick(800) {
                    serviceClickListener?.invoke(item)
                }
            }

            // 其他情况隐藏按钮
            else -> {
                // Hiding the button explicitly stops a recycled row from keeping the button it
                // showed for an earlier item.
                binding.tvDistribute.visibility = View.GONE
            }
        }

        // 点击事件 - 在item的root上添加点击监听器
        binding.root.singleClick(800) {
            // The whole card forwards the bound item to clientClickListener, separately from the
            // distribute button's handler.
            clientClickListener?.invoke(item)
        }
    }
}
