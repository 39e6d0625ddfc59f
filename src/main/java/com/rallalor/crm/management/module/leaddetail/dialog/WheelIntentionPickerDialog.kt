/*
 * Shows a bottom-sheet wheel picker built from a DialogX BottomDialog. The picker is a vertical
 * RecyclerView with a LinearSnapHelper, so rows snap to a fixed point. show() binds the layout,
 * then setupRecyclerView wires the adapter, the snapping and an idle-scroll listener. When
 * scrolling stops, onSnapPositionChanged clamps the snapped row into the span of non-empty labels
 * and stores it in currentIndex and the adapter highlight. Confirm passes getSelectedOption() to
 * onConfirm. The factories pad each list with two blank rows at both ends, so caller indexes shift
 * by two.
 */
package com.rallalor.crm.management.module.leaddetail.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.rallalor.crm.management.R

/**
 * selectedIndex indexes into options as given, already padded, and -1 means nothing is
 * preselected.
 */
class WheelIntentionPickerDialog(
    private val context: Context,
    private val options: List<IntentionOption>,
    private val selectedIndex: Int = -1,
    private val onConfirm: (IntentionOption?) -> Unit,
    private val title: String = ""
) {

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: WheelIntentionOptionAdapter
    private lateinit var snapHelper: LinearSnapHelper
    /**
     * Stays -1 until a scroll settles on a new row when nothing is preselected, so confirming
     * without scrolling passes null to onConfirm.
     */
    private var currentIndex = selectedIndex

    companion object {
        fun createDefault(
            context: Context,
            selectedIndex: Int = -1,
            onConfirm: (IntentionOption?) -> Unit
        ): WheelIntentionPickerDialog {
            val options = listOf(
                IntentionOption("", true),  // 占位
                IntentionOption("", true),  // 占位
                IntentionOption("高意向", true),
                IntentionOption("一般意向", true),
                IntentionOption("无意向", true),
                IntentionOption("", true),  // 占位
                IntentionOption("", true)   // 占位
            )
            // Shifts the caller's index past the two leading blank rows, so 1 becomes 3, the
            // "一般意向" row. Any negative value becomes -1.
            val actualIndex = if (selectedIndex >= 0) selectedIndex + 2 else -1
            return WheelIntentionPickerDialog(context, options, actualIndex, onConfirm, "客户意向")
        }

        fun createExitClient(
            context: Context,
            selectedIndex: Int = -1,
            onConfirm: (IntentionOption?) -> Unit
        ): WheelIntentionPickerDialog {
            val options = listOf(
                IntentionOption("", true),           // 占位
                IntentionOption("", true),           // 占位  
                IntentionOption("商家无意向", true),
                IntentionOption("签约协商不一致", true),
                IntentionOption("已闭店", true),
                IntentionOption("已转让", true),
                IntentionOption("已搬迁", true),
                IntentionOption("短期装修", true),
                IntentionOption("商家投诉", true),
                IntentionOption("其他", true),
                IntentionOption("", true),           // 占位
                IntentionOption("", true)            // 占位
            )
            // 传入的selectedIndex是原始索引(0-8)，需要加2来对应新的列表位置
            val actualIndex = if (selectedIndex >= 0) selectedIndex + 2 else -1
            return WheelIntentionPickerDialog(context, options, actualIndex, onConfirm, "丢公理由")
        }

        fun createWorkOrderType(
            context: Context,
            selectedIndex: Int = -1,
            onConfirm: (IntentionOption?) -> Unit
        ): WheelIntentionPickerDialog {
            val options = listOf(
                IntentionOption("", true),  // 占位
                IntentionOption("", true),  // 占位
                IntentionOption("客户问题", true),
                IntentionOption("产品建议", true),
                IntentionOption("", true),  // 占位
                IntentionOption("", true)   // 占位
            )
            // With only two real rows here, a caller index of 0 or 1 maps to 2 or 3.
            val actualIndex = if (selectedIndex >= 0) selectedIndex + 2 else -1
            return WheelIntentionPickerDialog(context, options, actualIndex, onConfirm, "工单类型")
        }
    }

    fun show() {
        BottomDialog.show(object : OnBindView<BottomDialog>(R.layout.dialog_wheel_intention_picker) {
            override fun onBind(dialog: BottomDialog, v: View) {
                dialog.setAllowInterceptTouch(false)
                bindViews(v, dialog)
            }
        })
    }

    private fun bindViews(view: View, dialog: BottomDialog) {
        recyclerView = view.findViewById(R.id.rvOptions)
        val tvCancel = view.findViewById<TextView>(R.id.tvCancel)
        val tvConfirm = view.findViewById<TextView>(R.id.tvConfirm)
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)

        // 设置标题
        tvTitle.text = title

        // Must run after recyclerView is assigned above, because setupRecyclerView reads this
        // lateinit field.
        setupRecyclerView()

        tvCancel.setOnClickListener {
            dialog.dismiss()
        }

        // The current selection is read only at click time, so it reflects the last settled
        // scroll.
        tvConfirm.setOnClickListener {
            val selectedOption = getSelectedOption()
            onConfirm(selectedOption)
            dialog.dismiss()
        }
    }

    private fun setupRecyclerView() {
        // The adapter gets the padded index for its initial highlight, independent of
        // currentIndex.
        adapter = WheelIntentionOptionAdapter(options, selectedIndex)

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter

        // 设置SnapHelper实现滚轮效果
        snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(recyclerView)

        // 监听滚动停止事件
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    onSnapPositionChanged()
                }
            }
        })

        // 设置初始选中位置
        if (selectedIndex >= 0 && selectedIndex < options.size) {
            // Deferred with post so the scroll runs after the list has been laid out. It targets
            // the row after the selection, for example row 4 when selectedIndex is 3.
            recyclerView.post {
                scrollToPosition(selectedIndex + 1)
            }
        }
    }

    private fun onSnapPositionChanged() {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val centerView = snapHelper.findSnapView(layoutManager)
        
        // 找到第一个和最后一个有效选项的边界
        val firstValidIndex = options.indexOfFirst { it.label.isNotEmpty() }
        val lastValidIndex = options.indexOfLast { it.label.isNotEmpty() }

        if (centerView != null) {
            val position = layoutManager.getPosition(centerView)
            // Settling again on the row already stored does nothing, which avoids repeated adapter
            // updates.
            if (position != RecyclerView.NO_POSITION && position != currentIndex) {
                // 确保选中位置不超出有效选项范围
                val constrainedPosition = when {
                    position < firstValidIndex -> firstValidIndex
                    position > lastValidIndex -> lastValidIndex
                    else -> position
                }

                // Stored immediately, so a confirm tapped during the 300 ms delay already returns
                // the clamped option.
                currentIndex = constrainedPosition

                // 如果位置被调整了，延迟后滚回有效范围再更新选中项
                if (currentIndex != position) {
                    // After the delay the list scrolls one row beyond the clamped row on the side
                    // away from the blanks, so position 0 clamped to 2 scrolls to 3. The highlight
                    // moves only then.
                    recyclerView.postDelayed({
                        scrollToPosition(if (position < firstValidIndex) currentIndex + 1 else currentIndex - 1)
                        adapter.updateSelectedIndex(currentIndex)
                    }, 300)
                } else {
                    adapter.updateSelectedIndex(currentIndex)
                }
            }
        }
    }

    private fun scrollToPosition(position: Int) {
        // Out-of-range positions are silently ignored rather than clamped.
        if (position >= 0 && position < options.size) {
            recyclerView.smoothScrollToPosition(position)
        }
    }

    private fun getSelectedOption(): IntentionOption? {
        // 占位元素（空标签）不算有效选项
        return if (currentIndex >= 0 && currentIndex < options.size) {
            val selectedOption = options[currentIndex]
            if (selectedOption.label.isNotEmpty()) selectedOption else null
        } else {
            null
        }
    }
}
