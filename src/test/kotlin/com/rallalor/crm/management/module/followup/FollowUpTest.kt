package com.rallalor.crm.management.module.followup

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.DatePicker
import android.widget.TimePicker
import com.kongzue.dialogx.dialogs.WaitDialog
import com.luck.picture.lib.entity.LocalMedia
import com.rallalor.crm.management.row
import com.rallalor.crm.service.pickMedia
import com.rallalor.crm.service.pickerReady
import java.util.Calendar
import com.rallalor.crm.management.R
import com.rallalor.crm.management.items
import com.rallalor.crm.management.module.leaddetail.FollowUpRecordFragment
import com.rallalor.crm.management.module.leaddetail.LeadDetailActivity
import com.rallalor.crm.management.module.leaddetail.model.FollowUpRecordModel
import com.rallalor.crm.management.dialogView
import com.rallalor.crm.management.topDialogView
import com.rallalor.crm.management.findText
import com.rallalor.crm.management.waitUntil
import com.rallalor.crm.signIn
import com.rallalor.crm.user.toastText
import com.rallalor.debugtool.StubServerRule
import com.rallalor.debugtool.awaitRouter
import com.rallalor.debugtool.startNext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FollowUpTest {
    @get:Rule val server = StubServerRule()

    private val app get() = RuntimeEnvironment.getApplication()

    /** The lead detail of a signer's own lead, on its follow-up tab, once the records are in. */
    private fun followUps(user: String, id: Long): Pair<LeadDetailActivity, FollowUpRecordFragment> {
        awaitRouter()
        signIn(user)
        val intent = Intent(app, LeadDetailActivity::class.java)
            .putExtra(LeadDetailActivity.EXTRA_LEAD_ID, id).putExtra(LeadDetailActivity.EXTRA_FROM, 0)
        val page = Robolectric.buildActivity(LeadDetailActivity::class.java, intent).setup().get()
        var tab: FollowUpRecordFragment? = null
        waitUntil("follow-up tab") {
            tab = page.supportFragmentManager.fragments.filterIsInstance<FollowUpRecordFragment>().firstOrNull()
            tab?.mBinding?.tvCallPhone?.isShown == true
        }
        return page to tab!!
    }

    private fun FollowUpRecordFragment.contents() = mBinding.recyclerViewFollowUps.items<FollowUpRecordModel>().map { it.content }

    /** The device reports this fix to the location stand-in. */
    private fun deviceAt(lat: Double, lon: Double) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = shadowOf(app.getSystemService(LocationManager::class.java))
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        lm.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lon; time = System.currentTimeMillis(); accuracy = 10f
        })
    }

    /** The follow-up tab lists the lead's records, newest first; "call" binds a virtual number and dials it. */
    @Test
    fun recordsAndVirtualNumberCall() {
        val (_, tab) = followUps("lina", 101)
        waitUntil("records") { tab.contents().isNotEmpty() }
        assertEquals(listOf("上门拜访，老板有意向", "微信发送了入驻资料"), tab.contents())

        tab.mBinding.tvCallPhone.performClick()
        topDialogView(R.id.tvPhone).findViewById<View>(R.id.tvConfirm).performClick()
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertTrue(dial.data.toString().matches(Regex("tel:170\\d{8}")))
    }

    /** Without real-name authentication no number is bound: the user is sent to authenticate first. */
    @Test
    fun callWithoutRealNameOffersAuthentication() {
        val (_, tab) = followUps("wangqiang", 111)
        tab.mBinding.tvCallPhone.performClick()
        dialogView("auth prompt") { it.findText("身份信息认证") != null }
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    /** A visit within 500 m of the shop signs in and saves; the tab then shows the new record. */
    @Test
    fun visitSignInWithinRangeSaves() {
        val (page, tab) = followUps("lina", 101)
        deviceAt(30.2795, 120.1465)   // about 70 m from the shop
        tab.mBinding.ivAddFollowUp.performClick()
        val write = startNext(WriteFollowUpActivity::class.java)
        waitUntil("in range") { write.mBinding.btnSubmit2.isEnabled }
        assertEquals("签到", write.mBinding.tvSignInText.text.toString())

        write.mBinding.etContent.setText("到店确认入驻资料")
        write.mBinding.btnSubmit2.performClick()
        waitUntil("saved") { write.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(write).resultCode)

        shadowOf(page).receiveResult(shadowOf(page).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        waitUntil("new record") { tab.contents().firstOrNull() == "到店确认入驻资料" }
    }

    /** Two gallery photos and a next-visit time go up with a phone follow-up; its record shows them from the server. */
    @Test
    fun phoneFollowUpWithPhotosAndNextVisit() {
        val (page, tab) = followUps("lina", 101)
        tab.mBinding.ivAddFollowUp.performClick()
        val started = shadowOf(page).peekNextStartedActivityForResult().intent   // the picker starts screens too
        val write = startNext(WriteFollowUpActivity::class.java)
        write.mBinding.etContent.setText("电话约好明天上门")
        write.mBinding.rbMethodPhone.performClick()

        pickerReady()
        write.mBinding.rvPhotos.row(0).findViewById<View>(R.id.ivPhoto).performClick()   // the add tile
        Thread.sleep(810)   // singleClick drops a second press within 800 ms
        topDialogView(R.id.tvPhoto).findViewById<View>(R.id.tvPhoto).performClick()   // 相册
        pickMedia("door.png", "counter.png")
        waitUntil("photos") { write.mBinding.rvPhotos.items<LocalMedia>().count { it.path != "ADD_PHOTO" } == 2 }

        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        val next = String.format("%tF 10:30:00", tomorrow)
        Thread.sleep(810)
        write.mBinding.llNextVisitTime.performClick()
        val picker = topDialogView(R.id.datePicker)
        picker.findViewById<DatePicker>(R.id.datePicker).updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH))
        picker.findViewById<TimePicker>(R.id.timePicker).apply { hour = 10; minute = 30 }
        Thread.sleep(810)
        picker.findViewById<View>(R.id.tvConfirm).performClick()
        waitUntil("next visit shown") { write.mBinding.tvNextVisitTime.text.toString() == next }

        // a photo the server refuses fails the follow-up; the form stays for another try
        val config = checkNotNull(server.server) { "needs its own stand-in" }.db().`object`("config")
        config.addProperty("maxUploadMb", 0)
        Thread.sleep(810)
        write.mBinding.btnSubmit1.performClick()
        waitUntil("refused") { toastText()?.endsWith("文件超过大小限制") == true }
        assertFalse(write.isFinishing)
        config.addProperty("maxUploadMb", 50)
        Thread.sleep(810)
        write.mBinding.btnSubmit1.performClick()
        waitUntil("saved") { write.isFinishing }
        shadowOf(page).receiveResult(started, Activity.RESULT_OK, null)
        waitUntil("new record") { tab.contents().firstOrNull() == "电话约好明天上门" }
        val row = tab.mBinding.recyclerViewFollowUps.row(0)
        assertEquals("拜访计划：$next", row.findViewById<TextView>(R.id.tvVisitPlanLabel).text.toString())
        assertEquals(2, row.findViewById<ViewGroup>(R.id.ll_visit_images).childCount)
        assertTrue(tab.mBinding.recyclerViewFollowUps.items<FollowUpRecordModel>()[0].picUrls!!.all { it.url!!.startsWith("http://127.0.0.1") })
    }

    /** The picker opens on the current minute, which is not past and is taken as it is. */
    @Test
    fun nextVisitPickerTakesTheMinuteItOpensOn() {
        val (_, tab) = followUps("lina", 101)
        tab.mBinding.ivAddFollowUp.performClick()
        val write = startNext(WriteFollowUpActivity::class.java)
        // opened and confirmed within one minute (once the next begins, the opening minute is past)
        while (System.currentTimeMillis() % 60_000 > 50_000) Thread.sleep(200)
        write.mBinding.llNextVisitTime.performClick()
        val picker = topDialogView(R.id.datePicker)
        val date = picker.findViewById<DatePicker>(R.id.datePicker)
        val time = picker.findViewById<TimePicker>(R.id.timePicker)
        val shown = String.format("%d-%02d-%02d %02d:%02d:00", date.year, date.month + 1, date.dayOfMonth, time.hour, time.minute)
        Thread.sleep(810)
        picker.findViewById<View>(R.id.tvConfirm).performClick()
        waitUntil("next visit shown") { write.mBinding.tvNextVisitTime.text.toString() == shown }
    }

    /** A follow-up the server refuses (over 30 characters) closes the wait dialog and shows the server's reason. */
    @Test
    fun refusedFollowUpShowsTheServersReason() {
        val (_, tab) = followUps("lina", 101)
        tab.mBinding.ivAddFollowUp.performClick()
        val write = startNext(WriteFollowUpActivity::class.java)
        write.mBinding.etContent.setText("电话沟通了入驻资料".repeat(4))
        write.mBinding.rbMethodPhone.performClick()
        Thread.sleep(510)   // CustomToast drops a toast within 500 ms of the last (here the location refusal)
        write.mBinding.btnSubmit1.performClick()
        waitUntil("refused") { toastText() == "跟进内容不能超过30个字符" && WaitDialog.getInstance()?.isShow != true }
        assertFalse(write.isFinishing)
    }

    /** The 500 m rule: further away the sign-in is refused on the screen. */
    @Test
    fun visitSignInOutOfRangeIsRefused() {
        val (_, tab) = followUps("lina", 101)
        deviceAt(30.2900, 120.1460)   // about 1.2 km north of the shop
        tab.mBinding.ivAddFollowUp.performClick()
        val write = startNext(WriteFollowUpActivity::class.java)
        waitUntil("located") { write.mBinding.tvSignInText.text.toString() == "距离太远，无法打卡" }
        assertFalse(write.mBinding.btnSubmit2.isEnabled)
    }
}
