/*
 * Shows a bottom sheet of time filter options and reports the chosen TimeFilterOption to the
 * listener set by setOnTimeSelected. Callers set the options, the current selection and the
 * day-limit flag before binding. onBind first refreshes the custom entry's label from the cached
 * selection, then hands the same options list to TimeFilterAdapter. A plain option is reported and
 * the sheet is closed at once, while the option with id "custom" opens a CustomDatePickerDialog
 * seeded with the previous custom range. The chosen range is stored as yyyy-MM-dd strings, shown
 * with the Chinese date pattern, written back into options and then reported.
 */
package com.rallalor.crm.resource.view.dialog

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindingView
import com.rallalor.base.widget.dialog.DialogHelper
import com.rallalor.crm.resource.databinding.DialogTimeFilterBinding
import com.rallalor.crm.resource.model.TimeFilterOption
import com.rallalor.crm.resource.view.adapter.TimeFilterAdapter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 时间筛选Dialog
 */
class TimeFilterDialog : OnBindingView<BottomDialog, DialogTimeFilterBinding>() {
    /**
     * 日期格式化
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    /**
     * Used only for display text, while dateFormat produces and parses the stored startDate and
     * endDate strings.
     */
    private val chineseDateFormat = SimpleDateFormat("yyyy年M月d日", Locale.getDefault())

    /**
     * 选项数据
     */
    private var options: MutableList<TimeFilterOption> = TimeFilterOption.defaultOptions.toMutableList()

    /**
     * 当前选择的ID
     */
    private var selectedId: String = ""

    /**
     * Sets only the id and leaves selectedOption untouched, so the date picker is seeded from
     * whatever selectedOption already holds, or from today.
     */
    fun setCurrentSelectedId(id: String) {
        selectedId = id
    }

    // 缓存当前选中的选项（用于初始化自定义时间选择器）
    private var selectedOption: TimeFilterOption? = null
    /**
     * 设置当前选择的选项
     */
    fun setCurrentSelectedOption(option: TimeFilterOption) {
        // Caching the whole option lets refreshCustomOption and the date picker recover the
        // earlier custom range.
        selectedId = option.id
        selectedOption = option
    }

    /**
     * 选择回调
     */
    private var listener: ((TimeFilterOption) -> Unit)? = null

    fun setOnTimeSelected(listener: (TimeFilterOption) -> Unit) {
        this.listener = listener
    }

    /**
     * 自定义时间选择是否启用日期限制
     */
    private var dayLimitEnabled: Boolean = true

    fun setDayLimitEnabled(enable: Boolean) {
        dayLimitEnabled = enable
    }

    /**
     * 设置时间筛选选项
     */
    fun setTimeFilterOptions(customOptions: List<TimeFilterOption>?) {
        // Null falls back to the defaults, and the list is kept mutable because the custom entry
        // gets replaced in place.
        this.options = (customOptions ?: TimeFilterOption.defaultOptions).toMutableList()
    }

    override fun onBind(
        dialog: BottomDialog?,
        v: View?,
        binding: DialogTimeFilterBinding
    ) {
        dialog?.setAllowInterceptTouch(false)

        // 1. 刷新自定义选项的显示日期
        refreshCustomOption()

        // 2. 初始化RecyclerView
        val adapter = TimeFilterAdapter(
            options = this.options,
            onItemClick = { option ->
                onOptionSelected(dialog, option)
            }
        )

        with(binding.rvTimeOptions) {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        if (selectedId.isNotEmpty()) {
            adapter.updateSelection(selectedId)
        }
        // 3.关闭
        binding.ivClose.setOnClickListener {
            dismissOnClose(dialog)
        }
    }

    private fun dismissOnClose(dialog: BottomDialog?) {
        dialog?.dismiss()
    }

    /**
     * 处理选项选择结果
     */
    private fun onOptionSelected(dialog: BottomDialog?, option: TimeFilterOption) {
        // The custom option neither reports nor dismisses here, because both happen in
        // onDateRangeSelected once a range is picked.
        if (option.id == "custom") {
            // 显示自定义时间选择弹窗
            showCustomTimePickerDialog(dialog, option)
        } else {
            // 回调选择结果
            listener?.invoke(option)
            dialog?.dismiss()
        }
    }

    /**
     * 显示自定义时间选择弹窗
     */
    private fun showCustomTimePickerDialog(dialog: BottomDialog?, option: TimeFilterOption) {
        // The picker inherits this dialog's day-limit flag.
        val customDatePickerDialog = CustomDatePickerDialog().apply {
            setDayLimitEnabled(this@TimeFilterDialog.dayLimitEnabled)
        }
        // 若之前已选过自定义时间段，回显之前的选择
        val (initialStart, initialEnd) = if (selectedOption?.id == "custom"
            && !selectedOption?.startDate.isNullOrEmpty()
            && !selectedOption?.endDate.isNullOrEmpty()
        ) {
            // If either stored string can't be parsed, both ends fall back to today, while a null
            // parse result turns only that one end into today.
            try {
                val start = dateFormat.parse(selectedOption!!.startDate) ?: Date()
                val end = dateFormat.parse(selectedOption!!.endDate) ?: Date()
                Pair(start, end)
            } catch (e: Exception) {
                val now = Date()
                Pair(now, now)
            }
        } else {
            val now = Date()
            Pair(now, now)
        }

        // 传入初始日期范围
        customDatePickerDialog.setInitialDates(initialStart, initialEnd)
        // 监听时间范围选择结果
        customDatePickerDialog.setOnDateRangeSelected { startDate, endDate ->
            onDateRangeSelected(dialog, option, startDate, endDate)
        }

        // 显示弹窗
        DialogHelper.showBottomDialog(customDatePickerDialog)
    }

    /**
     * 处理日期范围选择结果
     */
    private fun onDateRangeSelected(dialog: BottomDialog?, option: TimeFilterOption, startDate: Date, endDate: Date?) {
        // For a range, the label is the two Chinese-format dates joined by a hyphen.
        val startStr = dateFormat.format(startDate)
        // A missing end date gives an empty endDate string and a label that shows only the start
        // date.
        val endStr = if (endDate != null) dateFormat.format(endDate) else ""
        val displayText = if (endStr.isNotEmpty()) {
            "${chineseDateFormat.format(startDate)}-${chineseDateFormat.format(endDate!!)}"
        } else {
            chineseDateFormat.format(startDate)
        }

        // 使用不可变copy,返回一个新的对象
        val newOption = option.copy(
            displayText = displayText,
            startDate = startStr,
            endDate = endStr
        )
        // 更新当前选项为最新的自定义时间
        val index = options.indexOfFirst { it.id == "custom" }
        // Replacing the entry in options keeps the new label if the same instance is bound again,
        // and selectedOption itself is not updated here.
        if (index != -1) {
            options[index] = newOption
        }

        // 回调结果
        listener?.invoke(newOption)
        dialog?.dismiss()
    }

    /**
     * 刷新自定义选项的显示日期
     */
    fun refreshCustomOption() {
        //若 selectedOption 不存在、ID不对或没有开始日期 就不刷新
        val currentSelection = selectedOption ?: return
        // There is nothing to refresh unless the cached selection is the custom option and has a
        // start date.
        if (currentSelection.id != "custom" || currentSelection.startDate.isEmpty()){
            return
        }

        // Any parse failure, including a null result hitting the !! operator, is swallowed and
        // leaves the label unchanged.
        try {
            val startDate = dateFormat.parse(currentSelection.startDate)!!
            val displayText = if (currentSelection.endDate.isNotEmpty()) {
                // 若有结束日期：拼接时间范围
                val endDate = dateFormat.parse(currentSelection.endDate)!!
                "${chineseDateFormat.format(startDate)}-${chineseDateFormat.format(endDate)}"
            } else {
                //若无结束日期（只有开始时间）：显示开始时间
                chineseDateFormat.format(startDate)
            }

            // 更新自定义选项的 displayText
            val index = options.indexOfFirst { it.id == "custom" }
            if (index != -1) {
                // 创建新的 TimeFilterOption 替换原来的
                options[index] = options[index].copy(displayText = displayText)
            }
        } catch (e: Exception) {
            // 日期解析失败，不处理
        }
    }
}
