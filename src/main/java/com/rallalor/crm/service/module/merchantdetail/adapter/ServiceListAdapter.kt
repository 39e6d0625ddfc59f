/*
 * Renders the merchant's service list. Each row shows the service title, an icon chosen from the
 * type and name, and, when the service has a record, the record's time, count and a colored review
 * status. Taps are passed to two callbacks, set through setOnItemClickListener and
 * setOnMoreInfoClickListener, which receive the item and its bound position. The click lambdas
 * read those listener fields at tap time, so the listeners can be set after binding.
 * serviceSigner, however, is read only while binding, so a change needs the rows to be rebound.
 */
package com.rallalor.crm.service.module.merchantdetail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.chad.library.adapter4.BaseQuickAdapter
import com.rallalor.base.extension.gone
import com.rallalor.base.extension.invisible
import com.rallalor.base.extension.singleClick
import com.rallalor.base.extension.smartDateTimeFormat
import com.rallalor.base.extension.visible
import com.rallalor.base.ui.adapter.BaseViewHolder
import com.rallalor.crm.resource.CrmUserManager
import com.rallalor.crm.resource.R
import com.rallalor.crm.service.databinding.ItemServiceContextBinding
import com.rallalor.crm.service.module.merchantdetail.model.ServiceItem

/**
 * 商户详情-服务列表适配器
 */
class ServiceListAdapter : BaseQuickAdapter<ServiceItem, BaseViewHolder<ItemServiceContextBinding>>() {

    /**
     * 更多信息点击回调
     */
    private var onMoreInfoClickListener: ((ServiceItem, Int) -> Unit)? = null

    /**
     * 服务状态点击回调
     */
    private var onItemClickListener: ((ServiceItem, Int) -> Unit)? = null

    /**
     * Replaces any earlier listener. It fires from tvServiceStatus only, not from the whole row.
     */
    fun setOnItemClickListener(listener: (ServiceItem, Int) -> Unit) {
        this.onItemClickListener = listener
    }

    // 设置更多信息点击监听器
    fun setOnMoreInfoClickListener(listener: (ServiceItem, Int) -> Unit) {
        this.onMoreInfoClickListener = listener
    }

    /**
     * Compared with CrmUserManager.userId on every bind to decide whether this user may use the
     * status action on each row.
     */
    private var serviceSigner: Long? = null

    fun setServiceSigner(clueSigner: Long) {
        this.serviceSigner = clueSigner
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemServiceContextBinding>,
        position: Int,
        item: ServiceItem?
    ) {
        item?.let {
            holder.vb.apply {
                // 1. 设置服务标题
                tvServiceTitle.setText(it.getSafeName())

                // 2. 显示/隐藏 Record Layout
                if (it.serviceRecord != null) {
                    recordLayout.visible()

                    // 记录时间
                    tvServiceTime.setText(
                        it.serviceRecord?.createTime.smartDateTimeFormat()
                    )

                    // 记录数量
                    tvRecordCount.setText("共${it.recordCount}条记录")

                    // The status action is made visible here, before the signer check below. That
                    // check must come later so that it can hide the action again.
                    tvServiceStatus.visible()
                    // 审核状态
                    when (it.serviceRecord?.status) {
                        0 -> {
                            tvStatus.text = "审核中"
                            tvStatus.setTextColor(ContextCompat.getColor(root.context, R.color.color_002bc7))
                            tvStatus.setBackgroundResource(R.drawable.shape_1a002bc7_radius_2)
                        }

                        1 -> {
                            tvStatus.text = "已完成"
                            tvStatus.setTextColor(ContextCompat.getColor(root.context, R.color.color_166a2f))
                            tvStatus.setBackgroundResource(R.drawable.shape_d3f3d8_radius_2)
                        }

                        2 -> {
                            tvStatus.text = "已驳回"
                            tvStatus.setTextColor(ContextCompat.getColor(root.context, R.color.color_d71616))
                            tvStatus.setBackgroundResource(R.drawable.shape_fae5e5_radius_2)
                        }

                        3 -> {
                            tvStatus.text = "待完成"
                            tvStatus.setTextColor(ContextCompat.getColor(root.context, R.color.color_002bc7))
                            tvStatus.setBackgroundResource(R.drawable.shape_1a002bc7_radius_2)
                        }

                        4 -> {
                            tvStatus.text = "已过期"
                            tvStatus.setTextColor(ContextCompat.getColor(root.context, R.color.color_666666))
                            tvStatus.setBackgroundResource(R.drawable.shape_eeeeee_radius_2)
                        }
                    }
                } else {
                    recordLayout.gone()
                }
                // 非服务签约人不可操作服务状态
                if (serviceSigner != CrmUserManager.userId) {
                    tvServiceStatus.invisible()
                }
                // 3. 根据服务类型设置图标
                when (it.type) {
                    0 -> {
                        when (it.name) {
                            "商户培训" -> ivServiceIcon.setImageResource(R.mipmap.icon_training)
                            "巡店管理" -> ivServiceIcon.setImageResource(R.mipmap.icon_patrol)
                            "公众号配置" -> ivServiceIcon.setImageResource(R.mipmap.icon_subscriptions)
                            "社群配置" -> ivServiceIcon.setImageResource(R.mipmap.icon_community)
                            else -> ivServiceIcon.setImageResource(R.mipmap.icon_customize)
                        }
                    }

                    2 -> ivServiceIcon.setImageResource(R.mipmap.icon_task_v2)
                    else -> ivServiceIcon.setImageResource(R.mipmap.icon_customize)
                }
                // 4. 设置更多信息点击事件
                val service = it
                // The more-info link uses a plain click listener, whereas the status action below
                // goes through singleClick.
                tvMoreInfo.setOnClickListener {
                    onMoreInfoClickListener?.invoke(service, position)
                }
                tvServiceStatus.singleClick {
                    onItemClickListener?.invoke(service, position)
                }

            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemServiceContextBinding> {
        // Inflated with the parent for layout params but not attached, because RecyclerView
        // attaches the item view itself.
        val binding = ItemServiceContextBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BaseViewHolder(binding)
    }
}
