/*
 * Binds service-record rows: each row shows a title, a status label styled by status code, a type
 * label with the creation time, the shop name and a deadline. Callers assign the two listener
 * properties. A row click feeds onItemClickListener, and only status 3 rows show the button that
 * feeds onItemCompleteListener. Both handlers read the holder's position at click time and skip
 * the call when it is NO_POSITION.
 */
package com.rallalor.crm.service.module.task.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.rallalor.base.extension.gone
import com.rallalor.base.extension.singleClick
import com.rallalor.base.extension.smartDateTimeFormat
import com.rallalor.base.extension.visible
import com.rallalor.base.ui.adapter.BaseViewHolder
import com.rallalor.crm.resource.R
import com.rallalor.crm.service.databinding.ItemTaskBinding
import com.rallalor.crm.service.module.task.model.ServiceRecordItem
import com.rallalor.crm.service.module.task.model.TaskStatusType

class TaskListAdapter : BaseQuickAdapter<ServiceRecordItem, BaseViewHolder<ItemTaskBinding>>() {

    // getter 另起 JVM 名，避免与基类的 getOnItemClickListener 冲突
    @get:JvmName("getOnItemClickListener_2")
    var onItemClickListener: ((data: ServiceRecordItem, position: Int) -> Unit)? = null
    /**
     * Invoked only from the action button, which is visible just on status 3 rows.
     */
    var onItemCompleteListener: ((data: ServiceRecordItem, position: Int) -> Unit)? = null

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemTaskBinding>,
        position: Int,
        item: ServiceRecordItem?,
    ) {
        // A null item binds nothing, so a recycled row keeps whatever the previous item left in
        // its views.
        item?.apply {
            holder.vb.apply {
                // 标题：优先使用 name，fallback 到 desc，最后到 "服务记录"
                tvTitle.text = name ?: desc ?: "服务记录"

                // 1. 状态文案
                val taskStatus = TaskStatusType.fromCode(status)
                tvStatus.text = taskStatus.displayName

                // 2. 类型 Badge
                // 类型（0内置, 1自定义, 其他为系统派发）
                val typeTxt = when (type) {
                    // Only 0 and 1 get their own labels; 2 and every other value read as 系统派发.
                    0 -> "内置"
                    1 -> "自定义"
                    2 -> "系统派发"
                    else -> "系统派发"
                }

                // createTime is text parsed as a Long; if it is null or does not parse, such as
                // "abc", the time shows "--", giving "内置 --" for a type 0 record.
                val createTimeMillis = createTime?.toLongOrNull()
                val formattedTime = createTimeMillis?.let { it.smartDateTimeFormat() } ?: "--"
                tvDispatchInfo.text = "$typeTxt $formattedTime"

                // 4. 服务对象名称
                tvShopName.text = shopName ?: "--"

                // 5. 截止时间
                expirationTime?.let {
                    // A null expirationTime takes the run branch below, while text that does not
                    // parse as a Long ends here and also shows "--".
                    val ms = it.toLongOrNull()
                    val timeStr = ms?.let { ts -> ts.smartDateTimeFormat() } ?: "--"
                    tvDeadline.text = timeStr
                } ?: run {
                    tvDeadline.text = "--"
                }

                // 6. 点击事件
                root.singleClick {
                    // The position is read when the click happens rather than captured at bind, so
                    // a row that has moved reports its current index; NO_POSITION drops the click.
                    val pos = holder.layoutPosition
                    if (pos != RecyclerView.NO_POSITION) {
                        onItemClickListener?.invoke(item, pos)
                    }
                }

                // 7. 按钮：根据状态显示/隐藏与样式
                when (status) {
                    // 待服务及其他状态
                    !in 1..4 -> {
                        // 待服务：无框 + 蓝字
                        btnAction.gone()
                        // Every branch sets the button visibility and both label styles itself,
                        // because a recycled holder would otherwise keep the previous row's button
                        // and colors. Any status outside 1..4, such as 0 or 5, takes this branch.
                        tvStatus.setTextColor(ContextCompat.getColor(root.context, R.color.color_002bc7))
                        tvStatus.setBackgroundResource(R.drawable.shape_1a002bc7_radius_2)
                    }

                    // 逾期
                    2 -> {
                        // 逾期：无框 + 红字
                        btnAction.gone()
                        tvStatus.setTextColor(ContextCompat.getColor(root.context, R.color.color_d71616))
                        tvStatus.setBackgroundResource(R.drawable.shape_fae5e5_radius_2)
                    }

                    // 已完成
                    1 -> {
                        // 已完成：无框 + 绿字
                        btnAction.gone()
                        tvStatus.setTextColor(ContextCompat.getColor(root.context, R.color.color_166a2f))
                        tvStatus.setBackgroundResource(R.drawable.shape_d3f3d8_radius_2)
                    }

                    // 已取消
                    4 -> {
                        // 已取消：无框 + 灰字
                        btnAction.gone()
                        tvStatus.setTextColor(ContextCompat.getColor(root.context, R.color.color_666666))
                        tvStatus.setBackgroundResource(R.drawable.shape_eeeeee_radius_2)
                    }

                    // 已开始
                    3 -> {
                        // 显示完成按钮
                        btnAction.visible()
                        btnAction.singleClick {
                            val pos = holder.layoutPosition
                            if (pos != RecyclerView.NO_POSITION) {
                                // The item passed on is the one captured at bind time, while the
                                // position comes from the click.
                                onItemCompleteListener?.invoke(item, pos)
                            }
                        }
                        // Started rows reuse the pending label style; only the visible button
                        // tells them apart.
                        tvStatus.setTextColor(ContextCompat.getColor(root.context, R.color.color_002bc7))
                        tvStatus.setBackgroundResource(R.drawable.shape_1a002bc7_radius_2)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<ItemTaskBinding> {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        val binding = ItemTaskBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false,
        )
        return BaseViewHolder(binding)
    }

}
