/*
 * Drives the task list, task detail and task submit screens under Robolectric against the server
 * that StubServerRule holds, with chenjing signed in afresh before each test. openList opens the
 * list by its route and takes the activity that starts next. page, list and tab then reach into
 * whichever TaskListFragment is resumed, so they act on the tab on screen. The submit test changes
 * the server's config while the submit screen is open, so that one upload is refused and the next
 * accepted, and then finds the task under the review tab.
 */
package com.rallalor.crm.service.module.task

import android.Manifest
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.common.arouter.Navigation
import com.rallalor.crm.management.row
import com.rallalor.crm.management.rows
import com.rallalor.crm.service.R
import com.rallalor.crm.service.pickMedia
import com.rallalor.crm.service.pickerReady
import com.rallalor.crm.management.dialogWith
import com.rallalor.crm.service.routeOnThisApp
import com.rallalor.crm.signIn
import com.rallalor.crm.user.signOut
import com.rallalor.crm.user.toastText
import com.rallalor.crm.user.waitFor
import com.rallalor.debugtool.StubServerRule
import com.rallalor.debugtool.awaitRouter
import com.rallalor.debugtool.startNext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * V14-V16: chenjing's system tasks (seed: 4 双十二活动布置 pending, 5 春节备货检查 past its deadline,
 * 6 会员码张贴 done, 7 门头照片更新 rejected).
 */
@RunWith(RobolectricTestRunner::class)
class TaskTest {
    @get:Rule val server = StubServerRule()

    /**
     * Sign-out comes before sign-in so each test starts from the same session, and the activity
     * that sign-out starts is cleared so that the first startNext gets the screen the test opens.
     */
    @Before fun setUp() {
        awaitRouter()
        routeOnThisApp()
        signOut()
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()   // the sign-out's login screen
        signIn("chenjing")
    }

    private fun openList(): TaskListActivity {
        Navigation.to("rallalor://crm/taskList")
        return startNext(TaskListActivity::class.java)
    }

    /**
     * Of the TaskListFragments the activity holds, the resumed one is the tab on screen. single
     * throws when none or several are resumed, as can happen while a tab switch is under way, and
     * the waits below absorb that with runCatching.
     */
    private fun TaskListActivity.page() = supportFragmentManager.fragments.filterIsInstance<TaskListFragment>().single { it.isResumed }

    private fun TaskListActivity.list() = page().requireView().findViewById<RecyclerView>(R.id.recyclerView)

    private fun TaskListActivity.tab(position: Int) {
        val tabs = findViewById<RecyclerView>(R.id.tabRecyclerView)
        tabs.row(position).performClick()
        // The wait ends once the new tab shows rows or its empty view, so a tab with no tasks (審核中
        // here) does not hang it. runCatching turns a missing resumed page or an uncreated view
        // into false, so polling goes on.
        waitFor { runCatching { list().rows().isNotEmpty() || page().requireView().findViewById<View>(R.id.emptyView).isShown }.getOrDefault(false) }
    }

    @Test
    fun tabsFilterByStatusAndDeadlineExpiresPendingTask() {
        val tasks = openList()
        assertEquals("系统任务派发", tasks.findViewById<com.rallalor.common.view.TitleView>(R.id.toolbar).title)
        waitFor { runCatching { tasks.list().rows().isNotEmpty() }.getOrDefault(false) }
        val pending = tasks.list().rows()
        assertEquals(pending.toString(), 1, pending.size)
        assertTrue(pending[0], "双十二活动布置" in pending[0] && "待完成" in pending[0] && "完成" in pending[0])

        tasks.tab(4)   // 已过期
        // Mapping each row to a match and comparing with listOf(true) checks count and content at
        // once. Two rows would give [true, false] or [true, true] and fail, and no rows would give
        // an empty list and fail too.
        assertEquals(listOf(true), tasks.list().rows().map { "春节备货检查" in it && "已过期" in it })
        tasks.tab(3)   // 已驳回
        assertEquals(listOf(true), tasks.list().rows().map { "门头照片更新" in it })
        tasks.tab(1)   // 审核中
        // No seeded task is under review, so this tab shows its empty view instead of rows.
        assertTrue(tasks.page().requireView().findViewById<View>(R.id.emptyView).isShown)
    }

    @Test
    fun rejectedTaskDetailShowsReasonAndSubmission() {
        val tasks = openList()
        tasks.tab(3)   // 已驳回
        // Row 0 of the rejected tab is task 7, the only rejected task in the seed.
        tasks.list().row(0).performClick()
        val detail = startNext(TaskDetailActivity::class.java)
        waitFor { detail.findViewById<TextView>(R.id.tvTaskTitle).text.isNotEmpty() }
        assertEquals("门头照片更新", detail.findViewById<TextView>(R.id.tvTaskTitle).text.toString())
        assertEquals("已驳回", detail.findViewById<TextView>(R.id.tvStatusTag).text.toString())
        assertTrue(detail.findViewById<TextView>(R.id.tvShopName).text.endsWith("美食汇(湖墅店)"))
        assertEquals("驳回原因   照片未包含完整门头", detail.findViewById<TextView>(R.id.tvRejectReason).text.toString())
        assertEquals("门头照片", detail.findViewById<TextView>(R.id.tvRemark).text.toString())
        assertEquals(1, detail.findViewById<RecyclerView>(R.id.recyclerImages).adapter!!.itemCount)
        assertTrue(detail.findViewById<View>(R.id.btnResubmit).isShown)
    }

    @Test
    fun pendingTaskIsSubmittedWithPickedPhotoAndMovesToReview() {
        val tasks = openList()
        waitFor { runCatching { tasks.list().rows().isNotEmpty() }.getOrDefault(false) }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        tasks.list().row(0).findViewById<View>(R.id.btnAction).performClick()
        val submit = startNext(SystemTaskSubmitActivity::class.java)
        assertEquals("乐享超市(西溪店)", submit.findViewById<TextView>(R.id.tvMerchantName).text.toString())

        submit.findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals("请至少上传一张照片", toastText())

        val photos = submit.findViewById<RecyclerView>(R.id.photoRecycler)
        // The first cell of the photo grid opens a dialog whose tvPhoto entry starts the picker.
        // The wait covers the dialog appearing after the click.
        photos.row(0).findViewById<View>(R.id.image).performClick()
        waitFor { dialogWith(R.id.tvPhoto) != null }
        pickerReady()
        dialogWith(R.id.tvPhoto)!!.findViewById<View>(R.id.tvPhoto).performClick()
        pickMedia("stand.png")
        submit.findViewById<EditText>(R.id.etRemarks).setText("物料已布置")
        // a photo the server refuses fails the submission; the screen stays for another try
        val config = checkNotNull(server.server) { "needs its own stand-in" }.db().`object`("config")
        // With a limit of 0 MB any photo is over it, so this upload fails with the size toast.
        config.addProperty("maxUploadMb", 0)
        Thread.sleep(810)   // singleClick drops a second press within 800 ms
        submit.findViewById<View>(R.id.btnSubmit).performClick()
        waitFor(10000) { toastText() == "文件超过大小限制" }
        assertTrue(!submit.isFinishing)
        config.addProperty("maxUploadMb", 50)
        Thread.sleep(810)
        submit.findViewById<View>(R.id.btnSubmit).performClick()
        waitFor(10000) { submit.isFinishing }
        assertEquals("提交成功", toastText())

        tasks.tab(1)   // 审核中, reloaded by the TASK_SUCCESS event
        waitFor { tasks.list().rows().any { "双十二活动布置" in it } }
        // The review tab was empty in the seed, so row 0 is the task just submitted.
        tasks.list().row(0).performClick()
        val detail = startNext(TaskDetailActivity::class.java)
        assertEquals("物料已布置", detail.findViewById<TextView>(R.id.tvRemark).text.toString())
        assertEquals(1, detail.findViewById<RecyclerView>(R.id.recyclerImages).adapter!!.itemCount)
    }
}
