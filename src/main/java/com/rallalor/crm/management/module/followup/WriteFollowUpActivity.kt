/*
 * Runs the follow-up form for one client: it reads the client extras and pushes text, method and
 * next-visit time into WriteFollowUpViewModel. It redraws from the view model's form, UI and
 * photo-upload LiveData. Location updates from LocationManager are cached and gate the sign-in
 * button through the view model's visit-range check, while a coroutine ticks a clock label once a
 * second. Photos come from the camera or gallery through PhotoAdapter, and its "ADD_PHOTO"
 * placeholder is filtered out before saving. A rendering flag stops view changes made while
 * drawing state from being sent back as user input.
 */
package com.rallalor.crm.management.module.followup

import android.Manifest
import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.amap.api.location.AMapLocation
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.rallalor.base.extension.singleClick
import com.rallalor.base.extension.visible
import com.rallalor.base.extension.gone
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
import com.rallalor.crm.management.databinding.ActivityWriteFollowUpBinding
import com.rallalor.crm.management.module.followup.adapter.PhotoAdapter
import com.rallalor.crm.management.module.followup.dialog.CompactDateTimePickerDialog
import com.rallalor.crm.management.module.followup.model.FollowUpFormState
import com.rallalor.crm.management.module.followup.model.FollowUpMethod
import com.rallalor.crm.management.module.followup.model.PhotoUploadState
import com.rallalor.crm.management.module.followup.model.WriteFollowUpUiState
import com.rallalor.crm.management.module.followup.vm.WriteFollowUpViewModel
import com.rallalor.crm.resource.R
import com.rallalor.crm.resource.model.PictureSelectorUIStyle
import com.rallalor.crm.resource.utils.AddWatermarkEvent
import com.rallalor.crm.resource.view.dialog.SelectPhotoDialog
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WriteFollowUpActivity :
    Hilt_WriteFollowUpActivity<ActivityWriteFollowUpBinding, WriteFollowUpViewModel>(),
    LocationManager.LocationListener {
    /**
     * Created in setupPhotoList; its remove callback refers back to this field, so it must exist
     * before the list takes any click.
     */
    private lateinit var photoAdapter: PhotoAdapter

    // 标志位，防止渲染状态时触发用户操作回调
    private var isRendering = false

    // 缓存定位信息
    private var location: LocationModel? = null
    /**
     * True only when the latest callback was a success; location keeps its last value after a
     * failure, so a visit submit checks both.
     */
    private var hasLocationFix: Boolean = false
    override fun createVB(): ActivityWriteFollowUpBinding = ActivityWriteFollowUpBinding.inflate(layoutInflater)

    // 定时器变量
    private var timerJob: Job? = null
    /**
     * The shown time is startTime plus this count of ticks, not a fresh clock read.
     */
    private var elapsedSeconds = 0
    private var startTime: Long = 0

    private val viewModel: WriteFollowUpViewModel by viewModels()

    /**
     * Exposes the viewModels() instance under the base class name, which the picker binder also
     * reads.
     */
    override val mViewModel: WriteFollowUpViewModel get() = viewModel

    private var latitude: String? = null
    private var longitude: String? = null
    private var merchantName: String? = null
    private var storeAddress: String? = null
    /**
     * Full date and time for the next-visit label; the timer builds its own HH:mm:ss formatter.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    /**
     * The location listener is registered before permission is requested, so it is already in
     * place when startLocating begins location.
     */
    override fun initView() {
        setupPhotoList()
        setupContentWatcher()
        setupMethodListener() // 跟进方式选择监听
        setupClickListeners()
        startTimer()
        registerLocationListener()
        requestLocationPermission()
    }

    private fun registerLocationListener() {
        LocationManager.addLocationListener(this)
    }

    /**
     * Unregisters and stops location so the manager no longer calls this activity; the timer needs
     * no stop here because lifecycleScope is cancelled on destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocationManager.removeLocationListener(this)
        LocationManager.stopLocation()
    }

    override fun onLocationSuccess(location: AMapLocation) {
        // Converted once and cached, so the camera watermark, the submit check and the range check
        // all use the same model.
        this.location = LocationUtils.convertToLocationModel(location)
        mViewModel.setLocation(this.location)
        hasLocationFix = true
        refreshSignInState()
    }

    override fun onLocationFailed(error: Throwable) {
        // location is not cleared, and refreshSignInState looks only at location, so a previous
        // in-range position still leaves sign-in enabled after a failure.
        hasLocationFix = false
        LogUtil.e("WriteFollowUpActivity", "Location failed: ${error.message}")
        refreshSignInState()
    }

    private fun requestLocationPermission() {
        val permissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // When both permissions are already granted, location starts at once; otherwise it starts
        // from onGranted, and a denial shows a toast.
        if (PermissionUtils.isGranted(this, permissions)) {
            startLocating()
        } else {
            PermissionUtils.requestPermissions(this, permissions, object : PermissionUtils.PermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    startLocating()
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    CustomToast.showToast("定位权限被拒绝，无法获取当前位置")
                    // Only a permanent denial (never true) leads to startPermissionActivity; an
                    // ordinary denial ends with the toast.
                    if (never) {
                        PermissionUtils.startPermissionActivity(this@WriteFollowUpActivity)
                    }
                }
            })
        }
    }

    private fun startLocating() {
        LocationManager.init(
            BaseAppUtils.getApp(),
            LocationConfig.createHighAccuracyConfig(2000L)
        )
        LocationManager.startLocation(this)
    }

    private fun refreshSignInState() {
        // Sign-in needs a cached location inside the view model's visit range. In that case the
        // button gets the blue drawable and is enabled, and the clock shows; otherwise the button
        // is grey and disabled, and the clock is hidden.
        if (location != null && mViewModel.isWithinVisitRange(location)) {
            mBinding.tvSignInText.text = "签到"
            mBinding.btnSubmit2.setBackgroundResource(R.drawable.shape_002bc7_radius_24)
            mBinding.tvTime.visible()
            mBinding.btnSubmit2.isEnabled = true
        } else {
            mBinding.tvSignInText.text = "距离太远，无法打卡"
            mBinding.tvTime.gone()
            mBinding.btnSubmit2.setBackgroundResource(R.drawable.shape_bcc0c3_radius_24)
            mBinding.btnSubmit2.isEnabled = false
        }
    }

    override fun initObserve() {
        // These observers are bound to this activity's lifecycle, so each render runs on the main
        // thread and only while the activity is at least started.
        mViewModel.formState.observe(this) { state ->
            renderFormState(state)
        }
        mViewModel.uiState.observe(this) { state ->
            renderUiState(state)
        }
        mViewModel.photoUploadState.observe(this) { state ->
            renderPhotoUploadState(state)
        }
    }

    override fun initData() {
        // A missing or empty client_id ends the activity before any other extra is read or the
        // view model is touched.
        val clientId = intent.getStringExtra("client_id").orEmpty()
        if (clientId.isEmpty()) {
            CustomToast.showToast("客户ID不能为空")
            finish()
            return
        }

        latitude = intent.getStringExtra("lat")
        longitude = intent.getStringExtra("lon")

        merchantName = intent.getStringExtra("merchant_name")
        storeAddress = intent.getStringExtra("store_address")

        mBinding.tvMerchantName.text = merchantName
        mBinding.tvStoreAddress.text = storeAddress

        mViewModel.initClientId(clientId)
        // 默认选中上门
        mViewModel.updateMethod(FollowUpMethod.VISIT)

        // Customer location is loaded only when client_id parses as a positive Long, so "42" loads
        // it while "abc" or "0" does not. The lat and lon extras are passed as read and may be
        // null.
        val latVal = clientId.toLongOrNull()
        if (latVal != null && latVal > 0) {
            mViewModel.loadCustomerLocation(latitude, longitude)
        }
    }

    private fun setupPhotoList() {
        photoAdapter = PhotoAdapter(
            onAddClick = { showPhotoSourceDialog() },
            onRemoveClick = { media, _ ->
                media?.let {
                    photoAdapter.remove(media)
                    // Removing a photo can leave the grid without its add tile, so one is put back
                    // whenever addPhoto is null.
                    if (photoAdapter.addPhoto == null) {
                        photoAdapter.addPhoto()
                    }
                }
            }
        )

        mBinding.rvPhotos.apply {
            layoutManager = GridLayoutManager(this@WriteFollowUpActivity, 3)
            adapter = photoAdapter
        }
        photoAdapter.updatePhotos(mutableListOf())
    }

    private fun showPhotoSourceDialog() {
        // The dialog width is the screen width less 24dp in pixels; on a 1080px screen at density
        // 3 that is 1080 - 72 = 1008.
        val screenWidth =
            UIUtils.getScreenWidth() -
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    24f,
                    Resources.getSystem().displayMetrics
                ).toInt()
        DialogHelper.showCustomDialog(
            SelectPhotoDialog { index ->
                when (index) {
                    // Index 0 opens the camera and 1 the gallery; any other index does nothing.
                    0 -> takePhoto()
                    1 -> pickPhotosFromGallery()
                }
            },
            screenWidth,
            CustomDialog.ALIGN.BOTTOM_CENTER
        )
    }

    private fun takePhoto() {
        PictureSelectorUtils.takePhoto(this, AddWatermarkEvent(this.location), object : OnResultCallbackListener<LocalMedia?> {
            override fun onResult(selectedItems: ArrayList<LocalMedia?>?) {
                if (selectedItems != null) {
                    // New shots come first, with the current photos appended after them, so taking
                    // a photo adds to the list rather than replacing it.
                    selectedItems.addAll(photoAdapter.photoPaths)
                    photoAdapter.updatePhotos(selectedItems)
                }
            }

            override fun onCancel() {}
        })
    }

    private fun pickPhotosFromGallery() {
        PictureSelectorUtils.selectMultipleImages(
            this,
            3,
            photoAdapter.items.filter { it.path != "ADD_PHOTO" },
            ImagePickerCropConfig(),
            false,
            PictureSelectorUIStyle(),
            object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(selectedItems: ArrayList<LocalMedia?>?) {
                    // The current photos, without the placeholder, are passed in, and this result
                    // replaces the whole list, so a photo dropped in the picker also leaves the
                    // grid.
                    selectedItems?.let { photoAdapter.updatePhotos(it) }
                }

                override fun onCancel() {}
            }
        )
    }

    private fun setupContentWatcher() {
        mBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Every edit sends the whole text, and a null Editable is sent as an empty string.
                val content = s?.toString() ?: ""
                mViewModel.updateContent(content)
            }
        })
    }

    private fun setupMethodListener() {
        // 客户回访方式选择
        mBinding.rgFollowUpMethod.setOnCheckedChangeListener { group, checkedId ->
            if (isRendering) return@setOnCheckedChangeListener
            // renderFormState sets isChecked and calls clearCheck, which fire this listener; the
            // isRendering guard stops those calls from posting the method back or toggling
            // buttons. VISIT shows the sign-in button, while every other choice, and no choice
            // (-1), shows the save button.
            when (checkedId) {
                com.rallalor.crm.management.R.id.rbMethodPhone -> {
                    mBinding.btnSubmit1.visible()
                    mBinding.btnSubmit2.gone()
                    selectFollowUpMethod(FollowUpMethod.PHONE)
                }
                com.rallalor.crm.management.R.id.rbMethodVisit -> {
                    mBinding.btnSubmit1.gone()
                    mBinding.btnSubmit2.visible()
                    selectFollowUpMethod(FollowUpMethod.VISIT)
                }
                com.rallalor.crm.management.R.id.rbMethodWechat -> {
                    mBinding.btnSubmit1.visible()
                    mBinding.btnSubmit2.gone()
                    selectFollowUpMethod(FollowUpMethod.WECHAT)
                }
                -1 -> {
                    mBinding.btnSubmit1.visible()
                    mBinding.btnSubmit2.gone()
                    selectFollowUpMethod(FollowUpMethod.NONE)
                }
            }
        }

    }

    private fun selectFollowUpMethod(method: FollowUpMethod) {
        mViewModel.updateMethod(method)
    }

    /**
     * 根据 ViewModel 的表单状态刷新界面
     */
    private fun renderFormState(state: FollowUpFormState) {
        // Stays set for the whole render so the RadioGroup changes below are not taken as user
        // input; it is reset only at the end.
        isRendering = true
        val binding = mBinding

        // 内容
        val contentCount = state.content.length
        // The current length and the fixed limit 30 are the format arguments, so 12 characters of
        // text give 12 and 30.
        binding.tvContentCount.text = getString(R.string.write_follow_up_content_count, contentCount, 30)

        // 下次回访 (Label/Value)
        if (state.nextVisitTime != null) {
            binding.tvNextVisitTime.text = dateFormat.format(Date(state.nextVisitTime))
            binding.tvNextVisitTime.setTextColor(getColor(R.color.color_333333))
        } else {
            binding.tvNextVisitTime.text = getString(R.string.write_follow_up_next_visit_time_hint)
            binding.tvNextVisitTime.setTextColor(getColor(R.color.color_cccccc))
        }

        // RadioGroup 选中目标 (必填方式)
        when (state.selectedMethod) {
            // Checking a button that is already checked fires no change, so re-rendering the same
            // method is quiet; NONE clears the group.
            FollowUpMethod.PHONE -> binding.rbMethodPhone.isChecked = true
            FollowUpMethod.VISIT -> binding.rbMethodVisit.isChecked = true
            FollowUpMethod.WECHAT -> binding.rbMethodWechat.isChecked = true
            FollowUpMethod.NONE -> binding.rgFollowUpMethod.clearCheck()
        }

        // The save button's state comes from isSaveButtonEnabled on the view model; the state
        // passed in is not read.
        updateSaveButton(state)

        // 错误提示
        if (!state.isContentValid && !state.contentError.isNullOrEmpty()) {
            CustomToast.showToast(state.contentError)
        }
        if (!state.isMethodValid && !state.methodError.isNullOrEmpty()) {
            CustomToast.showToast(state.methodError)
        }
        if (!state.isNextTimeValid && !state.nextTimeError.isNullOrEmpty()) {
            CustomToast.showToast(state.nextTimeError)
        }
        isRendering = false
    }

    private fun renderUiState(state: WriteFollowUpUiState) {
        when (state) {
            is WriteFollowUpUiState.Idle -> {
                // 初始状态，不做处理
            }
            is WriteFollowUpUiState.Loading -> {
            }
            is WriteFollowUpUiState.Success -> {
                // Success closes the wait dialog opened by the submit click, returns RESULT_OK and
                // closes the screen; Loading does nothing because that dialog is already up.
                WaitDialog.dismiss()
                CustomToast.showToast(state.message)
                setResult(RESULT_OK)
                finish()
            }
            is WriteFollowUpUiState.Error -> {
                WaitDialog.dismiss()
                CustomToast.showToast(state.message)
            }
        }
    }

    private fun renderPhotoUploadState(state: PhotoUploadState) {
        when (state) {
            is PhotoUploadState.Idle -> {
                // 初始状态
            }
            is PhotoUploadState.Uploading -> {
                // While uploading, the progress shows in a toast and on the save button, which is
                // disabled; an Error restores its label and enables it again.
                CustomToast.showToast("图片上传中..." + state.progress + "%")
                mBinding.btnSubmit1.setText("上传中..." + state.progress + "%")
                mBinding.btnSubmit1.isEnabled = false
            }
            is PhotoUploadState.Success -> {
                CustomToast.showToast("图片上传成功")
                // Both Success and Error reset the state to Idle so the same result is not handled
                // twice.
                mViewModel.resetPhotoUploadState()
            }
            is PhotoUploadState.Error -> {
                CustomToast.showToast(state.message)
                mBinding.btnSubmit1.setText(getString(R.string.write_follow_up_save))
                mBinding.btnSubmit1.isEnabled = true
                mViewModel.resetPhotoUploadState()
            }
        }
    }
    private fun setupClickListeners() {
        // 下次回访点击
        mBinding.llNextVisitTime.singleClick {
            onNextVisitClicked()
        }

        // 提交按钮
        mBinding.btnSubmit1.singleClick {
            // A missing form state counts as NONE. For VISIT, this path also needs a current fix
            // and a cached location inside the visit range before it saves.
            val method = mViewModel.formState.value?.selectedMethod ?: FollowUpMethod.NONE
            if (method == FollowUpMethod.VISIT) {
                if (!hasLocationFix || location == null) {
                    CustomToast.showToast("未获取到当前位置，请稍后重试")
                    return@singleClick
                }
                if (!mViewModel.isWithinVisitRange(location)) {
                    CustomToast.showToast("不在客户位置附近（500米内），请到店后再提交")
                    return@singleClick
                }
            }
            // 显示加载对话框
            WaitDialog.show("提交中").setCancelable(true)
            // Placeholder tiles are dropped so only real media reach saveFollowUp.
            mViewModel.saveFollowUp(photoAdapter.items.filter { it.path != "ADD_PHOTO" })
        }

        // 提交按钮2 (签到)
        mBinding.btnSubmit2.singleClick {
            //判断当前有没有填写内容
            val currentContent = mBinding.etContent.text?.toString()?.trim()
            if (currentContent.isNullOrEmpty()) {
                CustomToast.showToast("请填写跟进内容")
                return@singleClick
            }
            // 显示加载对话框
            WaitDialog.show("提交中").setCancelable(true)
            mViewModel.saveFollowUp(photoAdapter.items.filter { it.path != "ADD_PHOTO" })
        }
    }

    private fun onNextVisitClicked() {
        showNextVisitTimePicker()
    }

    private fun showNextVisitTimePicker() {
        val datePickerView = CompactDateTimePickerDialog { dateTimeMillis ->
            // 校验
            // A past time is rejected by comparing against the start of the minute of
            // confirmation, as the picker has no seconds.
            val now = System.currentTimeMillis() / 60_000 * 60_000
            if (dateTimeMillis < now) {
                CustomToast.showToast("不能选择过去的时间")
                return@CompactDateTimePickerDialog
            }
            // An accepted time goes to the view model; a rejected one leaves the previous time in
            // place.
            mViewModel.updateNextVisitTime(dateTimeMillis)
        }
        // 显示底部弹窗
        DialogHelper.showBottomDialog(datePickerView)
    }

    private fun updateSaveButton(state: FollowUpFormState) {
        // A disabled save button is also dimmed to 40% opacity.
        val canSave = mViewModel.isSaveButtonEnabled()
        mBinding.btnSubmit1.apply {
            isEnabled = canSave
            alpha = if (canSave) 1.0f else 0.4f
        }
    }

    // 启动定时器
    private fun startTimer() {
        startTime = System.currentTimeMillis()
        elapsedSeconds = 0

        // 使用协程启动定时器，每秒更新一次
        timerJob = lifecycleScope.launch {
            // The label is drawn before the first delay, so it shows the start time at once;
            // elapsedSeconds grows only after each full delay.
            while (isActive) {
                updateTimerText()
                delay(1000) // 每秒更新一次
                elapsedSeconds++
            }
        }
    }

    // 更新定时器文本 - 显示具体时间 (HH:mm:ss)
    private fun updateTimerText() {
        // The time is rebuilt from the start value, so 90 ticks after a 10:00:00 start gives
        // 10:01:30, and time spent outside delay is not counted.
        val currentTime = startTime + elapsedSeconds * 1000
        val dateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        val timeString = dateFormat.format(Date(currentTime))
        mBinding.tvTime.text = timeString
    }
}
