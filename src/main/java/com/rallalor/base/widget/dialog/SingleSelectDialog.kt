/*
 * Shows a single-choice list in a bottom sheet, with a title, a close button and a RecyclerView of
 * SingleSelectDialogData rows. Tapping a row clears isSelected on every item and marks the tapped
 * one. It then passes that item and its position to the callback set with setCallback and
 * dismisses the dialog. The selection flag lives on the caller's own data objects, so reopening
 * with the same list shows the earlier choice highlighted.
 */
package com.rallalor.base.widget.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindingView
import com.rallalor.base.R
import com.rallalor.base.databinding.ItemSingleSelectBinding
import com.rallalor.base.databinding.SingleSelectDialogBinding
import com.rallalor.base.extension.singleClick
import com.rallalor.base.ui.adapter.BaseViewHolder

class SingleSelectDialog(
    val title: String?,
    val data: List<SingleSelectDialogData>?
) :
    OnBindingView<BottomDialog, SingleSelectDialogBinding>() {

    /**
     * Optional; when it is unset, a tap still updates the selection flags and dismisses the
     * dialog. setCallback returns this so it can be chained after the constructor.
     */
    private var callback: ((SingleSelectDialogData?, Int) -> Unit)? = null
    fun setCallback(callback: ((SingleSelectDialogData?, Int) -> Unit)): SingleSelectDialog {
        this.callback = callback
        return this
    }

    override fun onBind(
        dialog: BottomDialog,
        v: View,
        binding: SingleSelectDialogBinding
    ) {
        dialog.apply {
            isAllowInterceptTouch = false
        }

        binding.tvTitle.text = title ?: ""
        binding.imageClose.singleClick {
            dialog.dismiss()
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = RecyclerView.VERTICAL
            }
            // Uses the one adapter instance held in the field; the click listener is attached
            // again on each bind.
            adapter = this@SingleSelectDialog.adapter.also {
                it.setOnItemClickListener { adapter, view, position ->
                    data?.forEach { item -> item.isSelected = false }
                    // The position indexes the same list given to submitList, so this is the
                    // tapped row's item.
                    val itemData = data?.get(position)
                    itemData?.also {
                        it.isSelected = true
                    }

                    callback?.invoke(itemData, position)
                    dialog.dismiss()
                }
            }
        }

        // Rows render from the isSelected values already on the items, so a preselected item shows
        // highlighted.
        adapter.submitList(data)
    }

    /**
     * Although it is declared after onBind, it is initialised at construction, so it exists before
     * any bind.
     */
    private val adapter: SingleSelectDialogAdapter = SingleSelectDialogAdapter()

    class SingleSelectDialogAdapter : BaseQuickAdapter<SingleSelectDialogData, BaseViewHolder<ItemSingleSelectBinding>>() {

        override fun onBindViewHolder(
            holder: BaseViewHolder<ItemSingleSelectBinding>,
            position: Int,
            item: SingleSelectDialogData?
        ) {
            holder.vb.tvTitle.text = item?.name ?: ""
            // Both branches set the text color and the image visibility because holders are
            // recycled; otherwise a reused row could keep another row's highlight.
            if (item?.isSelected == true) {
                holder.vb.tvTitle.setTextColor(context.getColor(R.color.base_color_002bc7))
                holder.vb.image.visibility = View.VISIBLE
            } else {
                holder.vb.image.visibility = View.GONE
                holder.vb.tvTitle.setTextColor(context.getColor(R.color.color_333333))
            }
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder<ItemSingleSelectBinding> {
            return BaseViewHolder(ItemSingleSelectBinding.inflate(LayoutInflater.from(context), parent, false))
        }
    }
}
