/*
 * Shows three lead lists (own, subordinate, collaborate) in a ViewPager2 that cannot be swiped,
 * and keeps a header of three tab labels, a QR icon and a search button in step with the page
 * shown. Label clicks call setCurrentItem, and the page-change callback then records the current
 * LeadsFromType and restyles the labels. The subordinate and collaborate labels are shown
 * according to lists the view model loads when the fragment becomes current. Search checks the
 * activity-scoped share view model for selected employees and passes them with the type code to
 * SearchActivity.
 */
package com.rallalor.crm.management.module.client

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.rallalor.base.extension.gone
import com.rallalor.base.extension.singleClick
import com.rallalor.base.extension.visible
import com.rallalor.base.ui.BaseVMFragment
import com.rallalor.common.arouter.Navigation
import com.rallalor.crm.management.databinding.ClientFragmentBinding
import com.rallalor.crm.management.module.client.adapter.LeadsPagerAdapter
import com.rallalor.crm.management.module.client.model.ClientInfo
import com.rallalor.crm.management.module.client.model.LeadTabType
import com.rallalor.crm.management.module.client.model.LeadsFromType
import com.rallalor.crm.management.module.client.vm.ClientShareViewModel
import com.rallalor.crm.management.module.client.vm.ClientViewModel
import com.rallalor.crm.management.module.search.SearchActivity
import com.rallalor.crm.resource.CrmUserManager
import com.rallalor.crm.resource.R
import com.rallalor.crm.resource.model.EmployeeInfo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClientFragment : Hilt_ClientFragment<ClientFragmentBinding, ClientViewModel>() {

    private lateinit var mPagerAdapter: LeadsPagerAdapter
    override val mViewModel: ClientViewModel by viewModels()

    /**
     * Scoped to the host activity, so every fragment of that activity that asks for it gets the
     * same instance; the search button reads its selectedEmployee list.
     */
    private val shareViewModelLazy: Lazy<ClientShareViewModel> = activityViewModels()

    val mShareViewModel: ClientShareViewModel get() = shareViewModelLazy.value

    /**
     * The default MY_LEADS matches page 0. Both the label clicks and the page callback write this
     * field.
     */
    var currentLeadsFromType: LeadsFromType = LeadsFromType.MY_LEADS

    override fun isOpenSystemBarsPaddingTop() = true

    override fun initData() {}

    override fun initObserve() = with(mViewModel) {
        employeesList.observe(this@ClientFragment, ::updateSubordinateClueVisibility)
        collaborateList.observe(this@ClientFragment, ::updateCollaborateClueVisibility)
    }

    override fun initView() {
        setupViewPager()
        setupClickListeners()

        // Styles page 0 directly, so the header matches the first page from the start without
        // waiting for a page callback.
        updateTabStyle(0)
    }

    /**
     * The order must match the positions 0, 1 and 2 that leadsFromTypeAt, the click handlers and
     * updateTabStyle hard-code. Property initializers run at construction, so this list and
     * pageChangeCallback are set before initView uses them.
     */
    private val leadTabs = listOf(
        LeadTabType.MY_LEADS,
        LeadTabType.SUBORDINATE_LEADS,
        LeadTabType.COLLABORATE_LEADS
    )

    private fun setupViewPager() {
        mPagerAdapter = LeadsPagerAdapter(childFragmentManager, lifecycle, leadTabs)

        mBinding.viewPager.apply {
            adapter = mPagerAdapter
            // With three tabs the limit is 2, so all pages stay alive and switching tabs does not
            // recreate their lists.
            offscreenPageLimit = leadTabs.size - 1
            // Swiping is off, so only the header labels change the page.
            isUserInputEnabled = false
        }

        mBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    // 页面切换回调
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            currentLeadsFromType = leadsFromTypeAt(position)
            updateTabStyle(position)
        }
    }

    /**
     * Position 1 maps to SUBORDINATE_LEADS and 2 to COLLABORATE_LEADS. Any other value, including
     * 0, falls back to MY_LEADS.
     */
    private fun leadsFromTypeAt(position: Int): LeadsFromType = when (position) {
        1 -> LeadsFromType.SUBORDINATE_LEADS
        2 -> LeadsFromType.COLLABORATE_LEADS
        else -> LeadsFromType.MY_LEADS
    }

    private fun setupClickListeners() {
        mBinding.ivQrcode.singleClick {
            Navigation.to("rallalor://crm/inviteCode", context)
        }
        mBinding.tvClientMe.singleClick {
            currentLeadsFromType = LeadsFromType.MY_LEADS
            // Passing false jumps to the page without animation. The page callback then restyles
            // the header.
            mBinding.viewPager.setCurrentItem(0, false)
        }
        mBinding.tvClientSubordinateClue.singleClick {
            currentLeadsFromType = LeadsFromType.SUBORDINATE_LEADS
            mBinding.viewPager.setCurrentItem(1, false)
        }
        mBinding.tvCollaborateClue.singleClick {
            currentLeadsFromType = LeadsFromType.COLLABORATE_LEADS
            mBinding.viewPager.setCurrentItem(2, false)
        }

        mBinding.tvSearch.singleClick {
            // Recomputes the type from the page actually shown rather than trusting the stored
            // field.
            currentLeadsFromType = leadsFromTypeAt(mBinding.viewPager.currentItem)
            // checked valid
            if (currentLeadsFromType == LeadsFromType.SUBORDINATE_LEADS &&
                mShareViewModel.selectedEmployee.value.isNullOrEmpty()
            ) {
                // A subordinate search needs at least one selected employee. A null or empty
                // selection shows this error and stops the click.
                showError("请选择员工")
                return@singleClick
            }
            // When nothing is selected, the ?. call hands SearchActivity a null id list. Otherwise
            // each employee id is passed as a string.
            activity?.let { activity ->
                SearchActivity.start(
                    activity,
                    currentLeadsFromType.code,
                    mShareViewModel.selectedEmployee.value?.map { it.id.toString() }
                )
            }
        }
    }

    /**
     * The selected label gets the size-20 style at full opacity, and the other two get size 16 at
     * 0.7. Positions outside 0 to 2 change nothing.
     */
    private fun updateTabStyle(selectedIndex: Int) {
        when (selectedIndex) {
            0 -> {
                mBinding.tvClientMe.apply {
                    setTextAppearance(R.style.Text_Medium_500_20)
                    alpha = 1f
                }
                mBinding.tvClientSubordinateClue.apply {
                    setTextAppearance(R.style.Text_Medium_500_16)
                    alpha = 0.7f
                }
                mBinding.tvCollaborateClue.apply {
                    setTextAppearance(R.style.Text_Medium_500_16)
                    alpha = 0.7f
                }

                // The QR icon appears only on page 0, and only when the user is a provider. Pages
                // 1 and 2 always hide it.
                if (CrmUserManager.isProvider()){
                    mBinding.ivQrcode.visible()
                } else {
                    mBinding.ivQrcode.gone()
                }
            }

            1 -> {
                mBinding.tvClientMe.apply {
                    setTextAppearance(R.style.Text_Medium_500_16)
                    alpha = 0.7f
                }
                mBinding.tvClientSubordinateClue.apply {
                    setTextAppearance(R.style.Text_Medium_500_20)
                    alpha = 1f
                }
                mBinding.tvCollaborateClue.apply {
                    setTextAppearance(R.style.Text_Medium_500_16)
                    alpha = 0.7f
                }

                mBinding.ivQrcode.gone()
            }

            2 -> {
                mBinding.tvClientMe.apply {
                    setTextAppearance(R.style.Text_Medium_500_16)
                    alpha = 0.7f
                }
                mBinding.tvClientSubordinateClue.apply {
                    setTextAppearance(R.style.Text_Medium_500_16)
                    alpha = 0.7f
                }
                mBinding.tvCollaborateClue.apply {
                    setTextAppearance(R.style.Text_Medium_500_20)
                    alpha = 1f
                }

                mBinding.ivQrcode.gone()
            }
        }
    }

    override fun onCurrent() {
        super.onCurrent()

        // Each list loads only while its value is null or empty, so returning to this fragment
        // does not refetch a loaded list. An empty result triggers another load the next time.
        if (mViewModel.employeesList.value.isNullOrEmpty()) mViewModel.loadSubordinateEmployees()
        if (mViewModel.collaborateList.value.isNullOrEmpty()) mViewModel.loadCollaborateList()
    }

    override fun createVB() = ClientFragmentBinding.inflate(layoutInflater)

    companion object {
        fun newInstance() = ClientFragment()
    }

    /**
     * An empty employee list hides the subordinate tab, and a non-empty one shows it.
     */
    private fun updateSubordinateClueVisibility(list: List<EmployeeInfo>) {
        if (list.isNotEmpty()) {
            mBinding.tvClientSubordinateClue.visible()
        } else {
            mBinding.tvClientSubordinateClue.gone()
        }
    }

    /**
     * This only ever makes the collaborate tab visible. Its hidden state comes from elsewhere,
     * since nothing here calls gone on it.
     */
    private fun updateCollaborateClueVisibility(list: List<ClientInfo>) {
        if (list.isNotEmpty()) {
            mBinding.tvCollaborateClue.visible()
        }
    }
}
