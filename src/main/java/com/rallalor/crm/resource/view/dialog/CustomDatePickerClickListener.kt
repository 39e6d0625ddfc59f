/*
 * Turns a View click into a call to CustomDatePickerDialog.startTimeClicked, passing the change
 * flag, binding, formatter, start and end date holders and calendar captured at construction, plus
 * the clicked view.
 */
package com.rallalor.crm.resource.view.dialog

import android.view.View

import com.rallalor.crm.resource.databinding.DialogCustomDatePickerBinding

import java.text.SimpleDateFormat
import java.util.Calendar

import kotlin.jvm.internal.Ref

class CustomDatePickerClickListener(
    private val changedFlag: Ref.BooleanRef,
    private val binding: DialogCustomDatePickerBinding,
    private val dateFormat: SimpleDateFormat,
    private val startDateRef: Ref.ObjectRef<*>,
    private val endDateRef: Ref.ObjectRef<*>,
    private val calendar: Calendar
) : View.OnClickListener {

    override fun onClick(view: View?) {
        CustomDatePickerDialog.startTimeClicked(changedFlag, binding, dateFormat, startDateRef, endDateRef, calendar, view)
    }
}
