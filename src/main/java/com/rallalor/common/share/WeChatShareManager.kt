/*
 * Wraps the WeChat open SDK for sending shares. init creates and registers the IWXAPI. share
 * checks that the SDK is ready, stores the caller's callback and picks the friend, timeline or
 * mini-program path. Paths that carry an image URL load a bitmap on an IO coroutine, hand it to
 * the main thread, and then build a SendMessageToWX.Req with a 150×150 JPEG thumbnail of at most
 * 32 KB before sending it. The stored callback is the one piece of shared state: handleResponse,
 * fed with the SDK's reply, reports the outcome and clears it, so starting a second share before a
 * reply arrives replaces the first listener.
 */
package com.rallalor.common.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.rallalor.base.utils.log.LogUtil
import com.rallalor.common.share.model.MiniProgramParams
import com.rallalor.common.share.model.WeChatShareModel
import com.rallalor.common.share.model.WeChatShareType
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

import kotlin.math.min

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 微信分享管理器实现类
 *
 * 封装微信 SDK 的基础功能，提供统一的分享接口。
 * 支持分享为好友、朋友圈、小程序等不同类型。
 */
object WeChatShareManager {
    /**
     * Stays null until init runs, and share reports -1 while it is null; registerApp returning
     * false still leaves it non-null.
     */
    private var wxapi: IWXAPI? = null
    var appId: String? = null
        private set
    /**
     * Holds a single pending listener: share overwrites it, the asynchronous error paths report
     * through it, and handleResponse clears it.
     */
    private var callback: WeChatShareCallback? = null
    /**
     * SupervisorJob keeps one failed image load from cancelling the scope, so later loads can
     * still launch on it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * 初始化微信 SDK
     *
     * @param context 应用上下文
     * @param appId 微信 AppId
     * @return true 表示初始化成功
     */
    fun init(context: Context, appId: String): Boolean {
        return try {
            // Assigned before the SDK is created, so appId keeps this value even when init then
            // fails and returns false.
            this.appId = appId
            // 使用带 checkSignature 参数的版本，验证签名
            wxapi = WXAPIFactory.createWXAPI(context, appId, true)
            // 注册应用到微信，必须调用以将应用注册到微信
            val registered = wxapi?.registerApp(appId) ?: false
            // Returns the registerApp result as the init result; an exception from either SDK call
            // is logged and turned into false.
            LogUtil.i("WeChatShareManager", "微信 SDK 初始化: $registered, appId: $appId")
            registered
        } catch (e: Exception) {
            LogUtil.e("WeChatShareManager", "微信 SDK 初始化失败", e)
            false
        }
    }

    /**
     * 获取微信 API 实例
     */
    fun getWXAPI(): IWXAPI? = wxapi

    /**
     * 检查微信是否已安装
     */
    fun isWXAppInstalled(): Boolean {
        // Reports false when init has not run.
        return wxapi?.isWXAppInstalled ?: false
    }

    /**
     * 分享到微信
     *
     * @param context 应用上下文
     * @param shareModel 分享数据模型
     * @param callback 分享回调
     */
    fun share(
        context: Context,
        shareModel: WeChatShareModel,
        callback: WeChatShareCallback?
    ) {
        // Error codes used here: -1 not initialized, -2 WeChat not installed, -4 image load
        // failed, -5 missing mini-program params; these two checks use the argument because the
        // callback is not stored yet.
        if (wxapi == null) {
            callback?.onError(-1, "微信 SDK 未初始化")
            return
        }

        if (!isWXAppInstalled()) {
            callback?.onError(-2, "未安装微信")
            return
        }

        // Stored before dispatch so that the asynchronous send paths and the later handleResponse
        // call can reach it.
        this.callback = callback

        when (shareModel.shareType) {
            WeChatShareType.FRIEND -> shareToSession(context, shareModel)
            WeChatShareType.TIMELINE -> shareToTimeline(context, shareModel)
            WeChatShareType.MINI_PROGRAM -> shareMiniProgram(context, shareModel)
        }
    }

    /**
     * 分享到微信好友会话
     */
    private fun shareToSession(context: Context, shareModel: WeChatShareModel) {
        // 如果有图片，优先分享图片
        if (shareModel.imageUrl != null) {
            // In the image branch only the picture is sent, and the model's url, title and
            // description are not used.
            shareImageToSession(context, shareModel)
        } else {
            // 分享网页链接
            shareWebpageToSession(context, shareModel)
        }
    }

    /**
     * 分享到微信朋友圈
     */
    private fun shareToTimeline(context: Context, shareModel: WeChatShareModel) {
        // 如果有图片，优先分享图片
        if (shareModel.imageUrl != null) {
            shareImageToTimeline(context, shareModel)
        } else {
            // 分享网页链接
            shareWebpageToTimeline(context, shareModel)
        }
    }

    /**
     * 分享小程序
     */
    private fun shareMiniProgram(context: Context, shareModel: WeChatShareModel) {
        // The thumbnail is optional here: a null or blank imageUrl makes loadBitmapAsync pass
        // null, and the mini program is sent without thumbData.
        val params = shareModel.miniProgramParams
        if (params == null) {
            // Goes through the stored callback, which share set just before dispatching.
            callback?.onError(-5, "小程序参数不能为空")
            return
        }

        // 加载缩略图
        loadBitmapAsync(context, shareModel.imageUrl) { bitmap ->
            sendMiniProgram(params, shareModel, bitmap)
        }
    }

    /**
     * 分享网页到微信好友会话
     */
    private fun shareWebpageToSession(context: Context, shareModel: WeChatShareModel) {
        // The request and message are built now; when an image URL is present, the lambda captures
        // them and finishes and sends them on the main thread once the load returns.
        val req = SendMessageToWX.Req()
        val webpage = WXWebpageObject()
        // A null url is sent as an empty string.
        webpage.webpageUrl = shareModel.url ?: ""

        val msg = WXMediaMessage(webpage)
        msg.title = shareModel.title
        msg.description = shareModel.description

        // 加载缩略图
        if (shareModel.imageUrl != null) {
            // A failed load gives a null bitmap, and the page is still sent without a thumbnail,
            // unlike the image paths, which report -4.
            loadBitmapAsync(context, shareModel.imageUrl) { bitmap ->
                sendWebpageToSession(msg, req, bitmap)
            }
        } else {
            req.transaction = createTransaction("webpage")
            req.message = msg
            req.scene = SendMessageToWX.Req.WXSceneSession
            wxapi?.sendReq(req)
        }
    }

    /**
     * 分享网页到微信朋友圈
     */
    private fun shareWebpageToTimeline(context: Context, shareModel: WeChatShareModel) {
        val req = SendMessageToWX.Req()
        val webpage = WXWebpageObject()
        webpage.webpageUrl = shareModel.url ?: ""

        val msg = WXMediaMessage(webpage)
        msg.title = shareModel.title
        msg.description = shareModel.description

        // 加载缩略图
        if (shareModel.imageUrl != null) {
            loadBitmapAsync(context, shareModel.imageUrl) { bitmap ->
                sendWebpageToTimeline(msg, req, bitmap)
            }
        } else {
            req.transaction = createTransaction("webpage")
            req.message = msg
            req.scene = SendMessageToWX.Req.WXSceneTimeline
            wxapi?.sendReq(req)
        }
    }

    /**
     * 分享图片到微信好友会话
     */
    private fun shareImageToSession(context: Context, shareModel: WeChatShareModel) {
        // The non-null assertion holds because shareToSession calls this only when imageUrl is
        // non-null; a blank URL still reaches sendImageToSession as null and ends in -4.
        loadBitmapAsync(context, shareModel.imageUrl!!) { bitmap ->
            sendImageToSession(bitmap)
        }
    }

    /**
     * 分享图片到微信朋友圈
     */
    private fun shareImageToTimeline(context: Context, shareModel: WeChatShareModel) {
        loadBitmapAsync(context, shareModel.imageUrl!!) { bitmap ->
            sendImageToTimeline(bitmap)
        }
    }

    /**
     * 发送图片到好友
     *
     * 图片最长边限制在 1024 像素以内，文件大小限制在 10MB 以内。
     */
    private fun sendImageToSession(bitmap: Bitmap?) {
        // Null comes from a blank URL, a decode that returned null, or an exception during
        // loading.
        if (bitmap == null) {
            callback?.onError(-4, "图片加载失败")
            return
        }

        // 限制图片尺寸和大小
        val limitedBitmap = limitBitmapSize(bitmap)
        // limitBitmapSize hands back the input object unless it had to scale, so isOriginal
        // decides whether the input is recycled after sending.
        val isOriginal = limitedBitmap == bitmap

        val req = SendMessageToWX.Req()
        val imgObj = WXImageObject(limitedBitmap)

        // 限制缩略图大小
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj
        // 缩略图大小：150×150 像素，约 32KB
        val thumbBitmap = Bitmap.createScaledBitmap(limitedBitmap, 150, 150, true)
        msg.thumbData = compressThumbData(thumbBitmap)
        // 如果缩略图不是原图，回收它
        if (thumbBitmap != limitedBitmap && !thumbBitmap.isRecycled) {
            thumbBitmap.recycle()
        }

        req.transaction = createTransaction("img")
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        wxapi?.sendReq(req)

        // 如果压缩后的图片不是原图，回收原图
        if (!isOriginal && !bitmap.isRecycled) {
            bitmap.recycle()
        }
    }

    /**
     * 发送图片到朋友圈
     *
     * 图片最长边限制在 1024 像素以内，文件大小限制在 10MB 以内。
     */
    private fun sendImageToTimeline(bitmap: Bitmap?) {
        if (bitmap == null) {
            callback?.onError(-4, "图片加载失败")
            return
        }

        // 限制图片尺寸和大小
        val limitedBitmap = limitBitmapSize(bitmap)
        val isOriginal = limitedBitmap == bitmap

        val req = SendMessageToWX.Req()
        val imgObj = WXImageObject(limitedBitmap)

        // 限制缩略图大小
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj
        // 缩略图大小：150×150 像素，约 32KB
        val thumbBitmap = Bitmap.createScaledBitmap(limitedBitmap, 150, 150, true)
        msg.thumbData = compressThumbData(thumbBitmap)
        // 如果缩略图不是原图，回收它
        if (thumbBitmap != limitedBitmap && !thumbBitmap.isRecycled) {
            thumbBitmap.recycle()
        }

        req.transaction = createTransaction("img")
        req.message = msg
        // The same steps as sendImageToSession; only the scene differs.
        req.scene = SendMessageToWX.Req.WXSceneTimeline
        wxapi?.sendReq(req)

        // 如果压缩后的图片不是原图，回收原图
        if (!isOriginal && !bitmap.isRecycled) {
            bitmap.recycle()
        }
    }

    /**
     * 发送网页到好友会话
     */
    private fun sendWebpageToSession(
        msg: WXMediaMessage,
        req: SendMessageToWX.Req,
        bitmap: Bitmap?
    ) {
        // The thumbnail is added only when the image loaded; otherwise the prepared message goes
        // out without one.
        if (bitmap != null) {
            // 限制缩略图大小
            val thumbBitmap = Bitmap.createScaledBitmap(bitmap, 150, 150, true)
            msg.thumbData = compressThumbData(thumbBitmap)
            // 如果缩略图不是原图，回收它
            if (thumbBitmap != bitmap && !thumbBitmap.isRecycled) {
                thumbBitmap.recycle()
            }
        }

        req.transaction = createTransaction("webpage")
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        wxapi?.sendReq(req)
    }

    /**
     * 发送网页到朋友圈
     */
    private fun sendWebpageToTimeline(
        msg: WXMediaMessage,
        req: SendMessageToWX.Req,
        bitmap: Bitmap?
    ) {
        if (bitmap != null) {
            // 限制缩略图大小
            val thumbBitmap = Bitmap.createScaledBitmap(bitmap, 150, 150, true)
            msg.thumbData = compressThumbData(thumbBitmap)
            // 如果缩略图不是原图，回收它
            if (thumbBitmap != bitmap && !thumbBitmap.isRecycled) {
                thumbBitmap.recycle()
            }
        }

        req.transaction = createTransaction("webpage")
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneTimeline
        wxapi?.sendReq(req)
    }

    /**
     * 发送小程序
     */
    private fun sendMiniProgram(
        params: MiniProgramParams,
        shareModel: WeChatShareModel,
        bitmap: Bitmap?
    ) {
        val req = SendMessageToWX.Req()
        // The mini-program fields are copied from params unchanged.
        val miniProgram = WXMiniProgramObject().apply {
            userName = params.userName
            path = params.path
            miniprogramType = params.miniprogramType
            webpageUrl = params.webUrl
        }

        val msg = WXMediaMessage(miniProgram).apply {
            title = shareModel.title
            description = shareModel.description
            if (bitmap != null) {
                // 限制缩略图大小
                val thumbBitmap = Bitmap.createScaledBitmap(bitmap, 150, 150, true)
                thumbData = compressThumbData(thumbBitmap)
                // 如果缩略图不是原图，回收它
                if (thumbBitmap != bitmap && !thumbBitmap.isRecycled) {
                    thumbBitmap.recycle()
                }
            }
        }

        req.transaction = createTransaction("miniprogram")
        req.message = msg
        // Mini programs are always sent to the friend session scene.
        req.scene = SendMessageToWX.Req.WXSceneSession
        wxapi?.sendReq(req)
    }

    /**
     * 处理分享回调
     */
    fun handleResponse(baseResp: BaseResp) {
        // Success and user cancel have their own callbacks, and every other code is passed through
        // unchanged to onError.
        when (baseResp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                // 分享成功
                callback?.onSuccess()
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                // 用户取消
                callback?.onCancel()
            }
            else -> {
                // 其他错误
                val errorMsg = baseResp.errStr ?: "分享失败"
                // A null errStr falls back to a generic failure message.
                callback?.onError(baseResp.errCode, errorMsg)
            }
        }
        // 清理回调
        callback = null
    }

    /**
     * 异步加载图片
     */
    private fun loadBitmapAsync(
        context: Context,
        imageUrl: String?,
        onBitmapLoaded: (Bitmap?) -> Unit
    ) {
        // For null or blank input the callback runs at once on the caller's thread rather than
        // being posted to the main thread.
        if (imageUrl == null || imageUrl.isBlank()) {
            onBitmapLoaded(null)
            return
        }

        scope.launch {
            try {
                val bitmap = withContext(Dispatchers.IO) {
                    when {
                        // Routing by prefix: http or https is downloaded, a leading slash is an
                        // absolute file path, and anything else, such as "share/logo.png", is
                        // opened from assets.
                        imageUrl.startsWith("http://") || imageUrl.startsWith("https://") -> {
                            // 网络图片
                            downloadBitmap(imageUrl)
                        }
                        // decodeFile returns null for a missing or undecodable file instead of
                        // throwing.
                        imageUrl.startsWith("/") -> {
                            // 本地文件
                            BitmapFactory.decodeFile(imageUrl)
                        }
                        else -> {
                            // Assets 资源
                            try {
                                context.assets.open(imageUrl).use { inputStream ->
                                    BitmapFactory.decodeStream(inputStream)
                                }
                            } catch (e: Exception) {
                                LogUtil.e("WeChatShareManager", "从 assets 加载图片失败: $imageUrl", e)
                                null
                            }
                        }
                    }
                }
                // The callback always runs on the main thread, so every send method and sendReq
                // run there.
                withContext(Dispatchers.Main) {
                    onBitmapLoaded(bitmap)
                }
            } catch (e: Exception) {
                LogUtil.e("WeChatShareManager", "加载图片失败: $imageUrl", e)
                withContext(Dispatchers.Main) {
                    onBitmapLoaded(null)
                }
            }
        }
    }

    /**
     * 下载网络图片
     */
    private fun downloadBitmap(imageUrl: String): Bitmap? {
        return try {
            val url = URL(imageUrl)
            val connection = url.openConnection() as HttpURLConnection
            // Each timeout is 10 seconds; a timeout throws, and the catch below turns it into
            // null.
            connection.connectTimeout = 10000
            connection.readTimeout = 10000
            connection.doInput = true
            connection.connect()
            val inputStream: InputStream = connection.inputStream
            // decodeStream returns null for data it cannot decode; HTTP error statuses make
            // inputStream throw, which ends in the catch.
            BitmapFactory.decodeStream(inputStream).also {
                inputStream.close()
            }
        } catch (e: Exception) {
            LogUtil.e("WeChatShareManager", "从网络加载图片失败: $imageUrl", e)
            null
        }
    }

    /**
     * 创建事务 ID
     */
    private fun createTransaction(type: String): String {
        // Builds the type prefix plus the current millisecond time, so two calls of the same type
        // in the same millisecond get equal IDs.
        return "${type}_${System.currentTimeMillis()}"
    }

    /**
     * 限制位图尺寸和大小
     * 确保生成的文件大小不超过 maxSizeMB（默认 10MB）
     */
    private fun limitBitmapSize(bitmap: Bitmap, maxSizeMB: Int = 10): Bitmap {
        // With the default of 10 the limit is 10,485,760 bytes.
        val maxSizeBytes = maxSizeMB * 1024 * 1024
        val outputStream = java.io.ByteArrayOutputStream()

        // 首先检查原始图片的尺寸和大小
        val needResize = bitmap.width > 1024 || bitmap.height > 1024
        var outputBitmap = bitmap

        if (needResize) {
            // 按比例缩放图片
            val scale = min(1024f / bitmap.width, 1024f / bitmap.height)
            val newWidth = (bitmap.width * scale).toInt()
            val newHeight = (bitmap.height * scale).toInt()
            outputBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
            LogUtil.d("WeChatShareManager", "图片尺寸超出限制，已缩放: ${bitmap.width}x${bitmap.height} -> ${newWidth}x$newHeight")
        }

        // 初始压缩尝试
        outputBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        var bitmapBytes = outputStream.toByteArray()

        // 如果图片不需要缩放且大小符合要求，直接返回原图
        if (!needResize && bitmapBytes.size <= maxSizeBytes) {
            // Returning the input object itself is what lets callers see that no new bitmap was
            // made.
            return bitmap
        }

        // 如果图片已经缩放且大小符合要求，返回缩放后的图片
        if (needResize && bitmapBytes.size <= maxSizeBytes) {
            return outputBitmap
        }

        // 循环压缩，直到满足大小要求或达到最低质量
        var quality = 90
        while (bitmapBytes.size > maxSizeBytes && quality > 50) {
            outputStream.reset()
            outputBitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
            bitmapBytes = outputStream.toByteArray()

            // 如果已经满足大小要求，退出循环
            if (bitmapBytes.size <= maxSizeBytes) {
                break
            }
            quality -= 10
        }

        // 如果压缩到最低质量仍然超过限制，进一步缩小尺寸
        if (bitmapBytes.size > maxSizeBytes) {
            // Each step scales from outputBitmap rather than from the previous step, starting at
            // 0.9 and dropping by 0.1 while the factor stays above 0.5; for example 1024×768 at
            // 0.8 becomes 819×614.
            var currentBitmap = outputBitmap
            var currentScale = 0.9f
            while (bitmapBytes.size > maxSizeBytes && currentScale > 0.5f) {
                val newWidth = (outputBitmap.width * currentScale).toInt()
                val newHeight = (outputBitmap.height * currentScale).toInt()
                // 回收上一次缩放生成的中间图片
                if (currentBitmap != outputBitmap && currentBitmap != bitmap && !currentBitmap.isRecycled) {
                    currentBitmap.recycle()
                }
                currentBitmap = Bitmap.createScaledBitmap(outputBitmap, newWidth, newHeight, true)
                outputStream.reset()
                currentBitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream)
                bitmapBytes = outputStream.toByteArray()
                currentScale -= 0.1f
            }
            LogUtil.d("WeChatShareManager", "图片文件大小超出限制，已进一步压缩: ${currentBitmap.width}x${currentBitmap.height}")
            outputBitmap = currentBitmap
        }

        return outputBitmap
    }

    /**
     * 压缩缩略图数据
     * 确保缩略图大小不超过 maxSizeKB（默认 32KB）
     */
    private fun compressThumbData(bitmap: Bitmap, maxSizeKB: Int = 32): ByteArray {
        // With the default of 32 the limit is 32,768 bytes.
        val maxSizeBytes = maxSizeKB * 1024
        val outputStream = java.io.ByteArrayOutputStream()

        // 初始压缩
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
        var bitmapBytes = outputStream.toByteArray()

        // 如果已经满足大小要求，直接返回
        if (bitmapBytes.size <= maxSizeBytes) {
            return bitmapBytes
        }

        // 循环压缩，直到满足大小要求或达到最低质量
        var quality = 80
        while (bitmapBytes.size > maxSizeBytes && quality > 20) {
            outputStream.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
            bitmapBytes = outputStream.toByteArray()
            quality -= 10
        }

        // 如果压缩到最低质量仍然超过限制，进一步缩小尺寸
        if (bitmapBytes.size > maxSizeBytes) {
            var scale = 0.9f
            var currentBitmap = bitmap
            // Unlike limitBitmapSize, each step scales the previous result, so a 150-pixel side
            // becomes 135 and then 108.
            while (bitmapBytes.size > maxSizeBytes && scale > 0.5f) {
                val newWidth = (currentBitmap.width * scale).toInt()
                val newHeight = (currentBitmap.height * scale).toInt()
                currentBitmap = Bitmap.createScaledBitmap(currentBitmap, newWidth, newHeight, true)
                outputStream.reset()
                currentBitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream)
                bitmapBytes = outputStream.toByteArray()
                scale -= 0.1f
            }
            // The returned bytes were encoded before this recycle; the input bitmap is never
            // recycled here and stays owned by the caller.
            if (currentBitmap != bitmap && !currentBitmap.isRecycled) {
                currentBitmap.recycle()
            }
        }

        return bitmapBytes
    }
}
