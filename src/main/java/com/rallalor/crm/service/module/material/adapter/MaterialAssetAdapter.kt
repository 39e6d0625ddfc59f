/*
 * Shows material assets as thumbnail rows, marks items under review and video items, and shows a
 * check box only in edit mode. In edit mode a tap flips the model's isSelected flag and reports it
 * through onItemClick. Outside edit mode a tap previews every item that has a LocalMedia, starting
 * from the tapped item's place among them. Long presses go to onItemLongClick. isEditMode is read
 * when a row is bound and again when it is clicked, so rows keep their old check box state until
 * they are bound again.
 */
package com.rallalor.crm.service.module.material.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.chad.library.adapter4.BaseQuickAdapter
import com.luck.picture.lib.entity.LocalMedia
import com.rallalor.base.extension.gone
import com.rallalor.base.extension.visible
import com.rallalor.base.glide.setUrl
import com.rallalor.base.ui.adapter.BaseViewHolder
import com.rallalor.base.utils.toast
import com.rallalor.common.utils.pictureselector.PictureSelectorUtils
import com.rallalor.crm.service.databinding.ItemMaterialAssetBinding
import com.rallalor.crm.service.module.material.model.MaterialAssetModel
import com.rallalor.crm.service.module.material.model.MaterialStatus
import com.rallalor.crm.service.module.material.model.MaterialType

/**
 * 素材列表-适配器
 *
 */
class MaterialAssetAdapter : BaseQuickAdapter<MaterialAssetModel, BaseViewHolder<ItemMaterialAssetBinding>>() {

    /** 是否是编辑模式 */
    var isEditMode = false

    /** 单击事件 */
    var onItemClick: ((model: MaterialAssetModel) -> Unit)? = null

    /** 长按事件 */
    var onItemLongClick: ((model: MaterialAssetModel) -> Unit)? = null

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemMaterialAssetBinding> =
        BaseViewHolder(ItemMaterialAssetBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemMaterialAssetBinding>,
        position: Int,
        model: MaterialAssetModel?
    ) {
        // A null model skips binding, so the recycled view keeps whatever it showed before.
        if (model == null) return
        with(holder.vb) {
            imageThumb.setUrl(model.url)
            // 待审核标记
            reviewLayout.isVisible = model.status == MaterialStatus.REVIEWING
            // 视频播放标记
            if (model.type == MaterialType.VIDEO) imagePlay.visible() else imagePlay.gone()
            // 是否是编辑模式
            if (isEditMode) {
                // Items under review cannot be selected, so they get no check box even in edit
                // mode, and handleItemClick also refuses them.
                if (model.status == MaterialStatus.REVIEWING) ivCheck.visibility = View.GONE
                else {
                    ivCheck.visibility = View.VISIBLE
                    // The check state comes from the model, so a recycled row shows the right
                    // selection.
                    ivCheck.isSelected = model.isSelected
                }
            } else {
                ivCheck.visibility = View.GONE
            }

            // 预览或选择
            root.setOnClickListener {
                // The binding is passed so that a click can update the check box in place without
                // rebinding the row.
                handleItemClick(this@MaterialAssetAdapter, model, this, position, it)
            }
            // 长按
            root.setOnLongClickListener {
                // The result of handleItemClick is true, which consumes the long press so the
                // click listener does not also fire.
                handleItemLongClick(this@MaterialAssetAdapter, model, it)
            }
        }
    }

    private fun handleItemClick(
        adapter: MaterialAssetAdapter,
        model: MaterialAssetModel,
        binding: ItemMaterialAssetBinding,
        position: Int,
        view: View
    ) {
        if (adapter.isEditMode) {
            if (model.status == MaterialStatus.REVIEWING) {
                toast("审核中素材暂不支持操作")
                return
            }
            // Selection is stored on the model and copied to the check box directly, with no
            // adapter notify.
            model.isSelected = !model.isSelected
            binding.ivCheck.isSelected = model.isSelected
            adapter.onItemClick?.invoke(model)
        } else {
            // The preview index counts earlier items that have media. For example, with items
            // [A(media), B(null), C(media)], tapping C at position 2 gives take(2) = [A, B], which
            // counts 1, so the preview opens at index 1 of [A, C].
            val index = adapter.items.take(position).count { it.localMedia != null }
            PictureSelectorUtils.previewImages(adapter.context, index, adapter.getPhotoPaths())
        }
    }

    private fun handleItemLongClick(adapter: MaterialAssetAdapter, model: MaterialAssetModel, view: View): Boolean {
        adapter.onItemLongClick?.invoke(model)
        return true
    }

    /**
     * Media are collected in list order and nulls are skipped, which keeps the indexes in step
     * with the count in handleItemClick.
     */
    private fun getPhotoPaths(): List<LocalMedia> {
        val result = ArrayList<LocalMedia>()
        items.forEach {
            val localMedia = it.localMedia
            if (localMedia != null) result.add(localMedia)
        }
        return result
    }

}
