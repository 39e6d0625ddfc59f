/*
 * Holds the form, submission and photo-upload state for writing one follow-up record against a
 * client, and turns it into a single submit request. The screen sets the client id, customer
 * coordinates and current location, then feeds edits through the update methods, each of which
 * replaces the form state with a modified copy. saveFollowUp compresses and uploads the chosen
 * photos one by one on the IO dispatcher and collects the returned file ids. Only then does it
 * submit the follow-up with those ids, the formatted next-visit time and the stored location.
 * Results reach the screen through uiState and photoUploadState, which the screen clears with the
 * reset methods.
 */
package com.rallalor.crm.management.module.followup.vm

import android.net.Uri
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.luck.picture.lib.entity.LocalMedia
import com.rallalor.base.model.LocationModel
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.utils.BaseAppUtils
import com.rallalor.base.utils.BitmapUtils
import com.rallalor.base.utils.FileUtils
import com.rallalor.base.utils.LocationUtils
import com.rallalor.crm.management.module.followup.model.CustomerLocationResponse
import com.rallalor.crm.management.module.followup.model.FollowUpFormState
import com.rallalor.crm.management.module.followup.model.FollowUpMethod
import com.rallalor.crm.management.module.followup.model.PhotoUploadState
import com.rallalor.crm.management.module.followup.model.WriteFollowUpFollowUpLocation
import com.rallalor.crm.management.module.followup.model.WriteFollowUpRequest
import com.rallalor.crm.management.module.followup.model.WriteFollowUpUiState
import com.rallalor.crm.management.module.followup.repository.WriteFollowUpRepository
import com.rallalor.crm.resource.model.UploadFileResponse
import com.rallalor.network.model.BaseResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Both network calls, file upload and follow-up submission, go through the injected repository.
 */
@HiltViewModel
class WriteFollowUpViewModel @Inject constructor(
    private val repository: WriteFollowUpRepository
) : BaseViewModel() {

    /**
     * Each update replaces this value with a copy, so observers receive a new object on every
     * edit.
     */
    private val _formState = MutableLiveData(FollowUpFormState())
    val formState: LiveData<FollowUpFormState> = _formState

    private val _uiState = MutableLiveData<WriteFollowUpUiState>(WriteFollowUpUiState.Idle)
    val uiState: LiveData<WriteFollowUpUiState> = _uiState

    private val _photoUploadState =
        MutableLiveData<PhotoUploadState>(PhotoUploadState.Idle)
    val photoUploadState: LiveData<PhotoUploadState> = _photoUploadState

    /**
     * Stays empty until initClientId runs; saveFollowUp sends customerId 0 when the id is blank or
     * not numeric.
     */
    private var clientId: String = ""

    /**
     * 用于存储客户位置、当前位置信息
     */
    val customerLocationLiveData: MutableLiveData<CustomerLocationResponse> = MutableLiveData()
    /**
     * Holds the last non-null location from setLocation; saveFollowUp reads latitude, longitude
     * and description from it at submit time, and sends nulls if none was set.
     */
    val locationLiveData: MutableLiveData<LocationModel> = MutableLiveData()

    fun initClientId(clientId: String) {
        this.clientId = clientId
    }

    /**
     * Content is valid at 1 to 30 characters; callers pass trimmed text, so "  ok " counts as 2
     * characters.
     */
    private fun isContentValid(content: String): Boolean {
        return content.isNotEmpty() && content.length <= 30
    }

    /**
     * Returns the message for whichever rule failed, or an empty string when valid, a value
     * updateContent never stores because it uses null then.
     */
    private fun validateContent(content: String): String {
        return when {
            content.isEmpty() -> "请输入跟进内容"
            content.length > 30 -> "跟进内容不能超过30个字符"
            else -> ""
        }
    }

    fun updateContent(content: String) {
        val current = _formState.value ?: return
        // The raw text is stored so the field shows what was typed, while validity is judged on
        // the trimmed text; "   " is kept as typed but flagged with the empty-content message.
        val contentTrimmed = content.trim()
        val valid = isContentValid(contentTrimmed)
        _formState.value = current.copy(
            content = content,
            isContentValid = valid,
            contentError = if (valid) null else validateContent(
                contentTrimmed
            )
        )
    }

    /**
     * Any method, NONE included, is marked valid and clears its error; NONE is only rejected by
     * isSaveButtonEnabled.
     */
    fun updateMethod(method: FollowUpMethod) {
        val current = _formState.value ?: return
        _formState.value = current.copy(
            selectedMethod = method,
            isMethodValid = true,
            methodError = null
        )
    }

    /**
     * Passing null clears the next visit time, which is then submitted as a null nextTime.
     */
    fun updateNextVisitTime(timestamp: Long?) {
        val current = _formState.value ?: return
        _formState.value = current.copy(nextVisitTime = timestamp)
    }

    fun isSaveButtonEnabled(): Boolean {
        val state = _formState.value ?: return false
        // Checks only non-blank content and a chosen method, not the 30-character limit, so 40
        // characters of content still enable saving.
        return state.content.trim().isNotEmpty() &&
                state.selectedMethod != FollowUpMethod.NONE
    }

    fun isWithinVisitRange(currentLocation: LocationModel?): Boolean {
        val customerLocation: CustomerLocationResponse? = customerLocationLiveData.value
        // Without both a current fix and a stored customer location the result is false rather
        // than an error.
        if (currentLocation == null || customerLocation == null) return false
        val clientLat = LocationUtils.parseCoordinate(customerLocation.shopLat)
        val clientLng = LocationUtils.parseCoordinate(customerLocation.shopLon)
        // A parsed coordinate of exactly 0.0 on either axis is treated as unusable and yields
        // false.
        if (clientLat == 0.0 || clientLng == 0.0) return false
        // Current position goes first and the client position second, with 500.0 passed as the
        // limit.
        return LocationUtils.isWithinDistance(
            currentLocation.latitude,
            currentLocation.longitude,
            clientLat,
            clientLng,
            500.0
        )
    }

    /**
     * A null location is ignored, so the previous fix stays in place.
     */
    fun setLocation(location: LocationModel?) {
        if (location != null) {
            locationLiveData.value = location
        }
    }

    /**
     * Null coordinates are stored as empty strings and the address is left blank;
     * isWithinVisitRange parses these later.
     */
    fun loadCustomerLocation(lat: String?, lon: String?) {
        customerLocationLiveData.value = CustomerLocationResponse(
            shopLat = lat ?: "",
            shopLon = lon ?: "",
            shopAddress = ""
        )
    }

    fun saveFollowUp(images: List<LocalMedia>) {
        // The form is read once here, so edits made while the coroutine runs do not reach this
        // request.
        val state = _formState.value ?: return
        viewModelScope.launch {
            try {
                // Photo uploads finish before the follow-up is submitted. A photo the server
                // rejects stops submission with the server's reason.
                val uploadedPhotoIds = if (images.isNotEmpty()) {
                    // Throws on the first failed photo, which jumps to the catch below and skips
                    // submission entirely.
                    uploadAllPhotos(images)
                } else {
                    emptyList()
                }

                // 将时间戳转换为格式化的时间字符串
                val nextVisitTimeStr = state.nextVisitTime?.let { timestamp ->
                    val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    // Formatted in the device's default time zone and locale.
                    formatter.format(Date(timestamp))
                }

                // picUrls becomes null instead of an empty list when no photos were sent.
                val request = WriteFollowUpRequest(
                    customerId = clientId.toLongOrNull() ?: 0L,
                    content = state.content.trim(),
                    type = state.selectedMethod.value,
                    nextTime = nextVisitTimeStr,
                    picUrls = uploadedPhotoIds.ifEmpty { null },
                    followUpLocation = WriteFollowUpFollowUpLocation(
                        latitude = locationLiveData.value?.latitude?.toString(),
                        longitude = locationLiveData.value?.longitude?.toString(),
                        address = locationLiveData.value?.getLocationDescription()
                    )
                )

                val response = repository.submitFollowUp(request)
                // A code of 0 counts as success; success also resets the photo state so an earlier
                // upload error does not linger.
                if (response.code == 0) {
                    _uiState.value = WriteFollowUpUiState.Success("提交成功")
                    _photoUploadState.value = PhotoUploadState.Idle
                } else {
                    // Falls back to a generic message when the server gives none.
                    _uiState.value = WriteFollowUpUiState.Error(response.message ?: "提交失败，请重试")
                }
            } catch (e: Exception) {
                // Any exception, whether from compression, upload or submission, sets both the
                // submit error and the photo error from the same exception message.
                _uiState.value = WriteFollowUpUiState.Error("提交失败：${e.message}")
                _photoUploadState.value = PhotoUploadState.Error("图片上传失败：${e.message}")
            }
        }
    }

    /**
     * Returns the file ids in the same order as the images, since each image finishes before the
     * next starts.
     */
    private suspend fun uploadAllPhotos(images: List<LocalMedia>): ArrayList<Long> =
        withContext(Dispatchers.IO) {
            val ids = ArrayList<Long>()
            // Images are compressed and uploaded one at a time. A rejected or uncompressible image
            // fails the follow-up with its reason, as an exception does, which is logged and
            // rethrown.
            images.forEachIndexed { index, localMedia ->
                var compressAndWatermarkFile: File? = null
                try {
                    // The image index is passed to FileUtils.getCompressedImageFile to choose the
                    // output file, and 300 goes in as maxSizeKb.
                    compressAndWatermarkFile = BitmapUtils.compressImg(
                        context = BaseAppUtils.getApp(),
                        uri = if (!localMedia.watermarkPath.isNullOrEmpty()) {
                            // A watermarked copy, when present, is compressed in place of the
                            // original path.
                            Uri.parse(localMedia.watermarkPath)
                        } else {
                            Uri.parse(localMedia.path)
                        },
                        outputFile = FileUtils.getCompressedImageFile(
                            BaseAppUtils.getApp(),
                            index
                        ),
                        maxSizeKb = 300
                    )
                    // The temporary file is deleted only after a successful upload; every failure
                    // branch throws before reaching the cleanup.
                    if (compressAndWatermarkFile != null) {
                        // A missing or zero-length output counts as a compression failure, and no
                        // upload is attempted.
                        if (compressAndWatermarkFile.exists() &&
                            compressAndWatermarkFile.length() > 0
                        ) {
                            // 上传文件
                            val response: BaseResponse<UploadFileResponse> =
                                repository.uploadFile(compressAndWatermarkFile)
                            val fileId = response.data?.fileId
                            // Success needs both code 0 and a file id; a code of 0 with no data is
                            // still treated as a rejection.
                            if (response.code == 0 && fileId != null) {
                                ids.add(fileId)
                                Log.d("Upload", "图片上传成功: $fileId")
                            } else {
                                Log.w("Upload", "服务器返回错误: ${response.message}")
                                // Throwing here abandons the remaining images and discards the ids
                                // already collected, so earlier uploads are not referenced by any
                                // request.
                                throw IllegalStateException(response.message ?: "图片上传失败")
                            }
                        } else {
                            Log.w("Upload", "压缩后的文件无效: ${compressAndWatermarkFile.absolutePath}")
                            throw IllegalStateException("图片压缩失败")
                        }
                        // 清理临时文件
                        FileUtils.deleteFile(compressAndWatermarkFile)
                    } else {
                        Log.e("Upload", "图片压缩失败: ${localMedia.path}")
                        throw IllegalStateException("图片压缩失败")
                    }
                } catch (e: Exception) {
                    Log.e("Upload", "处理图片时发生错误: ${localMedia.path}", e)
                    // Rethrown after logging so that saveFollowUp's catch reports the failure.
                    throw e
                }
            }
            ids
        }

    /**
     * Lets the screen clear a shown photo error once it has handled it.
     */
    fun resetPhotoUploadState() {
        _photoUploadState.value = PhotoUploadState.Idle
    }

    fun resetUiState() {
        _uiState.value = WriteFollowUpUiState.Idle
    }

    companion object
}
