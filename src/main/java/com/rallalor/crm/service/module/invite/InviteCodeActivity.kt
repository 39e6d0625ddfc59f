/*
 * Shows a QR code for the invite string held in the view model, and lets the user copy that string
 * or save a snapshot of the invite card to the photo album. initData starts the load, and the
 * observer set up in initObserve draws the QR code each time inviteCodeInfo gets a non-null value.
 * Saving first asks for storage permission, then snapshots the card on the main thread, puts it on
 * a white background, writes a JPEG and shows a toast with the outcome.
 */
package com.rallalor.crm.service.module.invite

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.activity.viewModels
import androidx.core.view.drawToBitmap
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.rallalor.base.extension.singleClick
import com.rallalor.base.utils.BitmapUtils
import com.rallalor.base.utils.ClipboardUtils
import com.rallalor.base.utils.toast
import com.rallalor.common.utils.qrcode.QRCodeUtils
import com.rallalor.crm.resource.CrmUserManager
import com.rallalor.crm.service.databinding.InviteCodeActivityBinding
import com.rallalor.crm.service.module.invite.vm.InviteCodeViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 生成邀请码页面
 */
@AndroidEntryPoint
class InviteCodeActivity :
    Hilt_InviteCodeActivity<InviteCodeActivityBinding, InviteCodeViewModel>() {

    override val mViewModel: InviteCodeViewModel by viewModels()


    override fun isNeedImmersiveAct(): Boolean = true

    override fun initData() {
        mViewModel.loadInviteQRCode()
        val currentUserNickname = CrmUserManager.getNickname()
        mBinding.tvTitle.text = "${currentUserNickname}邀请您入驻【慧选集】"
    }

    override fun initObserve() {
        mViewModel.inviteCodeInfo.observe(this) {
            // Null values are skipped, so the image keeps whatever QR code it last showed.
            it?.let {
                showInviteCode(it)
            }
        }
    }

    override fun initView() {
        mBinding.imageBack.singleClick {
            finish()
        }
        mBinding.tvInviteCopy.singleClick {
            copyInviteCode()
        }

        mBinding.tvInviteSave.singleClick {
            requestStoragePermission()
        }
        mBinding.tvPreview.singleClick {
            startActivity(Intent(this, InviteCodePreviewActivity::class.java))
        }
    }

    override fun createVB() = InviteCodeActivityBinding.inflate(layoutInflater)

    fun showInviteCode(qrcodeUrl: String) {
        showQrCode(qrcodeUrl)
    }

    fun copyInviteCode() {
        // Reads the current LiveData value; while it is null or empty, tapping copy does nothing
        // and shows no toast.
        val inviteCode = mViewModel.inviteCodeInfo.value
        if (inviteCode.isNullOrEmpty()) {
            return
        }
        val success = ClipboardUtils.copyToClipboard(inviteCode)
        if (success) {
            toast("已复制，快分享给客户填写吧~")
        } else {
            toast("复制失败")
        }
    }

    fun showQrCode(content: String) {
        // The code is drawn in black on a transparent background, and Glide loads the bitmap into
        // the image view.
        val bitmap = QRCodeUtils.createQRCodeWithTransparentBg(content, color = Color.BLACK)
        Glide.with(this)
            .load(bitmap)
            .into(mBinding.imageViewInviteCode)
    }

    fun requestStoragePermission() {
        XXPermissions.with(this)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    // Saving starts only when every requested permission is granted; a partial
                    // grant does nothing.
                    if (allGranted) {
                        performSaveImage()
                    }
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    // With doNotAskAgain set, the system dialog can no longer appear, so the user
                    // is sent to the app's permission settings with the denied list.
                    if (doNotAskAgain) {
                        toast("被永久拒绝授权，请手动授予存储权限")
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(this@InviteCodeActivity, permissions)
                    } else {
                        toast("获取写入手机存储权限失败")
                    }
                }
            })
    }

    fun performSaveImage() {
        mViewModel.viewModelScope.launch {
            // runCatching swallows any exception from the whole block, including from the final
            // toast.
            runCatching {
                val result = withContext(Dispatchers.IO) {
                    // 截图并保存到相册
                    val bitmap = try {
                        // View drawing must happen on the main thread, so only the snapshot
                        // switches back to Main inside the IO block. A failure here, such as a
                        // view not yet laid out, falls into the catch and yields null.
                        val bitmap = withContext(Dispatchers.Main) {
                            mBinding.constraintLayoutInviteCode.drawToBitmap()
                        }
                        // JPEG keeps no alpha channel, so transparent areas are filled white
                        // before saving.
                        val bitmapR = withWhiteBackground(bitmap)
                        val uri = BitmapUtils.saveToAlbum(
                            this@InviteCodeActivity,
                            bitmapR,
                            "慧客达${System.currentTimeMillis()}.jpg",
                            quality = 100
                        )
                        // Only the snapshot is recycled here, after the white copy has been
                        // written.
                        if (!bitmap.isRecycled) {
                            bitmap.recycle()
                        }
                        uri
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        null
                    }
                    // Despite its name, this holds the Uri from saveToAlbum. A null Uri, or an
                    // exception, picks the failure message.
                    if (bitmap == null) {
                        "保存失败"
                    } else {
                        "已保存到相册，快分享给客户填写吧~"
                    }
                }
                // Runs after withContext returns, back on the scope's dispatcher rather than IO.
                toast(result)
            }
        }
    }

    /**
     * Returns a new ARGB_8888 bitmap of the same size. For example, a fully transparent pixel
     * comes out pure white, an opaque black pixel stays black, and a half-transparent pixel is
     * blended over white.
     */
    fun withWhiteBackground(originalBitmap: Bitmap): Bitmap {
        val width = originalBitmap.width
        val height = originalBitmap.height

        // 创建新的 bitmap
        val newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        // 创建 Canvas 对象
        val canvas = Canvas(newBitmap)

        // 填充白色背景
        canvas.drawColor(Color.WHITE)

        // 绘制原始图片（保持透明区域不变）
        canvas.drawBitmap(originalBitmap, 0f, 0f, null)

        return newBitmap
    }

}
