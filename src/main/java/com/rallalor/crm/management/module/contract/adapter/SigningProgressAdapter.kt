/*
 * Binds each signing record to one row of a vertical timeline, and turns a raw reject-reason
 * string into numbered text for a dialog. onBindViewHolder passes each non-null item to bindData.
 * bindData sets the texts and hides the connector on the last row. It then picks the icon and
 * colours from isShow and operatorName. For a rejected step it shows a "view reason" link; tapping
 * it runs formatRejectReason, which strips outer quotes through unquoteJson, parses a JSON array
 * or object into numbered entries, and otherwise shows the cleaned text.
 */
package com.rallalor.crm.management.module.contract.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.gson.reflect.TypeToken
import com.rallalor.base.extension.gone
import com.rallalor.base.extension.gson
import com.rallalor.base.extension.singleClick
import com.rallalor.base.extension.visible
import com.rallalor.base.ui.adapter.BaseViewHolder
import com.rallalor.base.widget.dialog.DialogHelper
import com.rallalor.crm.management.databinding.ItemSigningProgressBinding
import com.rallalor.crm.management.module.contract.model.RejectReasonItem
import com.rallalor.crm.management.module.contract.model.RetailerSignRecordRes
import com.rallalor.crm.resource.R
import com.rallalor.crm.resource.view.dialog.InfoDialog
import java.lang.reflect.Type

/**
 * 客户签约进度步骤条 Adapter
 */
class SigningProgressAdapter :
    BaseQuickAdapter<RetailerSignRecordRes, BaseViewHolder<ItemSigningProgressBinding>>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemSigningProgressBinding> {
        val view = ItemSigningProgressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemSigningProgressBinding>,
        position: Int,
        item: RetailerSignRecordRes?
    ) {
        val binding = holder.vb
        item?.let {
            binding.bindData(it, position)
        }
    }

    /**
     * Every branch sets the icon, the line colour and the subject colour, and tvExtraInfo is
     * hidden up front. Holders are reused, so skipping any of these resets would carry styling or
     * the reason link over from a previously bound record.
     */
    fun ItemSigningProgressBinding.bindData(item: RetailerSignRecordRes, position: Int) {
        tvTitle.text = item.safeTitle
        tvSubject.text = item.safeOperatorName
        tvExtraInfo.gone()
        if (item.extraInfo.isNullOrEmpty()) {
            tvOperator.gone()
        } else {
            tvOperator.visible()
            tvOperator.text = item.extraInfo
        }
        // Compares against the adapter's current list size, so with three items only position 2
        // loses its connector line.
        if (position == items.size - 1) {
            viewTimelineLine.gone()
        } else {
            viewTimelineLine.visible()
        }
        if (item.recordTime == null) {
            tvTime.gone()
        } else {
            tvTime.visible()
            tvTime.text = item.formattedRecordTime
        }
        // Only the value 1 counts as finished; any other value, including 0, takes the pending
        // branch.
        if (item.isShow == 1) { // 步骤已完成
            // Matches the exact text of operatorName rather than safeOperatorName, so a null name
            // falls through to the checked style.
            if (item.operatorName == "审核驳回") { // 审核驳回时展示驳回原因
                ivTimelineIcon.setImageResource(R.drawable.svg_icon_error_close)
                viewTimelineLine.setBackgroundColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.color_dddddd
                    )
                )
                tvExtraInfo.visible()
                tvExtraInfo.apply {
                    val linkText = "驳回原因：查看原因"
                    val clickText = "查看原因"
                    val spannableString = SpannableString(linkText)
                    // The guard keeps setSpan away from a -1 index; with these literals startIndex
                    // is 5 and endIndex is 9, covering the last four characters.
                    val startIndex = linkText.indexOf(clickText)
                    if (startIndex >= 0) {
                        val endIndex = startIndex + clickText.length
                        spannableString.setSpan(
                            ForegroundColorSpan(Color.parseColor("#002BC7")),
                            startIndex,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannableString.setSpan(
                            UnderlineSpan(),
                            startIndex,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    this@bindData.tvExtraInfo.text = spannableString
                    // The listener sits on the whole TextView, not just the underlined span. The
                    // reason is formatted at tap time from the item captured in this bind.
                    singleClick {
                        DialogHelper.showCustomDialog(
                            InfoDialog(
                                "驳回原因",
                                formatRejectReason(item.rejectReason),
                                "我知道了"
                            ) {}
                        )
                    }
                }
                tvSubject.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.color_c82121
                    )
                )
            } else {
                ivTimelineIcon.setImageResource(R.drawable.svg_icon_check)
                viewTimelineLine.setBackgroundColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.color_002bc7
                    )
                )
                tvSubject.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.color_002bc7
                    )
                )
            }
        } else { // 步骤未完成
            viewTimelineLine.setBackgroundColor(
                ContextCompat.getColor(
                    root.context,
                    R.color.color_dddddd
                )
            )
            ivTimelineIcon.setImageResource(R.drawable.svg_icon_process)
            tvSubject.setTextColor(
                ContextCompat.getColor(
                    root.context,
                    R.color.color_333333
                )
            )
        }
    }

}

/**
 * Null or blank input yields the placeholder. Otherwise, for example,
 * [{"value":"A","message":"B"},{"value":"C","message":"D"}] becomes "1、A：B" and "2、C：D" joined by
 * a newline.
 */
fun formatRejectReason(reason: String?): String {
    if (reason.isNullOrBlank()) {
        return "无驳回原因"
    }
    val cleanedReason = unquoteJson(reason).trim()
    try {
        // Only text wrapped in square brackets is parsed as a list. A null value or message
        // becomes an empty string, so an entry with neither field still prints "1、：".
        if (cleanedReason.startsWith("[") && cleanedReason.endsWith("]")) {
            val type: Type = object : TypeToken<List<RejectReasonItem>>() {}.type
            val list: List<RejectReasonItem> = gson(true).fromJson(cleanedReason, type)
            return if (list.isEmpty()) {
                "无驳回原因"
            } else {
                list.mapIndexed { index, item ->
                    val value = item.value.orEmpty()
                    val message = item.message.orEmpty()
                    "${index + 1}、${value}：${message}"
                }.joinToString("\n")
            }
        }

        if (cleanedReason.startsWith("{") && cleanedReason.endsWith("}")) {
            // A single object produces the placeholder only when both fields are empty; otherwise
            // it is numbered as entry 1.
            val item: RejectReasonItem = gson(true).fromJson(cleanedReason, RejectReasonItem::class.java)
            val value = item.value.orEmpty()
            val message = item.message.orEmpty()

            return if (value.isEmpty() && message.isEmpty()) {
                "无驳回原因"
            } else {
                "1、${value}：${message}"
            }
        }

        // Text that looks like neither an array nor an object is shown as it stands.
        return cleanedReason
    } catch (_: Exception) {
        if (cleanedReason.isEmpty()) {
            return "无驳回原因"
        }
    }
    return cleanedReason
}

/**
 * Removes one pair of surrounding double quotes and turns each \" inside into a plain quote. For
 * example, "[{\"value\":\"x\"}]" becomes [{"value":"x"}], ready for Gson. Other escape sequences
 * are left untouched.
 */
fun unquoteJson(json: String): String {
    var result = json.trim()
    if (result.startsWith("\"") && result.endsWith("\"")) {
        result = result.substring(1, result.length - 1).replace("\\\"", "\"")
    }
    return result
}
