/*
 * Records two kinds of service for merchant 108 from its detail page, which is built straight from
 * an intent rather than by route. detail returns only once the service list shows its four rows.
 * addPhoto picks shop.png through the first photo cell's dialog, and complete presses the form's
 * finish button. The preset test makes one upload fail through the server's config before a retry
 * succeeds. The custom test meets the form's checks in order, name first and photo second.
 */
package com.rallalor.crm.service.module.wechatconfig

import com.rallalor.crm.management.row
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.base.manager.location.LocationManager
import com.rallalor.crm.service.R
import com.rallalor.crm.service.module.merchantdetail.MerchantDetailActivity
import com.rallalor.crm.service.pickMedia
import com.rallalor.crm.service.pickerReady
import com.rallalor.crm.management.rows
import com.rallalor.crm.signIn
import com.rallalor.crm.management.dialogWith
import com.rallalor.crm.user.signOut
import com.rallalor.crm.user.toastText
import com.rallalor.crm.user.waitFor
import com.rallalor.debugtool.StubServerRule
import com.rallalor.debugtool.awaitRouter
import com.rallalor.debugtool.startNext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Chenjing records a preset service (公众号配置) and a custom one for merchant 108. */
@RunWith(RobolectricTestRunner::class)
class WechatConfigTest {
    @get:Rule val server = StubServerRule()

    @Before fun setUp() {
        awaitRouter()
        signOut()
        signIn("chenjing")
        LocationManager.stopLocation()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        pickerReady()
    }

    private fun detail(): MerchantDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MerchantDetailActivity::class.java)
            .putExtra(MerchantDetailActivity.EXTRA_CUSTOMER_ID, 108L)
        val page = Robolectric.buildActivity(MerchantDetailActivity::class.java, intent).setup().get()
        // The wait ends only when four rows are shown, so the row positions used below belong to
        // the loaded list.
        waitFor { page.findViewById<RecyclerView>(R.id.rvServiceList).rows().size == 4 }
        return page
    }

    private fun WechatConfigActivity.addPhoto() {
        findViewById<RecyclerView>(R.id.photoRecycler).row(0).findViewById<View>(R.id.image).performClick()
        // The dialog can be on screen before its tvPhoto entry has a listener, so the wait is on
        // the listener. The ?. calls give null, and so false, while the dialog or view is missing.
        waitFor { dialogWith(R.id.tvPhoto)?.findViewById<View>(R.id.tvPhoto)?.hasOnClickListeners() == true }
        dialogWith(R.id.tvPhoto)!!.findViewById<View>(R.id.tvPhoto).performClick()
        // Idling the main looper runs the work the click posted, so the picker is open before
        // pickMedia answers it.
        shadowOf(Looper.getMainLooper()).idle()
        pickMedia("shop.png")
    }

    private fun WechatConfigActivity.complete() = findViewById<View>(R.id.btnComplete).performClick()

    @Test
    fun presetServiceIsRecordedWithAPhoto() {
        val page = detail()
        val list = page.findViewById<RecyclerView>(R.id.rvServiceList)
        list.row(1).findViewById<View>(R.id.tvServiceStatus).performClick()   // 公众号配置
        val form = startNext(WechatConfigActivity::class.java)
        form.addPhoto()
        // a photo the server refuses fails the record; the form stays for another try
        val config = checkNotNull(server.server) { "needs its own stand-in" }.db().`object`("config")
        // 0 MB makes any photo too large, so the first record fails; setting 50 MB below lets the
        // same photo through on the retry.
        config.addProperty("maxUploadMb", 0)
        form.complete()
        waitFor(10_000) { toastText() == "文件超过大小限制" }
        assertFalse(form.isFinishing)
        config.addProperty("maxUploadMb", 50)
        Thread.sleep(810)   // singleClick drops a second press within 800 ms
        form.complete()
        waitFor(10_000) { form.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
    }

    @Test
    fun customServiceNeedsANameAndAPhoto() {
        val page = detail()
        val tabs = page.findViewById<RecyclerView>(R.id.rvServiceTabs)
        tabs.rows()
        tabs.row(2).performClick()
        // The add button appears only after switching to tab 2, so the wait keeps the click below
        // from landing on a hidden view.
        waitFor { page.findViewById<View>(R.id.btnAddCustomService).visibility == View.VISIBLE }
        page.findViewById<View>(R.id.btnAddCustomService).performClick()
        val form = startNext(WechatConfigActivity::class.java)
        Thread.sleep(600)   // a toast within 500 ms of the last one is dropped
        form.complete()
        // With the name empty the form stops before asking for a photo, so the name is checked
        // first.
        assertEquals("请输入服务内容", toastText())
        // 850 ms clears both the 500 ms toast window and the 800 ms click window, so the next
        // press and its toast both register.
        Thread.sleep(850)
        form.findViewById<EditText>(R.id.etCustomize).setText("陈列")
        form.complete()
        assertEquals("请至少上传一张照片", toastText())
        assertFalse(form.isFinishing)

        form.addPhoto()
        Thread.sleep(850)
        form.complete()
        waitFor(10_000) { form.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        Thread.sleep(850)   // the tab ignores a second tap within 800 ms
        tabs.row(2).performClick()
        // Tapping tab 2 again reloads it, and the new custom service appears under its name.
        waitFor { page.findViewById<RecyclerView>(R.id.rvServiceList).rows().any { "陈列" in it } }
    }
}
