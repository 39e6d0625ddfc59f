/*
 * Shows shop authorization entries as selectable option rows and keeps track of one selected row.
 * Setting selectedPosition redraws only the old row and the new row. onBindViewHolder then
 * compares each row's position with selectedPosition to choose the highlighted or plain background
 * and the radio state. The selected getter turns the position back into an item. It returns null
 * when nothing is chosen or when the index falls outside the current list.
 */
package com.rallalor.crm.management.module.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.rallalor.base.extension.formatRemainingDaysHours
import com.rallalor.base.extension.toEpochMillis
import com.rallalor.base.ui.adapter.BaseViewHolder
import com.rallalor.crm.management.databinding.ItemAuthorizedShopOptionBinding
import com.rallalor.crm.management.module.home.model.ShopAuthItem
import com.rallalor.crm.resource.R

/**
 * 授权店铺选择列表适配器。
 */
class AuthorizedShopAdapter
    : BaseQuickAdapter<ShopAuthItem, BaseViewHolder<ItemAuthorizedShopOptionBinding>>() {

    /**
     * 当前选中位置，-1 表示未选中；变更时刷新新旧两项。
     */
    var selectedPosition: Int = -1
        set(value) {
            // Equal values return early to skip refreshes. Moving from 2 to 5 redraws rows 2 and
            // 5, while clearing from 3 to -1 redraws only row 3.
            if (value == field) return
            val old = field
            field = value
            if (old >= 0) notifyItemChanged(old)
            if (value >= 0) notifyItemChanged(value)
        }

    val selected: ShopAuthItem?
        get() = run {
            val n = itemCount
            val i = selectedPosition
            // The upper bound check also covers a list that was shortened after a row was
            // selected.
            if (i < 0 || i >= n) null else getItem(i)
        }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemAuthorizedShopOptionBinding> {
        val vb = ItemAuthorizedShopOptionBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(vb)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemAuthorizedShopOptionBinding>,
        position: Int,
        item: ShopAuthItem?
    ) {
        val data = item ?: return
        val b = holder.vb
        val shopName = data.shopName ?: ""
        // 用户名为空白时改用授权码
        val uiUsername = data.username?.takeIf { it.isNotBlank() } ?: data.authCode.orEmpty()
        // For shop "A" with a blank username and auth code "X1", this shows "A（X1）". If both the
        // username and the auth code are empty, only the shop name is shown.
        b.tvStoreName.text = if (uiUsername.isNotEmpty()) "${shopName}（$uiUsername）" else shopName
        b.tvManager.text = "企业经营人：${data.businessOwner ?: "-"}"
        // A missing expiration time reaches formatRemainingDaysHours as null, so that extension
        // decides the text for it.
        b.tvRemaining.text = data.expirationTime?.toEpochMillis().formatRemainingDaysHours()

        // Both branches set the background and the radio state because recycled holders keep
        // whatever state the previous row left.
        if (position == selectedPosition) {
            b.constraint.setBackgroundResource(R.drawable.shape_002bc7_border_radius_8)
            b.rbSelect.isSelected = true
        } else {
            b.constraint.setBackgroundResource(R.drawable.shape_eeeeee_border_radius_8)
            b.rbSelect.isSelected = false
        }
    }
}
