/*
 * Lets the user submit a system-dispatched task by showing its details, attaching up to three
 * photos and entering a remark, then sending everything through the view model. initView fills the
 * header from Intent extras, builds the photo list and starts location tracking. Each location fix
 * is kept in currentLocation, and takePhoto passes it into AddWatermarkEvent. initData prefills
 * photos and the remark from a JSON task record extra. The submit button calls submitConfig, and
 * the result comes back through submitState, which closes the screen on success. photoAdapter is
 * lateinit and created in setupPhotoRecycler, so initData only works after initView has run.
 */
package com.rallalor.crm.service.module.task

import android.Manifest
import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.util.Pair
import android.util.TypedValue
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.google.gson.Gson
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.rallalor.base.eventbus.EventBusUtils
import com.rallalor.base.extension.singleClick
import com.rallalor.base.extension.smartDateTimeFormat
import com.rallalor.base.manager.location.LocationConfig
import com.rallalor.base.manager.location.LocationManager
import com.rallalor.base.model.LocationModel
import com.rallalor.base.utils.BaseAppUtils
import com.rallalor.base.utils.PermissionUtils
import com.rallalor.base.utils.UIUtils
import com.rallalor.base.widget.dialog.DialogHelper
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.common.utils.pictureselector.ImagePickerCropConfig
import com.rallalor.common.utils.pictureselector.PictureSelectorUtils
import com.rallalor.crm.resource.model.PictureSelectorUIStyle
import com.rallalor.crm.resource.model.UploadFileResponse
import com.rallalor.crm.resource.utils.AddWatermarkEvent
import com.rallalor.crm.resource.view.dialog.SelectPhotoDialog
import com.rallalor.crm.service.databinding.ActivitySystemTaskSubmitBinding
import com.rallalor.crm.service.module.patrolrecord.adapter.PatrolManageMediaAdapter
import com.rallalor.crm.service.module.task.model.ServiceRecordItem
import com.rallalor.crm.service.module.task.vm.SystemTaskSubmitViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Description: 系统任务提交
 */
@AndroidEntryPoint
class SystemTaskSubmitActivity :
    Hilt_SystemTaskSubmitActivity<ActivitySystemTaskSubmitBinding, SystemTaskSubmitViewModel>(),
    LocationManager.LocationListener {

    private val viewModel: SystemTaskSubmitViewModel by viewModels()
    
    // 从 Intent 获取参数
    private val shopName by lazy { intent.getStringExtra("shopName") ?: "" }
    private val name by lazy { intent.getStringExtra("name") ?: "" }
    private val taskDetail by lazy { intent.getStringExtra("taskDetail") ?: "" }
    private val endTime by lazy { intent.getStringExtra("endTime") ?: "" }
    private val startTime by lazy { intent.getStringExtra("startTime") ?: "" }
    /**
     * A missing "id" extra gives 0L, which is passed to submitConfig unchanged.
     */
    private val taskId by lazy { intent.getLongExtra("id", 0L) }
    
    private lateinit var photoAdapter: PatrolManageMediaAdapter
    private var currentLocation: LocationModel? = null
    /**
     * One limit shared by the adapter, the gallery picker's maxSelectNum and every updateMedia
     * call.
     */
    private var maxCount = 3
    private var locationReady = false
    private var serviceRecord: ServiceRecordItem? = null

    override fun initView() {
        // 设置标题
        mBinding.toolbar.title = name

        mBinding.tvMerchantName.setText(shopName)
        mBinding.tvTaskDetail.setText(taskDetail)
        // The extra is parsed as a Long timestamp, so a missing or non-numeric value shows "--"
        // instead of a date.
        val formattedEndTime = endTime.toLongOrNull()?.let { it.smartDateTimeFormat() } ?: "--"
        mBinding.tvEndTime.setText(formattedEndTime)
        val formattedStartTime = startTime.toLongOrNull()?.let { it.smartDateTimeFormat() } ?: "--"
        // The start time gets a fixed label prefix, for example "系统派发  " followed by the formatted
        // time.
        mBinding.tvStartTime.setText("系统派发  $formattedStartTime")

        // 备注输入框文本监听
        mBinding.etRemarks.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // This runs after every change, including the setText in initData, so a prefilled
            // remark also updates the counter. The 30 is only display text and is not enforced
            // here.
            override fun afterTextChanged(s: Editable?) {
                val length = s?.length ?: 0
                mBinding.tvRemarksCount.setText("$length/30")
            }
        })

        setupPhotoRecycler()
        setupSubmitButton()
        registerLocationListener()
        startLocationPermissionCheck()
    }

    override fun initData() {
        // 从Intent中获取ServiceRecordItem参数（TaskDetailActivity 传入的任务记录）
        val recordJson = intent.getStringExtra("serviceRecord")
        // When the "serviceRecord" extra is absent, Gson returns null for the null string, so
        // serviceRecord stays null and nothing is prefilled.
        serviceRecord = Gson().fromJson(recordJson, ServiceRecordItem::class.java)
        
        // 填充已有的照片
        serviceRecord?.let { record ->
            val files = record.files?.map { 
                /**
                 * A file without a URL becomes a media item with an empty path instead of being
                 * dropped.
                 */
                PictureSelectorUtils.createLocalMedia(it.url ?: "") 
            } ?: emptyList()
            photoAdapter.updateMedia(files, maxCount)
            
            // 填充已有的备注
            val remarks = record.remark
            if (remarks?.isNotEmpty() == true) {
                // Moving the cursor to the end uses the length of the same non-empty remark that
                // was just set.
                mBinding.etRemarks.setText(serviceRecord?.remark)
                // 将光标移动到文本末尾
                mBinding.etRemarks.setSelection(remarks.length)
            }
        }
    }

    override val mViewModel: SystemTaskSubmitViewModel
        get() = viewModel

    override fun createVB(): ActivitySystemTaskSubmitBinding = ActivitySystemTaskSubmitBinding.inflate(layoutInflater)

    override fun initObserve() {
        // Each emission is a Pair of a success flag and a message, handled in onSubmitResult.
        viewModel.submitState.observe(this) { result ->
            onSubmitResult(result)
        }
    }

    private fun registerLocationListener() {
        LocationManager.addLocationListener(this)
    }

    private fun startLocationPermissionCheck() {
        val locationPermissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // Location starts at once if permission is already granted. Otherwise, onGranted starts it
        // regardless of allGranted, so a partial grant such as coarse only still starts location.
        if (PermissionUtils.isGranted(this, locationPermissions)) {
            startLocation()
        } else {
            PermissionUtils.requestPermissions(
                this,
                locationPermissions,
                object : PermissionUtils.PermissionCallback {
                    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                        startLocation()
                    }

                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        CustomToast.showToast("定位权限被拒绝，无法获取当前位置")
                        // When the user has permanently refused, the permission settings screen is
                        // opened in addition to the toast.
                        if (never) {
                            PermissionUtils.startPermissionActivity(this@SystemTaskSubmitActivity)
                        }
                    }
                }
            )
        }
    }

    private fun startLocation() {
        // Location is re-initialised with a high-accuracy config and LOCATION_UPDATE_INTERVAL
        // (5000) each time permission succeeds. This activity receives fixes through the listener
        // registered in initView.
        val config = LocationConfig.createHighAccuracyConfig(LOCATION_UPDATE_INTERVAL)
        LocationManager.init(BaseAppUtils.getApp(), config)
        LocationManager.startLocation(this)
    }

    private fun setupPhotoRecycler() {
        // The adapter's items can include a placeholder entry whose path is "add_media" (see
        // pickPhotosFromGallery). getMediaList is used everywhere else as the list of real photos.
        photoAdapter = PatrolManageMediaAdapter().apply {
            setMaxCount(maxCount)
            setOnAddMediaClick {
                onAddMediaClicked()
            }
            setOnDeleteClick { item, position ->
                onPhotoDeleted(item, position)
            }
            setMediaType(0)
            addMedia()
        }

        mBinding.photoRecycler.apply {
            layoutManager = LinearLayoutManager(this@SystemTaskSubmitActivity).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = photoAdapter
        }
    }

    /**
     * After a removal, addMedia is tried again so an add slot can return. If it reports false,
     * item 0 is redrawn instead.
     */
    private fun onPhotoDeleted(item: LocalMedia, position: Int) {
        photoAdapter.removeAt(position)
        val addedPhoto = photoAdapter.addMedia()
        if (!addedPhoto) {
            photoAdapter.notifyItemChanged(0)
        }
    }

    private fun onAddMediaClicked() {
        showPickSourceDialog()
    }

    private fun showPickSourceDialog() {
        val dialog = SelectPhotoDialog { position ->
            onPickSourceSelected(position)
        }
        // The dialog spans the screen width minus 24dp and sits at the bottom centre.
        DialogHelper.showCustomDialog(
            dialog,
            UIUtils.getScreenWidth() - TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                24f,
                Resources.getSystem().displayMetrics
            ).toInt(),
            CustomDialog.ALIGN.BOTTOM_CENTER
        )
    }

    /**
     * Position 0 opens the camera and 1 opens the gallery. Any other value does nothing.
     */
    private fun onPickSourceSelected(position: Int) {
        when (position) {
            0 -> {
                takePhoto()
            }
            1 -> {
                pickPhotosFromGallery()
            }
        }
    }

    private fun takePhoto() {
        // New shots come first, followed by the existing photos, with nulls dropped, and
        // updateMedia applies maxCount. For example, two existing photos plus one new shot give a
        // list of three with the new shot first.
        PictureSelectorUtils.takePhoto(this, AddWatermarkEvent(currentLocation), object : OnResultCallbackListener<LocalMedia?> {
            override fun onResult(result: ArrayList<LocalMedia?>?) {
                result?.let {
                    it.addAll(photoAdapter.getMediaList())
                    photoAdapter.updateMedia(it.filterNotNull(), maxCount)
                }
            }

            override fun onCancel() {

            }
        })
    }

    private fun pickPhotosFromGallery() {
        // Current photos, excluding the placeholder, are passed as preselected, so the picker's
        // result is the full selection and replaces the list outright.
        val currentMediaList =
            photoAdapter.items.filter { (it as LocalMedia).path != "add_media" }
        PictureSelectorUtils.selectMultipleImages(
            activity = this,
            maxSelectNum = maxCount,
            selectedMediaList = ArrayList(currentMediaList),
            cropConfig = ImagePickerCropConfig(),
            isDisplayCamera = false,
            pictureSelectorStyle = PictureSelectorUIStyle(),
            callback = object : OnResultCallbackListener<LocalMedia?> {
                override fun onCancel() {

                }

                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    result?.let {
                        photoAdapter.updateMedia(it.filterNotNull(), maxCount)
                    }
                }
            }
        )
    }

    private fun setupSubmitButton() {
        val btnSubmit = mBinding.btnSubmit
        // With no real photos, the click stops at a toast. Otherwise a wait dialog stays up until
        // onSubmitResult dismisses it.
        btnSubmit.singleClick {
            // 提交逻辑
            val photos = photoAdapter.getMediaList()
            if (photos.isEmpty()) {
                CustomToast.showToast("请至少上传一张照片")
                return@singleClick
            }

            // 显示等待对话框
            WaitDialog.show("提交中...")

            viewModel.submitConfig(
                taskId,
                mBinding.etRemarks.text.toString(),
                photos, serviceRecord?.files?.map {
                    UploadFileResponse(it.fileId, it.url, it.fileName, it.fileType, it.timeLength?.toLong())
                }
            )
        }
    }

    /**
     * The wait dialog is dismissed in both cases. On success, "TASK_SUCCESS" is posted and the
     * screen finishes; on failure, the message is shown and the user can retry.
     */
    private fun onSubmitResult(result: Pair<Boolean, String>) {
        WaitDialog.dismiss()
        val success = result.first
        val message = result.second

        if (success) {
            CustomToast.showToast("提交成功")
            EventBusUtils.notifyEvent("TASK_SUCCESS", "")
            finish()
        } else {
            CustomToast.showToast(message)
        }
    }

    /**
     * This balances registerLocationListener and startLocation, so the singleton LocationManager
     * does not keep calling back into a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 移除定位监听器并停止定位
        LocationManager.removeLocationListener(this)
        LocationManager.stopLocation()
    }

    // LocationListener 接口实现
    override fun onLocationSuccess(location: AMapLocation) {
        // Null address parts become empty strings. The model replaces any earlier fix and is read
        // by the next takePhoto call for the watermark.
        currentLocation = LocationModel(
            latitude = location.getLatitude(),
            longitude = location.getLongitude(),
            province = location.getProvince() ?: "",
            city = location.getCity() ?: "",
            district = location.getDistrict() ?: "",
            street = location.getStreet() ?: "",
            streetNum = location.getStreetNum() ?: "",
            address = location.getAddress() ?: ""
        )
        locationReady = true
    }

    override fun onLocationFailed(error: Throwable) {
        locationReady = false
    }

    companion object {
        /**
         * Interval handed to LocationConfig.createHighAccuracyConfig in startLocation.
         */
        private const val LOCATION_UPDATE_INTERVAL = 5000L
    }
}
