/*
 * Collects one service entry (its content, a remark and up to MAX_PHOTOS photos) and hands it to
 * the view model for submission, closing with a success result once the view model reports
 * success. initView builds the photo adapter, registers for location and asks for permission;
 * initData then refills the fields from a JSON record passed in the intent, and it relies on
 * photoAdapter already existing. The camera and album callbacks write into the adapter, and the
 * latest location fix is passed to the camera as a watermark event. The complete button reads the
 * adapter, the text fields and patrolRecord and calls submitConfig, and initObserve turns the
 * answer into a toast or a finished screen.
 */
package com.rallalor.crm.service.module.wechatconfig

import android.Manifest
import android.content.Intent
import android.content.res.Resources
import android.text.TextWatcher
import android.util.TypedValue
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.google.gson.Gson
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.rallalor.base.extension.gone
import com.rallalor.base.extension.singleClick
import com.rallalor.base.extension.visible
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
import com.rallalor.crm.resource.model.PictureSelectorUIStyle
import com.rallalor.crm.resource.utils.AddWatermarkEvent
import com.rallalor.crm.resource.view.dialog.SelectPhotoDialog
import com.rallalor.crm.service.databinding.ActivityWechatConfigBinding
import com.rallalor.crm.service.module.patrolrecord.adapter.PatrolManageMediaAdapter
import com.rallalor.crm.service.module.patrolrecord.model.PatrolRecordModel
import com.rallalor.crm.service.module.wechatconfig.vm.WechatConfigViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WechatConfigActivity : Hilt_WechatConfigActivity<ActivityWechatConfigBinding, WechatConfigViewModel>(),
    LocationManager.LocationListener {

    private val viewModel: WechatConfigViewModel by viewModels()
    /**
     * Hands the viewModels()-scoped instance to the generic base class, so both refer to the same
     * view model.
     */
    override val mViewModel: WechatConfigViewModel
        get() = viewModel

    /**
     * 0 shows the passed name as the title and hides the custom field; any other value shows
     * "自定义服务" and the custom field.
     */
    private val type: Int by lazy { getIntent().getIntExtra("from", 0) }
    private val name: String by lazy { getIntent().getStringExtra("name") ?: "" }
    private val customerId: Long by lazy { getIntent().getLongExtra("customerId", 0) }
    private val sort: Int by lazy { getIntent().getIntExtra("sort", 0) }

    private lateinit var photoAdapter: PatrolManageMediaAdapter

    /**
     * Null unless the intent carried parsable record_data; it is passed through unchanged as
     * recordData on submit.
     */
    private var patrolRecord: PatrolRecordModel? = null

    /**
     * Latest converted fix, null until the first onLocationSuccess, so photos taken before then
     * get a watermark event built from null.
     */
    private var location: LocationModel? = null
    /**
     * True after a successful fix and false after a failure; the shown code only sets it.
     */
    private var locationAvailable = false

    companion object {
        /**
         * Bounds the adapter, the album selection count and each updateMedia call.
         */
        const val MAX_PHOTOS = 3
    }

    override fun createVB(): ActivityWechatConfigBinding = ActivityWechatConfigBinding.inflate(layoutInflater)

    override fun initData() {
        mViewModel.customerId = customerId
        val json = getIntent().getStringExtra("record_data")
        // Gson returns null for a null JSON string, so with no record_data the block below is
        // skipped and the form starts empty.
        val bean = Gson().fromJson(json, PatrolRecordModel::class.java)
        patrolRecord = bean
        patrolRecord?.let {
            mBinding.etRemarks.setText(it.remark)
            // Moves the cursor to the end of the restored text, or to 0 when it is empty.
            mBinding.etRemarks.setSelection(mBinding.etRemarks.text?.length ?: 0)

            // Only non-video items are restored; if all of them are video/mp4, or the list is
            // null, the adapter keeps its initial state.
            val filteredMedia = it.localMedia?.filter {
                it.mimeType != "video/mp4"
            } ?: emptyList()
            if (filteredMedia.isNotEmpty()) {
                photoAdapter.updateMedia(filteredMedia, MAX_PHOTOS)
            }

            // Only type 1 refills the custom name; other non-zero types show the custom field
            // empty.
            if (type == 1){
                mBinding.etCustomize.setText(it.name)
                mBinding.etCustomize.setSelection(mBinding.etCustomize.text?.length ?: 0)
            }
        }

    }

    override fun initObserve() {
        mViewModel.submitState.observe(this) { result ->
            WaitDialog.dismiss()
            // first is the success flag and second the error message. The wait dialog is closed in
            // both cases, and only success returns RESULT_OK with submit_success and closes the
            // screen.
            if (result.first) {
                CustomToast.showToast("提交成功")
                val resultIntent = Intent()
                resultIntent.putExtra("submit_success", true)
                setResult(RESULT_OK, resultIntent)
                finish()
            } else {
                CustomToast.showToast(result.second)
            }
        }
    }

    override fun initView() {
        setupPhotoRecycler()
        registerLocationListener()
        requestLocationPermission()
        if (type == 0) {
            mBinding.layoutTitleBar.title = name
            mBinding.customizeLayout.gone()
        }else{
            mBinding.layoutTitleBar.title = "自定义服务"
            mBinding.customizeLayout.visible()
        }

        mBinding.etRemarks.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                val currentLength = s?.length ?: 0
                // Shows the live length against 30, e.g. 12 typed characters give "12/30".
                mBinding.tvRemarksCount.text = "$currentLength/30"
            }
        })

        mBinding.etCustomize.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                val currentLength = s?.length ?: 0
                // Same counter for the custom name against 3, e.g. two characters give "2/3".
                mBinding.tvCustomizeCount.text = "$currentLength/3"
            }
        })

        mBinding.btnComplete.singleClick(800) {
            // 校验数据
            val content = if (type == 0) name else mBinding.etCustomize.text.toString().trim()
            if (content.isEmpty()) {
                CustomToast.showToast("请输入服务内容")
                return@singleClick
            }

            // Checked only after the content, so an empty name is reported before missing photos.
            val mediaList = photoAdapter.getMediaList()
            if (mediaList.isEmpty()) {
                CustomToast.showToast("请至少上传一张照片")
                return@singleClick
            }

            // 通过 ViewModel 提交
            WaitDialog.show("提交中...")
            // Sent as the raw remark text, untrimmed, while the custom name is trimmed above.
            mViewModel.submitConfig(
                name = content,
                remarkText = mBinding.etRemarks.text.toString(),
                mediaList = mediaList,
                type = type,
                sort = sort,
                recordData = patrolRecord
            )
        }
    }

    private fun setupPhotoRecycler() {
        photoAdapter = PatrolManageMediaAdapter().apply {
            // Must be set before addMedia so the adapter knows its cap when it builds the add
            // tile.
            setMaxCount(MAX_PHOTOS)
            setOnAddMediaClick {
                // 点击添加照片，显示选择对话框
                onAddMediaClicked()
            }
            setOnDeleteClick { media, position ->
                // 删除媒体项
                onPhotoDeleted(position, media)
            }
            // 设置为图片类型
            setMediaType(0)
            // Adds the initial add tile so the empty list can still start a pick.
            addMedia()
        }

        // Horizontal strip, so the photos sit in one scrolling row.
        mBinding.photoRecycler.layoutManager = LinearLayoutManager(this@WechatConfigActivity, LinearLayoutManager.HORIZONTAL, false)
        mBinding.photoRecycler.adapter = photoAdapter
    }

    private fun onAddMediaClicked() {
        showPhotoSourceDialog()
    }


    /**
     * media is received but only position is used to remove the item.
     */
    private fun onPhotoDeleted(position: Int, media: LocalMedia) {
        // 从适配器移除
        photoAdapter.removeAt(position)

        // 尝试重新添加"添加"按钮，未添加时刷新第一项
        if (!photoAdapter.addMedia()) {
            // When addMedia reports false no add tile was inserted, so the first item is redrawn
            // to bring the list up to date.
            photoAdapter.notifyItemChanged(0)
        }
    }

    private fun showPhotoSourceDialog() {
        DialogHelper.showCustomDialog(
            SelectPhotoDialog { type ->
                when (type) {
                    // 0 opens the camera and 1 the album; any other value from the dialog does
                    // nothing.
                    0 -> {
                        takePhoto()
                    }

                    1 -> {
                        openAlbum()
                    }
                }
            },
            width = UIUtils.getScreenWidth() - TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                24f,
                Resources.getSystem().displayMetrics
            ).toInt(),
            align = CustomDialog.ALIGN.BOTTOM_CENTER
        )
    }

    private fun takePhoto() {
        PictureSelectorUtils.takePhoto(
            this@WechatConfigActivity,
            AddWatermarkEvent(location),
            object : OnResultCallbackListener<LocalMedia?> {
                override fun onCancel() {

                }

                // Nothing happens on cancel; the existing photos stay as they are.
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    // 更新适配器
                    result?.let {
                        // Appends the existing photos after the new shot, so with two photos
                        // already shown the new list is [new, old1, old2], which is then passed
                        // with the cap.
                        result?.addAll(photoAdapter.getMediaList())
                        photoAdapter.updateMedia(it.filterNotNull(), MAX_PHOTOS)
                    }
                }
            }
        )
    }

    private fun openAlbum() {
        // The current list is passed in as the existing selection, and the result replaces the
        // adapter contents rather than being added to them.
        PictureSelectorUtils.selectMultipleImages(
            this@WechatConfigActivity,
            MAX_PHOTOS,
            photoAdapter.getMediaList(),
            ImagePickerCropConfig(),
            false,
            PictureSelectorUIStyle(),
            object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: java.util.ArrayList<LocalMedia?>?) {
                    // 更新适配器
                    result?.let {
                        photoAdapter.updateMedia(it.filterNotNull(), MAX_PHOTOS)
                    }
                }

                override fun onCancel() {
                    // 用户取消选择
                }
            }
        )
    }

    private fun registerLocationListener() {
        LocationManager.addLocationListener(this)
    }

    private fun requestLocationPermission() {
        val permissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // With permission already held, location starts at once without a prompt.
        if (PermissionUtils.isGranted(this, permissions)) {
            startLocation()
        } else {
            PermissionUtils.requestPermissions(this, permissions, object : PermissionUtils.PermissionCallback {
                // Starts location whether or not every requested permission was granted.
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    startLocation()
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    CustomToast.showToast("定位权限被拒绝，无法获取当前位置")
                    // never signals a permanent denial, so the user is sent to the permission
                    // settings screen.
                    if (never) {
                        PermissionUtils.startPermissionActivity(this@WechatConfigActivity)
                    }
                }
            })
        }
    }

    private fun startLocation() {
        val config = LocationConfig.createHighAccuracyConfig(5000L)
        // Re-initialises the shared manager with a high-accuracy config before each start.
        LocationManager.init(BaseAppUtils.getApp(), config)
        LocationManager.startLocation(this)
    }

    override fun onLocationSuccess(aMapLocation: AMapLocation) {
        // Stores the converted fix for the next camera watermark.
        location = LocationUtils.convertToLocationModel(aMapLocation)
        locationAvailable = true
    }

    override fun onLocationFailed(error: Throwable) {
        locationAvailable = false
        // Logs the failure message; location keeps its last successful value.
        LogUtil.e("WriteFollowUpActivity", "Location failed: ${error.message}")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches this activity from the shared LocationManager and stops updates, so no fix is
        // delivered to a destroyed screen.
        LocationManager.removeLocationListener(this)
        LocationManager.stopLocation()
    }
}
