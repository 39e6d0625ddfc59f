package com.rallalor.crm.management.module.leaddetail

import android.content.Intent
import com.rallalor.crm.management.module.leaddetail.model.LeadActionItem
import com.rallalor.crm.management.leadList
import com.rallalor.crm.management.module.client.model.ClientInfo
import com.rallalor.crm.management.module.client.model.ClientStatus
import com.rallalor.crm.management.items
import com.rallalor.crm.management.openClientTab
import com.rallalor.crm.management.row
import com.rallalor.crm.management.startMain
import com.rallalor.crm.management.topDialogView
import com.rallalor.crm.management.waitUntil
import com.rallalor.crm.signIn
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

@RunWith(RobolectricTestRunner::class)
class LeadDetailActivityTest {
    @get:Rule val server = StubServerRule()

    private fun LeadDetailActivity.tabs() = (0 until mBinding.tabLayout.tabCount).map { mBinding.tabLayout.getTabAt(it)!!.text.toString() }

    private fun open(user: String, id: Long, from: Int): LeadDetailActivity {
        awaitRouter()
        signIn(user)
        val intent = Intent(RuntimeEnvironment.getApplication(), LeadDetailActivity::class.java)
            .putExtra(LeadDetailActivity.EXTRA_LEAD_ID, id).putExtra(LeadDetailActivity.EXTRA_FROM, from)
        return Robolectric.buildActivity(LeadDetailActivity::class.java, intent).setup().get()
    }

    /** M8: a lead opened from the list shows its header, the owner-signer's five tabs and the actions drawer. */
    @Test
    fun signerOpensOwnLeadFromList() {
        val main = startMain("lina")
        main.openClientTab()
        val all = main.leadList(0, ClientStatus.ALL)
        waitUntil("my leads") { all.mBinding.recyclerView.items<ClientInfo>().isNotEmpty() }
        all.mBinding.recyclerView.row(0).performClick()
        val page = startNext(LeadDetailActivity::class.java)
        waitUntil("detail") { page.mBinding.tvCompanyName.text.toString() == "杭州鲜果坊贸易有限公司" }
        assertEquals("杭州市西湖区文三路100号", page.mBinding.tvAddress.text.toString())
        assertEquals("周鲜", page.mBinding.tvManagerName.text.toString())
        assertTrue(page.mBinding.tvStatus.isShown)
        assertEquals(listOf("跟进记录", "企业信息", "联系人", "角色人", "线索动态"), page.tabs())

        page.mBinding.titleView.onRightClickListener?.invoke()
        val actions = topDialogView(com.rallalor.crm.management.R.id.rvActions).findViewById<androidx.recyclerview.widget.RecyclerView>(com.rallalor.crm.management.R.id.rvActions)
        waitUntil("actions") { actions.items<LeadActionItem>().isNotEmpty() }
        assertEquals(listOf("入驻意向", "编辑", "锁定", "放入公海", "添加协作人"), actions.items<LeadActionItem>().map { it.title })
    }

    /** Role rules: a provider sees only the dynamics; from the public pool the phone is masked and the status hidden. */
    @Test
    fun tabsAndMaskingFollowRoleAndSource() {
        val provider = open("zhaomin", 101, 0)
        waitUntil("provider detail") { provider.mBinding.tvDynamicRelayout.isShown }
        assertFalse(provider.mBinding.tabLayout.isShown)

        val pool = open("lina", 105, -1)
        waitUntil("pool detail") { pool.tabs().isNotEmpty() }
        assertEquals(listOf("跟进记录", "线索动态"), pool.tabs())
        assertEquals("杭州市西湖区****", pool.mBinding.tvAddress.text.toString())
        assertFalse(pool.mBinding.tvStatus.isShown)
    }
}
