/*
 * Lets the user lock a lead by entering a reason and attaching photos, then hands the text and
 * photos to LockClientViewModel. initData reads the lead id from the intent. initView wires up the
 * photo grid, the submit button, the reason watcher and the location listener, and asks for
 * location permission. Each location fix is stored and later fed into the watermark on camera
 * photos. photoAdapter holds the chosen photos plus an "ADD_PHOTO" placeholder entry, so every
 * reader filters that entry out first.
 */
package com.rallalor.crm.management.module.editclient

import android.Manifest
import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.amap.api.location.AMapLocation
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.rallalor.base.extension.singleClick
import com.rallalor.base.manager.location.LocationConfig
import com.rallalor.base.manager.location.LocationManager
import com.rallalor.base.model.LocationModel
import com.rallalor.base.utils.BaseAppUtils
import com.rallalor.base.utils.LocationUtils
import com.rallalor.base.utils.PermissionUtils
import com.rallalor.base.utils.UIUtils
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.base.widget.dialog.DialogHelper
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.common.utils.pictureselector.ImagePickerCropConfig
import com.rallalor.common.utils.pictureselector.PictureSelectorUtils
import com.rallalor.crm.management.databinding.ActivityLockClientBinding
import com.rallalor.crm.management.module.editclient.vm.LockClientViewModel
import com.rallalor.crm.management.module.followup.adapter.PhotoAdapter
import com.rallalor.crm.resource.R
import com.rallalor.crm.resource.model.PictureSelectorUIStyle
import com.rallalor.crm.resource.utils.AddWatermarkEvent
import com.rallalor.crm.resource.view.dialog.SelectPhotoDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * 锁资源页面
 *
 * - RecyclerView 网格显示照片，带加号按钮
 * - 定位 + 拍照（带水印）+ 相册选择
 * - 30 字输入框
 */
@AndroidEntryPoint
class LockClientActivity :
    Hilt_LockClientActivity<ActivityLockClientBinding, LockClientViewModel>(),
    LocationManager.LocationListener {

    /**
     * Assigned in setupPhotoList, which runs from initView, so any use before initView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var photoAdapter: PhotoAdapter
    /**
     * Stays null until the first onLocationSuccess, so a photo taken before a fix carries a null
     * location into its watermark event.
     */
    private var locationModel: LocationModel? = null
    /**
     * Records whether the latest location attempt succeeded; a failure clears it but keeps the
     * last locationModel.
     */
    private var locationReady = false

    override val mViewModel: LockClientViewModel by viewModels()

    override fun createVB(): ActivityLockClientBinding {
        return ActivityLockClientBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // If the extra is missing, 0L is passed on to the view model.
        val leadId = intent.getLongExtra("lead_id", 0L)
        mViewModel.initData(leadId)
    }

    override fun initObserve() {
        // The wait dialog closes on every result. Only true shows the toast, returns RESULT_OK and
        // finishes. On false the screen stays open, so the user can submit again.
        mViewModel.lockResult.observe(this) { success ->
            WaitDialog.dismiss()
            if (success) {
                CustomToast.showToast("锁定成功")
                setResult(RESULT_OK)
                finish()
            }
        }

        // The reason text watcher also sets the button state, with 0.4 dim alpha instead of 0.5,
        // so whichever of the two runs last decides how the button looks.
        mViewModel.isSubmitEnabled.observe(this) { enabled ->
            updateSubmitState(enabled)
        }
    }

    private fun updateSubmitState(enabled: Boolean) {
        mBinding.btnLock.isEnabled = enabled
        mBinding.btnLock.alpha = if (enabled) 1f else 0.5f
    }

    override fun initView() {
        setupPhotoList()
        setupClickListeners()
        setupContentWatcher()
        // The listener is registered before location can start, so a fix that arrives right after
        // permission is granted still reaches this activity.
        registerLocationListener()
        requestLocationPermission()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering and stopping keeps the shared LocationManager from calling back into a
        // destroyed activity.
        LocationManager.removeLocationListener(this)
        LocationManager.stopLocation()
    }

    // =========================================================================
    // 照片列表
    // =========================================================================

    private fun setupPhotoList() {
        // The first callback handles a tap on the add entry; the second handles removing a photo.
        photoAdapter = PhotoAdapter(
            { onAddPhotoClicked() },
            { photo, position -> onPhotoRemoved(photo, position) }
        )
        mBinding.rvPhotos.apply {
            layoutManager = GridLayoutManager(this@LockClientActivity, 3)
            adapter = photoAdapter
        }
        photoAdapter.updatePhotos(arrayListOf())
    }

    private fun onAddPhotoClicked() {
        showPhotoSourceDialog()
    }

    private fun onPhotoRemoved(photo: LocalMedia?, position: Int) {
        // A null photo is ignored. After a removal, the add entry is put back whenever the adapter
        // reports none, so the grid can accept photos again.
        photo?.let {
            photoAdapter.remove(it)
            if (photoAdapter.addPhoto == null) {
                photoAdapter.addPhoto()
            }
        }
    }

    // =========================================================================
    // 按钮点击
    // =========================================================================

    private fun setupClickListeners() {
        mBinding.btnLock.singleClick {
            submitLock()
        }
    }

    private fun setupContentWatcher() {
        mBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as 0. For example, typing "abc" shows 3 of 30 and enables
                // the button at full alpha, while clearing the field shows 0 and dims it to 0.4.
                // Longer text is not cut here.
                val length = s?.length ?: 0
                mBinding.tvContentCount.text = getString(R.string.write_follow_up_content_count, length, 30)
                mBinding.btnLock.isEnabled = length > 0
                mBinding.btnLock.alpha = if (length > 0) 1f else 0.4f
            }
        })
    }

    private fun submitLock() {
        // Trimming means whitespace-only text is rejected here, even though the watcher counted it
        // as non-empty and enabled the button.
        val content = mBinding.etContent.text?.toString()?.trim().orEmpty()
        if (content.isEmpty()) {
            CustomToast.showToast("请输入锁定理由")
            return
        }

        // 显示等待对话框
        WaitDialog.show("锁定中...").setCancelable(true)

        // 获取已选择的照片（过滤掉加号按钮）
        val photos = photoAdapter.items
            .filter { it.path != "ADD_PHOTO" }

        // Only real photos are sent, with the placeholder entry removed. The wait dialog can be
        // cancelled, so the user may dismiss it before lockResult arrives.
        mViewModel.lockClient(content, photos)
    }

    // =========================================================================
    // 照片选择
    // =========================================================================

    private fun showPhotoSourceDialog() {
        // The dialog width is the screen width minus 24dp, converted with the system display
        // metrics. For example, 1080px at density 3 gives 1080 − 72 = 1008px.
        DialogHelper.showCustomDialog(
            SelectPhotoDialog { index ->
                when (index) {
                    // Index 0 opens the camera and 1 opens the album; any other index does
                    // nothing.
                    0 -> takePhoto()
                    1 -> pickImagesFromAlbum()
                }
            },
            UIUtils.getScreenWidth() - TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24f, Resources.getSystem().displayMetrics
            ).toInt(),
            CustomDialog.ALIGN.BOTTOM_CENTER,
        )
    }

    private fun takePhoto() {
        // Captures locationModel as it is at tap time, so later fixes do not change this photo's
        // watermark.
        val locationEvent = AddWatermarkEvent(locationModel)

        PictureSelectorUtils.takePhoto(this, locationEvent,
            object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    result?.let {
                        // The existing photos are appended after the new capture, so the new photo
                        // comes first and the earlier selection is kept.
                        it.addAll(photoAdapter.photoPaths)
                        photoAdapter.updatePhotos(it)
                    }
                }

                override fun onCancel() {}
            })
    }

    private fun pickImagesFromAlbum() {
        // The current real photos are passed in as the selection the album starts from.
        val currentPhotos = photoAdapter.items
            .filter { it.path != "ADD_PHOTO" }

        PictureSelectorUtils.selectMultipleImages(
            this,
            3,
            currentPhotos,
            ImagePickerCropConfig(),
            false,
            PictureSelectorUIStyle(),
            object : OnResultCallbackListener<LocalMedia?> {
                // Unlike the camera path, the album result replaces the whole list instead of
                // being merged with it.
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    result?.let { mediaList ->
                        photoAdapter.updatePhotos(mediaList)
                    }
                }

                override fun onCancel() {}
            }
        )
    }

    // =========================================================================
    // 定位
    // =========================================================================

    private fun registerLocationListener() {
        LocationManager.addLocationListener(this)
    }

    private fun requestLocationPermission() {
        val permissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        )
        // When the permission is already held, location starts at once; otherwise it starts from
        // the grant callback.
        if (PermissionUtils.isGranted(this, permissions)) {
            startLocation()
        } else {
            PermissionUtils.requestPermissions(this, permissions,
                object : PermissionUtils.PermissionCallback {
                    override fun onGranted(grantedPermissions: List<String>, allGranted: Boolean) {
                        // This runs even when allGranted is false, for example when only coarse
                        // location was granted.
                        startLocation()
                    }

                    override fun onDenied(deniedPermissions: List<String>, doNotAskAgain: Boolean) {
                        CustomToast.showToast("定位权限被拒绝，无法获取当前位置")
                        // After a permanent denial, this opens the permission screen through
                        // PermissionUtils, since the system prompt will not show again.
                        if (doNotAskAgain) {
                            PermissionUtils.startPermissionActivity(this@LockClientActivity)
                        }
                    }
                })
        }
    }

    private fun startLocation() {
        // The manager is initialised on every start with the app context and a high-accuracy
        // config built from 5000L.
        LocationManager.init(
            BaseAppUtils.getApp(),
            LocationConfig.createHighAccuracyConfig(5000L)
        )
        LocationManager.startLocation(this)
    }

    // =========================================================================
    // LocationManager.LocationListener 实现
    // =========================================================================

    override fun onLocationSuccess(location: AMapLocation) {
        // Each successful fix overwrites the stored model, so camera watermarks use the newest
        // location.
        locationModel = LocationUtils.convertToLocationModel(location)
        locationReady = true
    }

    override fun onLocationFailed(error: Throwable) {
        // A failure is only logged. The previous locationModel stays, so later photos may carry an
        // older location.
        locationReady = false
        LogUtil.e("WriteFollowUpActivity", "Location failed: ${error.message}")
    }
}
