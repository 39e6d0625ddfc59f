/*
 * Hosts a three-tab picker whose selected departments and employees are returned to the calling
 * screen. The view model owns the current tab: a tab tap calls switchToTab, and the currentTab
 * observer calls showTab, which highlights the tab and lets showFragment hide the previous
 * fragment and show or add the new one in fragmentContainer. Search text is forwarded to
 * searchEmployees, and selectedItems drives the summary label. The confirm button packs the result
 * of confirmSelection into the result Intent and finishes.
 */
package com.rallalor.crm.management.module.organization

import android.content.Intent
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.rallalor.crm.management.R
import com.rallalor.crm.management.databinding.ActivityOrganizationBinding
import com.rallalor.crm.management.module.organization.fragment.DepartmentFragment
import com.rallalor.crm.management.module.organization.fragment.EmployeeFragment
import com.rallalor.crm.management.module.organization.fragment.SubordinateFragment
import com.rallalor.crm.management.module.organization.model.DepartmentModel
import com.rallalor.crm.management.module.organization.model.EmployeeModel
import com.rallalor.crm.management.module.organization.vm.OrganizationViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrganizationActivity :
    Hilt_OrganizationActivity<ActivityOrganizationBinding, OrganizationViewModel>() {

    /**
     * One instance per tab, reused on every switch; initFragments assigns all three.
     */
    private lateinit var subordinateFragment: SubordinateFragment
    private lateinit var departmentFragment: DepartmentFragment
    private lateinit var employeeFragment: EmployeeFragment
    /**
     * Fragment now visible; null until the first showFragment, and compared by reference to skip
     * redundant transactions.
     */
    private var currentFragment: Fragment? = null

    override fun createVB(): ActivityOrganizationBinding {
        return ActivityOrganizationBinding.inflate(layoutInflater)
    }

    override val mViewModel by viewModels<OrganizationViewModel>()

    /**
     * Fragments are created here. showTab reads the lateinit fragment fields and fails if it
     * runs before initFragments.
     */
    override fun initView() {
        initTabs()
        initFragments()
        initConfirmButton()
        initListeners()
    }

    fun initListeners() {
        // Every text change starts a search with the full current text; a null Editable becomes an
        // empty query.
        mBinding.etSearch.doAfterTextChanged { mViewModel.searchEmployees(it?.toString().orEmpty()) }
    }

    private fun initTabs() {
        // The order in which tabs are added fixes positions 0–2, which onTabSelected and showTab
        // map to the subordinate, department and employee fragments.
        mBinding.tabLayout.tabRippleColor = null
        // 添加Tab
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText("下级"))
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText("部门"))
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText("员工"))

        // 设置默认选中
        mBinding.tabLayout.selectTab(
            mBinding.tabLayout.getTabAt(0)
        )

        // Tab选择监听
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // The listener is registered after the default selection above, so selecting tab 0
            // there does not call switchToTab.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A tap only updates the view model. The currentTab observer then calls
                // showTab, which selects the same tab again. TabLayout treats that as a
                // reselect, which is a no-op here, so the two do not loop. Positions outside 0–2
                // are ignored.
                when (tab?.position) {
                    0 -> mViewModel.switchToTab(0)
                    1 -> mViewModel.switchToTab(1)
                    2 -> mViewModel.switchToTab(2)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun initFragments() {
        // Fragments restored with saved state are reused instead of adding new ones beside them.
        val restored = supportFragmentManager.fragments
        // If several restored instances of one type exist, the first one is kept.
        subordinateFragment = restored.filterIsInstance<SubordinateFragment>().firstOrNull()
            ?: SubordinateFragment.newInstance()
        departmentFragment = restored.filterIsInstance<DepartmentFragment>().firstOrNull()
            ?: DepartmentFragment.newInstance()
        employeeFragment = restored.filterIsInstance<EmployeeFragment>().firstOrNull()
            ?: EmployeeFragment.newInstance()
        // A restored fragment keeps the visibility it was saved with, so all are hidden first.
        supportFragmentManager.beginTransaction().apply {
            // Only fragments inside fragmentContainer are hidden; other fragments held by the
            // FragmentManager are left alone.
            restored.filter { it.id == R.id.fragmentContainer }.forEach { hide(it) }
        }.commit()

        // 默认显示第一个Fragment
        showFragment(subordinateFragment)
    }

    fun initConfirmButton() {
        mBinding.btnConfirm.setOnClickListener {
            // 确认选择并关闭页面
            val data = Intent()
            // Each map entry becomes its own parcelable array-list extra under its key; the list
            // is wrapped in an ArrayList because the Intent method takes that type.
            mViewModel.confirmSelection().forEach { (key, list) -> data.putParcelableArrayListExtra(key, ArrayList(list)) }
            // RESULT_OK is set only here, on confirm.
            setResult(RESULT_OK, data)
            finish()
        }
    }

    override fun initData() {
        // 加载组织架构数据
        mViewModel.loadOrganizationData()
    }

    /**
     * currentTab drives both the tab highlight and the visible fragment; selectedItems drives the
     * count label.
     */
    override fun initObserve() {

        // 观察当前Tab
        mViewModel.currentTab.observe(this) { currentTab ->
            showTab(currentTab)
        }

        // 观察已选项
        mViewModel.selectedItems.observe(this) { selectedItems ->
            updateSelectedText(selectedItems)
        }
    }

    fun showFragment(fragment: Fragment) {
        // Showing the fragment that is already visible does nothing, so repeated emissions of the
        // same tab cost no transaction.
        if (currentFragment == fragment) return
        val transaction = supportFragmentManager.beginTransaction()
        if (currentFragment != null) {
            transaction.hide(currentFragment!!)
        }
        // A fragment is added only once; after that it is only hidden and shown, so its view and
        // state survive tab switches.
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            transaction.add(R.id.fragmentContainer, fragment)
        }
        // commit schedules the transaction rather than running it at once; currentFragment is
        // updated immediately so the next call compares against the new fragment.
        transaction.commit()
        currentFragment = fragment
    }

    /**
     * Example: 2 employees and 1 department give "已选：2 员工 1部门", 3 departments alone give "已选：3部门",
     * and an empty list gives "已选：0 员工 0部门". Items of any other type are left out of both counts.
     */
    fun updateSelectedText(selectedItems: List<Any>) {
        // 统计部门数量和员工数量
        val departmentCount = selectedItems.filterIsInstance<DepartmentModel>().size
        val employeeCount = selectedItems.filterIsInstance<EmployeeModel>().size

        val displayText = buildString {
            append("已选：")
            if (employeeCount > 0) append("$employeeCount 员工")
            if (departmentCount > 0) {
                if (employeeCount > 0) append(" ")
                append("${departmentCount}部门")
            }
            if (employeeCount == 0 && departmentCount == 0) append("0 员工 0部门")
        }
        mBinding.tvSelectedCount.text = displayText
    }

    fun showTab(currentTab: Int) {
        // Values outside 0–2 change neither the tab nor the fragment.
        when (currentTab) {
            0 -> {
                mBinding.tabLayout.selectTab(
                    mBinding.tabLayout.getTabAt(0)
                )
                showFragment(subordinateFragment)
            }

            1 -> {
                mBinding.tabLayout.selectTab(
                    mBinding.tabLayout.getTabAt(1)
                )
                showFragment(departmentFragment)
            }

            2 -> {
                mBinding.tabLayout.selectTab(
                    mBinding.tabLayout.getTabAt(2)
                )
                showFragment(employeeFragment)
            }
        }
    }
}
