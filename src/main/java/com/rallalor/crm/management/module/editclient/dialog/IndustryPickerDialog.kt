/*
 * Shows a bottom sheet where the user drills down through industry levels, with a breadcrumb trail
 * for stepping back, and passes the finished selection to the caller's callback. Each instance
 * creates its binding, adapter, view model observers and click listeners when the sheet binds its
 * layout. Item and breadcrumb taps only call the view model, and every new state it emits redraws
 * the list, the breadcrumbs and the confirm button. The observers are attached to the supplied
 * lifecycle owner, not the dialog, so they are removed when the dialog is dismissed.
 */
package com.rallalor.crm.management.module.editclient.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import com.rallalor.base.extension.gone
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.crm.management.databinding.DialogIndustryPickerBinding
import com.rallalor.crm.management.databinding.ItemBreadcrumbBinding
import com.rallalor.crm.management.module.editclient.adapter.IndustryPickerAdapter
import com.rallalor.crm.management.module.editclient.model.IndustryLevel
import com.rallalor.crm.management.module.editclient.model.IndustrySelection
import com.rallalor.crm.management.module.editclient.vm.IndustryViewModel
import com.rallalor.crm.resource.R

/**
 * The constructor is private, so instances are made only through the companion show.
 */
class IndustryPickerDialog private constructor(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val onIndustrySelected: (IndustrySelection) -> Unit
) {

    private lateinit var binding: DialogIndustryPickerBinding
    private lateinit var adapter: IndustryPickerAdapter
    private lateinit var viewModel: IndustryViewModel
    private var bottomDialog: BottomDialog? = null

    companion object {
        fun show(
            context: Context,
            lifecycleOwner: LifecycleOwner,
            viewModelStoreOwner: ViewModelStoreOwner,
            onIndustrySelected: (IndustrySelection) -> Unit
        ) {
            IndustryPickerDialog(
                context = context,
                lifecycleOwner = lifecycleOwner,
                viewModelStoreOwner = viewModelStoreOwner,
                onIndustrySelected = onIndustrySelected
            ).show()
        }
    }

    fun show() {
        bottomDialog = BottomDialog.build()
            .setCustomView(object : OnBindView<BottomDialog>(com.rallalor.crm.management.R.layout.dialog_industry_picker) {
                override fun onBind(dialog: BottomDialog, v: View) {
                    binding = DialogIndustryPickerBinding.bind(v)
                    // The adapter must exist before observeViewModel, because the state observer
                    // writes into it and can run at once if the state already holds a value.
                    setupRecyclerView()
                    observeViewModel()
                    bindClickListeners(dialog)
                }
            })
            .setCancelable(true)
            .setDialogLifecycleCallback(object : DialogLifecycleCallback<BottomDialog>() {
                // The observers are tied to the activity, so they are removed with the dialog.
                override fun onDismiss(dialog: BottomDialog) {
                    viewModel.industryState.removeObservers(lifecycleOwner)
                    viewModel.error.removeObservers(lifecycleOwner)
                }
            })
            .show()
    }

    private fun observeViewModel() {
        // The provider returns the view model kept by the supplied store owner, so reopening the
        // picker on the same owner reuses the earlier state.
        viewModel = ViewModelProvider(viewModelStoreOwner)[IndustryViewModel::class.java]
        viewModel.industryState.observe(lifecycleOwner) { state ->
            adapter.industrySelection = state
            adapter.submitList(state.currentList)
            renderBreadcrumbs(state.breadcrumbs)
            // Confirm is enabled only when the state's canConfirm returns true.
            binding.btnConfirm.isEnabled = state.canConfirm()
        }
        viewModel.error.observe(lifecycleOwner) { error ->
            if (!error.isNullOrEmpty()) {
                CustomToast.showToast(error)
            }
        }
    }

    private fun setupRecyclerView() {
        adapter = IndustryPickerAdapter()
        binding.rvIndustryList.layoutManager = LinearLayoutManager(context)
        binding.rvIndustryList.adapter = adapter
        // The tap only forwards the item, and the second listener argument is ignored. The result
        // comes back through the industryState observer.
        adapter.onItemClickListener = { item, _ ->
            viewModel.onIndustrySelected(item)
        }
    }

    private fun bindClickListeners(dialog: BottomDialog) {
        binding.ivClose.setOnClickListener { dialog.dismiss() }
        binding.btnConfirm.setOnClickListener {
            // The value is null if no state has been emitted yet. A null selection keeps the sheet
            // open and shows a toast asking for a complete choice.
            val selection = viewModel.industryState.value?.getSelection()
            if (selection != null) {
                onIndustrySelected(selection)
                // The callback runs before dismiss, so the caller gets the selection before the
                // onDismiss cleanup removes the observers.
                dialog.dismiss()
            } else {
                CustomToast.showToast("请选择完整的行业信息")
            }
        }
    }

    private fun renderBreadcrumbs(breadcrumbs: List<String>) {
        // This runs on every state change, so the old crumbs are cleared first.
        binding.llBreadcrumbs.removeAllViews()

        breadcrumbs.forEachIndexed { index, breadcrumb ->
            if (breadcrumb.isNotEmpty()) {
                val itemBinding = ItemBreadcrumbBinding.inflate(
                    LayoutInflater.from(context), binding.llBreadcrumbs, false
                )
                itemBinding.tvBreadcrumb.text = breadcrumb
                itemBinding.tvBreadcrumb.setTextColor(context.getColor(R.color.color_2d4cf4))

                // 添加点击事件
                itemBinding.root.setOnClickListener {
                    // An index above 2 gets a click listener that does nothing.
                    when (index) {
                        0 -> viewModel.backToLevel(IndustryLevel.FIRST)
                        1 -> viewModel.backToLevel(IndustryLevel.SECOND)
                        2 -> viewModel.backToLevel(IndustryLevel.THIRD)
                    }
                }

                // 设置当前选中项样式
                if (index == breadcrumbs.size - 1) {
                    itemBinding.tvBreadcrumb.setTextColor(context.getColor(R.color.color_2d4cf4))
                } else {
                    itemBinding.tvBreadcrumb.setTextColor(context.getColor(R.color.color_333333))
                }

                // The third level is the last one and has no separator after it
                if (index == 2) {
                    // Only index 2 drops its separator. A trail that ends at index 0 or 1 still
                    // shows a separator after its last crumb.
                    itemBinding.imageSeparator.gone()
                }

                binding.llBreadcrumbs.addView(itemBinding.root)
            }
        }
    }
}
