/*
 * Runs a patrol sign-in screen for one merchant: it reads the merchant JSON and an optional
 * earlier record from the intent, tracks the device location, shows a ticking clock, and collects
 * photos and videos before handing everything to the view model. Location callbacks and the
 * merchant LiveData both feed `updateSignInState`, which asks the view model whether the current
 * position is close enough, so the button look is correct whichever arrives first. Two media
 * adapters own the chosen photos and videos, and the pickers replace their lists. `submit` checks
 * location, distance and media in that order, and the `submitState` observer dismisses the wait
 * dialog and either finishes with `RESULT_OK` or shows the error.
 */
package com.rallalor.crm.service.module.patrolrecord

import android.Manifest
import android.content.Intent
import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.util.Pair
import android.util.TypedValue
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.google.gson.Gson
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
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
import com.rallalor.crm.resource.R
import com.rallalor.crm.resource.model.PictureSelectorUIStyle
import com.rallalor.crm.resource.utils.AddWatermarkEvent
import com.rallalor.crm.resource.view.dialog.SelectPhotoDialog
import com.rallalor.crm.service.databinding.ActivityPatorlManageBinding
import com.rallalor.crm.service.module.merchant.model.MerchantModel
import com.rallalor.crm.service.module.patrolrecord.adapter.PatrolManageMediaAdapter
import com.rallalor.crm.service.module.patrolrecord.model.CustomerLocationResponse
import com.rallalor.crm.service.module.patrolrecord.model.PatrolRecordModel
import com.rallalor.crm.service.module.patrolrecord.vm.PatrolManageViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class PatrolManageActivity : Hilt_PatrolManageActivity<ActivityPatorlManageBinding, PatrolManageViewModel>(), LocationManager.LocationListener {

    override val mViewModel: PatrolManageViewModel by viewModels()

    private lateinit var photoAdapter: PatrolManageMediaAdapter
    private lateinit var videoAdapter: PatrolManageMediaAdapter
    private var timerJob: Job? = null
    /**
     * Whole seconds counted by the timer coroutine since `startTime`, and added to it to build the
     * shown clock.
     */
    private var elapsedSeconds = 0
    private var startTime: Long = 0
    /**
     * Last fix from `onLocationSuccess`; `submit` and `updateSignInState` both need it non-null
     * before any distance check.
     */
    private var currentLocation: LocationModel? = null
    private var locationReady = false

    private var recordModel: PatrolRecordModel? = null

    override fun initView() {
        val merchantJson = intent.getStringExtra(MERCHANT_DATA)
        // A missing extra is passed on as an empty string, so the view model always receives a
        // value.
        mViewModel.setMerchantModel(merchantJson ?: "")
        setupPlaceholder()
        setupRecyclerView()
        bindSubmitButton()
        startTimer()

        mBinding.etRemarks.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val length = s?.length ?: 0
                // Shows the typed length against 30, e.g. 12 characters gives "12/30"; this
                // watcher only displays the count.
                mBinding.tvRemarksCount.text = "$length/30"
            }
        })
        registerLocationListener()
        // If permission is already granted, locating starts at once; otherwise it starts from the
        // grant callback.
        requestLocationPermission()

        // 初始化签到状态
        updateSignInState()
    }

    override fun initData() {
        // Gson returns null for a null JSON string, so without `RECORD_DATA` the model stays null
        // and nothing below is filled back.
        recordModel = Gson().fromJson(intent.getStringExtra(RECORD_DATA), PatrolRecordModel::class.java)

        // 回填数据
        recordModel?.let { model ->
            // 回填备注
            mBinding.etRemarks.setText(model.remark)
            // Puts the cursor after the restored remark, e.g. a 7-character remark puts it at
            // index 7.
            mBinding.etRemarks.setSelection(mBinding.etRemarks.text?.length ?: 0)

            // 分离图片和视频并回填
            val images = model.localMedia?.filter { it.mimeType != "video/mp4" } ?: emptyList()
            val videos = model.localMedia?.filter { it.mimeType == "video/mp4" } ?: emptyList()

            // Writes to both adapters, so `setupRecyclerView` must have created them before this
            // runs.
            if (images.isNotEmpty()) {
                photoAdapter.updateMedia(images, MAX_PHOTOS)
            }
            if (videos.isNotEmpty()) {
                // Videos are capped by the same `MAX_PHOTOS` limit as photos.
                videoAdapter.updateMedia(videos, MAX_PHOTOS)
            }
        }
    }

    override fun initObserve() {
        mViewModel.merchantLiveData.observe(this) { model -> model?.let { onMerchantChanged(it) } }
        mViewModel.customerLocationLiveData.observe(this) { location -> onCustomerLocationChanged(location) }
        mViewModel.submitState.observe(this) { result -> result?.let { onSubmitStateChanged(it) } }
    }

    private fun onMerchantChanged(model: MerchantModel) {
        mBinding.tvMerchantName.text = model.name
        mBinding.tvStoreAddress.text = model.fullAddress
        updateSignInState()
    }

    private fun onCustomerLocationChanged(location: CustomerLocationResponse?) {
        val lat = location?.shopLat ?: ""
        val lng = location?.shopLng ?: ""
        "获取到客户位置: 纬度=$lat, 经度=$lng"
    }

    /**
     * `first` is the success flag and `second` the message; success returns `submit_success` to
     * the caller and closes, while failure stays on screen and shows only a non-empty message.
     */
    private fun onSubmitStateChanged(result: Pair<Boolean, String>) {
        // Closes the dialog opened in `submit` for both outcomes, so it cannot stay on screen
        // after a reply.
        WaitDialog.dismiss()
        if (result.first) {
            CustomToast.showToast(result.second)
            setResult(RESULT_OK, Intent().apply {
                putExtra("submit_success", true)
            })
            finish()
        } else {
            if (result.second.isNotEmpty()) {
                CustomToast.showToast(result.second)
            }
        }
    }

    private fun registerLocationListener() {
        LocationManager.addLocationListener(this)
    }

    private fun requestLocationPermission() {
        val permissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        )
        if (PermissionUtils.isGranted(this, permissions)) {
            startLocating()
        } else {
            PermissionUtils.requestPermissions(this, permissions, object : PermissionUtils.PermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    startLocating()
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    CustomToast.showToast("定位权限被拒绝，无法获取当前位置")
                    // Once the user has chosen not to be asked again, only the settings screen
                    // opened by `PermissionUtils` can grant access.
                    if (doNotAskAgain) PermissionUtils.startPermissionActivity(this@PatrolManageActivity)
                }
            })
        }
    }

    override fun onLocationSuccess(pmLocation: AMapLocation) {
        currentLocation = LocationModel(
            latitude = pmLocation.latitude,
            longitude = pmLocation.longitude,
            province = pmLocation.province ?: "",
            city = pmLocation.city ?: "",
            district = pmLocation.district ?: "",
            street = pmLocation.street ?: "",
            streetNum = pmLocation.streetNum ?: "",
            address = pmLocation.address ?: ""
        )
        locationReady = true
        // Each new fix re-runs the distance check, so the button look follows the user as they
        // move.
        updateSignInState()
    }

    override fun onLocationFailed(e: Throwable) {
        locationReady = false
        updateSignInState()
    }

    private fun bindSubmitButton() {
        mBinding.btnSubmit.setOnClickListener { submit() }
    }

    private fun setupRecyclerView() {
        photoAdapter = PatrolManageMediaAdapter().apply {
            setOnAddMediaClick { showPhotoSourceDialog() }
            // After removing the item, `addMedia` runs again; when it returns false, row 0 is
            // refreshed instead.
            setOnDeleteClick { _, pos -> removeAt(pos); if (!addMedia()) notifyItemChanged(0) }
            // Type 0 marks the photo adapter and type 1 the video adapter, and both start with one
            // `addMedia` call.
            setMediaType(0)
            addMedia()
        }
        videoAdapter = PatrolManageMediaAdapter().apply {
            setOnAddMediaClick { openVideoPicker(this) }
            setOnDeleteClick { _, pos -> removeAt(pos); if (!addMedia()) notifyItemChanged(0) }
            setMediaType(1)
            addMedia()
        }
        mBinding.photoRecycler.apply {
            layoutManager = LinearLayoutManager(this@PatrolManageActivity).apply { orientation = LinearLayoutManager.HORIZONTAL }
            adapter = photoAdapter
        }
        mBinding.videoRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@PatrolManageActivity).apply { orientation = LinearLayoutManager.HORIZONTAL }
            adapter = videoAdapter
        }
    }

    private fun setupPlaceholder() {
    }

    private fun showPhotoSourceDialog() {
        // Dialog width is the screen width minus 24dp in pixels, e.g. 1080px at density 3 gives
        // 1080 − 72 = 1008px.
        val width = UIUtils.getScreenWidth() -
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, Resources.getSystem().displayMetrics).toInt()
        DialogHelper.showCustomDialog(
            SelectPhotoDialog { type ->
                when (type) {
                    0 -> takePhoto()
                    1 -> openPhotoPicker()
                }
            },
            width, CustomDialog.ALIGN.BOTTOM_CENTER
        )
    }

    private fun openPhotoPicker() {
        // The current list is passed in as the starting selection, and the result replaces the
        // adapter's list rather than adding to it.
        PictureSelectorUtils.selectMultipleImages(this, MAX_PHOTOS, photoAdapter.getMediaList(),
            ImagePickerCropConfig(), false, PictureSelectorUIStyle(), object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(results: ArrayList<LocalMedia?>?) {
                    results?.let { photoAdapter.updateMedia(it.filterNotNull(), MAX_PHOTOS) }
                }
                override fun onCancel() {}
            })
    }

    private fun openVideoPicker(vm: PatrolManageMediaAdapter) {
        PictureSelectorUtils.selectVideo(this, MAX_PHOTOS, vm.getMediaList(), 200, 200,
            object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(results: ArrayList<LocalMedia?>?) {
                    results?.let { videoAdapter.updateMedia(it.filterNotNull(), MAX_PHOTOS) }
                }
                override fun onCancel() {}
            })
    }

    private fun takePhoto() {
        PictureSelectorUtils.takePhoto(this, AddWatermarkEvent(currentLocation), object : OnResultCallbackListener<LocalMedia?> {
            override fun onResult(results: ArrayList<LocalMedia?>?) {
                // The new shot is placed first and the existing items after it, e.g. 2 old photos
                // plus 1 new gives 3 with the new one at index 0; the watermark uses the location
                // known at the moment of capture.
                results?.let { it.addAll(photoAdapter.getMediaList()); photoAdapter.updateMedia(it.filterNotNull(), MAX_PHOTOS) }
            }
            override fun onCancel() {}
        })
    }

    private fun startLocating() {
        // The manager is initialised before each start, because `startLocating` can be reached
        // from either permission branch.
        LocationManager.init(BaseAppUtils.getApp(), LocationConfig.createHighAccuracyConfig(2000))
        LocationManager.startLocation(this)
    }

    private fun updateSignInState() {
        // Shows "签到" with the blue drawable only when a fix exists and the view model accepts its
        // distance; before the first fix the grey "无法签到" state is shown.
        if (currentLocation != null && mViewModel.validateLocationDistance(currentLocation!!)) {
            mBinding.tvSignInText.text = "签到"
            mBinding.btnSubmit.setBackgroundResource(R.drawable.shape_002bc7_radius_24)
        } else {
            mBinding.tvSignInText.text = "无法签到"
            mBinding.btnSubmit.setBackgroundResource(R.drawable.shape_bcc0c3_radius_24)
        }
    }

    private fun startTimer() {
        startTime = System.currentTimeMillis()
        elapsedSeconds = 0
        // The loop runs in `lifecycleScope`, so it also stops when the activity is destroyed, and
        // `cancelTimer` ends it early.
        timerJob = lifecycleScope.launch {
            while (isActive) {
                updateTimeDisplay()
                delay(1000)
                // The count moves up only after each one-second delay, so the first display shows
                // `startTime` itself.
                elapsedSeconds++
            }
        }
    }

    private fun updateTimeDisplay() {
        // The clock is built from the start time plus counted ticks rather than a fresh system
        // time, e.g. 5 ticks gives `startTime` + 5000 ms.
        val currentTime = startTime + elapsedSeconds * 1000
        val formatter = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        mBinding.tvTime.text = formatter.format(Date(currentTime))
    }

    fun cancelTimer() {
        timerJob?.cancel()
        timerJob = null
    }

    fun submit() {
        // Each `return CustomToast.showToast(...)` shows a message and leaves `submit` early; the
        // first failed check wins.
        val loc = currentLocation ?: return CustomToast.showToast("请等待定位完成后再提交")
        if (!mViewModel.validateLocationDistance(loc)) return CustomToast.showToast("不在打卡范围内")

        val remark = mBinding.etRemarks.text.toString().trim()
        val photos = photoAdapter.getMediaList()
        if (photos.isEmpty()) return CustomToast.showToast("请至少上传一张照片")
        val videos = videoAdapter.getMediaList()
        if (videos.isEmpty()) return CustomToast.showToast("请至少上传一个视频")

        WaitDialog.show("提交中...")
        // Passing `recordModel` lets the view model tell an edit of an earlier record from a new
        // one, and the reply arrives through `submitState`.
        mViewModel.submitPatrolRecord(remark, photos, videos,recordModel)
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTimer()
        // Undoes the listener added in `registerLocationListener` and stops updates, so the
        // manager holds no callback into a destroyed activity.
        LocationManager.removeLocationListener(this)
        LocationManager.stopLocation()
    }

    override fun createVB(): ActivityPatorlManageBinding {
        return ActivityPatorlManageBinding.inflate(layoutInflater)
    }

    companion object {
        const val MAX_PHOTOS = 6
        const val MERCHANT_DATA = "merchant_data"

        // 回填数据
        const val RECORD_DATA = "record_data"
    }
}
