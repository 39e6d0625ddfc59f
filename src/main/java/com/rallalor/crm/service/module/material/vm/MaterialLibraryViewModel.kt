/*
 * Runs a material library screen for one customer. It loads the customer's groups, then pages
 * assets for the selected group and type filter, and lets the user select, delete, move and upload
 * assets. Group and type switches reset paging to page 1 and call loadAssets, whose result either
 * replaces or extends assets depending on isRefresh. Selection lives in each MaterialAssetModel's
 * isSelected flag: the code changes that flag in place, then assigns the same list back to assets
 * so observers are notified. loadGroups must run first, because it stores the customerId that
 * every later request sends.
 */
package com.rallalor.crm.service.module.material.vm

import androidx.core.net.toUri
import androidx.lifecycle.MutableLiveData
import com.kongzue.dialogx.dialogs.WaitDialog
import com.luck.picture.lib.entity.LocalMedia
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.base.utils.BaseAppUtils
import com.rallalor.base.utils.BitmapUtils
import com.rallalor.base.utils.FileUtils
import com.rallalor.base.utils.toast
import com.rallalor.common.utils.pictureselector.PictureSelectorUtils
import com.rallalor.crm.resource.model.UploadFileResponse
import com.rallalor.crm.service.module.material.model.MaterialAssetModel
import com.rallalor.crm.service.module.material.model.MaterialContentCreateReq
import com.rallalor.crm.service.module.material.model.MaterialGroupModel
import com.rallalor.crm.service.module.material.model.MaterialStatus
import com.rallalor.crm.service.module.material.model.MaterialType
import com.rallalor.crm.service.module.material.model.PageMaterialDetailRes
import com.rallalor.crm.service.module.material.repository.MaterialRepository
import com.rallalor.network.model.State
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import java.io.File
import javax.inject.Inject

@HiltViewModel
class MaterialLibraryViewModel @Inject constructor(
    private val repository: MaterialRepository
) : BaseViewModel() {

    // ========== LiveData ==========
    val groups = MutableLiveData<List<MaterialGroupModel>>()
    /**
     * Index into groups; any lookup that falls out of range yields a null group id.
     */
    val selectedGroupIndex = MutableLiveData(0)

    /**
     * Index 1 selects IMAGE, which loadAssets sends as type 1; index 2 selects VIDEO, sent as 2;
     * ALL sends no type.
     */
    val typeTabs = MutableLiveData(listOf(MaterialType.ALL, MaterialType.IMAGE, MaterialType.VIDEO))
    val selectedTypeIndex = MutableLiveData(0)

    val assets = MutableLiveData<List<MaterialAssetModel>>()
    /** 是否存在错误记录 */
    val hasFailedRecord = MutableLiveData(false)

    /** 是否处于编辑模式（长按触发）*/
    val isEditMode = MutableLiveData(false)

    /** 分页参数 */
    var pageNo = 1
    /**
     * Also serves as the end-of-data test: a page shorter than 30 records sets noMoreData.
     */
    val pageSize = 30
    /**
     * Chooses whether the next loaded page replaces the list (true) or is appended (false).
     */
    var isRefresh = true

    /** 顾客ID */
    private var customerId: Long = 0L

    // ========== 分组操作 ==========

    fun loadGroups(customerId: Long) {
        // Stored before the request, so the create, query, update and upload calls below all use
        // this customer; until then they send 0.
        this.customerId = customerId
        // Selecting group 0 on a non-empty result starts the first asset load. An empty or null
        // result clears groups and loads no assets.
        initiateRequestWithReceivedSuccess(
            { repository.getMaterialGroups(customerId) },
            { list -> groups.value = list ?: emptyList(); if (!list.isNullOrEmpty()) switchGroup(0) },
            { onLoadGroupsError(it) }
        )
    }

    private fun onLoadGroupsError(state: State) {}

    /**
     * Every group switch restarts paging at page 1, so the new group's first page replaces the old
     * list.
     */
    fun switchGroup(index: Int) {
        selectedGroupIndex.value = index
        isRefresh = true
        pageNo = 1
        loadAssets()
    }

    fun createGroup(groupName: String) {
        initiateRequestWithReceivedSuccess(
            { repository.createMaterialGroup(customerId, groupName) },
            { onGroupCreated(it) },
            { onCreateGroupError(it) }
        )
    }

    private fun onCreateGroupError(state: State) {}

    private fun onGroupCreated(result: String?) {
        // Keeps the current group and its selected assets, so a move under way can go to the new group.
        updateGroups()
    }

    /**
     * With isLoadAssets true, assets are refreshed only after the new group list is stored. The
     * refresh therefore reads selectedGroupIndex against the updated list.
     */
    fun updateGroups(isLoadAssets:Boolean = false) {
        initiateRequestWithReceivedSuccess(
            { repository.getMaterialGroups(customerId) },
            { list ->
                groups.value = list ?: emptyList()
                if (isLoadAssets) refreshAssets()
            },
            { onUpdateGroupsError(it) }
        )
    }

    private fun onUpdateGroupsError(state: State) {}

    // ========== 类型切换 ==========

    fun switchType(index: Int) {
        selectedTypeIndex.value = index
        isRefresh = true
        pageNo = 1
        loadAssets()
    }

    // ========== 素材加载 ==========

    fun refreshAssets() {
        pageNo = 1
        isRefresh = true
        loadAssets()
    }

    /**
     * Once the last page came back short, further calls do nothing. Otherwise the page number
     * advances, for example 1 to 2, and isRefresh false makes the result append.
     */
    fun loadMoreAssets() {
        if (noMoreData.value == true) return
        pageNo++
        isRefresh = false
        loadAssets()
    }

    /** 查询错误记录（status=2）的数量 */
    fun loadFailedRecordCount() {
        initiateRequestWithReceivedSuccess(
            { repository.queryMaterialAssets(groupId = null, customerId = customerId, type = null, current = 1, size = 1, status = listOf(2)) },
            { res -> failedRecordCount.value = res?.total ?: 0L },
            { onLoadFailedRecordCountError(it) }
        )
    }

    private fun onLoadFailedRecordCountError(state: State) {}

    private fun loadAssets() {
        // Reads the current group and type at call time. A missing group or an ALL tab sends null
        // for that filter.
        val groupId = groups.value?.getOrNull(selectedGroupIndex.value ?: 0)?.id
        val type = typeTabs.value?.getOrNull(selectedTypeIndex.value ?: 0)
        val typeParam = when (type) {
            MaterialType.IMAGE -> 1
            MaterialType.VIDEO -> 2
            else -> null
        }
        // Status 0 or 1 only; status 0 records appear as REVIEWING in the mapped list.
        initiateRequestWithReceivedSuccess(
            { repository.queryMaterialAssets(groupId = groupId, customerId = customerId, type = typeParam, current = pageNo, size = pageSize, status = listOf(0, 1)) },
            { onLoadAssetsSuccess(it) },
            { onLoadAssetsError(it) }
        )
    }

    val totalCount = MutableLiveData<Long>()
    val noMoreData = MutableLiveData<Boolean>()
    /** 错误记录数量 */
    val failedRecordCount = MutableLiveData<Long>()

    /**
     * Each record's media type is worked out from its URL through createLocalMedia, not from the
     * record's own fields; a record without a file gets an empty URL.
     */
    private fun onLoadAssetsSuccess(res: PageMaterialDetailRes?) {
        val list = res?.records?.map { item ->
            val localMedia = PictureSelectorUtils.createLocalMedia(item.file?.url ?: "")
            MaterialAssetModel(
                id = item.id.toString(),
                url = item.file?.url ?: "",
                type = if (PictureSelectorUtils.isVideoMedia(localMedia)) MaterialType.VIDEO else MaterialType.IMAGE,
                status = if (item.status == 0) MaterialStatus.REVIEWING else MaterialStatus.NORMAL,
                localMedia = localMedia
            )
        } ?: emptyList()

        totalCount.value = res?.total ?: 0L
        // Example: with pageSize 30, a page of 30 leaves paging open and a page of 12 marks the
        // end. A null response yields an empty list and so also marks the end.
        noMoreData.value = list.size < pageSize

        if (isRefresh) {
            assets.value = list
        } else {
            // Append path for loadMoreAssets: the earlier pages are kept and the new records
            // follow them.
            val current = assets.value?.toMutableList() ?: mutableListOf()
            current.addAll(list)
            assets.value = current
        }
    }

    private fun onLoadAssetsError(state: State) {
        // Undoes the increment from loadMoreAssets, so a retry asks for the same page again.
        if (!isRefresh) pageNo--
    }

    // ========== 素材删除 ==========

    val isAllSelected = MutableLiveData(false)

    /**
     * A REVIEWING asset cannot start edit mode. Outside edit mode, a long press selects only the
     * pressed item and clears all others. In edit mode it changes nothing.
     */
    fun onAssetLongPress(asset: MaterialAssetModel) {
        if (asset.status == MaterialStatus.REVIEWING) {
            toast("审核中素材暂不支持操作")
            return
        }
        if (isEditMode.value != true) {
            isEditMode.value = true
            val currentList = assets.value ?: return
            currentList.forEach { it.isSelected = it.id == asset.id }
            assets.value = currentList
            checkSelectAllStatus()
        }
    }

    /**
     * The flag flips even when assets is null. REVIEWING items keep their current selection.
     */
    fun toggleSelectAll() {
        val newState = !(isAllSelected.value ?: false)
        isAllSelected.value = newState

        val currentList = assets.value ?: return
        currentList.forEach { item ->
            if (item.status != MaterialStatus.REVIEWING) {
                item.isSelected = newState
            }
        }
        assets.value = currentList
    }

    /**
     * A list with no selectable items counts as not all selected. The flag is written only when it
     * changes, so its observers don't fire needlessly.
     */
    fun checkSelectAllStatus() {
        val currentList = assets.value ?: return
        val validItems = currentList.filter { it.status != MaterialStatus.REVIEWING }
        if (validItems.isEmpty()) {
            isAllSelected.value = false
            return
        }
        val isAll = validItems.all { it.isSelected }
        if (isAllSelected.value != isAll) {
            isAllSelected.value = isAll
        }
    }

    /**
     * Looks the item up by id in the current list, so a stale instance from the adapter still
     * toggles the live model.
     */
    fun toggleSelection(asset: MaterialAssetModel) {
        if (asset.status == MaterialStatus.REVIEWING) {
            return
        }

        val currentList = assets.value ?: return
        val target = currentList.find { it.id == asset.id }
        if (target != null) {
            target.isSelected = !target.isSelected
            assets.value = currentList

            checkSelectAllStatus()
        }
    }

    fun exitEditMode() {
        isEditMode.value = false
        val currentList = assets.value ?: return
        currentList.forEach { it.isSelected = false }
        assets.value = currentList
    }

    fun deleteSelectedMaterials() {
        // Runs only when at least one item is selected; ids are parsed back from the string ids
        // built in onLoadAssetsSuccess.
        val selected = assets.value?.filter { it.isSelected } ?: return
        if (selected.isEmpty()) return

        val ids = selected.map { it.id.toLong() }
        val targetGroup = groups.value?.getOrNull(selectedGroupIndex.value ?: 0)
        // Falls back to 0 when no group is selected.
        val groupId = targetGroup?.id ?: 0L

        initiateRequestWithReceivedSuccess(
            { repository.updateMaterialContent(ids = ids, customerId = customerId, groupId = groupId, isDelete = 1) },
            { onDeleteSuccess(it) },
            { onDeleteError(it) }
        )
    }

    /**
     * Edit mode is left first, then page 1 of the current group and type is reloaded.
     */
    private fun onDeleteSuccess(result: Unit?) {
        exitEditMode()
        refreshAssets()
    }

    private fun onDeleteError(state: State) {}

    /**
     * groupId is the destination; the source is read from the currently selected group.
     */
    fun moveSelectedMaterials(groupId: Long) {
        val selected = assets.value?.filter { it.isSelected } ?: return
        if (selected.isEmpty()) return

        val ids = selected.map { it.id.toLong() }
        val currentGroup = groups.value?.getOrNull(selectedGroupIndex.value ?: 0)
        val originGroupId = currentGroup?.id ?: 0L

        // The current group is sent as originGroupId so the item is moved, not copied.
        initiateRequestWithReceivedSuccess(
            { repository.updateMaterialContent(ids = ids, customerId = customerId, groupId = groupId, originGroupId = originGroupId) },
            { onMoveSuccess(it) },
            { onMoveError(it) }
        )
    }

    private fun onMoveSuccess(result: Unit?) {
        toast("移动成功")
        exitEditMode()
        // Reloads groups and then assets, so group data and the current list both reflect the
        // move.
        updateGroups(true)
    }

    private fun onMoveError(state: State) {}

    // ========== 素材上传 ==========

    fun addMaterial(localMedias: List<LocalMedia>) {
        // Captured before uploading begins, so the content is created in this group even if the
        // user switches groups during the upload.
        val groupId = groups.value?.getOrNull(selectedGroupIndex.value ?: 0)?.id ?: 0L

        initiateRequestWithReceivedSuccess(
            suspend {
                val uploadResults = uploadMedias(localMedias)
                // Raised inside the request lambda, so the error path runs and dismisses the wait
                // dialog when every file fails. Partial failures go ahead with the files that did
                // upload.
                if (uploadResults.isEmpty()) throw Exception("素材上传失败")

                // One create request per uploaded file, typed 2 for video and 1 otherwise.
                val contents = uploadResults.map { uploadRes ->
                    val type = if (PictureSelectorUtils.isVideoMedia(uploadRes.first)) 2 else 1
                    MaterialContentCreateReq(
                        type = type,
                        groupId = groupId,
                        customerId = customerId,
                        fileUploadVOS = uploadRes.second
                    )
                }

                repository.createMaterialContent(contents)
            },
            { onUploadSuccess(it) },
            { onUploadError(it) }
        )
    }

    private suspend fun uploadMedias(medias: List<LocalMedia>): List<Pair<LocalMedia, UploadFileResponse>> =
        withContext(Dispatchers.IO) {
            val results = mutableListOf<Pair<LocalMedia, UploadFileResponse>>()
            // Starts one coroutine per media on the IO dispatcher so uploads run concurrently. The
            // index is the media's position in the input list.
            val jobs = medias.mapIndexed { index, media ->
                async { processAndUploadMedia(media, index)?.let { media to it } }
            }
            // Awaiting in input order keeps the results in the original order; failed items drop
            // out. Example: three inputs where the second fails give a list of the first and
            // third.
            jobs.forEach { job -> job.await()?.let { results.add(it) } }
            results
        }

    /**
     * Returns the upload data only when the response code is 0 and a fileId is present. Any
     * exception or empty file yields null.
     */
    private suspend fun processAndUploadMedia(media: LocalMedia, index: Int): UploadFileResponse? {
        var file: File? = null
        try {
            // Images are compressed to a new file first; videos are uploaded from their source
            // file.
            file = if (!PictureSelectorUtils.isVideoMedia(media)) {
                compressImage(media, index)
            } else {
                getOriginalVideoFile(media)
            }

            file?.let {
                if (it.exists() && it.length() > 0) {
                    val mimeType = if (PictureSelectorUtils.isVideoMedia(media)) "video/*" else "image/*"
                    val res = repository.uploadFile(it, mimeType)
                    if (res.code == 0 && res.data?.fileId != null) {
                        return res.data
                    }
                }
            }
        } catch (e: Exception) {
        } finally {
            // 压缩生成的临时图片用完即删，视频为原文件不删除
            if (file != null && !PictureSelectorUtils.isVideoMedia(media)) {
                // Runs on success and failure alike, after the upload call has finished with the
                // file.
                FileUtils.deleteFile(file)
            }
        }
        return null
    }

    private fun compressImage(media: LocalMedia, index: Int): File? {
        return try {
            val outputFile = FileUtils.getCompressedImageFile(BaseAppUtils.getApp(), index)
            // A watermarked copy, when present, is uploaded in place of the plain path.
            val sourceUri = if (!media.watermarkPath.isNullOrEmpty()) media.watermarkPath.toUri() else media.path.toUri()
            BitmapUtils.compressImg(BaseAppUtils.getApp(), sourceUri, outputFile, 300)
        } catch (e: Exception) {
            null
        }
    }

    private suspend fun getOriginalVideoFile(media: LocalMedia): File? = withContext(Dispatchers.IO) {
        try {
            val uriPath = media.path
            // Content URIs go through getFileFromUri. Absolute paths and any other strings are
            // opened directly and must exist and be readable.
            if (uriPath.startsWith("content://")) {
                val context = BaseAppUtils.getApp()
                val uri = uriPath.toUri()
                return@withContext FileUtils.getFileFromUri(context, uri)
            }
            if (uriPath.startsWith("/")) {
                val file = File(uriPath)
                if (file.exists() && file.canRead()) {
                    return@withContext file
                } else {
                    return@withContext null
                }
            }
            val file = File(uriPath)
            if (file.exists() && file.canRead()) {
                return@withContext file
            }
            return@withContext null
        } catch (e: Exception) {
        }
        // Reached only when an exception was caught above.
        null
    }


    /**
     * Dismisses the wait dialog, then reloads groups and assets so the new items appear.
     */
    private fun onUploadSuccess(result: String?) {
        WaitDialog.dismiss()
        toast("上传成功")
        updateGroups(true)
    }

    private fun onUploadError(state: State) {
        WaitDialog.dismiss()
    }
}
