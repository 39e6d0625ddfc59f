/*
 * A row for SingleSelectDialog; the dialog mutates isSelected in place.
 */
package com.rallalor.base.widget.dialog

data class SingleSelectDialogData(val name: String, val id: String, var isSelected: Boolean = false)
