/*
 * Forwards each DatePicker date change to CustomDatePickerDialog.updateSelectedDate, along with
 * the calendar, change flag, start and end date holders, binding and formatter it was built with.
 * The Ref holders let the dialog and this listener share mutable state, and monthOfYear is passed
 * on unchanged from DatePicker.
 */
package com.rallalor.crm.resource.view.dialog

import android.widget.DatePicker

import com.rallalor.crm.resource.databinding.DialogCustomDatePickerBinding

import java.text.SimpleDateFormat
import java.util.Calendar

import kotlin.jvm.internal.Ref

class DatePickerDateChangedListener(
    private val calendar: Calendar,
    private val changedFlag: Ref.BooleanRef,
    private val startDateRef: Ref.ObjectRef<*>,
    private val endDateRef: Ref.ObjectRef<*>,
    private val binding: DialogCustomDatePickerBinding,
    private val dateFormat: SimpleDateFormat
) : DatePicker.OnDateChangedListener {

    override fun onDateChanged(datePicker: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        CustomDatePickerDialog.updateSelectedDate(calendar, changedFlag, startDateRef, endDateRef, binding, dateFormat, datePicker, year, monthOfYear, dayOfMonth)
    }
}
