/*
 * Binds each ContractInfo into an ItemContractBinding row of a BaseQuickAdapter list.
 * onBindViewHolder turns the numeric signStatus into a label with toStatusText. When that label is
 * non-empty, it shows the status view and styles it through applyStatusStyle; otherwise it hides
 * the view. Signer, creation time and merchant text come from the model's getSafe accessors, and
 * the signer name is prefixed with a fixed label.
 */
package com.rallalor.crm.management.module.contract.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.BaseQuickAdapter
import com.rallalor.base.extension.gone
import com.rallalor.base.extension.visible
import com.rallalor.base.ui.adapter.BaseViewHolder
import com.rallalor.crm.management.databinding.ItemContractBinding
import com.rallalor.crm.management.module.contract.model.ContractInfo
import com.rallalor.crm.resource.R

/**
 * Adapter cho danh sách hợp đồng
 */
class ContractAdapter : BaseQuickAdapter<ContractInfo, BaseViewHolder<ItemContractBinding>>() {

    /**
     * Codes -1 through 4 each map to a fixed label. Null or any other value yields an empty
     * string, which onBindViewHolder treats as a signal to hide the status view.
     */
    fun toStatusText(signStatus: Int?): String = when (signStatus) {
        -1 -> "待提交"
        0 -> "待审核"
        1 -> "审核中"
        2 -> "已驳回"
        3 -> "待签约"
        4 -> "已签约"
        else -> ""
    }

    /**
     * Only codes 2 and 4 get their own text color and background, and every other code, including
     * null, falls to the default style. Each branch sets both color and background, so a recycled
     * view never keeps the previous row's style.
     */
    fun applyStatusStyle(textView: TextView, signStatus: Int?) {
        val context = textView.context
        when (signStatus) {
            2 -> {
                textView.setTextColor(ContextCompat.getColor(context, R.color.color_c82121))
                textView.setBackgroundResource(R.drawable.shape_1ac82121_radius_2)
            }
            4 -> {
                textView.setTextColor(ContextCompat.getColor(context, R.color.color_166a2f))
                textView.setBackgroundResource(R.drawable.shape_d3f3d8_radius_2)
            }
            else -> {
                textView.setTextColor(ContextCompat.getColor(context, R.color.color_3742fa))
                textView.setBackgroundResource(R.drawable.shape_1a002bc7_radius_2)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ItemContractBinding>, position: Int, item: ContractInfo?) {
        item?.let { contract ->
            val vb = holder.vb
            with(vb) {
                // Status
                val statusText = toStatusText(contract.signStatus)
                // For example, signStatus 5 gives an empty label, so tvStatus is gone; signStatus
                // 2 shows its label with the code-2 style.
                if (statusText.isEmpty()) {
                    tvStatus.gone()
                } else {
                    tvStatus.visible()
                    tvStatus.text = statusText
                    applyStatusStyle(tvStatus, contract.signStatus)
                }
                // Signer
                tvSignerInfo.text = "商户签订人：${contract.getSafeClueSignerName()}"
                // Create time
                tvCreateTime.text = contract.getSafeCreateTime()
                // Merchant
                tvMerchant.text = contract.getSafeCreditName()
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemContractBinding> {
        // Passing false for attachToParent leaves adding the row to the RecyclerView, while the
        // parent still supplies layout params for the item root.
        val vb = ItemContractBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(vb)
    }
}
