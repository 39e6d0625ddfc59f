/*
 * Shows one work order's details and lets the user preview its images. The order id arrives as an
 * Intent extra written by start, initView stores it, and initData asks the view model to load it,
 * so initData needs initView to have run first or it loads id 0. Each non-null detail emitted by
 * the view model's LiveData is rendered into the bound views. Image clicks in the list open a
 * preview of all listed images at the clicked position.
 */
package com.rallalor.crm.management.module.workorder

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.luck.picture.lib.entity.LocalMedia
import com.rallalor.base.extension.gone
import com.rallalor.base.extension.visible
import com.rallalor.common.utils.pictureselector.PictureSelectorUtils
import com.rallalor.crm.management.databinding.ActivityWorkOrderDetailBinding
import com.rallalor.crm.management.module.workorder.adapter.WorkOrderImageAdapter
import com.rallalor.crm.management.module.workorder.model.FileUploadVO
import com.rallalor.crm.management.module.workorder.model.WorkOrderDetail
import com.rallalor.crm.management.module.workorder.vm.WorkOrderDetailViewModel
import com.rallalor.crm.resource.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * 工单信息
 */
@AndroidEntryPoint
class WorkOrderDetailActivity : Hilt_WorkOrderDetailActivity<ActivityWorkOrderDetailBinding, WorkOrderDetailViewModel>() {

    override val mViewModel: WorkOrderDetailViewModel by viewModels()

    /**
     * Stays 0 when the extra is missing, and that 0 is then passed to the load call.
     */
    private var workOrderId: Long = 0

    private lateinit var imageAdapter: WorkOrderImageAdapter

    override fun initData() {
        mViewModel.loadWorkOrderDetail(workOrderId)
    }

    override fun initObserve() {
        mViewModel.workOrderDetail.observe(this) { detail ->
            detail?.let(::renderDetail)
        }
    }

    override fun createVB() =
        ActivityWorkOrderDetailBinding.inflate(layoutInflater)

    override fun initView() {
        // The key must match the one start writes.
        workOrderId = intent.getLongExtra("work_order_id", 0)
        initWidgets()
        setupImageList()
    }

    private fun initWidgets() {
    }

    private fun setupImageList() {
        // The click callback ignores the item and passes only its position to previewImage.
        imageAdapter = WorkOrderImageAdapter { _, position ->
            previewImage(position)
        }
        mBinding.rvImages.adapter = imageAdapter
    }

    private fun renderDetail(detail: WorkOrderDetail) {
        // 标题
        mBinding.layoutToolbar.title = detail.title
        // 工单类型
        mBinding.tvType.text = detail.getWorkOrderType().displayName
        // 店铺 - 类型编码为1时隐藏店铺信息
        if (detail.getWorkOrderType().code == 1) {
            // Type code 1 hides both the shop row and its companion view.
            mBinding.shopNameLayout.gone()
            mBinding.shopNameView.gone()
        } else {
            mBinding.shopNameLayout.visible()
            mBinding.shopNameView.visible()
            // A null shop name is shown as "-".
            mBinding.tvShopName.text = detail.shopName ?: "-"
        }

        // 备注
        mBinding.tvNotes.text = detail.notes ?: "-"

        // 图片
        val fileList: List<FileUploadVO> = detail.fileInfoList.orEmpty()
        // A null list becomes empty through orEmpty, which hides the image list without submitting
        // anything.
        if (fileList.isNotEmpty()) {
            mBinding.rvImages.visibility = View.VISIBLE
            imageAdapter.submitList(fileList)
        } else {
            mBinding.rvImages.visibility = View.GONE
        }

        // 紧急程度
        when (detail.getUrgencyLevel().code) {
            // There is no else branch, so any code outside 0 to 2 leaves the icon unchanged.
            0 -> mBinding.imageUrgency.setImageResource(R.mipmap.icon_general)
            1 -> mBinding.imageUrgency.setImageResource(R.mipmap.icon_important)
            2 -> mBinding.imageUrgency.setImageResource(R.mipmap.icon_emergency)
        }
        // 发起时间
        mBinding.tvCreateTime.text = detail.createTime
        // 处理状态
        mBinding.tvStatus.text = detail.getWorkOrderStatus().displayName
        // 回复内容
        if (detail.replyContent?.isNotEmpty() == true) {
            // The reply section and its divider appear only for non-null, non-empty reply text.
            mBinding.layoutReply.visibility = View.VISIBLE
            mBinding.replyDiv.visibility = View.VISIBLE
            mBinding.tvReply.text = detail.replyContent
        } else {
            mBinding.layoutReply.visibility = View.GONE
            mBinding.replyDiv.visibility = View.GONE
        }
    }

    /**
     * Every current adapter item becomes a remote media entry, so position indexes the same list
     * the user clicked.
     */
    private fun previewImage(position: Int) {
        PictureSelectorUtils.previewImages(
            this,
            position,
            imageAdapter.items.map { LocalMedia.generateHttpAsLocalMedia(it.url) }
        )
    }

    companion object {
        /**
         * Callers open this screen here so the id is stored under the expected key.
         */
        fun start(context: Context, workOrderId: Long) {
            val intent = Intent(context, WorkOrderDetailActivity::class.java)
            intent.putExtra("work_order_id", workOrderId)
            context.startActivity(intent)
        }
    }
}
