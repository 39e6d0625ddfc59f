/*
 * Checks WeChatShareManager's share flow under Robolectric. init registers an app id.
 * weChatInstalled then swaps the manager's private wxapi field for a dynamic proxy that reports
 * WeChat as installed, records every sendReq argument in sent, and forwards all other calls to the
 * API object getWXAPI returned. Each test shares a model, inspects the recorded
 * SendMessageToWX.Req, and passes SendMessageToWX.Resp objects to handleResponse to see which
 * callback method fires. The proxy must go in after init, because it wraps whatever getWXAPI
 * returns at that moment.
 */
package com.rallalor.common.share

import android.graphics.Bitmap
import com.rallalor.common.share.model.WeChatShareModel
import com.rallalor.common.share.model.WeChatShareType
import com.rallalor.crm.user.waitFor
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.Proxy

/**
 * B2: the WeChat app is a host that isn't here. The real SDK stands until the hand-over; there a
 * WeChat that is installed records the requests the manager hands to IWXAPI.sendReq.
 */
@RunWith(RobolectricTestRunner::class)
// The SDK's classes carry no stack maps (the JVM's verifier wants them, Android's doesn't):
// instrumenting them makes Robolectric write them afresh.
@Config(instrumentedPackages = ["com.tencent.mm.opensdk"])
class WeChatShareTest {
    /**
     * The Robolectric application for this test; it is passed to init and share, and its cache dir
     * holds the poster file.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Requests captured from sendReq in call order; the first test reads them by position (single,
     * then index 1).
     */
    private val sent = mutableListOf<BaseReq>()
    /**
     * Callback outcomes as strings: "ok", "cancel", or "<code> <message>" for errors. A whole
     * sequence can then be compared with one assertEquals.
     */
    private val results = mutableListOf<String>()

    /**
     * One object for every share call, so results shows the order in which outcomes arrived across
     * calls.
     */
    private val callback = object : WeChatShareCallback {
        override fun onSuccess() { results += "ok" }
        override fun onCancel() { results += "cancel" }
        override fun onError(errorCode: Int, errorMsg: String) { results += "$errorCode $errorMsg" }
    }

    /** The SDK's API with WeChat installed: sendReq is recorded. */
    private fun weChatInstalled() {
        // The !! fails the test if getWXAPI returns null, so init must run first.
        val sdk = WeChatShareManager.getWXAPI()!!
        // isWXAppInstalled always answers true, and sendReq returns the Boolean from add. Every
        // other method is invoked on sdk by reflection; args is null for methods without
        // parameters, hence the empty array.
        val api = Proxy.newProxyInstance(IWXAPI::class.java.classLoader, arrayOf(IWXAPI::class.java)) { _, m, args ->
            when (m.name) {
                "isWXAppInstalled" -> true
                "sendReq" -> sent.add(args[0] as BaseReq)
                else -> m.invoke(sdk, *(args ?: emptyArray()))
            }
        }
        // Replaces the manager's wxapi field by reflection, so later share calls in this test
        // reach the proxy instead of the SDK object.
        WeChatShareManager::class.java.getDeclaredField("wxapi").apply { isAccessible = true }.set(WeChatShareManager, api)
    }

    /**
     * The friend webpage share is expected to be handed over before share returns, since
     * sent.single is read at once. The timeline image share completes later and is awaited.
     */
    @Test
    fun shareBuildsSessionWebpageAndTimelineImageRequests() {
        WeChatShareManager.init(app, "wx0123456789abcdef")
        weChatInstalled()

        WeChatShareManager.share(app, WeChatShareModel("商户入驻邀请", "邀请您入驻", url = "http://127.0.0.1:18080/h5/invite?code=A1",
            shareType = WeChatShareType.FRIEND), callback)
        // single() also asserts that exactly one request was sent.
        val page = sent.single() as SendMessageToWX.Req
        assertEquals(SendMessageToWX.Req.WXSceneSession, page.scene)
        assertEquals("http://127.0.0.1:18080/h5/invite?code=A1", (page.message.mediaObject as WXWebpageObject).webpageUrl)
        assertEquals("商户入驻邀请", page.message.title)
        assertEquals("邀请您入驻", page.message.description)
        assertTrue(page.transaction.startsWith("webpage_"))
        // checkArgs is the SDK's own validation of the built request.
        assertTrue(page.checkArgs())

        val image = File(app.cacheDir, "poster.png")
        // A 2000 x 1000 ARGB bitmap written as PNG; the share gets it by absolute path through
        // imageUrl.
        image.outputStream().use { Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        WeChatShareManager.share(app, WeChatShareModel("海报", "", imageUrl = image.absolutePath, shareType = WeChatShareType.TIMELINE), callback)
        // The image request arrives after share returns, so the test waits for the second entry.
        waitFor { sent.size == 2 }
        val poster = sent[1] as SendMessageToWX.Req
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, poster.scene)
        assertTrue(poster.message.mediaObject is WXImageObject)
        // The thumbnail must be non-empty and at most 32 * 1024 = 32768 bytes.
        assertTrue(poster.message.thumbData.size in 1..32 * 1024)

        // A single ERR_OK response yields the single "ok": no callback fired for either share
        // before a response came in.
        WeChatShareManager.handleResponse(SendMessageToWX.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK })
        assertEquals(listOf("ok"), results)
    }

    /**
     * The first share runs against the real SDK object from init, not the proxy. Each error is
     * reported synchronously, so results can be read right after share.
     */
    @Test
    fun withoutWeChatOrMiniProgramParamsShareReportsError() {
        WeChatShareManager.init(app, "wx0123456789abcdef")
        val model = WeChatShareModel("t", "d", url = "http://127.0.0.1:18080/h5", shareType = WeChatShareType.FRIEND)
        WeChatShareManager.share(app, model, callback)
        assertEquals("-2 未安装微信", results.single())

        weChatInstalled()
        // copy keeps title, description and url but switches to MINI_PROGRAM; the model has no
        // mini-program fields, so error -5 is expected.
        WeChatShareManager.share(app, model.copy(shareType = WeChatShareType.MINI_PROGRAM), callback)
        assertEquals("-5 小程序参数不能为空", results[1])
        WeChatShareManager.share(app, model, callback)
        // Two responses follow one share. Only the first, a cancel, reaches the callback; the
        // later ERR_OK adds nothing.
        WeChatShareManager.handleResponse(SendMessageToWX.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        WeChatShareManager.handleResponse(SendMessageToWX.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK })
        assertEquals(listOf("-2 未安装微信", "-5 小程序参数不能为空", "cancel"), results)
    }
}
