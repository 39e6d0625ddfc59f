/*
 * Shows a bottom-sheet date and time picker, bound through DialogX's OnBindingView, that starts at
 * the current moment and reports the chosen instant. onBind seeds both pickers from one timestamp,
 * narrows their inner NumberPicker columns, and wires Cancel to dismiss and Confirm to build a
 * Calendar from both pickers. findNumberPickers locates the spinner columns recursively, and
 * applyMargins gives each column a fixed compact width.
 */
package com.rallalor.crm.management.module.followup.dialog

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.NumberPicker
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindingView
import com.rallalor.base.extension.singleClick
import com.rallalor.crm.management.databinding.DialogDatetimePickerCompactBinding
import java.util.Calendar

/**
 * Calls onConfirm with epoch millis at whole-minute precision, only if the pick is not earlier
 * than the minute in which Confirm is tapped.
 */
class CompactDateTimePickerDialog(
    val onConfirm: (timestamp: Long) -> Unit
) : OnBindingView<BottomDialog, DialogDatetimePickerCompactBinding>() {

    override fun onBind(
        baseDialog: BottomDialog?,
        v: View?,
        binding: DialogDatetimePickerCompactBinding
    ) {
        baseDialog?.setAllowInterceptTouch(false)

        // One timestamp feeds both the date picker's minimum and the initial hour and minute, so
        // the two pickers start on the same instant.
        val now = System.currentTimeMillis()
        val calendar = Calendar.getInstance().apply { timeInMillis = now }

        // 1. 日期选择器配置
        binding.datePicker.init(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ) { _, _, _, _ -> }
        // minDate only blocks earlier days; an earlier time on today can still be chosen and is
        // only refused at Confirm.
        binding.datePicker.minDate = now

        // 紧凑化日期选择器 (固定宽度并调整外边距)
        findNumberPickers(binding.datePicker).forEach { it.applyMargins(10.dp, 10.dp) }

        // 2. 时间选择器配置
        binding.timePicker.setIs24HourView(true)
        // HOUR_OF_DAY gives 0–23, which matches the 24-hour view set just above.
        binding.timePicker.hour = calendar.get(Calendar.HOUR_OF_DAY)
        binding.timePicker.minute = calendar.get(Calendar.MINUTE)

        findNumberPickers(binding.timePicker).forEach { it.applyMargins() }

        binding.tvCancel.singleClick { baseDialog?.dismiss() }
        binding.tvConfirm.singleClick {
            // Calendar months are zero-based like DatePicker.month, so the picker values pass
            // straight through.
            val selectedCalendar = Calendar.getInstance().apply {
                set(binding.datePicker.year, binding.datePicker.month, binding.datePicker.dayOfMonth,
                    binding.timePicker.hour, binding.timePicker.minute, 0)
                set(Calendar.MILLISECOND, 0)
            }
            // Seconds are zeroed, so the pick is compared against the current minute, also with
            // seconds zeroed. A rejected pick leaves the dialog open with no message.
            val currentMinute = Calendar.getInstance().apply {
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            if (selectedCalendar.timeInMillis >= currentMinute.timeInMillis) {
                onConfirm.invoke(selectedCalendar.timeInMillis)
                baseDialog?.dismiss()
            }
        }
    }

    // 辅助工具：查找 NumberPicker（嵌套布局中找到的第一组优先返回）
    private fun findNumberPickers(viewGroup: ViewGroup?): List<NumberPicker> {
        // Returns as soon as a nested LinearLayout yields pickers, so pickers in later siblings
        // are skipped; with no nested hits, the direct NumberPicker children are returned.
        val list = mutableListOf<NumberPicker>()
        viewGroup?.let {
            for (i in 0 until it.childCount) {
                val child = it.getChildAt(i)
                if (child is NumberPicker) list.add(child)
                else if (child is LinearLayout) {
                    val nested = findNumberPickers(child)
                    if (nested.isNotEmpty()) return nested
                }
            }
        }
        return list
    }

    /**
     * Uses the system display metrics, not the dialog's context; at density 2.0, 10.dp is 20px,
     * and toInt drops any fraction.
     */
    private val Int.dp: Int get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics).toInt()

    private fun NumberPicker.applyMargins(left: Int = 2.dp, right: Int = 2.dp) {
        // New LinearLayout params replace the existing ones, with a fixed 45dp width, the given
        // side margins and no vertical margin.
        val params = LinearLayout.LayoutParams(
            45.dp, // 固定宽度，让 NumberPicker 更紧凑
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(left, 0, right, 0)
        }
        layoutParams = params
    }
}
