/*
 * Shows the material type chips ALL, IMAGE and VIDEO and highlights the chip at selectedPosition
 * with medium text, the accent color and a bordered tinted background. The other chips get regular
 * gray text on a flat gray background. A tap is only reported through onTabClick with the type and
 * its position. The caller decides whether to assign selectedPosition, and that assignment
 * refreshes every chip when the value changes.
 */
package com.rallalor.crm.service.module.material.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.BaseQuickAdapter
import com.rallalor.base.ui.adapter.BaseViewHolder
import com.rallalor.crm.resource.R
import com.rallalor.crm.service.databinding.ItemMaterialTypeChipsBinding
import com.rallalor.crm.service.module.material.model.MaterialType

/**
 * 素材列表页面 - 素材类型
 *
 */
class MaterialTypeAdapter : BaseQuickAdapter<MaterialType, BaseViewHolder<ItemMaterialTypeChipsBinding>>() {

    /** 选中的下标 */
    var selectedPosition = 0
        set(value) {
            // An unchanged value causes no refresh. A changed value rebinds every chip so that
            // both the old and the new one are restyled.
            if (value != field) {
                field = value
                notifyDataSetChanged()
            }
        }

    /** 选择事件 */
    var onTabClick: ((MaterialType, Int) -> Unit)? = null

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemMaterialTypeChipsBinding> =
        BaseViewHolder(ItemMaterialTypeChipsBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemMaterialTypeChipsBinding>,
        position: Int,
        type: MaterialType?
    ) {
        if (type == null) return
        with(holder.vb) {
            // The when covers the enum with no else branch, so any new MaterialType constant needs
            // a label here or the code will not compile.
            tvClientTab.text = when (type) {
                MaterialType.ALL -> "全部"
                MaterialType.IMAGE -> "图片"
                MaterialType.VIDEO -> "视频"
            }
            // 标签的选中状态
            if (position == selectedPosition) {
                // Both branches set text style, color and background, so a recycled chip never
                // keeps the other state's look.
                tvClientTab.setTextAppearance(R.style.Text_Medium_500_13)
                tvClientTab.setTextColor(ContextCompat.getColor(context, R.color.color_002bc7))
                tvClientTab.setBackgroundResource(R.drawable.shape_e9edf9_border_radius_4)
            } else {
                tvClientTab.setTextAppearance(R.style.Text_Regular_400_13_H18)
                tvClientTab.setTextColor(ContextCompat.getColor(context, R.color.text_666666))
                tvClientTab.setBackgroundResource(R.drawable.shape_f7f7f7_radius_4)
            }

            root.setOnClickListener {
                handleTabClick(this@MaterialTypeAdapter, type, position, it)
            }
        }
    }

    /**
     * 处理点击事件
     */
    private fun handleTabClick(adapter: MaterialTypeAdapter, model: MaterialType, position: Int, view: View) {
        // This only reports the tap. Highlighting follows only when the caller updates
        // selectedPosition.
        adapter.onTabClick?.invoke(model, position)
    }

}
