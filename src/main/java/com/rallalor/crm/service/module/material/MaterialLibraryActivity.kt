/*
 * Shows a customer's material library: horizontal type and group tabs, a three-column asset grid
 * with pull-to-refresh and load-more, and an edit mode for bulk delete and move. Taps on tabs,
 * grid items and buttons are passed to MaterialLibraryViewModel. Its LiveData streams come back
 * through initObserve into handlers that update the adapters, the refresh state and view
 * visibility. customerId is the shared key: it goes to loadGroups and is passed as an extra to the
 * group-manage and failure-record screens. The move dialog is kept in fields so that group updates
 * arriving while it is open can be pushed into it.
 */
package com.rallalor.crm.service.module.material

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.rallalor.base.extension.singleClick
import com.rallalor.base.extension.visible
import com.rallalor.base.utils.toast
import com.rallalor.base.widget.dialog.DialogHelper
import com.rallalor.common.utils.pictureselector.ImagePickerCropConfig
import com.rallalor.common.utils.pictureselector.PictureSelectorUtils
import com.rallalor.crm.resource.view.dialog.AppMessageDialog
import com.rallalor.crm.service.databinding.ActivityMaterialLibraryBinding
import com.rallalor.crm.service.module.material.adapter.MaterialAssetAdapter
import com.rallalor.crm.service.module.material.adapter.MaterialGroupAdapter
import com.rallalor.crm.service.module.material.adapter.MaterialTypeAdapter
import com.rallalor.crm.service.module.material.dialog.AddMaterialDialog
import com.rallalor.crm.service.module.material.dialog.MoveMaterialDialog
import com.rallalor.crm.service.module.material.model.MaterialAssetModel
import com.rallalor.crm.service.module.material.model.MaterialGroupModel
import com.rallalor.crm.service.module.material.model.MaterialType
import com.rallalor.crm.service.module.material.vm.MaterialLibraryViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MaterialLibraryActivity : Hilt_MaterialLibraryActivity<ActivityMaterialLibraryBinding, MaterialLibraryViewModel>() {

    @JvmField
    var customerId: Long = 0
    override val mViewModel: MaterialLibraryViewModel by viewModels()

    /**
     * Each adapter is built on first access. initView binds them to their RecyclerViews, and the
     * result callbacks and observers reuse the same instances.
     */
    private val typeAdapter by lazy { createTypeAdapter() }
    private val assetAdapter by lazy { createAssetAdapter() }
    private val groupAdapter by lazy { createGroupAdapter() }
    /**
     * Both references stay set after the move dialog closes. onGroupsChanged checks
     * moveDialog.isShow before it forwards data to moveMaterialDialog.
     */
    var moveMaterialDialog: MoveMaterialDialog? = null
    var moveDialog: BottomDialog? = null

    /**
     * Both launchers are registered as property initializers, so registration happens while the
     * activity is being constructed. registerForActivityResult needs that to happen before the
     * activity is started.
     */
    private val groupManageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onGroupManageResult(result)
    }

    private val failureRecordLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onFailureRecordResult(result)
    }

    /**
     * Only RESULT_OK reloads the groups. A cancelled or back-pressed group screen leaves the
     * current tabs and selection as they are.
     */
    private fun onGroupManageResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // loadGroups lists the first group again, so its tab is highlighted again.
            groupAdapter.selectedPosition = 0
            mViewModel.loadGroups(customerId)
        }
    }

    private fun onFailureRecordResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {

        }
    }

    private fun createTypeAdapter() = MaterialTypeAdapter()

    private fun createAssetAdapter() = MaterialAssetAdapter()

    private fun createGroupAdapter() = MaterialGroupAdapter()

    /**
     * The tab highlight and the view model's type index are both set from the same position. That
     * position follows the order submitted in initView: 0 is ALL, 1 is IMAGE and 2 is VIDEO.
     */
    private fun onTypeTabClicked(type: MaterialType, position: Int) {
        typeAdapter.selectedPosition = position
        mViewModel.switchType(position)
    }

    /**
     * The adapter highlight and the view model's group index are kept in step from one position.
     * Nothing here resets the type tab when the group changes.
     */
    private fun onGroupTabClicked(group: MaterialGroupModel, position: Int) {
        groupAdapter.selectedPosition = position
        mViewModel.switchGroup(position)
    }

    /**
     * The tapped asset is not changed here. The view model is only asked to recompute whether
     * every asset is now selected, which feeds isAllSelected.
     */
    private fun onAssetClicked(asset: MaterialAssetModel) {
        mViewModel.checkSelectAllStatus()
    }

    private fun onAssetLongPressed(asset: MaterialAssetModel) {
        mViewModel.onAssetLongPress(asset)
    }

    /**
     * Auto load-more is disabled, so the next page loads only when the user drags past the footer.
     * Both gestures are routed to the view model.
     */
    private fun setupRefreshLayout() = mBinding.smartRefreshLayout.run {
        setRefreshHeader(ClassicsHeader(context))
        setRefreshFooter(ClassicsFooter(context))
        setEnableRefresh(true)
        setEnableLoadMore(true)
        setEnableAutoLoadMore(false)
        setEnableOverScrollBounce(true)
        setEnablePureScrollMode(false)
        setOnRefreshListener { onRefreshRequested(it) }
        setOnLoadMoreListener { onLoadMoreRequested(it) }
    }

    /**
     * A pull-to-refresh also reloads the failed-record count, so the failure hint follows the
     * refreshed list.
     */
    private fun onRefreshRequested(it: RefreshLayout) {
        mViewModel.refreshAssets()
        mViewModel.loadFailedRecordCount()
    }

    private fun onLoadMoreRequested(it: RefreshLayout) {
        mViewModel.loadMoreAssets()
    }

    /**
     * Both finish calls run on every emission, because the handler does not know whether a refresh
     * or a load-more produced the list.
     */
    private fun onAssetsChanged(assets: List<MaterialAssetModel>?) {
        mBinding.smartRefreshLayout.finishRefresh()
        mBinding.smartRefreshLayout.finishLoadMore()
        // A null or empty list swaps in the empty layout and hides the refresh layout. The list is
        // not submitted in that case, so the adapter keeps its previous items while hidden.
        if (assets.isNullOrEmpty()) {
            mBinding.emptyLayout.visibility = View.VISIBLE
            mBinding.smartRefreshLayout.visibility = View.GONE
        } else {
            mBinding.emptyLayout.visibility = View.GONE
            mBinding.smartRefreshLayout.visibility = View.VISIBLE
            assetAdapter.submitList(assets)
        }
    }

    /**
     * True puts the footer into its no-more-data state and stops further load-more until a later
     * false arrives.
     */
    private fun onNoMoreDataChanged(noMoreData: Boolean) {
        mBinding.smartRefreshLayout.setNoMoreData(noMoreData)
    }

    private fun onHasFailedRecordChanged(hasFailedRecord: Boolean) {

    }

    private fun onTotalCountChanged(count: Long) {
        groupAdapter.updateTotalCount(count)
    }

    private fun onGroupsChanged(groups: List<MaterialGroupModel>) {
        groupAdapter.submitList(groups)
        // The list is forwarded only while the move dialog is showing. For example, a group
        // created through onAddGroup inside the dialog reaches it without reopening it.
        if (moveDialog != null && moveDialog?.isShow == true) {
            moveMaterialDialog?.updateData(groups)
        }
        // The divider is shown once more than three groups arrive, for example 4. No branch here
        // hides it again.
        if (groups.size > 3) {
            mBinding.viewDiv.visible()
        }
    }

    private fun onEditModeChanged(isEdit: Boolean?) {
        // A null value counts as not editing. notifyDataSetChanged rebinds every item so each one
        // picks up the new flag.
        assetAdapter.isEditMode = isEdit?: false
        assetAdapter.notifyDataSetChanged()
        // Edit mode shows the management title bar, the bottom bar and the header placeholder, and
        // hides the add button. Leaving edit mode reverses all four.
        if (isEdit == true) {
            mBinding.manageTitleBar.visibility = View.VISIBLE
            mBinding.bottomBar.visibility = View.VISIBLE
            mBinding.viewHeaderPlaceholder.visibility = View.VISIBLE
            mBinding.imageAdd.visibility = View.GONE
        } else {
            mBinding.imageAdd.visibility = View.VISIBLE
            mBinding.manageTitleBar.visibility = View.GONE
            mBinding.bottomBar.visibility = View.GONE
            mBinding.viewHeaderPlaceholder.visibility = View.GONE
        }
    }

    private fun onAllSelectedChanged(isAllSelected: Boolean?) {
        // The right-hand label reads as deselect-all when every asset is selected and as
        // select-all otherwise. A null value counts as not all selected.
        mBinding.manageTitleBar.rightText = if (isAllSelected == true) "取消全选" else "全选"
    }

    private fun onFailedRecordCountChanged(count: Long) {
        // A count of 0 hides the hint and any positive count such as 3 shows it.
        mBinding.imgFailureRecordHint.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    override fun initData() {
        mViewModel.loadGroups(customerId)
    }

    /**
     * Each stream is observed with this activity as the lifecycle owner. Callbacks arrive only
     * while it is at least started and are removed when it is destroyed.
     */
    override fun initObserve() = mViewModel.run {
        groups.observe(this@MaterialLibraryActivity) { onGroupsChanged(it) }
        assets.observe(this@MaterialLibraryActivity) { onAssetsChanged(it) }
        noMoreData.observe(this@MaterialLibraryActivity) { onNoMoreDataChanged(it) }
        hasFailedRecord.observe(this@MaterialLibraryActivity) { onHasFailedRecordChanged(it) }
        totalCount.observe(this@MaterialLibraryActivity) { onTotalCountChanged(it) }
        isEditMode.observe(this@MaterialLibraryActivity) { onEditModeChanged(it) }
        isAllSelected.observe(this@MaterialLibraryActivity) { onAllSelectedChanged(it) }
        failedRecordCount.observe(this@MaterialLibraryActivity) { onFailedRecordCountChanged(it) }
    }

    override fun initView() {
        setupRefreshLayout()
        with(mBinding) {
            layoutFailureRecord.singleClick {
                // The same customerId extra key is used for the group-manage screen further down.
                val intent = Intent(this@MaterialLibraryActivity, FailureRecordActivity::class.java)
                intent.putExtra("customerId", customerId)
                failureRecordLauncher.launch(intent)
            }
            typeChips.let {
                it.layoutManager = LinearLayoutManager(this@MaterialLibraryActivity, LinearLayoutManager.HORIZONTAL, false)
                it.adapter = typeAdapter
                // The order of this list fixes the positions that onTypeTabClicked passes to
                // switchType.
                typeAdapter.submitList(
                    listOf(
                        MaterialType.ALL,
                        MaterialType.IMAGE,
                        MaterialType.VIDEO
                    )
                )
                typeAdapter.onTabClick = { item, pos ->
                    onTypeTabClicked(item, pos)
                }
            }
            gridRecycler.let {
                // The grid uses three columns, so six assets fill two rows.
                it.layoutManager = GridLayoutManager(this@MaterialLibraryActivity, 3)
                it.adapter = assetAdapter
                assetAdapter.onItemLongClick = { item ->
                    onAssetLongPressed(item)
                }
                assetAdapter.onItemClick = { item ->
                    onAssetClicked(item)
                }
            }
            groupTabs.let {
                it.layoutManager = LinearLayoutManager(this@MaterialLibraryActivity).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
                it.adapter = groupAdapter
                groupAdapter.onGroupClick = { item, pos ->
                    onGroupTabClicked(item, pos)
                }
            }
            imageAdd.singleClick {
                DialogHelper.showCustomDialog(
                    AddMaterialDialog(onAddPhoto = {
                        PictureSelectorUtils.selectMultipleImages(this@MaterialLibraryActivity,
                            cropConfig = ImagePickerCropConfig(),
                            callback = object : OnResultCallbackListener<LocalMedia?> {
                                // The upload is posted 300 ms later on imageAdd's handler, on the
                                // main thread. The wait dialog appears before addMaterial runs.
                                // Null entries are dropped first, so a result of three items with
                                // one null uploads two.
                                override fun onResult(result: ArrayList<LocalMedia?>) {
                                    imageAdd.postDelayed({
                                        WaitDialog.show("上传中...")
                                        mViewModel.addMaterial(result.filterNotNull())
                                    }, 300)
                                }

                                override fun onCancel() {

                                }
                            })
                    }, onAddVideo = {
                        PictureSelectorUtils.selectVideo(this@MaterialLibraryActivity,
                            callback = object : OnResultCallbackListener<LocalMedia?> {
                                // This follows the same delayed path as photos, so videos and
                                // images both go through addMaterial.
                                override fun onResult(result: ArrayList<LocalMedia?>) {
                                    imageAdd.postDelayed({
                                        WaitDialog.show("上传中...")
                                        mViewModel.addMaterial(result.filterNotNull())
                                    }, 300)
                                }

                                override fun onCancel() {

                                }
                            })
                    }), -1, CustomDialog.ALIGN.BOTTOM_CENTER)
            }
            manageTitleBar.back.singleClick {
                mViewModel.exitEditMode()
            }
            manageTitleBar.tvRight.singleClick {
                mViewModel.toggleSelectAll()
            }
            viewHeaderPlaceholder.singleClick {

            }
            tvDelete.singleClick {
                // Selected items are counted from the current assets value. A null list counts as
                // 0, which shows the toast and returns before any dialog opens.
                val selectedCount = mViewModel.assets.value?.count { it.isSelected } ?: 0
                if (selectedCount == 0) {
                    toast("请选择素材")
                    return@singleClick
                }
                // The delete request runs only from the confirm callback. Cancel does nothing.
                DialogHelper.showCustomDialog(AppMessageDialog(title = "删除素材", message = "请确认是否删除，删除后无法找回？", confirmText = "确认删除", onCancel = {}, onConfirm = {
                    mViewModel.deleteSelectedMaterials()
                }))
            }
            tvMove.singleClick {
                val selectedCount = mViewModel.assets.value?.count { it.isSelected } ?: 0
                if (selectedCount == 0) {
                    toast("请选择素材")
                    return@singleClick
                }
                // At least two groups are required because the current group is left out of the
                // targets. With one group the dialog would have nothing to offer.
                val groupCount = mViewModel.groups.value?.size ?: 0
                if (groupCount <= 1) {
                    toast("请至少创建一个分组")
                    return@singleClick
                }
                // The currently selected group is filtered out, and a null index is treated as 0.
                // For example, with groups [A, B, C] and index 1, the dialog lists A and C.
                // currentGroupId is looked up again for each element but gives the same value each
                // time.
                val moveGroups = mViewModel.groups.value?.filter { group ->
                    val currentGroupId = mViewModel.groups.value?.get(
                        mViewModel.selectedGroupIndex.value ?: 0
                    )?.id
                    group.id != currentGroupId
                } ?: emptyList()
                moveMaterialDialog = MoveMaterialDialog(
                    onConfirm = { groupId ->
                        mViewModel.moveSelectedMaterials(groupId)
                    },
                    data = moveGroups,
                    materialCount = selectedCount,
                    onAddGroup = { name ->
                        mViewModel.createGroup(name)
                    }
                )
                // The returned BottomDialog is stored next to the content object so that
                // onGroupsChanged can test isShow.
                moveDialog = DialogHelper.showBottomDialog(moveMaterialDialog!!)
            }
            // The group-manage result comes back through groupManageLauncher, which reloads the
            // groups on success.
            tvSetting.singleClick {
                val intent = Intent(this@MaterialLibraryActivity, GroupManageActivity::class.java)
                intent.putExtra("customerId", customerId)
                groupManageLauncher.launch(intent)
            }
        }
    }

    /**
     * The failed-record count is reloaded on every resume, including when the user comes back from
     * the screens launched from here.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.loadFailedRecordCount()
    }

    override fun createVB() = ActivityMaterialLibraryBinding.inflate(layoutInflater)
}
