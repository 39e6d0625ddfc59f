/*
 * Presents a filter form for the public pool list and returns the chosen criteria through a
 * callback. newInstance stores the current filter and the callback on the new instance.
 * onViewCreated then fills three spinners with fixed labels, copies the stored filter into the
 * form and wires up the buttons. The date fields open a Material date picker and show the picked
 * day as yyyy-MM-dd. Confirming builds a new PublicPoolFilter from the form, passes it to the
 * callback and closes the dialog.
 */
package com.rallalor.crm.management.module.publicpool.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.DialogFragment
import com.google.android.material.datepicker.MaterialDatePicker
import com.rallalor.crm.management.databinding.DialogPublicPoolFilterBinding
import com.rallalor.crm.management.module.publicpool.model.PublicPoolFilter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class PublicPoolFilterDialog : DialogFragment() {

    private var _binding: DialogPublicPoolFilterBinding? = null
    /**
     * Non-null view of the binding that is only valid between onCreateView and onDestroyView;
     * outside that span the !! throws.
     */
    private val binding get() = _binding!!

    /**
     * Set only through newInstance; when null, the form opens with every spinner on its first
     * entry and both dates empty.
     */
    private var filter: PublicPoolFilter? = null
    private var onConfirm: ((PublicPoolFilter) -> Unit)? = null

    /**
     * Uses UTC so that a picker selection at UTC midnight keeps its calendar day; for example,
     * selection 0 renders as 1970-01-01 whatever the device time zone is.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogPublicPoolFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the view hierarchy be freed while the fragment itself
        // lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapters must be set before fillFromFilter runs, because it selects positions and
        // searches the industry adapter's items.
        setupSpinners()
        fillFromFilter()
        bindClickListeners()
    }

    private fun setupSpinners() {
        // 意向等级
        val intentionLevels = arrayOf("全部", "高意向", "中意向", "低意向", "无意向")
        // Position 0 of each spinner means no restriction, and applyFilter turns it into null or
        // an empty string, so the label order fixes the numbers sent as intention level and
        // status.
        val intentionAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, intentionLevels)
        intentionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerIntentionLevel.adapter = intentionAdapter

        // 状态
        val statuses = arrayOf("全部", "待跟进", "跟进中", "已成交", "已失效")
        val statusAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, statuses)
        statusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerStatus.adapter = statusAdapter

        // 行业
        val industries = arrayOf("全部", "互联网", "金融", "教育", "医疗", "制造业", "房地产", "其他")
        val industryAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, industries)
        industryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerIndustry.adapter = industryAdapter
    }

    private fun fillFromFilter() {
        filter?.let {
            // Intention level and status are stored as spinner positions, the same numbers
            // applyFilter produces, so they map straight back onto the spinners.
            it.intentionLevel?.let { level ->
                binding.spinnerIntentionLevel.setSelection(level)
            }
            it.status?.let { status ->
                binding.spinnerStatus.setSelection(status)
            }
            // Industry is stored as its label text, so its position is found by comparing items;
            // an unknown label falls back to position 0, while "金融" selects position 2.
            if (it.industry.isNotEmpty()) {
                val industryAdapter = binding.spinnerIndustry.adapter
                val position = (0 until industryAdapter.count).firstOrNull { index ->
                    industryAdapter.getItem(index) == it.industry
                } ?: 0
                binding.spinnerIndustry.setSelection(position)
            }
            binding.etStartTime.setText(it.startTime)
            binding.etEndTime.setText(it.endTime)
        }
    }

    private fun bindClickListeners() {
        // 开始时间
        binding.etStartTime.setOnClickListener {
            showDatePicker { date ->
                binding.etStartTime.setText(dateFormat.format(date))
            }
        }

        // 结束时间
        binding.etEndTime.setOnClickListener {
            showDatePicker { date ->
                binding.etEndTime.setText(dateFormat.format(date))
            }
        }

        // 重置
        binding.btnReset.setOnClickListener {
            resetFilters()
        }

        // 确定
        binding.btnConfirm.setOnClickListener {
            applyFilter()
        }

        // 取消
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
    }

    private fun showDatePicker(onDateSelected: (Date) -> Unit) {
        // Opens on today's date, and the callback runs only on the positive button, so cancelling
        // leaves the field unchanged.
        val picker = MaterialDatePicker.Builder.datePicker()
            .setTitleText("选择日期")
            .setSelection(MaterialDatePicker.todayInUtcMilliseconds())
            .build()

        // The selection is epoch milliseconds in UTC; dateFormat then renders it in UTC as well.
        picker.addOnPositiveButtonClickListener { selection ->
            onDateSelected(java.util.Date(selection))
        }

        picker.show(parentFragmentManager, "date_picker")
    }

    private fun resetFilters() {
        // Only clears the form; nothing is sent until the confirm button is pressed.
        binding.spinnerIntentionLevel.setSelection(0)
        binding.spinnerStatus.setSelection(0)
        binding.spinnerIndustry.setSelection(0)
        binding.etStartTime.setText("")
        binding.etEndTime.setText("")
    }

    private fun applyFilter() {
        // For example, status on 跟进中 (position 2) gives status = 2, industry on 全部 gives "", and
        // empty date fields pass through as empty strings.
        val intentionLevel = if (binding.spinnerIntentionLevel.selectedItemPosition == 0) null else binding.spinnerIntentionLevel.selectedItemPosition
        val status = if (binding.spinnerStatus.selectedItemPosition == 0) null else binding.spinnerStatus.selectedItemPosition
        val industry = if (binding.spinnerIndustry.selectedItemPosition == 0) "" else binding.spinnerIndustry.selectedItem.toString()

        val filter = PublicPoolFilter(
            intentionLevel = intentionLevel,
            status = status,
            industry = industry,
            startTime = binding.etStartTime.text.toString(),
            endTime = binding.etEndTime.text.toString()
        )

        // The callback receives the new filter first, and then the dialog closes.
        onConfirm?.invoke(filter)
        dismiss()
    }

    companion object {
        /**
         * Attaches the filter and the callback directly to the new instance rather than through
         * fragment arguments.
         */
        fun newInstance(
            filter: PublicPoolFilter? = null,
            onConfirm: (PublicPoolFilter) -> Unit
        ): PublicPoolFilterDialog {
            return PublicPoolFilterDialog().apply {
                this.filter = filter
                this.onConfirm = onConfirm
            }
        }
    }
}
