/*
 * Holds the state of a create-work-order form as LiveData and turns it into a work order
 * submission. The UI writes type, customer, title, notes and urgency level through the select and
 * update methods, reads them back through the public LiveData, and observes uiState for Loading,
 * Success, Error or Idle. submitWorkOrder checks isFormValid first. Then, inside one request, it
 * compresses and uploads each local image, collects the returned file ids and sends a
 * CreateWorkOrderRequest built from the current field values. loadClientList stands apart: it
 * pages the client list and reports through callbacks instead of state.
 */
package com.rallalor.crm.management.module.workorder.vm

import android.net.Uri
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import com.rallalor.base.extension.isHttpUrl
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.base.utils.BaseAppUtils
import com.rallalor.base.utils.BitmapUtils
import com.rallalor.base.utils.FileUtils
import com.rallalor.crm.management.module.client.model.ClientFilterState
import com.rallalor.crm.management.module.client.model.ClientInfo
import com.rallalor.crm.management.module.client.model.ClientListResponse
import com.rallalor.crm.management.module.client.model.ClientStatus
import com.rallalor.crm.management.module.workorder.model.CreateWorkOrderRequest
import com.rallalor.crm.management.module.workorder.model.UrgencyLevel
import com.rallalor.crm.management.module.workorder.model.WorkOrderType
import com.rallalor.crm.management.module.workorder.repository.WorkOrderRepository
import com.rallalor.crm.resource.model.UploadFileResponse
import com.rallalor.network.model.BaseResponse
import com.rallalor.network.model.State
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

@HiltViewModel
class CreateWorkOrderViewModel @Inject constructor(
    private val repository: WorkOrderRepository,
) : BaseViewModel() {
    companion object {
        /**
         * The limits apply to trimmed text, so a title of ten visible characters with spaces
         * around it still passes.
         */
        const val MAX_TITLE_LENGTH = 10
        const val MAX_NOTES_LENGTH = 200
    }

    // 所有状态
    private val _selectedType = MutableLiveData<WorkOrderType?>()
    val selectedType: LiveData<WorkOrderType?> = _selectedType

    private val _selectedCustomer = MutableLiveData<ClientInfo?>()
    val selectedCustomer: LiveData<ClientInfo?> = _selectedCustomer

    private val _title = MutableLiveData<String?>()
    val title: LiveData<String?> = _title

    private val _notes = MutableLiveData<String?>()
    val notes: LiveData<String?> = _notes

    private val _selectedLevel = MutableLiveData<UrgencyLevel?>()
    val selectedLevel: LiveData<UrgencyLevel?> = _selectedLevel

    /**
     * Has no value until the first submit or resetUiState, so observers receive nothing before
     * then.
     */
    private val _uiState = MutableLiveData<CreateWorkOrderUiState>()
    val uiState: LiveData<CreateWorkOrderUiState> = _uiState

    // 表单验证：类型、标题、备注、等级必填；客户必填（产品建议除外）
    val isFormValid: Boolean
        get() {
            // Computed on every read from the current LiveData values, so it is never stale but is
            // not itself observable.
            val type = _selectedType.value
            val trimTitle = (_title.value ?: "").trim()
            val trimNotes = (_notes.value ?: "").trim()
            val level = _selectedLevel.value
            val customer = _selectedCustomer.value
            // A null title or null notes count as empty: notes of only spaces trim to an empty
            // string and fail, and so does a title that is 11 characters long after trimming.
            val basic =
                type != null && trimTitle.isNotEmpty() && trimTitle.length <= MAX_TITLE_LENGTH && trimNotes.isNotEmpty() &&
                        trimNotes.length <= MAX_NOTES_LENGTH && level != null
            // The customer is optional only for PRODUCT_SUGGESTION; any other type without a
            // selected customer is invalid even when every basic field is set.
            return basic && (type == WorkOrderType.PRODUCT_SUGGESTION || customer != null)
        }

    /**
     * Runs on Dispatchers.IO because compression, file checks and uploads block.
     */
    private suspend fun uploadAllPhotos(
        images: List<LocalMedia>,
        originalFileList: List<UploadFileResponse>?,
    ): List<UploadFileResponse> {
        return withContext(Dispatchers.IO) {
            val responses = mutableListOf<UploadFileResponse>()
            // Output keeps image order but can be shorter than images: unmatched http paths are
            // skipped, while a failed compression or upload fails the order with its reason.
            images.forEachIndexed { index, media ->
                if (media.path.isHttpUrl()) {
                    // 已经是网络图片，从原始列表中查找对应的UploadFileResponse
                    val originalFile = originalFileList?.find { it.url == media.path }
                    // An http path found in originalFileList reuses the earlier upload result
                    // instead of uploading again.
                    originalFile?.let { responses.add(it) }
                    return@forEachIndexed
                }
                // Each local image gets a cache file chosen by its position in images, so the
                // second image uses index 1 even when the first was an http path.
                try {
                    // 新压缩的文件缓存目录
                    val compressedImageFile = FileUtils.getCompressedImageFile(BaseAppUtils.getApp(), index)
                    // 压缩图片，并将压缩后的文件存放在新缓存目录
                    val file = BitmapUtils.compressImg(
                        BaseAppUtils.getApp(),
                        if (!media.watermarkPath.isNullOrEmpty()) Uri.parse(media.watermarkPath) else Uri.parse(
                            media.path
                        ),
                        compressedImageFile, 300
                    )

                    // The watermarked path is compressed in place of the raw path when it is set.
                    // A null, missing or zero-length result all count as a compression failure.
                    file?.let {
                        // 检查压缩后的文件是否有效
                        if (it.exists() && it.length() > 0) {
                            val uploadResult = repository.uploadPhotoFile(it)
                            val uploadJson = Gson().toJson(uploadResult)

                            // Success needs both code 0 and a non-null fileId; otherwise the
                            // server message, or a fallback, becomes the exception text.
                            if (uploadResult.code == 0 && uploadResult.data?.fileId != null) {
                                responses.add(uploadResult.data!!)
                                "图片上传成功: ${uploadResult.data?.fileId}"
                            } else {
                                throw IllegalStateException(uploadResult.message ?: "图片上传失败")
                            }
                        } else {
                            throw IllegalStateException("图片压缩失败")
                        }
                    } ?: throw IllegalStateException("图片压缩失败")

                    // 清理临时文件
                    file?.let { FileUtils.deleteFile(it) }
                } catch (e: Exception) {
                    // An exception is logged and rethrown, so it reaches onError and the order is
                    // not created without the image.
                    Log.e("Upload", "处理图片时发生错误: ${media.path}", e)
                    throw e
                }
            }
            // Reached only when every local image uploaded, since any failure leaves the block by
            // exception.
            responses
        }
    }

    fun loadClientList(
        pageNo: Int,
        pageSize: Int,
        searchKey: String?,
        onSuccess: (List<ClientInfo>) -> Unit,
        onError: (Exception) -> Unit,
    ) {
        // Results go to the callbacks rather than to LiveData, and the work is cancelled along
        // with viewModelScope.
        viewModelScope.launch {
            try {
                val filterState = ClientFilterState()
                // Each call builds its request from a new ClientFilterState, with status fixed to
                // ALL.
                val request = filterState.toClientListRequest(
                    pageNo = pageNo,
                    pageSize = pageSize,
                    searchKey = searchKey,
                    status = ClientStatus.ALL.value,
                )
                val response: BaseResponse<ClientListResponse> =
                    repository.getClientList(request)
                if (response.code == 0) {
                    // Missing data or a missing list gives an empty list, not an error.
                    val list = response.data?.list ?: emptyList()
                    onSuccess(list)
                } else {
                    // A non-zero code becomes an Exception carrying the server message, so onError
                    // handles server failures and thrown failures the same way.
                    onError(Exception(response.message ?: "加载失败"))
                }
            } catch (e: Exception) {
                onError(e)
            }
        }
    }

    /**
     * Falls back to a generic text when the State has no message.
     */
    private fun onSubmitError(error: State) {
        _uiState.value =
            CreateWorkOrderUiState.Error(error.message ?: "创建失败")
    }

    /**
     * A null order id still gives Success, with fallback text in place of the id.
     */
    private fun onSubmitSuccess(orderId: String?) {
        _uiState.value =
            CreateWorkOrderUiState.Success(orderId ?: "创建成功")
    }

    /**
     * Call this after handling Success or Error, because LiveData hands its last value to each new
     * observer.
     */
    fun resetUiState() {
        _uiState.value = CreateWorkOrderUiState.Idle
    }

    fun selectCustomer(customer: ClientInfo?) {
        // Null clears the customer, which leaves the form valid only for PRODUCT_SUGGESTION.
        _selectedCustomer.value = customer
    }

    fun selectLevel(level: UrgencyLevel) {
        _selectedLevel.value = level
    }

    // 所有操作方法
    fun selectType(type: WorkOrderType) {
        _selectedType.value = type
    }

    fun submitWorkOrder(images: List<LocalMedia>) {
        if (!isFormValid) {
            // A failed check sets Error directly, with no Loading state and no network call.
            _uiState.value = CreateWorkOrderUiState.Error("请完整填写必填项")
            return
        }
        _uiState.value = CreateWorkOrderUiState.Loading
        // Photos are uploaded before the order is created, and a failed upload aborts the whole
        // block, so no order is sent without its images. With null as originalFileList, an http
        // path matches nothing and adds no file id. Type, title, notes and level use !! because
        // isFormValid required them above. A null fileId maps to 0.
        initiateRequestWithReceivedSuccess(
            block = {
                // 上传所有图片，获取 FileId 列表
                val responses = uploadAllPhotos(images, null)
                val request =
                    CreateWorkOrderRequest(
                        customerId = _selectedCustomer.value?.id,
                        type = _selectedType.value!!.code,
                        title = _title.value!!.trim(),
                        notes = _notes.value!!.trim(),
                        level = _selectedLevel.value!!.code,
                        files = responses.map { it.fileId ?: 0L },
                    )
                repository.createWorkOrder(request)
            },
            onSuccess = ::onSubmitSuccess,
            onError = ::onSubmitError,
        )
    }

    fun updateNotes(notes: String) {
        // Stores the raw text; trimming and length checks happen only in isFormValid and at
        // submit.
        _notes.value = notes
    }

    fun updateTitle(title: String) {
        // No limit is enforced here, so a title over MAX_TITLE_LENGTH is kept and only blocks
        // submission.
        _title.value = title
    }
}
