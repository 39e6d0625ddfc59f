/*
 * Drives the material-library screens of a service account against the stub server's seeded
 * merchants and groups: the merchant list with counts, the group tabs, type chips and grid,
 * uploads, moving, deleting, group management and failure records. tabs and cells turn
 * RecyclerView rows into comparable text, and each tab's visible texts are joined with '|'. press
 * and click sleep past the 800 ms single-click guard first, and add resets the picker's guard
 * before opening it. Screens started for a result are fed back by hand through receiveResult, and
 * the library refreshes its tabs only after that.
 */
package com.rallalor.crm.service.module.material

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.rallalor.common.arouter.Navigation
import com.rallalor.common.view.TitleView
import com.rallalor.crm.service.module.material.adapter.GroupManageAdapter
import com.rallalor.crm.management.row
import com.rallalor.crm.management.rows
import com.rallalor.crm.service.R
import com.rallalor.crm.service.pickMedia
import com.rallalor.crm.service.pickVideo
import com.rallalor.crm.service.pickerReady
import com.rallalor.crm.service.routeOnThisApp
import com.rallalor.crm.management.dialogWith
import com.rallalor.crm.management.visibleTexts
import com.rallalor.crm.signIn
import com.rallalor.crm.user.signOut
import com.rallalor.crm.user.toastText
import com.rallalor.crm.user.waitFor
import com.rallalor.debugtool.StubServerRule
import com.rallalor.debugtool.awaitRouter
import com.rallalor.debugtool.startNext
import com.therouter.TheRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File

/**
 * V20-V23: chenjing's material library. Seed: merchant 108 乐享超市 has groups 默认分组 (1 image, plus
 * one rejected: 图片包含违规内容), 门店照片 (2 images), 活动海报 (1 image, 1 under review); 109 美食汇 none.
 */
@RunWith(RobolectricTestRunner::class)
class MaterialTest {
    @get:Rule val server = StubServerRule()

    /**
     * Routing points at this test's Application before any navigation, and every test signs in as
     * the same account so the seed counts hold.
     */
    @Before fun setUp() {
        awaitRouter()
        routeOnThisApp()
        signOut()
        signIn("chenjing")
    }

    /** The library of merchant 108, opened as the merchant detail's 物料库 action does. */
    private fun openLibrary(): ActivityController<MaterialLibraryActivity> {
        // Navigates the way the merchant detail's action does; idling the looper lets the router's
        // start be recorded.
        TheRouter.build("rallalor://crm/materialLibrary").withLong("customerId", 108L).navigation()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Building from the recorded intent carries customerId 108 and yields a controller, which
        // the failure-record test later pauses and resumes.
        val lib = Robolectric.buildActivity(MaterialLibraryActivity::class.java, intent).setup()
        // Returns only once the tabs and the first group's grid have loaded, so callers can read
        // cells at once.
        waitFor { lib.get().tabs().isNotEmpty() && lib.get().grid().adapter!!.itemCount > 0 }
        return lib
    }

    private fun Activity.grid() = findViewById<RecyclerView>(R.id.gridRecycler)

    /** The group tabs' texts, e.g. 门店照片(2). */
    private fun MaterialLibraryActivity.tabs(): List<String> {
        val tabs = findViewById<RecyclerView>(R.id.groupTabs)
        // Rows are read by index from 0 to the adapter's count, and each row's visible texts are
        // joined with '|'.
        return (0 until tabs.adapter!!.itemCount).map { visibleTexts(tabs.row(it)).joinToString("|") }
    }

    private fun MaterialLibraryActivity.group(name: String) {
        // Matches by prefix because the tab text carries its count; a name with no tab yields
        // index -1.
        val i = tabs().indexOfFirst { it.startsWith(name) }
        findViewById<RecyclerView>(R.id.groupTabs).row(i).performClick()
    }

    /** The grid's cells: "" for a plain image, "审核中" for one under review. */
    private fun MaterialLibraryActivity.cells() = if (findViewById<View>(R.id.emptyLayout).isShown) emptyList() else grid().rows()

    /**
     * The button is reached through whichever dialog shows that id; the !! fails if no such dialog
     * is open.
     */
    private fun click(id: Int) {
        Thread.sleep(810)   // singleClick drops a press within 800 ms of the last
        dialogWith(id)!!.findViewById<View>(id).performClick()
    }

    private fun MaterialLibraryActivity.press(id: Int) {
        // Same 810 ms wait as click, for views on the activity itself.
        Thread.sleep(810)
        findViewById<View>(id).performClick()
    }

    /** Opens the "+" sheet and picks its photo or video entry. */
    private fun MaterialLibraryActivity.add(entry: Int) {
        press(R.id.imageAdd)
        waitFor { dialogWith(entry) != null }
        // Runs after the sheet is up and just before its entry is clicked, so the picker opens
        // even though SystemClock restarted near 0 in this test.
        pickerReady()
        click(entry)
    }

    /**
     * Uploads get a longer limit of 20000 than the other polls; the success toast marks that the
     * upload finished.
     */
    private fun waitUploaded() = waitFor(20000) { toastText() == "上传成功" }

    @Test
    fun merchantsListTheirMaterialCountsAndOpenTheirLibrary() {
        Navigation.to("rallalor://crm/materialList")   // the Home 素材 card
        val list = startNext(MaterialActivity::class.java)
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { rows.adapter!!.itemCount > 0 }
        val texts = rows.rows()
        // The row texts serve as the message, so a wrong count shows the whole list.
        assertEquals(texts.toString(), 2, texts.size)
        assertTrue(texts.toString(), texts.any { it.startsWith("杭州乐享超市有限公司|5张素材") })
        assertTrue(texts.toString(), texts.any { it.startsWith("杭州美食汇餐饮管理有限公司|0张素材") })

        rows.row(texts.indexOfFirst { "乐享超市" in it }).performClick()
        val lib = startNext(MaterialLibraryActivity::class.java)
        waitFor { lib.tabs().isNotEmpty() }
        // The clicked merchant must reach the library as customerId 108.
        assertEquals(108L, lib.customerId)
        // Worked example: 活动海报 shows 2 from 1 image plus 1 under review, while 默认分组 shows 1
        // because its rejected item is not counted.
        assertEquals(listOf("默认分组(1)", "门店照片(2)", "活动海报(2)"), lib.tabs())
    }

    @Test
    fun libraryShowsGroupsAndUploadsPickedPhotosIntoTheGroup() {
        val lib = openLibrary().get()
        assertEquals(1, lib.cells().size)   // the default group; its rejected item is not listed
        waitFor { lib.findViewById<View>(R.id.imgFailureRecordHint).isShown }   // the rejected one
        lib.group("活动海报")
        waitFor { lib.cells().size == 2 }
        // Sorting makes the check independent of grid order; the empty string sorts first.
        assertEquals(listOf("", "审核中"), lib.cells().sorted())

        lib.group("门店照片")
        waitFor { lib.cells() == listOf("", "") }
        lib.add(R.id.tvMaterialPhoto)
        // The picker opened by add must still be open, since pickMedia calls the listener that
        // opening registered.
        pickMedia("shelf.png", "door.png")
        waitUploaded()
        waitFor { lib.cells().size == 4 }
        // Worked example: 2 seeded plain items plus 2 new uploads still under review make 4 cells.
        assertEquals(listOf("", "", "审核中", "审核中"), lib.cells().sorted())
        // Index 1 is the second tab, 门店照片, after 默认分组.
        assertEquals("门店照片(4)", lib.tabs()[1])
    }

    @Test
    fun typeChipsFilterImagesFromVideos() {
        val lib = openLibrary().get()
        // The video goes into the default group shown first, so the grid grows from 1 cell to 2.
        lib.add(R.id.tvMaterialVideo)
        pickVideo("clip.mp4")
        waitUploaded()
        waitFor { lib.cells().size == 2 }
        val chips = lib.findViewById<RecyclerView>(R.id.typeChips)
        // Chips run 全部, 图片, 视频, so index 2 filters to videos and index 1 to images.
        assertEquals(listOf("全部", "图片", "视频"), (0 until 3).map { visibleTexts(chips.row(it)).single() })

        chips.row(2).performClick()
        waitFor { lib.cells().size == 1 }
        // The play icon marks the one video cell.
        assertTrue(lib.grid().row(0).findViewById<View>(R.id.imagePlay).isShown)
        chips.row(1).performClick()
        // Under 图片 the single cell is the seeded image, which has no play icon.
        waitFor { lib.cells().size == 1 && !lib.grid().row(0).findViewById<View>(R.id.imagePlay).isShown }
    }

    @Test
    fun movingAndDeletingSelectedMaterialsChangesGroupCounts() {
        val lib = openLibrary().get()
        lib.group("活动海报")
        waitFor { lib.cells().size == 2 }
        val reviewing = lib.cells().indexOf("审核中")
        // A long press on an item under review is refused with a toast and does not enter
        // selection mode.
        lib.grid().row(reviewing).performLongClick()
        assertEquals("审核中素材暂不支持操作", toastText())
        assertFalse(lib.findViewById<View>(R.id.bottomBar).isShown)

        lib.group("门店照片")
        waitFor { lib.cells() == listOf("", "") }
        // A long press on a plain item enters selection with that item selected and shows the
        // bottom bar.
        lib.grid().row(0).performLongClick()
        assertTrue(lib.findViewById<View>(R.id.bottomBar).isShown)
        lib.press(R.id.tvMove)
        waitFor { dialogWith(R.id.rvGroup) != null }
        val dialog = dialogWith(R.id.rvGroup)!!
        val targets = dialog.findViewById<RecyclerView>(R.id.rvGroup)
        // The move targets list the other groups but not the current one, 门店照片.
        assertEquals(listOf("默认分组", "活动海报"), targets.rows())
        click(R.id.tvNewGroup)   // a new group to move into, made from the sheet
        waitFor { dialogWith(R.id.etName) != null }
        dialogWith(R.id.etName)!!.findViewById<EditText>(R.id.etName).setText("精选")
        click(R.id.tvConfirm)
        // The new group appears in the same sheet's list, which stays open for picking it.
        waitFor { targets.rows().contains("精选") }
        targets.row(targets.rows().indexOf("精选")).performClick()
        click(R.id.tvConfirm)
        waitFor { toastText() == "移动成功" }
        // Worked example: moving one of 门店照片's two items leaves 门店照片(1) and adds 精选(1) as a fourth
        // tab, and the grid, still on 门店照片, shows one cell.
        waitFor { lib.tabs() == listOf("默认分组(1)", "门店照片(1)", "活动海报(2)", "精选(1)") && lib.cells().size == 1 }

        lib.group("活动海报")
        waitFor { lib.cells().sorted() == listOf("", "审核中") }
        lib.grid().row(lib.cells().indexOf("")).performLongClick()
        // the one under review can't be selected, so the pressed one is all there is to select
        assertEquals("取消全选", lib.findViewById<TitleView>(R.id.manageTitleBar).tvRight.text.toString())
        lib.press(R.id.tvDelete)
        // Deleting asks for confirmation in a dialog found by its content view.
        waitFor { dialogWith(R.id.tvContent) != null }
        click(R.id.tvConfirm)
        // Only the item under review is left, the tab count drops from 2 to 1 and selection mode
        // ends.
        waitFor { lib.cells() == listOf("审核中") }
        assertEquals("活动海报(1)", lib.tabs()[2])
        assertFalse(lib.findViewById<View>(R.id.bottomBar).isShown)
    }

    @Test
    fun groupsAreCreatedRenamedAndDeletedMovingTheirMaterialsToTheDefault() {
        val lib = openLibrary().get()
        lib.group("活动海报")
        waitFor { lib.cells().size == 2 }
        // Group management is started for a result, which is handed back further down.
        lib.press(R.id.tvSetting)
        val manage = startNext(GroupManageActivity::class.java)
        val list = manage.findViewById<RecyclerView>(R.id.recyclerGroups)
        // Management lists only the two named groups; 默认分组 is not offered for renaming or
        // deleting.
        waitFor { list.adapter!!.itemCount == 2 }
        assertEquals(listOf("门店照片(2)|重命名|删除", "活动海报(2)|重命名|删除"), list.rows())

        manage.findViewById<View>(R.id.llCreateGroup).performClick()
        waitFor { dialogWith(R.id.etName) != null }
        dialogWith(R.id.etName)!!.findViewById<EditText>(R.id.etName).setText("新品上架")
        click(R.id.tvConfirm)
        waitFor { list.adapter!!.itemCount == 3 }

        // Row 1 is the seeded 活动海报, renamed while keeping its 2 items.
        list.row(1).findViewById<View>(R.id.btnRename).performClick()
        waitFor { dialogWith(R.id.etName) != null }
        dialogWith(R.id.etName)!!.findViewById<EditText>(R.id.etName).setText("节日海报")
        click(R.id.tvConfirm)
        waitFor { list.rows().getOrNull(1)?.startsWith("节日海报(2)") == true }

        // Row 0 is 门店照片; deleting it with the move-to-default choice sends its 2 items to 默认分组.
        list.row(0).findViewById<View>(R.id.btnDelete).performClick()
        waitFor { dialogWith(R.id.tvDeleteGroup) != null }
        click(R.id.tvDeleteGroup)   // 删除分组，素材移至默认分组
        click(R.id.tvConfirm)
        waitFor { list.adapter!!.itemCount == 2 }
        // The text after '|' is the row buttons, so only names and counts are compared; the empty
        // 新品上架 shows no count.
        assertEquals(listOf("节日海报(2)", "新品上架"), list.rows().map { it.substringBefore("|") })

        // Management has set RESULT_OK, but the library acts on it only once it is handed back
        // below.
        assertEquals(Activity.RESULT_OK, shadowOf(manage).resultCode)
        // The result is delivered by hand, using the intent the library started management with.
        shadowOf(lib).receiveResult(shadowOf(lib).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        // Worked example: 默认分组 had 1 item and receives 门店照片's 2, giving 3, and the library shows
        // the default group's 3 cells.
        waitFor { lib.tabs() == listOf("默认分组(3)", "节日海报(2)", "新品上架") && lib.cells().size == 3 }
        // The underline shows that the default tab is selected after the reload, although 活动海报 was
        // selected before.
        assertTrue(lib.findViewById<RecyclerView>(R.id.groupTabs).row(0).findViewById<View>(R.id.viewLine).isShown)
    }

    @Test
    fun sortedGroupsKeepTheirNewOrderInTheLibrary() {
        val lib = openLibrary().get()
        lib.press(R.id.tvSetting)
        val manage = startNext(GroupManageActivity::class.java)
        val list = manage.findViewById<RecyclerView>(R.id.recyclerGroups)
        waitFor { list.adapter!!.itemCount == 2 }
        // The title bar's right text toggles sort mode: 排序 enters it and 完成 saves the order.
        val sort = manage.findViewById<TitleView>(R.id.titleBar).tvRight
        Thread.sleep(810)
        sort.performClick()   // 排序
        // Drag handles show only in sort mode.
        assertTrue(list.row(0).findViewById<View>(R.id.imageSort).isShown)
        (list.adapter as GroupManageAdapter).onItemMove(1, 0)   // what dragging 活动海报 above 门店照片 does
        Thread.sleep(810)
        sort.performClick()   // 完成
        // Saving completes later, so the test waits until the result code is set.
        waitFor { shadowOf(manage).resultCode == Activity.RESULT_OK }
        shadowOf(lib).receiveResult(shadowOf(lib).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        // The default group stays first; only the named groups take the new order.
        waitFor { lib.tabs() == listOf("默认分组(1)", "活动海报(2)", "门店照片(2)") }
    }

    @Test
    fun failureRecordsListRejectedUploadsAndClearAll() {
        val controller = openLibrary()
        val lib = controller.get()
        lib.add(R.id.tvMaterialVideo)
        // The server rejects the oversized video, so the grid stays at the default group's single
        // cell.
        pickOversizeVideo()
        waitUploaded()
        assertEquals(1, lib.cells().size)   // the rejected video is not listed

        lib.press(R.id.layoutFailureRecord)
        val failures = startNext(FailureRecordActivity::class.java)
        val list = failures.findViewById<RecyclerView>(R.id.recyclerFailure)
        // Two records: the seeded rejected image and the oversized video just uploaded.
        waitFor { list.adapter!!.itemCount == 2 }
        assertEquals("已失败 2", failures.findViewById<android.widget.TextView>(R.id.tvSummary).text.toString())
        val rows = list.rows()
        val tooBig = rows.indexOfFirst { "失败原因：文件超过大小限制" in it }
        assertTrue(rows.toString(), tooBig >= 0 && rows.any { "失败原因：图片包含违规内容" in it })
        // The play icon marks the video's record.
        assertTrue(list.row(tooBig).findViewById<View>(R.id.imagePlay).isShown)

        Thread.sleep(810)
        // Clearing all removes the records, shows a toast and closes the screen.
        failures.findViewById<View>(R.id.tvAllRecord).performClick()
        waitFor { failures.isFinishing }
        assertEquals("清除成功", toastText())
        // Pausing and resuming the library makes it read the failure state again; with no records
        // left the hint hides.
        controller.pause().resume()
        waitFor { !lib.findViewById<View>(R.id.imgFailureRecordHint).isShown }
    }

    /** The user picks a 21 MB video: past the 20 MB the server accepts for material, under the upload limit. */
    private fun pickOversizeVideo() {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "long.mp4")
        // 21 * 1024 * 1024 = 22020096 zero bytes; the 60000 ms duration is set on the media
        // because the file holds no real video.
        file.writeBytes(ByteArray(21 * 1024 * 1024))
        val media = LocalMedia.generateLocalMedia(file.absolutePath, "video/mp4").apply { duration = 60000 }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
    }
}
