/*
 * Robolectric tests of the store-patrol form for chenjing on merchant 108. They feed GPS fixes and
 * check the sign-in label, the submit rules, and the upload of a photo and a video. setUp resets
 * sign-in and the app's LocationManager, grants location permissions, enables the GPS provider and
 * readies the media picker. open starts the screen with merchant JSON and waits for the shop's
 * location. fix then pushes a device fix and waits until the app's LocationManager reports exactly
 * that point.
 */
package com.rallalor.crm.service.module.patrolrecord

import com.rallalor.crm.management.row
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.base.manager.location.LocationManager
import com.rallalor.crm.service.R
import com.rallalor.crm.service.pickMedia
import com.rallalor.crm.management.rows
import com.rallalor.crm.service.pickVideo
import com.rallalor.crm.service.pickerReady
import com.rallalor.crm.signIn
import com.rallalor.crm.management.dialogWith
import com.rallalor.crm.user.signOut
import com.rallalor.crm.user.toastText
import com.rallalor.crm.user.waitFor
import com.rallalor.debugtool.StubServerRule
import com.rallalor.debugtool.awaitRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import android.location.LocationManager as SystemLocationManager

/** Chenjing writes a store-patrol record for 108, whose shop is at 30.29, 120.16. */
@RunWith(RobolectricTestRunner::class)
class PatrolManageTest {
    @get:Rule val server = StubServerRule()

    private val app = RuntimeEnvironment.getApplication()

    @Before fun setUp() {
        awaitRouter()
        signOut()
        signIn("chenjing")
        LocationManager.stopLocation()   // a screen of an earlier test may have left it locating
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        system.setProviderEnabled(SystemLocationManager.GPS_PROVIDER, true)
        pickerReady()
    }

    /**
     * A getter, so each use fetches the shadow of the current system location service.
     */
    private val system get() = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as SystemLocationManager)

    private fun open(): PatrolManageActivity {
        val intent = Intent(app, PatrolManageActivity::class.java)
            .putExtra(PatrolManageActivity.MERCHANT_DATA, """{"id":108,"name":"杭州乐享超市有限公司","detailAddress":"杭州市西湖区西溪路300号"}""")
        val page = Robolectric.buildActivity(PatrolManageActivity::class.java, intent).setup().get()
        // open returns only after the view model has the shop's location, which the distance
        // checks need.
        waitFor { page.mViewModel.customerLocationLiveData.value != null }
        return page
    }

    /** The device's GPS reports a fix (what the AMap stand-in passes on). */
    private fun fix(lat: Double, lng: Double) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))   // past the 2 s update interval
        system.simulateLocation(Location(SystemLocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; accuracy = 10f; time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        // Waits on the app's LocationManager rather than the system one, so the fix has reached
        // the app's location layer before the test checks the screen.
        waitFor { LocationManager.getCurrentLocation()?.let { it.latitude == lat && it.longitude == lng } == true }
    }

    /**
     * Reads the sign-in label, which the tests expect to be 签到 in range and 无法签到 out of range.
     */
    private fun PatrolManageActivity.signIn() = findViewById<TextView>(R.id.tvSignInText).text.toString()

    private fun PatrolManageActivity.add(list: Int) {
        // Row 0 of each media list is the tile that is tapped to add media.
        findViewById<RecyclerView>(list).row(0).findViewById<View>(R.id.image).performClick()
    }

    @Test
    fun checkInNearTheShopWithPhotoAndVideoSavesTheRecord() {
        val page = open()
        // About 60 m from the shop: 0.0005° of latitude is about 55 m, plus about 20 m east.
        fix(30.2905, 120.1602)
        waitFor { page.signIn() == "签到" }

        page.add(R.id.photoRecycler)
        // Waits until the photo option has a click listener, not just until the dialog shows,
        // because performClick before then would do nothing.
        waitFor { dialogWith(R.id.tvPhoto)?.findViewById<View>(R.id.tvPhoto)?.hasOnClickListeners() == true }
        dialogWith(R.id.tvPhoto)!!.findViewById<View>(R.id.tvPhoto).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        pickMedia("shop.png")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))   // the picker's double-click window
        page.add(R.id.videoRecyclerView)
        shadowOf(Looper.getMainLooper()).idle()
        pickVideo("shop.mp4")
        page.findViewById<EditText>(R.id.etRemarks).setText("陈列整齐")

        // a photo the server refuses fails the record; the form stays for another try
        val config = checkNotNull(server.server) { "needs its own stand-in" }.db().`object`("config")
        config.addProperty("maxUploadMb", 0)
        page.findViewById<View>(R.id.btnSubmit).performClick()
        // Allows up to 10 s for the refused upload to report back.
        waitFor(10_000) { toastText() == "文件超过大小限制" }
        assertTrue(!page.isFinishing)
        config.addProperty("maxUploadMb", 50)
        // Raising the limit and submitting again shows that the same form can be resubmitted after
        // a failed upload.
        page.findViewById<View>(R.id.btnSubmit).performClick()
        waitFor(10_000) { page.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
    }

    @Test
    fun checkInRules() {
        val page = open()
        Thread.sleep(600)   // a toast within 500 ms of the last one is dropped
        page.findViewById<View>(R.id.btnSubmit).performClick()
        // With no fix yet, submit is refused before any range check.
        assertEquals("请等待定位完成后再提交", toastText())

        fix(30.3000, 120.1600)   // about 1.1 km north of the shop
        waitFor { page.signIn() == "无法签到" }
        Thread.sleep(600)
        page.findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals("不在打卡范围内", toastText())

        // About 25 m from the shop: about 22 m north and 10 m east.
        fix(30.2902, 120.1601)
        waitFor { page.signIn() == "签到" }
        Thread.sleep(600)
        page.findViewById<View>(R.id.btnSubmit).performClick()
        // In range but with no photo, submit is refused for the missing photo. The checks
        // therefore run in this order: waiting for location, range, then photos.
        assertEquals("请至少上传一张照片", toastText())
        assertTrue(!page.isFinishing)
    }
}
