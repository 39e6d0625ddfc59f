/*
 * Binds each patrol record to one item view in a list, filling in the creation time, address,
 * service person, remark, status badge, rejection details and a horizontal strip of media.
 * onBindViewHolder runs five binding-extension helpers on the row's view binding for every record.
 * Each helper explicitly shows or hides its views in both branches, because rows are recycled and
 * must not keep visibility from an earlier record. Clicks are passed out through nullable callback
 * properties, which the screen sets before they are needed.
 */
package com.rallalor.crm.service.module.patrolrecord.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.rallalor.base.extension.gone
import com.rallalor.base.extension.singleClick
import com.rallalor.base.extension.smartDateTimeFormat
import com.rallalor.base.extension.visible
import com.rallalor.base.ui.adapter.BaseViewHolder
import com.rallalor.crm.resource.R
import com.rallalor.crm.service.databinding.ItemPatrolRecordBinding
import com.rallalor.crm.service.module.patrolrecord.model.FileModel
import com.rallalor.crm.service.module.patrolrecord.model.PatrolRecordModel
import com.rallalor.crm.service.module.patrolrecord.model.PatrolRecordStatus

/**
 * 巡店记录列表适配器
 */
class PatrolRecordAdapter :
    BaseQuickAdapter<PatrolRecordModel, BaseViewHolder<ItemPatrolRecordBinding>>() {

    // 条目点击事件（getter 另起 JVM 名，避免与基类的 getOnItemClickListener 冲突）
    @get:JvmName("getOnItemClickListener_2")
    var onItemClickListener: ((patrolRecord: PatrolRecordModel, position: Int) -> Unit)? = null

    // 重新提交点击事件
    var onResubmitClickListener: ((patrolRecord: PatrolRecordModel, position: Int) -> Unit)? =
        null

    // 媒体文件点击事件
    var onMediaClickListener: ((mediaFile: FileModel, position: Int) -> Unit)? = null

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemPatrolRecordBinding> {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // still passed so the layout params of the item layout are applied.
        val binding = ItemPatrolRecordBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemPatrolRecordBinding>,
        position: Int,
        item: PatrolRecordModel?
    ) {
        // A null item returns before any view is touched, so the row keeps whatever the previous
        // record bound into it.
        if (item == null) return
        val binding = holder.vb

        // 绑定基本文本信息
        binding.bindBaseInfo(item)

        // 设置状态显示
        binding.bindStatus(item)

        // 设置驳回原因显示
        binding.setupRejectReasonUI(item, holder.bindingAdapterPosition)

        // 绑定媒体文件列表
        binding.bindMediaFiles(item)

        // 设置点击事件
        binding.setupClickEvents(item, holder.bindingAdapterPosition)
    }

    /**
     * 绑定基本文本信息
     */
    fun ItemPatrolRecordBinding.bindBaseInfo(item: PatrolRecordModel) {
        // 创建时间 - 使用智能日期时间格式化
        tvCreateTime.text = item.createTime?.smartDateTimeFormat() ?: "--"

        // 处理"巡店管理"特殊情况的地址显示
        if (item.name != "巡店管理") {
            // Only a record whose name equals exactly "巡店管理" shows the address; any other name,
            // including null, hides it. The text is set only in the visible branch.
            tvAddress.gone()
        } else {
            // 巡店类型，显示地址
            tvAddress.visible()
            tvAddress.text = item.safeAddress
        }

        // 服务者
        tvServicePerson.text = "服务者：${item.nickName}"

        // 备注
        if (!item.remark.isNullOrEmpty()) {
            tvRemark.visible()
            // Because isNullOrEmpty returned false, remark is known to be non-null here, so trim
            // needs no null check. A remark made only of spaces still passes the check and shows
            // the prefix with nothing after it.
            tvRemark.text = "备注：${item.remark.trim()}"
        } else {
            tvRemark.gone()
        }
    }

    /**
     * 设置点击事件
     */
    fun ItemPatrolRecordBinding.setupClickEvents(item: PatrolRecordModel, position: Int) {
        // The lambda captures the item and the position from bind time, so a click reports the
        // values from the last bind of this row.
        root.singleClick {
            onItemClickListener?.invoke(item, position)
        }
    }

    /**
     * 绑定媒体文件列表
     */
    fun ItemPatrolRecordBinding.bindMediaFiles(item: PatrolRecordModel) {
        val mediaFiles = item.files
        // Whether the strip is visible depends on files, while the list passed to the inner
        // adapter is localMedia.
        if (!mediaFiles.isNullOrEmpty()) {
            rvMediaFiles.visible()

            // 初始化 RecyclerView
            if (rvMediaFiles.adapter == null) {
                // 设置水平滚动的LinearLayoutManager
                rvMediaFiles.layoutManager = LinearLayoutManager(context).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
                val mediaAdapter = PatrolMediaAdapter()
                // 直接传递 LocalMedia 列表
                mediaAdapter.submitList(item.localMedia)
                rvMediaFiles.adapter = mediaAdapter
            } else {
                // 更新数据
                val mediaAdapter = rvMediaFiles.adapter as PatrolMediaAdapter
                // 直接传递 LocalMedia 列表
                mediaAdapter.submitList(item.localMedia)
            }
        } else {
            rvMediaFiles.gone()
        }
    }

    /**
     * 设置驳回原因显示和重新提交按钮
     */
    fun ItemPatrolRecordBinding.setupRejectReasonUI(item: PatrolRecordModel, index: Int) {
        // A rejected record shows its reason, including a null one, and gets a resubmit button
        // whose listener is replaced on every bind. Any other status hides both views.
        if (item.status == PatrolRecordStatus.REJECTED.value) {
            // 显示驳回原因
            tvRejectReason.visible()
            tvRejectReason.text = "驳回原因：${item.rejectReason}"

            // 显示重新提交按钮
            tvResubmit.visible()
            // 重新提交按钮点击事件
            tvResubmit.singleClick {
                // index is the holder's bindingAdapterPosition, taken when the row was bound.
                onResubmitClickListener?.invoke(item, index)
            }
        } else {
            // 隐藏重新提交按钮和驳回原因
            tvResubmit.gone()
            tvRejectReason.gone()
        }
    }

    /**
     * 绑定状态信息
     */
    fun ItemPatrolRecordBinding.bindStatus(item: PatrolRecordModel) {
        tvStatus.apply {
            // The status picks the badge text, text color and background. For example, status 1
            // gives "已完成" with color_166a2f on shape_d3f3d8_radius_2.
            when (item.status) {
                0 -> {
                    text = "审核中"
                    setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.color_002bc7
                        )
                    )
                    setBackgroundResource(R.drawable.shape_1a002bc7_radius_2)
                }

                1 -> {
                    text = "已完成"
                    setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.color_166a2f
                        )
                    )
                    setBackgroundResource(R.drawable.shape_d3f3d8_radius_2)
                }

                2 -> {
                    text = "已驳回"
                    setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.color_d71616
                        )
                    )
                    setBackgroundResource(R.drawable.shape_fae5e5_radius_2)
                }

                else -> {
                    // 处理其他状态
                    text = "--"
                    setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.color_002bc7
                        )
                    )
                    setBackgroundResource(R.drawable.shape_1a002bc7_radius_2)
                }
            }
        }
    }
}
