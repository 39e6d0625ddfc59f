/*
 * Lets the user manage a customer's custom groups: list, create, rename, delete and drag to
 * reorder. The view model loads the groups for customerId and publishes them as LiveData, which
 * the adapter shows. Rename and delete clicks from the adapter, and the create row, open dialogs
 * whose confirm callbacks call the view model. The title bar's right button switches between
 * browse and sort mode. Leaving sort mode sends the adapter's current order to the view model, and
 * any reported data change marks the result as RESULT_OK.
 */
package com.rallalor.crm.service.module.material

import android.content.res.Resources
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.base.extension.gone
import com.rallalor.base.extension.singleClick
import com.rallalor.base.extension.visible
import com.rallalor.base.widget.dialog.DialogHelper
import com.rallalor.crm.service.R
import com.rallalor.crm.service.databinding.ActivityGroupManageBinding
import com.rallalor.crm.service.module.material.adapter.GroupManageAdapter
import com.rallalor.crm.service.module.material.dialog.DeleteGroupDialog
import com.rallalor.crm.service.module.material.dialog.NewGroupDialog
import com.rallalor.crm.service.module.material.vm.GroupManageViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 自定义分组管理（重命名、新建、删除）
 */
@AndroidEntryPoint
class GroupManageActivity : Hilt_GroupManageActivity<ActivityGroupManageBinding, GroupManageViewModel>() {

    /**
     * Scoped to this activity by the viewModels delegate, so the group list and change flag
     * persist across configuration changes.
     */
    override val mViewModel: GroupManageViewModel by viewModels()

    /**
     * 客户id
     */
    @JvmField
    var customerId: Long = 0

    /**
     * Created lazily on first use. It holds both the displayed list and the sort-mode flag that
     * the drag callback reads.
     */
    private val mAdapter: GroupManageAdapter by lazy { GroupManageAdapter() }

    override fun createVB(): ActivityGroupManageBinding {
        return ActivityGroupManageBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // If customerId was never assigned, 0 is passed.
        mViewModel.loadGroups(customerId)
    }

    override fun initObserve() {
        // Each new group list replaces the adapter's contents. This covers the first load and
        // every later create, rename or delete the view model publishes.
        mViewModel.groups.observe(this) { groups ->
            mAdapter.submitList(groups)
        }
        // Only a true value sets the result, so the caller sees RESULT_OK after the first change.
        // False or null leave the result unchanged.
        mViewModel.dataChanged.observe(this) {
            if (it == true) {
                setResult(RESULT_OK)
            }
        }
    }

    override fun initView() {
        mBinding.recyclerGroups.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerGroups.adapter = mAdapter

        ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun isLongPressDragEnabled(): Boolean = true
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // With both flags zero no drag can start, so long-press reordering only works
                // while the adapter is in sort mode.
                if (!mAdapter.isSortMode) {
                    return makeMovementFlags(0, 0)
                }
                // Swipe is disabled, which is why onSwiped is left empty.
                val dragFlag = ItemTouchHelper.UP or ItemTouchHelper.DOWN
                val swipeFlag = 0
                return makeMovementFlags(dragFlag, swipeFlag)
            }

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                // The idle state is left to clearView, which restores the row.
                if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) return
                // Lifts the dragged row 20dp using system display metrics, truncated to whole
                // pixels (density 3.0 gives 60px). It also paints the row white and hides its
                // divider so it stands out.
                viewHolder?.let { vh ->
                    ViewCompat.setElevation(
                        vh.itemView,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20F, Resources.getSystem().displayMetrics).toInt().toFloat()
                    )
                    ViewCompat.setTranslationZ(
                        vh.itemView,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20F, Resources.getSystem().displayMetrics).toInt().toFloat()
                    )
                    vh.itemView.setBackgroundColor(Color.WHITE)
                    vh.itemView.findViewById<View>(R.id.viewDiv)?.visibility = View.INVISIBLE
                }
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                // Undoes every change made in onSelectedChanged once the drag or its settle
                // animation finishes.
                ViewCompat.setElevation(viewHolder.itemView, 0f)
                ViewCompat.setTranslationZ(viewHolder.itemView, 0f)
                viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT)
                viewHolder.itemView.findViewById<View>(R.id.viewDiv)?.visibility = View.VISIBLE
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Adapter positions come from the current binding. The adapter reorders its own
                // list on each step, and returning true tells ItemTouchHelper the move happened.
                val from = viewHolder.bindingAdapterPosition
                val to = target.bindingAdapterPosition
                mAdapter.onItemMove(from, to)
                return true
            }
        }).attachToRecyclerView(mBinding.recyclerGroups)

        mBinding.titleBar.tvRight.singleClick {
            // The button's label is the mode state. "排序" means browse mode and "完成" means sort
            // mode, so the texts set below must match this check.
            if (mBinding.titleBar.tvRight.text == "排序") {
                mBinding.titleBar.tvRight.text = "完成"
                mAdapter.isSortMode = true
                mBinding.llCreateGroup.visibility = View.GONE
                mBinding.sortLayout.visible()
            } else {
                mBinding.titleBar.tvRight.text = "排序"
                mAdapter.isSortMode = false
                mBinding.llCreateGroup.visibility = View.VISIBLE
                mBinding.sortLayout.gone()
                // The new order is sent only here, when sort mode is finished, using whatever
                // order the adapter holds after the drags.
                mViewModel.updateGroupSort(mAdapter.items)
            }
        }
        mBinding.llCreateGroup.setOnClickListener {
            DialogHelper.showCustomDialog(
                NewGroupDialog({ groupName ->
                    mViewModel.createGroup(groupName)
                })
            )
        }
        // `it` is the clicked group. It is passed with the new name so the view model knows which
        // group to rename, and its current name fills the dialog.
        mAdapter.onRenameClick = {
            DialogHelper.showCustomDialog(
                NewGroupDialog (
                    onConfirm = { newName -> mViewModel.renameGroup(it, newName) },
                    title = "重命名",
                    oldName = it.groupName)
            )
        }
        // The dialog is told whether the group still holds material (count above zero). The delete
        // type the user picks is passed to the view model.
        mAdapter.onDeleteClick = {
            DialogHelper.showCustomDialog(
                DeleteGroupDialog (
                    isHaveMaterial = it.count > 0,
                    onConfirm = { deleteType -> mViewModel.deleteGroup(it, deleteType) }
                )
            )
        }
    }

}
