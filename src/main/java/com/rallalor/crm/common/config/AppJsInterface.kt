/*
 * Exposes methods that page JavaScript calls on the injected bridge object: closing the web
 * screen, saving a base64 image to the album, and handing out the user's access token. Each bridge
 * method first looks up the foreground activity and acts only when it is a WebActivity. Image
 * saving requests the storage permission, then decodes and writes off the main thread before
 * toasting the outcome.
 */
package com.rallalor.crm.common.config

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.JavascriptInterface
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.rallalor.base.manager.ActivityStackManager
import com.rallalor.base.utils.BitmapUtils
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.base.utils.toast
import com.rallalor.common.web.WebActivity
import com.rallalor.crm.resource.CrmUserManager
import com.rallalor.network.NetworkConfigManager
import java.util.concurrent.FutureTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 定义js回调java方法
 */
class AppJsInterface {

    /**
     * h5调用该方法实现WebActivity返回，如若当前没有Activity则直接返回
     */
    @JavascriptInterface
    fun appBack(): Boolean {
        val activity = ActivityStackManager.getCurrentActivity()
        if (activity is com.rallalor.common.web.WebActivity) {
            // Bridge methods run on a WebView background thread, so finish is posted to the UI
            // thread.
            activity.runOnUiThread { activity.finish() }
        }

        // Returns true whether or not a screen was closed, so the page cannot tell the two cases
        // apart.
        return true
    }

    /**
     * 本地保存base64位图片
     *
     * @param base64Code  base64位图片
     */
    @JavascriptInterface
    fun downloadImageWithBase64AsFile(base64Code: String) {
        val activity = ActivityStackManager.getCurrentActivity()
        if (activity is com.rallalor.common.web.WebActivity) {
            // 判断是否有存储权限
            XXPermissions.with(activity)
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .request(
                    object : OnPermissionCallback {
                        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                            // Only one permission is requested, so a partial grant means it was
                            // refused; nothing is saved and no message is shown.
                            if (!allGranted) {
                                return
                            }
                            performSaveImage(activity, base64Code)
                        }

                        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                            // When the system will no longer show the dialog, the user is sent to
                            // the permission settings screen instead.
                            if (doNotAskAgain) {
                                toast("被永久拒绝授权，请手动授予存储权限")
                                XXPermissions.startPermissionActivity(activity, permissions)
                            } else {
                                toast("获取写入手机存储权限失败")
                            }
                        }
                    })
        } else {
            LogUtil.w("-------msg_ut", " ------ H5调用downloadImageWithBase64AsFile失败：当前Activity为空")
        }
    }

    /**
     * 保存图片
     */
    fun performSaveImage(context: AppCompatActivity, base64Code: String) {
        // Tied to the activity's lifecycleScope, so the save is cancelled if the activity is
        // destroyed.
        context.lifecycleScope.launch {
            try {
                val msg = withContext(Dispatchers.IO) {
                    // Despite its name this holds the toast text; it starts as the failure message
                    // and changes only when the album write returns a Uri.
                    var filePath = "保存失败"
                    var saveBitmap: Bitmap? = null
                    try {
                        // 本地保存B64位图片
                        saveBitmap = BitmapUtils.base64ToBitmap(base64Code)
                        // A string that does not decode to a bitmap ends here with the failure
                        // text.
                        if (saveBitmap == null) {
                            return@withContext filePath
                        }
                        val imgUri = BitmapUtils.saveToAlbum(
                            context,
                            saveBitmap,
                            "慧客达${System.currentTimeMillis()}.jpg",
                            quality = 100
                        )
                        // Frees the pixel memory right after writing; if saveToAlbum throws, the
                        // catch path skips this step.
                        if (!saveBitmap.isRecycled) {
                            saveBitmap.recycle()
                        }
                        if (imgUri != null) {
                            filePath = "已保存到相册"
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return@withContext filePath
                    }
                    return@withContext filePath
                }
                // Runs back on the main dispatcher once withContext returns.
                toast(msg)
            } catch (_: Throwable) { }
        }
    }

    /**
     * 获取用户TOKEN，用于登录下载文件
     *
     * Only a page on the API's own host gets it, as only requests there carry it (HeaderInterceptor).
     */
    @JavascriptInterface
    fun getToken(): String? {
        // Any other foreground activity, or none, gives the page null.
        val activity = ActivityStackManager.getCurrentActivity() as? WebActivity ?: return null
        // The page's URL is read on the UI thread, which the WebView requires.
        val pageUrl = FutureTask { activity.webView.url }.also { activity.runOnUiThread(it) }.get()
        val apiHost = Uri.parse(NetworkConfigManager.getConfig().baseUrl).host
        // A null page URL becomes an empty string whose host is null, which never matches a
        // non-null apiHost. Only hosts are compared, so scheme and port may differ.
        if (apiHost == null || Uri.parse(pageUrl ?: "").host != apiHost) return null
        // Null when the stored user has no token model.
        return CrmUserManager.getUserInfo().tokenModel?.accessToken
    }

}
