/*
 * Binds each MerchantModel into a merchant row that onCreateViewHolder inflates, filling text
 * fields and choosing which optional views and icons to show. Every field read goes through the
 * nullable item, so a null item binds blank text, hides the optional views and shows the
 * unauthorized icon. Each optional view is set to visible or gone on every bind, because recycled
 * holders keep the state of the row they showed before. The `from` field is the only state the
 * owner sets, and it only decides whether the new tag may appear.
 */
package com.rallalor.crm.service.module.merchant.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.rallalor.base.extension.gone
import com.rallalor.base.extension.visible
import com.rallalor.base.ui.adapter.BaseViewHolder
import com.rallalor.crm.resource.R
import com.rallalor.crm.service.databinding.ItemMerchantBinding
import com.rallalor.crm.service.module.merchant.model.MerchantModel
import com.rallalor.crm.service.module.merchant.model.MerchantTabType

class MerchantListAdapter : BaseQuickAdapter<MerchantModel, BaseViewHolder<ItemMerchantBinding>>() {

    /**
     * Compared with the MY_LEADS code in onBindViewHolder. Assigning it does not rebind anything,
     * so rows already on screen keep their new-tag state until they are bound again.
     */
    var from: Int = MerchantTabType.MY_LEADS.code

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemMerchantBinding>,
        position: Int,
        item: MerchantModel?
    ) {
        holder.vb.tvCompanyName.text = item?.safeName ?: ""
        // This adapter hides the status view on every bind and never shows it.
        holder.vb.tvStatus.gone()

        // With no item or no service name, the label prefix is shown with nothing after it.
        holder.vb.tvSignerInfo.text = "服务者：${item?.clueServiceName ?: ""}"

        holder.vb.tvCreateTime.text = item?.safeSignTime ?: ""
        holder.vb.tvMerchant.text = item?.safeShopName ?: ""

        // Example: a profitRatio of 5 produces the fixed prefix followed by "5%". A null ratio or
        // a null item hides the view.
        if (item?.profitRatio == null) {
            holder.vb.tvProfitRatio.gone()
        } else {
            holder.vb.tvProfitRatio.visible()
            holder.vb.tvProfitRatio.text = "让利${item.profitRatio.toString()}%"
        }

        // Both conditions must hold. A null item gives false, so the tag stays hidden, and so does
        // every row when `from` holds any other tab code.
        if (item?.isShowNewTag() == true && from == MerchantTabType.MY_LEADS.code) {
            holder.vb.ivNewTag.visible()
        } else {
            holder.vb.ivNewTag.gone()
        }

        // A null item or a false flag both fall to the non-authorized icon.
        if (item?.hiveShopAuthorized == true) {
            holder.vb.imageAuthorized.setImageResource(R.mipmap.icon_authorized)
        } else {
            holder.vb.imageAuthorized.setImageResource(R.mipmap.icon_authorized_n)
        }

        // The tags are joined with "|". For example, ["A","B"] displays as "A|B". A null or empty
        // list hides the view.
        if (item?.retailerTags.isNullOrEmpty()) {
            holder.vb.tvTag.gone()
        } else {
            holder.vb.tvTag.visible()
            holder.vb.tvTag.text = item?.retailerTags?.joinToString("|")
        }

        if (item?.statusText.isNullOrEmpty()) {
            holder.vb.tvActiveStatus.gone()
        } else {
            holder.vb.tvActiveStatus.visible()
            holder.vb.tvActiveStatus.text = item?.statusText
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemMerchantBinding> {
        // Passing false for attachToParent leaves attaching the row to the RecyclerView.
        return BaseViewHolder(ItemMerchantBinding.inflate(LayoutInflater.from(context), parent, false))
    }
}
