/*
 * A Hilt-injected fragment that inflates its own binding and gets its view model, but starts no
 * network load and observes nothing in initData or initObserve. List data arrives only from
 * outside: the caller creates the fragment with newInstance and then passes the first page to
 * setFirstPageData, which stores it in firstPageData.
 */
package com.rallalor.crm.management.module.client

import androidx.fragment.app.viewModels
import com.rallalor.crm.management.databinding.FragmentSubordinateLeadsBinding
import com.rallalor.crm.management.module.client.vm.SubordinateEmployeesViewModel
import com.rallalor.crm.resource.model.EmployeeInfo
import dagger.hilt.android.AndroidEntryPoint

/**
 * 下属线索Fragment
 */
@AndroidEntryPoint
class SubordinateLeadsFragment :
    Hilt_SubordinateLeadsFragment<FragmentSubordinateLeadsBinding, SubordinateEmployeesViewModel>() {

    // 接收第一页数据
    private var firstPageData: List<EmployeeInfo>? = null
    /**
     * Obtained lazily through the viewModels delegate, so the view model is scoped to this
     * fragment and is created on first access.
     */
    override val mViewModel: SubordinateEmployeesViewModel by viewModels()

    companion object {
        // Takes no arguments, so the first page has to be supplied afterwards through
        // setFirstPageData.
        fun newInstance(): SubordinateLeadsFragment {
            return SubordinateLeadsFragment()
        }
    }

    override fun createVB(): FragmentSubordinateLeadsBinding {
        return FragmentSubordinateLeadsBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // 设置页面内容
        setupViews()
    }

    private fun setupViews() {
    }

    override fun initData() {
        // 不在这里网络加载数据
    }

    override fun initObserve() {
        // 不观察ViewModel的数据
    }


    /**
     * 设置第一页数据
     */
    fun setFirstPageData(employees: List<EmployeeInfo>? = null) {
        // Calling with no argument uses the null default, which replaces any page stored earlier
        // with null.
        this.firstPageData = employees

    }


    override fun onCurrent() {
        super.onCurrent()
    }

}
