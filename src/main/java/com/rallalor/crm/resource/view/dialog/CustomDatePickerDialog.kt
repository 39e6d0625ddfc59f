/*
 * Provides a bottom-sheet date range picker. Callers set the initial dates, the 90-day limit flag
 * and the listener before binding. onBind then copies the dates into locals, which one DatePicker
 * edits one end at a time. Tapping the start or end text switches which end is edited, recolors
 * the labels and moves the picker to that date, and each picker change writes back to the edited
 * end. Confirm checks the order of the dates and, when enabled, the 90-day span, and only on
 * success passes both dates to the listener and dismisses; the companion repeats the click,
 * date-change and label steps as functions over Ref holders.
 */
package com.rallalor.crm.resource.view.dialog

import android.view.View
import android.widget.DatePicker

import androidx.core.content.ContextCompat

import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindingView
import com.rallalor.base.extension.invisible
import com.rallalor.base.extension.visible
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.crm.resource.R
import com.rallalor.crm.resource.databinding.DialogCustomDatePickerBinding

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.jvm.internal.Ref

class CustomDatePickerDialog : OnBindingView<BottomDialog, DialogCustomDatePickerBinding>() {
    
    /**
     * Stays null until setOnDateRangeSelected is called; a valid confirm then just dismisses
     * without notifying anyone.
     */
    private var onRangeSelected: ((Date, Date) -> Unit)? = null
    /**
     * Both dates default to the moment the instance is created; onBind reads them once into locals
     * and never writes them back, so each bind starts from these values.
     */
    private var startDate: Date = Date()
    private var endDate: Date = Date()
    /**
     * When true, confirm rejects a range whose end lies more than 90 days after its start.
     */
    private var dayLimitEnabled: Boolean = true
    
    fun setDayLimitEnabled(enable: Boolean) {
        dayLimitEnabled = enable
    }
    
    /**
     * Read only when onBind runs, so setting dates after the dialog is bound does not move the
     * picker.
     */
    fun setInitialDates(startDate: Date, endDate: Date) {
        this.startDate = startDate
        this.endDate = endDate
    }
    
    fun setOnDateRangeSelected(listener: (Date, Date) -> Unit) {
        onRangeSelected = listener
    }
    
    override fun onBind(dialog: BottomDialog?, v: View?, binding: DialogCustomDatePickerBinding) {
        dialog?.setAllowInterceptTouch(false)
        // Month and day print without zero padding.
        val dateFormat = SimpleDateFormat("yyyy年M月d日", Locale.getDefault())
        // One calendar is shared by the local functions and the picker listener; each use sets its
        // time first, so the order of those set calls matters.
        val calendar = Calendar.getInstance()
        
        // These locals shadow the fields; all edits go to them, and the fields keep the initial
        // values.
        var startDate = startDate
        var endDate: Date? = endDate
        
        // 设置日期选择器的最大日期为今天
        binding.datePicker.maxDate = Date().time
        
        // True while the start is being edited; it decides which date picker changes write to and
        // which side is highlighted.
        var isSelectingStartTime = true
        
        // 更新标签显示和样式
        fun updateLabels() {
            binding.tvStartTime.text = dateFormat.format(startDate)
            binding.tvEndTime.text = dateFormat.format(endDate)
            
            if (isSelectingStartTime) {
                // 选中开始时间状态
                binding.tvStartTimeLabel.setTextColor(
                    ContextCompat.getColor(binding.root.context, R.color.color_002bc7)
                )
                binding.tvStartTime.setTextColor(
                    ContextCompat.getColor(binding.root.context, R.color.color_002bc7)
                )
                binding.viewStartTimeLine.visible()
                binding.viewEndTimeLine.invisible()
                
                // 未选中状态
                binding.tvEndTimeLabel.setTextColor(
                    ContextCompat.getColor(binding.root.context, R.color.color_666666)
                )
                binding.tvEndTime.setTextColor(
                    ContextCompat.getColor(binding.root.context, R.color.color_666666)
                )
            } else {
                // 选中结束时间状态
                binding.tvStartTimeLabel.setTextColor(
                    ContextCompat.getColor(binding.root.context, R.color.color_666666)
                )
                binding.tvStartTime.setTextColor(
                    ContextCompat.getColor(binding.root.context, R.color.color_666666)
                )
                binding.viewStartTimeLine.invisible()
                binding.viewEndTimeLine.visible()
                
                // 选中状态
                binding.tvEndTimeLabel.setTextColor(
                    ContextCompat.getColor(binding.root.context, R.color.color_002bc7)
                )
                binding.tvEndTime.setTextColor(
                    ContextCompat.getColor(binding.root.context, R.color.color_002bc7)
                )
            }
        }
        
        // 更新DatePicker显示当前选中的日期
        fun updatePicker() {
            // When editing the end with no end date, the picker falls back to the start date.
            val currentDate = if (isSelectingStartTime) {
                startDate
            } else {
                endDate ?: startDate
            }
            calendar.time = currentDate
            binding.datePicker.updateDate(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
        }
        
        // 更新选中的日期
        fun updateSelectedDate(year: Int, month: Int, day: Int) {
            // Month is zero-based, as the picker reports it, and only year, month and day are
            // replaced; the time of day stays whatever the shared calendar last held.
            calendar.set(year, month, day)
            val selectedDate = calendar.time
            
            if (isSelectingStartTime) {
                startDate = selectedDate
                updateLabels()
            } else {
                endDate = selectedDate
                updateLabels()
            }
        }
        
        // 开始时间点击
        fun selectStartTime() {
            // The flag must change before updateLabels and updatePicker, since both read it.
            isSelectingStartTime = true
            updateLabels()
            updatePicker()
        }

        // 结束时间点击
        fun selectEndTime() {
            isSelectingStartTime = false
            updateLabels()
            updatePicker()
        }
        
        fun isRangeValid(): Boolean {
            // A missing end date counts as valid, because the order and span checks need both
            // ends.
            if (endDate == null) return true
            
            // Equal dates pass, since only a start strictly after the end is rejected; each
            // rejection shows a toast and leaves the dialog open.
            if (startDate.after(endDate!!)) {
                CustomToast.showToast("开始时间不能晚于结束时间")
                return false
            }
            
            // 如果启用了天数限制，检查是否超过90天
            if (dayLimitEnabled) {
                // Example: a start on day 10 of the year gives a limit on day 100 at the same time
                // of day, so an end on day 100 no later than that time passes and day 101 fails.
                val maxDate = Calendar.getInstance().apply {
                    time = startDate
                    add(Calendar.DAY_OF_YEAR, 90)
                }.time
                
                if (endDate!!.after(maxDate)) {
                    CustomToast.showToast("时间范围不能超过90天")
                    return false
                }
            }
            
            return true
        }

        // 初始化
        updateLabels()
        // Labels and picker are set before init attaches the listener, and init reads the calendar
        // that updatePicker just loaded with the start date, so the picker opens on the start
        // date.
        updatePicker()
        
        // 开始时间点击
        binding.tvStartTime.setOnClickListener {
            selectStartTime()
        }
        
        // 结束时间点击
        binding.tvEndTime.setOnClickListener {
            selectEndTime()
        }
        
        // DatePicker日期变化监听
        binding.datePicker.init(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ) { _, year, month, dayOfMonth ->
            updateSelectedDate(year, month, dayOfMonth)
        }
        
        // 返回按钮
        binding.ivBack.setOnClickListener { view ->
            dialog?.dismiss()
        }
        
        // 关闭按钮
        binding.ivClose.setOnClickListener { view ->
            dialog?.dismiss()
        }
        
        // 确定按钮
        binding.btnConfirm.setOnClickListener { view ->
            if (isRangeValid()) {
                // Passes the edited local dates, not the fields; the listener runs before the
                // dialog is dismissed.
                onRangeSelected?.invoke(startDate, endDate as Date)
                dialog?.dismiss()
            }
        }
    }

    /**
     * The same steps as onBind's local functions, for the listener classes
     * CustomDatePickerClickListener and DatePickerDateChangedListener, which keep the dialog's
     * state in shared Ref holders: changedFlag is "selecting the start time", startDateRef and
     * endDateRef hold the two dates.
     */
    companion object {

        /**
         * 开始时间点击：切换到编辑开始时间，并把选择器移到开始日期
         */
        fun startTimeClicked(
            changedFlag: Ref.BooleanRef,
            binding: DialogCustomDatePickerBinding,
            dateFormat: SimpleDateFormat,
            startDateRef: Ref.ObjectRef<*>,
            endDateRef: Ref.ObjectRef<*>,
            calendar: Calendar,
            view: View?
        ) {
            // The flag is set first so that showLabels highlights the start side.
            changedFlag.element = true
            showLabels(binding, dateFormat, true, startDateRef.element as Date, endDateRef.element as Date?)
            // The shared calendar is reloaded with the start date before its fields are read for
            // the picker.
            calendar.time = startDateRef.element as Date
            binding.datePicker.updateDate(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
        }

        /**
         * 选择器日期变化：写入正在编辑的一端（month is zero-based, as DatePicker reports it）
         */
        @Suppress("UNCHECKED_CAST")
        fun updateSelectedDate(
            calendar: Calendar,
            changedFlag: Ref.BooleanRef,
            startDateRef: Ref.ObjectRef<*>,
            endDateRef: Ref.ObjectRef<*>,
            binding: DialogCustomDatePickerBinding,
            dateFormat: SimpleDateFormat,
            datePicker: DatePicker?,
            year: Int,
            month: Int,
            day: Int
        ) {
            // As in onBind, only the date fields change, so the time of day comes from the
            // calendar's last value.
            calendar.set(year, month, day)
            // The start holder receives the new date when the flag is true, otherwise the end
            // holder does.
            val target = if (changedFlag.element) startDateRef else endDateRef
            (target as Ref.ObjectRef<Date?>).element = calendar.time
            showLabels(
                binding, dateFormat, changedFlag.element,
                startDateRef.element as Date, endDateRef.element as Date?
            )
        }

        /**
         * Gives the same result as onBind's updateLabels: both date texts, plus the selected color
         * and a visible underline on the edited side and the normal color and an invisible
         * underline on the other.
         */
        private fun showLabels(
            binding: DialogCustomDatePickerBinding,
            dateFormat: SimpleDateFormat,
            isSelectingStartTime: Boolean,
            startDate: Date,
            endDate: Date?
        ) {
            val context = binding.root.context
            val selected = ContextCompat.getColor(context, R.color.color_002bc7)
            val normal = ContextCompat.getColor(context, R.color.color_666666)
            binding.tvStartTime.text = dateFormat.format(startDate)
            binding.tvEndTime.text = dateFormat.format(endDate)
            val startColor = if (isSelectingStartTime) selected else normal
            val endColor = if (isSelectingStartTime) normal else selected
            binding.tvStartTimeLabel.setTextColor(startColor)
            binding.tvStartTime.setTextColor(startColor)
            binding.tvEndTimeLabel.setTextColor(endColor)
            binding.tvEndTime.setTextColor(endColor)
            if (isSelectingStartTime) {
                binding.viewStartTimeLine.visible()
                binding.viewEndTimeLine.invisible()
            } else {
                binding.viewStartTimeLine.invisible()
                binding.viewEndTimeLine.visible()
            }
        }
    }
}
