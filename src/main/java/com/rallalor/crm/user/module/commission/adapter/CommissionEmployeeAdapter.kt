/*
 * Lists employees and tracks the chosen ones by id, in either single-select or multi-select mode,
 * which is fixed at construction. A tap on a row calls toggleSelection. It updates selectedIds,
 * tells the listener and refreshes only the rows whose selected state may have changed, and
 * onBindViewHolder then reads selectedIds to draw each row. clearSelection and
 * setSelectedEmployees change the same set from outside and refresh rows the same way.
 */
package com.rallalor.crm.user.module.commission.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rallalor.base.extension.gone
import com.rallalor.base.extension.visible
import com.rallalor.crm.resource.R
import com.rallalor.crm.resource.model.EmployeeInfo
import com.rallalor.crm.user.databinding.ItemCommissionEmployeeBinding

class CommissionEmployeeAdapter(private val multiSelect: Boolean = false) :
    BaseQuickAdapter<EmployeeInfo, CommissionEmployeeAdapter.ViewHolder>() {

    /**
     * Holds ids rather than rows, so the selection can keep ids that have no row in items.
     */
    private val selectedIds = mutableSetOf<Long>()

    private var selectListener: ((EmployeeInfo, Boolean) -> Unit)? = null

    fun setOnEmployeeSelectListener(listener: (EmployeeInfo, Boolean) -> Unit) {
        selectListener = listener
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(ItemCommissionEmployeeBinding.inflate(LayoutInflater.from(context),
                                                                parent,
                                                                false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: EmployeeInfo?) {
        item?.run {
            holder.binding.apply {
                tvEmployeeName.text =
                    buildString {
                        append(nickname)
                        append("   ")
                        append(username)
                    }
                // The tag is shown only when status equals 1.
                tvDisabledTag.visibility = if (this@run.status == 1) View.VISIBLE else View.GONE

                // The highlight color and check icon are drawn only in single-select mode. In
                // multi-select mode every row uses the plain style whatever its selection.
                if (selectedIds.contains(this@run.id) && !multiSelect) {
                    tvEmployeeName.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_002bc7
                        )
                    )
                    ivSelected.visible()
                } else {
                    tvEmployeeName.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_333333
                        )
                    )
                    ivSelected.gone()
                }

                // Reattached on each bind so that a recycled row acts on the item it now shows.
                root.setOnClickListener {
                    toggleSelection(this@run)
                }
            }
        }
    }

    private fun toggleSelection(item: EmployeeInfo) {
        if (multiSelect) {
            val isSelected = selectedIds.contains(item.id)
            if (isSelected) {
                selectedIds.remove(item.id)
            } else {
                selectedIds.add(item.id)
            }
            selectListener?.invoke(item, !isSelected)
            // The position is looked up by id because the item's place in items may have moved
            // since the row was bound.
            val position = items.indexOfFirst { it.id == item.id }
            if (position != -1) {
                notifyItemChanged(position)
            }
        } else {
            // The snapshot is taken before clearing so the old row is redrawn too: with {5}
            // selected, tapping id 7 refreshes the rows of 5 and 7. Tapping the row that is
            // already selected keeps it selected and still calls the listener with true.
            val previousSelected = selectedIds.toSet()
            selectedIds.clear()
            selectedIds.add(item.id)
            selectListener?.invoke(item, true)

            items.forEachIndexed { index, employee ->
                if (previousSelected.contains(employee.id) || employee.id == item.id) {
                    notifyItemChanged(index)
                }
            }
        }
    }

    fun clearSelection() {
        val previousSelected = selectedIds.toSet()
        selectedIds.clear()

        items.forEachIndexed { index, employee ->
            if (previousSelected.contains(employee.id)) {
                notifyItemChanged(index)
            }
        }
    }

    fun getSelectedCount(): Int = selectedIds.size

    /**
     * Returns rows in list order. Selected ids with no row in items count in getSelectedCount but
     * are left out here.
     */
    fun getSelectedEmployees(): List<EmployeeInfo> {
        return items.filter { it.id in selectedIds }
    }

    /**
     * Replaces the whole selection without calling the select listener, and duplicate ids collapse
     * into one. Rows selected before or after the change are refreshed.
     */
    fun setSelectedEmployees(employees: List<EmployeeInfo>) {
        val previousSelected = selectedIds.toSet()
        selectedIds.clear()
        selectedIds.addAll(employees.map { it.id })

        items.forEachIndexed { index, employee ->
            if (previousSelected.contains(employee.id) || selectedIds.contains(employee.id)) {
                notifyItemChanged(index)
            }
        }
    }

    class ViewHolder(val binding: ItemCommissionEmployeeBinding) : QuickViewHolder(binding.root)
}
