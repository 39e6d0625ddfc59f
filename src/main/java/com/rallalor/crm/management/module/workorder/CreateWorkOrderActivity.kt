/*
 * Runs a form screen for creating a work order, where the user picks a type, an optional customer,
 * a title, notes, an urgency level and up to three photos, then submits it. Every input is pushed
 * into CreateWorkOrderViewModel, and its LiveData values are observed to refresh the labels. Each
 * change re-reads mViewModel.isFormValid to enable or disable the submit button. Once location
 * permission is granted, a location fix is requested, kept in the location field and attached to
 * camera photos as a watermark event. Submitting hands the adapter's media list to the view model,
 * and uiState then drives the wait dialog, the toast and closing the screen.
 */
package com.rallalor.crm.management.module.workorder

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.widget.RadioGroup
import androidx.activity.viewModels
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
import com.rallalor.base.utils.PermissionUtils
import com.rallalor.base.utils.UIUtils
import com.rallalor.base.widget.dialog.DialogHelper
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.common.utils.pictureselector.ImagePickerCropConfig
import com.rallalor.common.utils.pictureselector.PictureSelectorUtils
import com.rallalor.crm.management.R
import com.rallalor.crm.management.databinding.ActivityCreateWorkOrderBinding
import com.rallalor.crm.management.module.client.model.ClientInfo
import com.rallalor.crm.management.module.leaddetail.dialog.IntentionOption
import com.rallalor.crm.management.module.leaddetail.dialog.WheelIntentionPickerDialog
import com.rallalor.crm.management.module.workorder.dialog.SelectClientDialog
import com.rallalor.crm.management.module.workorder.model.UrgencyLevel
import com.rallalor.crm.management.module.workorder.model.WorkOrderType
import com.rallalor.crm.management.module.workorder.vm.CreateWorkOrderUiState
import com.rallalor.crm.management.module.workorder.vm.CreateWorkOrderViewModel
import com.rallalor.crm.resource.model.PictureSelectorUIStyle
import com.rallalor.crm.resource.utils.AddWatermarkEvent
import com.rallalor.crm.resource.view.adapter.ManageMediaAdapter
import com.rallalor.crm.resource.view.dialog.SelectPhotoDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * 创建工单页面
 *
 * 功能：
 * 1. 工单类型选择（附带客户选择）
 * 2. 工单标题输入
 * 3. 工单描述输入
 * 4. 图片上传（最多3张）
 * 5. 紧急程度选择
 * 6. 提交工单
 *
 * @Description 创建工单页面
 */
@AndroidEntryPoint
class CreateWorkOrderActivity :
    Hilt_CreateWorkOrderActivity<ActivityCreateWorkOrderBinding, CreateWorkOrderViewModel>(),
    LocationManager.LocationListener {
    // ==================== 成员变量 ====================

    /** ViewModel 实例 */
    private val viewModel: CreateWorkOrderViewModel by viewModels()

    /** 图片适配器 */
    private lateinit var photoAdapter: ManageMediaAdapter


    /** 最大照片数 */
    private val maxPhotos = 3

    /** 定位信息（异步获取，可能暂时未就绪） */
    private var location: LocationModel? = null

    // ==================== BaseHiltActivity 抽象方法实现 ====================

    override val mViewModel: CreateWorkOrderViewModel
        get() = viewModel

    /**
     * Inflates the layout binding that the rest of the class reaches through mBinding.
     */
    override fun createVB(): ActivityCreateWorkOrderBinding {
        return ActivityCreateWorkOrderBinding.inflate(layoutInflater)
    }

    /**
     * Nothing is loaded up front, because the form starts empty and all state lives in the view
     * model.
     */
    override fun initData() {
        // 数据初始化（如果需要）
    }

    /**
     * The listener is registered before the permission request so that a fix delivered right after
     * startLocating, when permission is already granted, still reaches this activity.
     */
    override fun initView() {
        // 初始化图片列表
        setupPhotoList()

        // 初始化监听器
        setupListeners()

        // 注册定位监听
        registerLocationListener()

        // 请求定位权限
        requestLocationPermission()
    }

    /**
     * Removes this activity from LocationManager and stops locating, so no callback reaches the
     * activity after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 移除定位监听
        LocationManager.removeLocationListener(this)
        // 停止定位
        LocationManager.stopLocation()
    }

    // ==================== LocationListener 接口实现 ====================

    /**
     * 定位成功回调
     * @param location 定位结果
     */
    override fun onLocationSuccess(location: AMapLocation) {
        // 构建 LocationModel
        this.location = LocationModel(
            latitude = location.latitude,
            longitude = location.longitude,
            province = location.province ?: "",
            city = location.city ?: "",
            district = location.district ?: "",
            street = location.street ?: "",
            streetNum = location.streetNum ?: "",
            address = location.address ?: "",
        )

        // Null address parts from the result are stored above as empty strings, so the model kept
        // here has no null text fields. It is the value later handed to AddWatermarkEvent when a
        // photo is taken.
        locationReady = true
        updateSubmitButton()
    }

    /**
     * 定位失败回调
     */
    override fun onLocationFailed(error: Throwable) {
        // A failure does not clear `location`, so a fix from an earlier success stays available
        // for watermarking, and no message is shown.
        locationReady = false
        // 定位失败时不显示错误提示
        updateSubmitButton()
    }

    // ==================== 观察 ViewModel 方法 ====================

    /**
     * 注册定位监听
     */
    private fun registerLocationListener() {
        // Pairs with removeLocationListener in onDestroy.
        LocationManager.addLocationListener(this)
    }

    /**
     * 观察 ViewModel 数据变化
     */
    override fun initObserve() {
        // All LiveData observers are bound to this activity's lifecycle inside observeViewModel.
        observeViewModel()
    }

    /**
     * 本地定位是否已就绪
     */
    private var locationReady = false

    /**
     * 观察 ViewModel 数据变化
     */
    private fun observeViewModel() {
        // 监听选中类型变化
        mViewModel.selectedType.observe(this) {
            // For PRODUCT_SUGGESTION this also clears the customer, which in turn fires the
            // selectedCustomer observer below.
            onTypeChanged(it)

            // Validity is re-checked after the type changes, because the type is one of the inputs
            // to isFormValid.
            updateSubmitButton()
        }

        // 监听选中客户变化
        mViewModel.selectedCustomer.observe(this) {
            // A null customer resets the label to its hint text.
            onClientChanged(it)
            updateSubmitButton()
        }

        // 监听 UI 状态变化
        mViewModel.uiState.observe(this) { uiState ->
            onUiStateChanged(uiState)
        }

        // 监听紧急程度变化
        mViewModel.selectedLevel.observe(this) {
            // The level has no label of its own to refresh and only affects form validity.
            updateSubmitButton()
        }
    }

    /**
     * UI 状态变化回调
     */
    private fun onUiStateChanged(state: CreateWorkOrderUiState) {
        // Maps each submission state to dialog and toast handling. Only Success closes the screen.
        when (state) {
            is CreateWorkOrderUiState.Idle -> {
                WaitDialog.dismiss()
            }

            is CreateWorkOrderUiState.Loading -> {
                // Shows a modal wait dialog while the request runs, which blocks further taps.
                WaitDialog.show("提交中...")
            }

            is CreateWorkOrderUiState.Success -> {
                WaitDialog.dismiss()
                // The success message comes from the state object and is shown before the activity
                // finishes.
                CustomToast.showToast(state.message)
                // 返回结果并关闭页面
                setResult(RESULT_OK)
                // Closes the form after RESULT_OK has been set, with no data Intent attached.
                finish()
            }

            is CreateWorkOrderUiState.Error -> {
                WaitDialog.dismiss()
                CustomToast.showToast(state.message)
                // Asks the view model to leave the Error state after it has been shown, so the
                // same error is not shown again when the current value is delivered anew.
                viewModel.resetUiState()
            }
        }
    }

    // ==================== UI 相关方法 ====================

    /**
     * 初始化图片列表
     */
    private fun setupPhotoList() {
        // Caps the photo list at maxPhotos (3) and routes the add-slot and delete taps back into
        // this activity.
        photoAdapter = ManageMediaAdapter().apply {
            // 最大上传数量
            setMaxCount(this@CreateWorkOrderActivity.maxPhotos)
            // 点击添加照片按钮的回调
            setOnAddMediaClick { this@CreateWorkOrderActivity.onAddMediaClick() }

            // 点击删除按钮的回调
            setOnDeleteClick { media, index ->
                onPhotoDeleted(media, index)
            }
        }
        // 设置媒体类型
        photoAdapter.setMediaType(0)
        // 添加添加按钮
        photoAdapter.addMedia()

        // Photos are laid out in a single horizontal row.
        mBinding.rvPhotos.apply {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
                this@CreateWorkOrderActivity,
                androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false
            )
            adapter = photoAdapter

        }
    }

    /**
     * 初始化点击监听器
     */
    private fun setupListeners() {
        // 类型选择
        mBinding.clTypeSelector.singleClick {
            // Opens the wheel picker, whose choice comes back through onIntentionSelected.
            showTypePicker()

        }
        // 关联客户选择
        mBinding.clAssociation.singleClick {
            // The customer row can be tapped only while it is visible, which depends on the
            // selected type.
            showClientDialog()
        }

        // 监听工单标题输入
        mBinding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The counter shows the current length against 10. For example, typing "abc" shows
                // 3/10.
                mBinding.tvTitleCount.text = "${s?.length ?: 0}/10"
                // A null CharSequence is sent to the view model as an empty string.
                mViewModel.updateTitle(s?.toString() ?: "")

                // Validity is re-checked on every keystroke.
                updateSubmitButton()
            }

            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })

        // 监听工单内容输入
        mBinding.etNotes.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Same pattern as the title, with a limit of 200 shown for notes.
                mBinding.tvNotesCount.text = "${s?.length ?: 0}/200"
                mViewModel.updateNotes(s?.toString() ?: "")

                updateSubmitButton()
            }

            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })

        // 紧急程度选择
        mBinding.rgLevel.setOnCheckedChangeListener { group, checkedId ->
            onUrgencyChecked(group, checkedId)
        }

        // 提交按钮
        mBinding.btnSubmit.singleClick {
            // Single-click guarding keeps rapid taps from submitting twice.
            submitWorkOrder()
        }
    }

    /**
     * 显示客户选择弹窗
     */
    private fun showClientDialog() {
        // The dialog receives the view model and reports the chosen client through the callback.
        SelectClientDialog.show(this, viewModel) {
            onClientSelected(it)
        }
    }


    /**
     * 更新关联字段显示
     */
    private fun updateAssociationVisibility(type: WorkOrderType?) {
        // 根据类型更新关联字段的显示
        val shouldHide = when (type) {
            // Only product suggestions hide the customer row. A null type or merchant feedback
            // leaves it visible.
            WorkOrderType.PRODUCT_SUGGESTION -> true
            else -> false
        }

        mBinding.clAssociation.visibility = if (shouldHide) {
            android.view.View.GONE
        } else {
            android.view.View.VISIBLE
        }
        if (shouldHide) {
            // Hiding the row also clears any chosen customer, so a hidden customer is never
            // submitted.
            viewModel.selectCustomer(null)
        }
    }


    /**
     * 显示类型选择弹窗
     */
    private fun showTypePicker() {
        // The wheel opens at the current type's code, or at 0 when no type is chosen yet.
        WheelIntentionPickerDialog.createWorkOrderType(
            this,
            mViewModel.selectedType.value?.code ?: 0
        ) {
            onIntentionSelected(it)
        }.show()

    }


    /**
     * 设置紧急程度选中状态
     */
    private fun onUrgencyChecked(group: RadioGroup, checkedId: Int) {
        // Any id other than the three buttons, including -1 after the group is cleared, falls back
        // to IMPORTANT.
        val urgencyLevel = when (checkedId) {
            R.id.rbNormal -> UrgencyLevel.NORMAL
            R.id.rbImportant -> UrgencyLevel.IMPORTANT
            R.id.rbUrgent -> UrgencyLevel.URGENT
            else -> UrgencyLevel.IMPORTANT
        }
        mViewModel.selectLevel(urgencyLevel)
    }


    // ==================== 数据更新方法 ====================

    /**
     * 更新类型显示
     */
    private fun onTypeChanged(type: WorkOrderType?) {
        mBinding.tvTypeValue.apply {
            if (type != null) {
                text = type.displayName
                // A chosen type is drawn in black. The placeholder uses gray.
                setTextColor(getColor(com.rallalor.crm.resource.R.color.black))
            } else {
                text = "请选择"
                setTextColor(getColor(com.rallalor.crm.resource.R.color.color_999999))
            }
        }
        // 更新关联字段的显示
        updateAssociationVisibility(type)

    }

    /**
     * 更新关联客户显示
     */
    private fun onClientChanged(client: ClientInfo?) {
        mBinding.tvAssociationValue.apply {
            if (client != null) {
                // Shows the client's safeName value.
                text = client.safeName
                setTextColor(getColor(com.rallalor.crm.resource.R.color.black))
            } else {
                // 保持提示文字
                text = ""
                // With the text empty, the hint is what the user sees.
                hint = "请选择"
            }
        }

    }

    // ==================== 验证和提交 ====================

    /**
     * 更新提交按钮状态
     */
    private fun updateSubmitButton() {
        // The view model decides validity. A disabled button is drawn at half opacity.
        val isValid = mViewModel.isFormValid
        mBinding.btnSubmit.isEnabled = isValid
        mBinding.btnSubmit.alpha = if (isValid) 1.0f else 0.5f
    }

    /**
     * 提交工单
     */
    private fun submitWorkOrder() {
        // Repeats the validity check at click time and shows a toast instead of submitting when
        // the form is incomplete.
        if (!mViewModel.isFormValid) {
            CustomToast.showToast("请完整填写必填项")
            return
        }

        // 开始提交
        viewModel.submitWorkOrder(photoAdapter.getMediaList())
    }

    // ==================== 点击事件回调方法 ====================

    /**
     * 客户选择回调
     */
    private fun onClientSelected(client: com.rallalor.crm.management.module.client.model.ClientInfo) {
        // The label and button update come from the selectedCustomer observer, not from this
        // method.
        mViewModel.selectCustomer(client)
    }

    /**
     * 意向选择回调
     */
    private fun onIntentionSelected(option: IntentionOption?) {
        // 根据意向类型更新工单类型
        if (option != null) {
            // Maps the picker choice by its label text. Exactly "产品建议" gives PRODUCT_SUGGESTION,
            // and every other label gives MERCHANT_FEEDBACK. A null option changes nothing.
            mViewModel.selectType(
                when (option.label) {
                    "产品建议" -> {
                        WorkOrderType.PRODUCT_SUGGESTION
                    }

                    else -> {
                        WorkOrderType.MERCHANT_FEEDBACK
                    }
                }
            )
            // 更新提交按钮状态
            updateSubmitButton()
        }
    }

    /**
     * 点击添加照片按钮
     */
    private fun onAddMediaClick() {
        // Shows the dialog that lets the user choose between camera and gallery.
        showPhotoSourceDialog()
    }

    /**
     * 照片来源选择回调
     */
    private fun onPhotoSourceSelected(index: Int) {
        // Index 0 opens the camera and 1 opens the gallery. Other values are ignored.
        when (index) {
            0 -> takePhoto()
            1 -> pickPhotos()
        }
    }

    /**
     * 照片删除回调
     */
    private fun onPhotoDeleted(media: LocalMedia, index: Int) {
        // 使用 ManageMediaAdapter 提供的 removeAt 方法删除媒体
        photoAdapter.removeAt(index)

        // 添加按钮未新增时刷新首项
        if (!photoAdapter.addMedia()) {
            // addMedia returns false when it did not append a new add slot. In that case the first
            // item is redrawn so the list reflects the removal.
            photoAdapter.notifyItemChanged(0)
        }
    }

    /**
     * 显示照片来源选择对话框
     */
    private fun showPhotoSourceDialog() {
        // The dialog is the screen width minus 24dp, aligned to the bottom. On a 1080px-wide
        // screen at density 3, that is 1080 − 72 = 1008px.
        DialogHelper.showCustomDialog(
            SelectPhotoDialog(::onPhotoSourceSelected),
            UIUtils.getScreenWidth() - TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                24f,
                Resources.getSystem().displayMetrics
            ).toInt(),
            CustomDialog.ALIGN.BOTTOM_CENTER
        )
    }

    /**
     * 拍照
     */
    private fun takePhoto() {
        // The watermark uses whatever location is stored at this moment, which is null if no fix
        // has arrived yet.
        PictureSelectorUtils.takePhoto(this, AddWatermarkEvent(location), object : OnResultCallbackListener<LocalMedia?> {
            override fun onResult(result: ArrayList<LocalMedia?>?) {
                result?.let {
                    // 将新拍的照片添加到已有照片列表开头
                    val mediaList = photoAdapter.getMediaList()
                    // The new shot goes first and the existing photos follow. For example,
                    // existing [A, B] plus new [C] gives [C, A, B].
                    it.addAll(mediaList)
                    // Null entries are dropped before the list goes back to the adapter, together
                    // with the cap.
                    photoAdapter.updateMedia(it.filterNotNull(), MAX_PHOTOS)
                }
            }

            // Cancelling leaves the list unchanged.
            override fun onCancel() {

            }
        })
    }

    /**
     * 选择图片
     */
    private fun pickPhotos() {
        // The current photos are passed in as the preselection, with at most maxPhotos picks.
        PictureSelectorUtils.selectMultipleImages(
            this, maxPhotos, photoAdapter.getMediaList(), ImagePickerCropConfig(), false,
            PictureSelectorUIStyle(), object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: java.util.ArrayList<LocalMedia?>?) {
                    result?.let {
                        // 更新图片列表
                        photoAdapter.updateMedia(it.filterNotNull(), MAX_PHOTOS)
                    }
                }

                override fun onCancel() {

                }
            }

        )
    }

    /**
     * Exposes maxPhotos read-only. It is the cap passed to updateMedia in both photo callbacks.
     */
    val MAX_PHOTOS: Int
        get() {
            return maxPhotos
        }

    // ==================== 定位相关方法 ====================

    /**
     * 请求定位权限
     */
    private fun requestLocationPermission() {
        val permissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        // If permission is already granted, locating starts at once without a prompt.
        if (PermissionUtils.isGranted(this, permissions)) {
            startLocating()
        } else {
            PermissionUtils.requestPermissions(
                this,
                permissions,
                callback = object : PermissionUtils.PermissionCallback {
                    // Locating starts even when only part of the permission set was granted.
                    override fun onGranted(permissions: List<String>, isAllGranted: Boolean) {
                        startLocating()
                    }

                    override fun onDenied(permissions: List<String>, neverAskAgain: Boolean) {
                        CustomToast.showToast("定位权限被拒绝，无法获取当前位置")
                        if (neverAskAgain) {
                            // After a permanent denial, the app's permission settings page is
                            // opened so the user can grant access manually.
                            PermissionUtils.startPermissionActivity(this@CreateWorkOrderActivity)
                        }
                    }
                }
            )
        }
    }

    /**
     * 开始定位
     */
    private fun startLocating() {
        // LocationManager is initialised with the high-accuracy config before each start.
        LocationManager.init(
            BaseAppUtils.getApp(),
            LocationConfig.createHighAccuracyConfig(2000)
        )
        LocationManager.startLocation(this)
    }

    companion object {
        /**
         * 打开创建工单页面
         */
        fun start(context: Context) {
            // Launches with a plain startActivity, so the caller receives no activity result.
            context.startActivity(Intent(context, CreateWorkOrderActivity::class.java))
        }
    }

}
