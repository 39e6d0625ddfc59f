/*
 * Fills a bottom dialog's view with a date picker and a 24-hour time picker, both seeded from a
 * given Calendar, with dates before today blocked. Confirm builds a timestamp from the picker
 * fields. When that time is not in the past, confirm hands it to the activity's view model and
 * dismisses; cancel only dismisses. The secondary constructor must be used so that both lateinit
 * fields are set before onBind runs.
 */
package com.rallalor.crm.management.module.followup

import android.view.View
import android.widget.DatePicker
import android.widget.TimePicker
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.rallalor.base.extension.singleClick
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.crm.management.R
import java.util.Calendar

/**
 * 底部时间选择器内容绑定
 */
class OriginalDateTimePickerBinder protected constructor() : OnBindView<BottomDialog>(0) {
    private lateinit var activity: WriteFollowUpActivity
    /**
     * Read only in onBind to seed the pickers; the confirm handler builds its own Calendar, so
     * this one is never changed here.
     */
    private lateinit var calendar: Calendar // 初始化的时间（默认当前时间）

    /**
     * 必填使用构造函数初始化
     *
     * @param activity 调用此的Activity实例，用于更新回调事件中更新调用方的状态
     * @param calendar 初始化的时间（默认当前时间）
     */
    constructor(activity: WriteFollowUpActivity, calendar: Calendar) : this() {
        this.activity = activity
        this.calendar = calendar
    }

    override fun onBind(dialog: BottomDialog, v: View) {
        val datePicker = v.findViewById<DatePicker>(R.id.datePicker)
        val timePicker = v.findViewById<TimePicker>(R.id.timePicker)
        val tvCancel = v.findViewById<View>(R.id.tvCancel)
        val tvConfirm = v.findViewById<View>(R.id.tvConfirm)

        // 设置日期选择器最小值，禁止选择历史日期
        datePicker.minDate = System.currentTimeMillis()
        // 设置初始值为当前时间
        datePicker.updateDate(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        //时间选择器 设置24小时，默认设置当前时间
        timePicker.setIs24HourView(true)
        timePicker.hour = calendar.get(Calendar.HOUR_OF_DAY)
        timePicker.minute = calendar.get(Calendar.MINUTE)

        // 取消按钮
        tvCancel.singleClick {
            dialog.dismiss()
        }
        // 确认按钮
        tvConfirm.singleClick {
            // set() keeps the MILLISECOND value from getInstance, so the result carries the
            // current milliseconds; confirming at 10:15:30.250 with 10:15 chosen gives
            // 10:15:00.250, which is below now and is rejected.
            val calendar = Calendar.getInstance()
            calendar.set(
                datePicker.year,
                datePicker.month,
                datePicker.dayOfMonth,
                timePicker.hour,
                timePicker.minute,
                0
            )
            val nextTime = calendar.timeInMillis

            if (nextTime < System.currentTimeMillis()) {
                CustomToast.showToast("不能选择过去的时间")
                return@singleClick
            }

            // 回调给 ViewModel
            activity.mViewModel.updateNextVisitTime(nextTime)
            dialog.dismiss()
        }
    }
}
